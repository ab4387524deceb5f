/*
 * Wraps one inflated layout in an object that holds its root ConstraintLayout and four children
 * found by id: an included toolbar kept as a nested binding, a Button, an EditText and a
 * RecyclerView. Both inflate overloads end in bind. bind either returns an instance with every
 * field set or throws, naming the first id it could not find.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;
import com.dorvilix.chaohaoyun.base.R;

public final class LayoutFindGoodsOwnerBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type matches the cast in bind, so the layout's root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not a view: bind passes the included view to
   * LayoutCommonToolbarBinding.bind as soon as it is found.
   */
  @NonNull
  public final LayoutCommonToolbarBinding commonToolbar;

  @NonNull
  public final Button searchGoodsOwnerConfirm;

  @NonNull
  public final EditText searchGoodsOwnerEdit;

  @NonNull
  public final RecyclerView searchGoodsOwnerRecycler;

  /**
   * Private, so the only way to get an instance is bind, which calls this only after every lookup
   * has succeeded.
   */
  private LayoutFindGoodsOwnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonToolbarBinding commonToolbar, @NonNull Button searchGoodsOwnerConfirm,
      @NonNull EditText searchGoodsOwnerEdit, @NonNull RecyclerView searchGoodsOwnerRecycler) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.searchGoodsOwnerConfirm = searchGoodsOwnerConfirm;
    this.searchGoodsOwnerEdit = searchGoodsOwnerEdit;
    this.searchGoodsOwnerRecycler = searchGoodsOwnerRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFindGoodsOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without a parent's layout parameters and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFindGoodsOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attaching later lets the inflater build matching layout parameters
    // while still returning the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_find_goods_owner, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFindGoodsOwnerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      LayoutCommonToolbarBinding binding_commonToolbar = LayoutCommonToolbarBinding.bind(commonToolbar);

      id = R.id.search_goods_owner_confirm;
      Button searchGoodsOwnerConfirm = ViewBindings.findChildViewById(rootView, id);
      if (searchGoodsOwnerConfirm == null) {
        break missingId;
      }

      id = R.id.search_goods_owner_edit;
      EditText searchGoodsOwnerEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchGoodsOwnerEdit == null) {
        break missingId;
      }

      id = R.id.search_goods_owner_recycler;
      RecyclerView searchGoodsOwnerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchGoodsOwnerRecycler == null) {
        break missingId;
      }

      return new LayoutFindGoodsOwnerBinding((ConstraintLayout) rootView, binding_commonToolbar,
          searchGoodsOwnerConfirm, searchGoodsOwnerEdit, searchGoodsOwnerRecycler);
    }
    // Reached only through a break, so id still holds the failed lookup. getResourceName turns
    // that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
