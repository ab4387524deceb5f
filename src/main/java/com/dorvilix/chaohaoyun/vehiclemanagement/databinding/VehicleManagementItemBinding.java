/*
 * Holds typed references to the views of the vehicle_management_item layout, so callers reach them
 * without repeated lookups. inflate builds the view tree from the layout and hands it to bind.
 * bind looks up all twenty child views by id and throws a NullPointerException naming the first id
 * it cannot find. If every view is found, bind passes them all to the private constructor. The
 * binding keeps no state beyond these references, and getRoot returns the ConstraintLayout that
 * every other field sits under.
 */
package com.dorvilix.chaohaoyun.vehiclemanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.vehiclemanagement.R;
import com.dorvilix.chaohaoyun.vehiclemanagement.R;

/**
 * Every field is final and set once by the constructor, so one instance always points at the views
 * of a single inflated row; binding another row takes a new call to bind.
 */
public final class VehicleManagementItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView affiliationLabel;

  @NonNull
  public final TextView affiliationValue;

  @NonNull
  public final TextView checkAssociatedDrivers;

  @NonNull
  public final TextView defaultVehicle;

  @NonNull
  public final TextView delete;

  /**
   * Guidelines are layout helpers that constraints attach to; they are looked up like the other
   * views, so removing either one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline endLine;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * line1 to line4 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView setDefault;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView transportationLicenseContent;

  @NonNull
  public final TextView transportationLicenseTitle;

  @NonNull
  public final TextView vehicleLicenseContent;

  @NonNull
  public final TextView vehicleLicenseTitle;

  /**
   * Private: instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private VehicleManagementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView affiliationLabel, @NonNull TextView affiliationValue,
      @NonNull TextView checkAssociatedDrivers, @NonNull TextView defaultVehicle,
      @NonNull TextView delete, @NonNull Guideline endLine, @NonNull ImageView icon,
      @NonNull ImageView ivQrCode, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull TextView setDefault, @NonNull Guideline startLine,
      @NonNull TextView status, @NonNull TextView title,
      @NonNull TextView transportationLicenseContent,
      @NonNull TextView transportationLicenseTitle, @NonNull TextView vehicleLicenseContent,
      @NonNull TextView vehicleLicenseTitle) {
    this.rootView = rootView;
    this.affiliationLabel = affiliationLabel;
    this.affiliationValue = affiliationValue;
    this.checkAssociatedDrivers = checkAssociatedDrivers;
    this.defaultVehicle = defaultVehicle;
    this.delete = delete;
    this.endLine = endLine;
    this.icon = icon;
    this.ivQrCode = ivQrCode;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.setDefault = setDefault;
    this.startLine = startLine;
    this.status = status;
    this.title = title;
    this.transportationLicenseContent = transportationLicenseContent;
    this.transportationLicenseTitle = transportationLicenseTitle;
    this.vehicleLicenseContent = vehicleLicenseContent;
    this.vehicleLicenseTitle = vehicleLicenseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent, so the inflated root gets no parent-generated layout
   * params until it is added somewhere.
   */
  @NonNull
  public static VehicleManagementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView on
   * it directly.
   */
  @NonNull
  public static VehicleManagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, but returns
    // the layout's own root instead of the parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.vehicle_management_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleManagementItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups run in a fixed order, so if several views are missing, the exception names the
      // first one checked: affiliationLabel before affiliationValue, and so on down to
      // vehicleLicenseTitle.
      id = R.id.affiliationLabel;
      TextView affiliationLabel = ViewBindings.findChildViewById(rootView, id);
      if (affiliationLabel == null) {
        break missingId;
      }

      id = R.id.affiliationValue;
      TextView affiliationValue = ViewBindings.findChildViewById(rootView, id);
      if (affiliationValue == null) {
        break missingId;
      }

      id = R.id.checkAssociatedDrivers;
      TextView checkAssociatedDrivers = ViewBindings.findChildViewById(rootView, id);
      if (checkAssociatedDrivers == null) {
        break missingId;
      }

      id = R.id.defaultVehicle;
      TextView defaultVehicle = ViewBindings.findChildViewById(rootView, id);
      if (defaultVehicle == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.endLine;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.setDefault;
      TextView setDefault = ViewBindings.findChildViewById(rootView, id);
      if (setDefault == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.transportationLicenseContent;
      TextView transportationLicenseContent = ViewBindings.findChildViewById(rootView, id);
      if (transportationLicenseContent == null) {
        break missingId;
      }

      id = R.id.transportationLicenseTitle;
      TextView transportationLicenseTitle = ViewBindings.findChildViewById(rootView, id);
      if (transportationLicenseTitle == null) {
        break missingId;
      }

      id = R.id.vehicleLicenseContent;
      TextView vehicleLicenseContent = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLicenseContent == null) {
        break missingId;
      }

      id = R.id.vehicleLicenseTitle;
      TextView vehicleLicenseTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLicenseTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root is another type throws
      // ClassCastException, and only after all twenty lookups have succeeded.
      return new VehicleManagementItemBinding((ConstraintLayout) rootView, affiliationLabel,
          affiliationValue, checkAssociatedDrivers, defaultVehicle, delete, endLine, icon, ivQrCode,
          line1, line2, line3, line4, setDefault, startLine, status, title,
          transportationLicenseContent, transportationLicenseTitle, vehicleLicenseContent,
          vehicleLicenseTitle);
    }
    // Reached only through a break; getResourceName turns the stored id into its full resource
    // name for the message, and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
