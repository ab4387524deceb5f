/*
 * Binds the goods code list layout, a ConstraintLayout root with a pull-to-refresh container, a
 * RecyclerView, a confirm button and an included common toolbar. The toolbar is exposed as its own
 * LayoutCommonToolbarBinding rather than as a raw view. bind first checks that the include's root
 * exists, then hands it to that binding's bind, which performs its own checks on the toolbar's
 * children. All other children go through the usual find-or-throw sequence.
 */
package com.dorvilix.chaohaoyun.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.map.R;

public final class LayoutGoodsCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout goodsCodeRefresh;

  /**
   * A nested binding whose getRoot is the included toolbar view; the toolbar's children are
   * reached through it.
   */
  @NonNull
  public final LayoutCommonToolbarBinding goodsCodeToolbar;

  @NonNull
  public final Button goodsConfirmBtn;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  private LayoutGoodsCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout goodsCodeRefresh,
      @NonNull LayoutCommonToolbarBinding goodsCodeToolbar, @NonNull Button goodsConfirmBtn,
      @NonNull RecyclerView goodsRecyclerView) {
    this.rootView = rootView;
    this.goodsCodeRefresh = goodsCodeRefresh;
    this.goodsCodeToolbar = goodsCodeToolbar;
    this.goodsConfirmBtn = goodsConfirmBtn;
    this.goodsRecyclerView = goodsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_goods_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.goods_code_refresh;
      SwipeRefreshLayout goodsCodeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (goodsCodeRefresh == null) {
        break missingId;
      }

      id = R.id.goods_code_toolbar;
      // The include's root is looked up as a plain View, since only its presence is checked here;
      // its type is left to the nested binding.
      View goodsCodeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (goodsCodeToolbar == null) {
        break missingId;
      }
      // Any exception for a view missing inside the toolbar comes from this nested call, before
      // the confirm button or list are looked up, so it names a toolbar child rather than a view
      // of this layout.
      LayoutCommonToolbarBinding binding_goodsCodeToolbar = LayoutCommonToolbarBinding.bind(goodsCodeToolbar);

      id = R.id.goods_confirm_btn;
      Button goodsConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (goodsConfirmBtn == null) {
        break missingId;
      }

      id = R.id.goods_recycler_view;
      RecyclerView goodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      // The nested binding is stored in place of the raw toolbar view found earlier.
      return new LayoutGoodsCodeBinding((ConstraintLayout) rootView, goodsCodeRefresh,
          binding_goodsCodeToolbar, goodsConfirmBtn, goodsRecyclerView);
    }
    // Only the four lookups in this file can lead here; failures inside the toolbar binding
    // propagate from its own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
