/*
 * Binds the dialog_default_vehicle_layout layout: a ConstraintLayout root with a title, close and
 * confirm buttons, a change-vehicle text, an icon, plate and status texts, a status checkbox and
 * an inner ConstraintLayout. bind looks up nine children by id and reuses the root itself as
 * defaultVehicleRoot. inflate builds the tree and passes it to bind. A missing child ends binding
 * with a NullPointerException naming its resource.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;
import com.dorvilix.chaohaoyun.base.R;

/**
 * Fields are final and filled only by the private constructor, which bind alone calls.
 */
public final class DialogDefaultVehicleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView defaultVehicleChangeVehicle;

  @NonNull
  public final ImageButton defaultVehicleClose;

  @NonNull
  public final Button defaultVehicleConfirm;

  @NonNull
  public final ImageView defaultVehicleIcon;

  @NonNull
  public final ConstraintLayout defaultVehicleInfoLayout;

  @NonNull
  public final TextView defaultVehicleLicensePlate;

  /**
   * Always the same object as rootView, so this field and getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout defaultVehicleRoot;

  @NonNull
  public final TextView defaultVehicleStatus;

  @NonNull
  public final CheckBox defaultVehicleStatusCb;

  @NonNull
  public final TextView defaultVehicleTitle;

  /**
   * Private so that bind, which null-checks every child first, is the only way to build an
   * instance.
   */
  private DialogDefaultVehicleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView defaultVehicleChangeVehicle, @NonNull ImageButton defaultVehicleClose,
      @NonNull Button defaultVehicleConfirm, @NonNull ImageView defaultVehicleIcon,
      @NonNull ConstraintLayout defaultVehicleInfoLayout,
      @NonNull TextView defaultVehicleLicensePlate, @NonNull ConstraintLayout defaultVehicleRoot,
      @NonNull TextView defaultVehicleStatus, @NonNull CheckBox defaultVehicleStatusCb,
      @NonNull TextView defaultVehicleTitle) {
    this.rootView = rootView;
    this.defaultVehicleChangeVehicle = defaultVehicleChangeVehicle;
    this.defaultVehicleClose = defaultVehicleClose;
    this.defaultVehicleConfirm = defaultVehicleConfirm;
    this.defaultVehicleIcon = defaultVehicleIcon;
    this.defaultVehicleInfoLayout = defaultVehicleInfoLayout;
    this.defaultVehicleLicensePlate = defaultVehicleLicensePlate;
    this.defaultVehicleRoot = defaultVehicleRoot;
    this.defaultVehicleStatus = defaultVehicleStatus;
    this.defaultVehicleStatusCb = defaultVehicleStatusCb;
    this.defaultVehicleTitle = defaultVehicleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDefaultVehicleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it directly.
   */
  @NonNull
  public static DialogDefaultVehicleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView so that root is the layout's own
    // ConstraintLayout, which bind relies on.
    View root = inflater.inflate(R.layout.dialog_default_vehicle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDefaultVehicleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in alphabetical order of the field names, so if both the close button and the
    // title are absent, the message names default_vehicle_close.
    missingId: {
      id = R.id.default_vehicle_change_vehicle;
      TextView defaultVehicleChangeVehicle = ViewBindings.findChildViewById(rootView, id);
      if (defaultVehicleChangeVehicle == null) {
        break missingId;
      }

      id = R.id.default_vehicle_close;
      ImageButton defaultVehicleClose = ViewBindings.findChildViewById(rootView, id);
      if (defaultVehicleClose == null) {
        break missingId;
      }

      id = R.id.default_vehicle_confirm;
      Button defaultVehicleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (defaultVehicleConfirm == null) {
        break missingId;
      }

      id = R.id.defaultVehicleIcon;
      ImageView defaultVehicleIcon = ViewBindings.findChildViewById(rootView, id);
      if (defaultVehicleIcon == null) {
        break missingId;
      }

      id = R.id.default_vehicle_info_layout;
      ConstraintLayout defaultVehicleInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultVehicleInfoLayout == null) {
        break missingId;
      }

      id = R.id.defaultVehicleLicensePlate;
      TextView defaultVehicleLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (defaultVehicleLicensePlate == null) {
        break missingId;
      }

      // The root is taken by a cast rather than a lookup because findChildViewById skips rootView
      // itself; it sits in field-name order between the plate and status steps, so a root that is
      // not a ConstraintLayout throws ClassCastException here, before the remaining lookups.
      ConstraintLayout defaultVehicleRoot = (ConstraintLayout) rootView;

      id = R.id.defaultVehicleStatus;
      TextView defaultVehicleStatus = ViewBindings.findChildViewById(rootView, id);
      if (defaultVehicleStatus == null) {
        break missingId;
      }

      id = R.id.defaultVehicleStatusCb;
      CheckBox defaultVehicleStatusCb = ViewBindings.findChildViewById(rootView, id);
      if (defaultVehicleStatusCb == null) {
        break missingId;
      }

      id = R.id.default_vehicle_title;
      TextView defaultVehicleTitle = ViewBindings.findChildViewById(rootView, id);
      if (defaultVehicleTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; this cast yields the same object already held
      // in defaultVehicleRoot.
      return new DialogDefaultVehicleLayoutBinding((ConstraintLayout) rootView,
          defaultVehicleChangeVehicle, defaultVehicleClose, defaultVehicleConfirm,
          defaultVehicleIcon, defaultVehicleInfoLayout, defaultVehicleLicensePlate,
          defaultVehicleRoot, defaultVehicleStatus, defaultVehicleStatusCb, defaultVehicleTitle);
    }
    // The cast does not assign id, so the message always names a real child id, the one set just
    // before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
