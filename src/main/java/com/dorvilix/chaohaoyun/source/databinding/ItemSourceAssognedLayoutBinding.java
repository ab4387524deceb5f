/*
 * Binds the item_source_assogned_layout layout, exposing a name TextView, a phone TextView, a
 * NiceImageView portrait and a CheckBox status. bind looks the four children up in that order and
 * builds the handle only when all are found. The first missing child stops the search, and its id
 * is reported in a NullPointerException. The inflate overloads load the layout and then call bind.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.widget.NiceImageView;

public final class ItemSourceAssognedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Name and phone are both TextView, so the constructor cannot tell them apart by type. bind must
   * pass them in name-then-phone order.
   */
  @NonNull
  public final TextView itemAssignedSearchName;

  @NonNull
  public final TextView itemAssignedSearchPhone;

  @NonNull
  public final NiceImageView itemAssignedSearchPortrait;

  @NonNull
  public final CheckBox itemAssignedSearchStatus;

  /**
   * Private; every argument arrives from bind already checked for null.
   */
  private ItemSourceAssognedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAssignedSearchName, @NonNull TextView itemAssignedSearchPhone,
      @NonNull NiceImageView itemAssignedSearchPortrait,
      @NonNull CheckBox itemAssignedSearchStatus) {
    this.rootView = rootView;
    this.itemAssignedSearchName = itemAssignedSearchName;
    this.itemAssignedSearchPhone = itemAssignedSearchPhone;
    this.itemAssignedSearchPortrait = itemAssignedSearchPortrait;
    this.itemAssignedSearchStatus = itemAssignedSearchStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceAssognedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceAssognedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false here, the inflater returns the layout's own root. The parent only
    // supplies layout params, and addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.item_source_assogned_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourceAssognedLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // There are four lookups and four possible break points. If the portrait is absent, id was
    // last set to item_assigned_search_portrait, so the message names it even though name and
    // phone were found.
    missingId: {
      id = R.id.item_assigned_search_name;
      TextView itemAssignedSearchName = ViewBindings.findChildViewById(rootView, id);
      if (itemAssignedSearchName == null) {
        break missingId;
      }

      id = R.id.item_assigned_search_phone;
      TextView itemAssignedSearchPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemAssignedSearchPhone == null) {
        break missingId;
      }

      id = R.id.item_assigned_search_portrait;
      NiceImageView itemAssignedSearchPortrait = ViewBindings.findChildViewById(rootView, id);
      if (itemAssignedSearchPortrait == null) {
        break missingId;
      }

      id = R.id.item_assigned_search_status;
      CheckBox itemAssignedSearchStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemAssignedSearchStatus == null) {
        break missingId;
      }

      return new ItemSourceAssognedLayoutBinding((ConstraintLayout) rootView,
          itemAssignedSearchName, itemAssignedSearchPhone, itemAssignedSearchPortrait,
          itemAssignedSearchStatus);
    }
    // getResourceName renders the id as package:type/entry, so the message ends in
    // "id/item_assigned_search_portrait" for a missing portrait.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
