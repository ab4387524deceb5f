/*
 * Binds an inflated take-order form layout, whose outer view is a LinearLayout, to typed
 * references for its image, label, text and input children, plus a nested binding for an included
 * photo section. Callers either use one of the two inflate methods, which both end in bind, or
 * call bind on a view that is already inflated. bind resolves every required child before calling
 * the private constructor, so a returned binding never holds a null field. If a child is missing,
 * bind instead aborts with a NullPointerException naming that child's ID.
 */
package com.dorvilix.chaohaoyun.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.container.R;
import com.dorvilix.chaohaoyun.container.R;
import com.dorvilix.chaohaoyun.widget.InputLabel;
import com.dorvilix.chaohaoyun.widget.SelectInputLabel;

public final class LayoutContainerNewTakeOrderBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot; it is distinct from the child field
   * named root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBetween;

  @NonNull
  public final ImageView ivWaybillType;

  @NonNull
  public final TextView labelCompany;

  @NonNull
  public final TextView labelGoodType;

  @NonNull
  public final TextView labelPlanName;

  /**
   * This is a binding object, not a View: ItemContainerTakeOrderPhotoBinding.bind builds it from
   * the child found under the photo ID, and the section's own views are reached through it.
   */
  @NonNull
  public final ItemContainerTakeOrderPhotoBinding photo;

  /**
   * A child LinearLayout found under the ID root; it is not the outer view that getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SelectInputLabel tvCar;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDeparture;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvGoodType;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final SelectInputLabel tvTeam;

  @NonNull
  public final SelectInputLabel tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final InputLabel tvWeight;

  private LayoutContainerNewTakeOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBetween, @NonNull ImageView ivWaybillType,
      @NonNull TextView labelCompany, @NonNull TextView labelGoodType,
      @NonNull TextView labelPlanName, @NonNull ItemContainerTakeOrderPhotoBinding photo,
      @NonNull LinearLayout root, @NonNull SelectInputLabel tvCar, @NonNull TextView tvCompany,
      @NonNull TextView tvDeparture, @NonNull TextView tvDestination, @NonNull TextView tvGoodType,
      @NonNull TextView tvPlanName, @NonNull SelectInputLabel tvTeam,
      @NonNull SelectInputLabel tvTime, @NonNull TextView tvTitle, @NonNull InputLabel tvWeight) {
    this.rootView = rootView;
    this.imageBetween = imageBetween;
    this.ivWaybillType = ivWaybillType;
    this.labelCompany = labelCompany;
    this.labelGoodType = labelGoodType;
    this.labelPlanName = labelPlanName;
    this.photo = photo;
    this.root = root;
    this.tvCar = tvCar;
    this.tvCompany = tvCompany;
    this.tvDeparture = tvDeparture;
    this.tvDestination = tvDestination;
    this.tvGoodType = tvGoodType;
    this.tvPlanName = tvPlanName;
    this.tvTeam = tvTeam;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's outer view gets no parent-derived layout params and
   * is left unattached.
   */
  @NonNull
  public static LayoutContainerNewTakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContainerNewTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so a non-null parent only supplies layout params.
    // The returned view is therefore this layout's own root and never the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.layout_container_new_take_order, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContainerNewTakeOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor and jumping to
    // the error path with id still holding the ID that failed.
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

      id = R.id.labelPlanName;
      TextView labelPlanName = ViewBindings.findChildViewById(rootView, id);
      if (labelPlanName == null) {
        break missingId;
      }

      id = R.id.photo;
      View photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding as soon as it is found, and that binding,
      // not the raw view, is what gets stored.
      ItemContainerTakeOrderPhotoBinding binding_photo = ItemContainerTakeOrderPhotoBinding.bind(photo);

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tvCar;
      SelectInputLabel tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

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

      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvTeam;
      SelectInputLabel tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tvTime;
      SelectInputLabel tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      InputLabel tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout. Any other type throws
      // ClassCastException here, and only after every lookup has succeeded.
      return new LayoutContainerNewTakeOrderBinding((LinearLayout) rootView, imageBetween,
          ivWaybillType, labelCompany, labelGoodType, labelPlanName, binding_photo, root, tvCar,
          tvCompany, tvDeparture, tvDestination, tvGoodType, tvPlanName, tvTeam, tvTime, tvTitle,
          tvWeight);
    }
    // Reached only through a break. For example, if imageBetween and ivWaybillType are found but
    // labelCompany is not, id holds R.id.labelCompany. getResourceName then turns it into a name
    // of the form package:id/labelCompany for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
