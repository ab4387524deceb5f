/*
 * Gives typed access to the item_owner_focused_layout views: a ConstraintLayout root with one
 * Button and one TextView. inflate creates the view tree detached and hands it to bind. bind looks
 * up each child by id in a fixed order and either builds the binding or throws, naming the first
 * id it could not find. The views themselves are not configured here.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;
import com.dorvilix.chaohaoyun.base.R;

public final class ItemOwnerFocusedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button itemFocusedOwnerCancel;

  @NonNull
  public final TextView itemFocusedOwnerName;

  private ItemOwnerFocusedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button itemFocusedOwnerCancel, @NonNull TextView itemFocusedOwnerName) {
    this.rootView = rootView;
    this.itemFocusedOwnerCancel = itemFocusedOwnerCancel;
    this.itemFocusedOwnerName = itemFocusedOwnerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOwnerFocusedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOwnerFocusedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_owner_focused_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, but rootView must be a ConstraintLayout. Otherwise
   * the cast at the end throws ClassCastException, and it does so only after both lookups have
   * succeeded.
   */
  @NonNull
  public static ItemOwnerFocusedLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.item_focused_owner_cancel;
      Button itemFocusedOwnerCancel = ViewBindings.findChildViewById(rootView, id);
      if (itemFocusedOwnerCancel == null) {
        break missingId;
      }

      // Reached only when the cancel button was found. If both views are absent, the error names
      // item_focused_owner_cancel, since that id is checked first.
      id = R.id.item_focused_owner_name;
      TextView itemFocusedOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (itemFocusedOwnerName == null) {
        break missingId;
      }

      return new ItemOwnerFocusedLayoutBinding((ConstraintLayout) rootView, itemFocusedOwnerCancel,
          itemFocusedOwnerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
