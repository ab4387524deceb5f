/*
 * Builds a typed handle on the item_dynamic_radio_group_layout layout, holding its label TextView
 * and its RadioGroup. Both inflate overloads end in bind. bind looks up each required child by id
 * under the root. It either returns a filled instance or throws, naming the first id it could not
 * find. The handle keeps the views it was built with and never looks them up again.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;

public final class ItemDynamicRadioGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDynamicGroupLabel;

  @NonNull
  public final RadioGroup itemDynamicRadioGroup;

  /**
   * Private so instances only come from bind, which has already checked every argument for null.
   */
  private ItemDynamicRadioGroupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDynamicGroupLabel, @NonNull RadioGroup itemDynamicRadioGroup) {
    this.rootView = rootView;
    this.itemDynamicGroupLabel = itemDynamicGroupLabel;
    this.itemDynamicRadioGroup = itemDynamicRadioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicRadioGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root takes no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicRadioGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can use the parent's layout
    // params without adding the root. The addView below does the attaching, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dynamic_radio_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicRadioGroupLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The label is checked first, then the radio group, so if both are absent only the label's id
    // is reported.
    missingId: {
      id = R.id.itemDynamicGroupLabel;
      TextView itemDynamicGroupLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicGroupLabel == null) {
        break missingId;
      }

      id = R.id.itemDynamicRadioGroup;
      RadioGroup itemDynamicRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicRadioGroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root view is not a ConstraintLayout.
      return new ItemDynamicRadioGroupLayoutBinding((ConstraintLayout) rootView,
          itemDynamicGroupLabel, itemDynamicRadioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
