/*
 * Maps the goods code recycler item layout onto four typed views: a CheckBox, two TextViews and an
 * ImageButton under a ConstraintLayout root. inflate creates the view tree, and bind resolves each
 * child by id. bind returns a binding only when every lookup succeeds and throws otherwise.
 */
package com.dorvilix.chaohaoyun.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.map.R;
import com.dorvilix.chaohaoyun.map.R;

public final class ItemGoodsCodeRecyclerBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox itemGoodsCodeChecked;

  @NonNull
  public final TextView itemGoodsCodeCount;

  @NonNull
  public final ImageButton itemGoodsCodeShare;

  @NonNull
  public final TextView itemGoodsCodeTitle;

  private ItemGoodsCodeRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox itemGoodsCodeChecked, @NonNull TextView itemGoodsCodeCount,
      @NonNull ImageButton itemGoodsCodeShare, @NonNull TextView itemGoodsCodeTitle) {
    this.rootView = rootView;
    this.itemGoodsCodeChecked = itemGoodsCodeChecked;
    this.itemGoodsCodeCount = itemGoodsCodeCount;
    this.itemGoodsCodeShare = itemGoodsCodeShare;
    this.itemGoodsCodeTitle = itemGoodsCodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and does not attach, leaving the caller to add getRoot() to a container.
   */
  @NonNull
  public static ItemGoodsCodeRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsCodeRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attaching is done by addView rather than by the inflater, bind always receives the
    // item root, not the parent.
    View root = inflater.inflate(R.layout.item_goods_code_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsCodeRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run checked, count, share, title. If count is missing, the block exits before share
    // is tried, and the thrown message names item_goods_code_count.
    missingId: {
      id = R.id.item_goods_code_checked;
      CheckBox itemGoodsCodeChecked = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsCodeChecked == null) {
        break missingId;
      }

      id = R.id.item_goods_code_count;
      TextView itemGoodsCodeCount = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsCodeCount == null) {
        break missingId;
      }

      id = R.id.item_goods_code_share;
      ImageButton itemGoodsCodeShare = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsCodeShare == null) {
        break missingId;
      }

      id = R.id.item_goods_code_title;
      TextView itemGoodsCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsCodeTitle == null) {
        break missingId;
      }

      return new ItemGoodsCodeRecyclerBinding((ConstraintLayout) rootView, itemGoodsCodeChecked,
          itemGoodsCodeCount, itemGoodsCodeShare, itemGoodsCodeTitle);
    }
    // Converts the last attempted id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
