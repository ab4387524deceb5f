/*
 * Binds footer_fourced_goods_source_layout, a RelativeLayout whose only required child is the
 * button footerFocusedSourceAddBtn. inflate builds the tree and hands its root to bind. bind finds
 * the button or throws an exception naming the missing id, so a returned instance always holds
 * both views.
 */
package com.dorvilix.chaohaoyun.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.transport.R;
import com.dorvilix.chaohaoyun.transport.R;

public final class FooterFourcedGoodsSourceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button footerFocusedSourceAddBtn;

  private FooterFourcedGoodsSourceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button footerFocusedSourceAddBtn) {
    this.rootView = rootView;
    this.footerFocusedSourceAddBtn = footerFocusedSourceAddBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterFourcedGoodsSourceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterFourcedGoodsSourceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params and attaches manually afterwards, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.footer_fourced_goods_source_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterFourcedGoodsSourceLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single required view, a break here always means footer_focused_source_add_btn was
    // missing.
    missingId: {
      id = R.id.footer_focused_source_add_btn;
      Button footerFocusedSourceAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (footerFocusedSourceAddBtn == null) {
        break missingId;
      }

      // The cast ties bind to a RelativeLayout root; passing a root of another type throws
      // ClassCastException.
      return new FooterFourcedGoodsSourceLayoutBinding((RelativeLayout) rootView,
          footerFocusedSourceAddBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
