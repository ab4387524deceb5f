/*
 * Binds a waybill card laid out in a ConstraintLayout. The card holds two ImageViews, label
 * TextViews for company and goods type, and TextViews for company, departure, destination, goods
 * type and title. bind looks up the nine children one at a time in field order and throws on the
 * first one missing. LayoutContainerHaveWaybillBinding also uses this class as a nested binding
 * for two separate copies of the card. Each instance covers only the children under the root it
 * was given.
 */
package com.dorvilix.chaohaoyun.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.container.R;
import com.dorvilix.chaohaoyun.container.R;

public final class ItemContainerTakeOrderWaybillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBetween;

  @NonNull
  public final ImageView ivWaybillType;

  @NonNull
  public final TextView labelCompany;

  @NonNull
  public final TextView labelGoodType;

  /**
   * Same object as rootView, exposed publicly so callers do not need getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDeparture;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvGoodType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow field order, with root placed in the middle. Most parameters are TextViews,
   * so swapping two of them still compiles and silently shows data in the wrong view.
   */
  private ItemContainerTakeOrderWaybillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBetween, @NonNull ImageView ivWaybillType,
      @NonNull TextView labelCompany, @NonNull TextView labelGoodType,
      @NonNull ConstraintLayout root, @NonNull TextView tvCompany,
      @NonNull TextView tvDeparture, @NonNull TextView tvDestination,
      @NonNull TextView tvGoodType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageBetween = imageBetween;
    this.ivWaybillType = ivWaybillType;
    this.labelCompany = labelCompany;
    this.labelGoodType = labelGoodType;
    this.root = root;
    this.tvCompany = tvCompany;
    this.tvDeparture = tvDeparture;
    this.tvDestination = tvDestination;
    this.tvGoodType = tvGoodType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerTakeOrderWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContainerTakeOrderWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view manually, so bind always starts from the card root; a
    // parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.item_container_take_order_waybill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerTakeOrderWaybillBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // findChildViewById searches only below rootView. When two cards are embedded in one layout,
    // the same ids resolve separately in each copy.
    missingId: {
      id = R.id.imageBetween;
      ImageView imageBetween = ViewBindings.findChildViewById(rootView, id);
      if (imageBetween == null) {
        break missingId;
      }

      id = R.id.ivWaybillType;
      ImageView ivWaybillType = ViewBindings.findChildViewById(rootView, id);
      if (ivWaybillType == null) {
        break missingId;
      }

      id = R.id.labelCompany;
      TextView labelCompany = ViewBindings.findChildViewById(rootView, id);
      if (labelCompany == null) {
        break missingId;
      }

      id = R.id.labelGoodType;
      TextView labelGoodType = ViewBindings.findChildViewById(rootView, id);
      if (labelGoodType == null) {
        break missingId;
      }

      // The root cast comes after four lookups. Example: with a root that is not a
      // ConstraintLayout and imageBetween missing, the missing-view error is thrown first; if all
      // four are present, this cast throws ClassCastException instead.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvDeparture;
      TextView tvDeparture = ViewBindings.findChildViewById(rootView, id);
      if (tvDeparture == null) {
        break missingId;
      }

      id = R.id.tvDestination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tvGoodType;
      TextView tvGoodType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodType == null) {
        break missingId;
      }

      // tvTitle is checked last, so a card missing only tvTitle runs all eight earlier lookups
      // before it fails.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again here and is the same object already stored in root.
      return new ItemContainerTakeOrderWaybillBinding((ConstraintLayout) rootView, imageBetween,
          ivWaybillType, labelCompany, labelGoodType, root, tvCompany, tvDeparture, tvDestination,
          tvGoodType, tvTitle);
    }
    // id holds whichever of the nine ids failed, and it is turned into a resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
