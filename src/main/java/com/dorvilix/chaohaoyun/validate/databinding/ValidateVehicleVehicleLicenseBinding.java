/*
 * Holds typed references to the 25 required children of the validate_vehicle_vehicle_license
 * layout: fourteen nested item bindings, nine plain line views, and the status and title text
 * views. Callers get an instance from either inflate overload or from bind on an existing tree,
 * and all of these paths go through bind. bind resolves every child under the root in alphabetical
 * order of id name, wraps each item child in its own binding as soon as it is found, and passes
 * everything positionally to the private constructor. The first child that is absent ends the
 * process with an exception naming its id, so no instance with a missing reference can exist.
 */
package com.dorvilix.chaohaoyun.validate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.validate.R;
import com.dorvilix.chaohaoyun.validate.R;

public final class ValidateVehicleVehicleLicenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Thirteen fields, from approvedLoadLayout through vinLayout, are nested
   * ValidateTextRequiredItemBinding objects, not plain views, and each is built by that class's
   * bind on the matching child.
   */
  @NonNull
  public final ValidateTextRequiredItemBinding approvedLoadLayout;

  @NonNull
  public final ValidateTextRequiredItemBinding brandLayout;

  @NonNull
  public final ValidateTextRequiredItemBinding colorLayout;

  /**
   * energyType and vehicleType lack the Layout suffix, but bind handles them exactly like the
   * other nested item bindings.
   */
  @NonNull
  public final ValidateTextRequiredItemBinding energyType;

  @NonNull
  public final ValidateTextRequiredItemBinding grossMassLayout;

  @NonNull
  public final ValidateTextRequiredItemBinding issuingAuthorityLayout;

  @NonNull
  public final ValidateTextRequiredItemBinding issuingDateLayout;

  /**
   * line1 through line9 are typed only as View, so anything beyond View methods needs a cast by
   * the caller.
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
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  @NonNull
  public final ValidateTextRequiredItemBinding natureOfUseLayout;

  @NonNull
  public final ValidateTextRequiredItemBinding numberLayout;

  @NonNull
  public final ValidateTextRequiredItemBinding ownerTypeLayout;

  @NonNull
  public final ValidateTextRequiredItemBinding registerDateLayout;

  /**
   * This is the only item field bound through ValidateEditTextItemWideBinding, not
   * ValidateTextRequiredItemBinding, so code that loops over or treats all item fields alike must
   * allow for its different type.
   */
  @NonNull
  public final ValidateEditTextItemWideBinding socialCreditCodeLayout;

  /**
   * status and title are the only direct TextView children; every other required child is either a
   * nested binding or a plain View.
   */
  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final ValidateTextRequiredItemBinding vehicleType;

  @NonNull
  public final ValidateTextRequiredItemBinding vinLayout;

  /**
   * Parameters follow the same alphabetical order as the fields and as the lookups in bind. Many
   * share a type, so swapping two arguments, such as line2 and line3, still compiles and silently
   * crosses the references.
   */
  private ValidateVehicleVehicleLicenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ValidateTextRequiredItemBinding approvedLoadLayout,
      @NonNull ValidateTextRequiredItemBinding brandLayout,
      @NonNull ValidateTextRequiredItemBinding colorLayout,
      @NonNull ValidateTextRequiredItemBinding energyType,
      @NonNull ValidateTextRequiredItemBinding grossMassLayout,
      @NonNull ValidateTextRequiredItemBinding issuingAuthorityLayout,
      @NonNull ValidateTextRequiredItemBinding issuingDateLayout, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull View line6, @NonNull View line7, @NonNull View line8, @NonNull View line9,
      @NonNull ValidateTextRequiredItemBinding natureOfUseLayout,
      @NonNull ValidateTextRequiredItemBinding numberLayout,
      @NonNull ValidateTextRequiredItemBinding ownerTypeLayout,
      @NonNull ValidateTextRequiredItemBinding registerDateLayout,
      @NonNull ValidateEditTextItemWideBinding socialCreditCodeLayout, @NonNull TextView status,
      @NonNull TextView title, @NonNull ValidateTextRequiredItemBinding vehicleType,
      @NonNull ValidateTextRequiredItemBinding vinLayout) {
    this.rootView = rootView;
    this.approvedLoadLayout = approvedLoadLayout;
    this.brandLayout = brandLayout;
    this.colorLayout = colorLayout;
    this.energyType = energyType;
    this.grossMassLayout = grossMassLayout;
    this.issuingAuthorityLayout = issuingAuthorityLayout;
    this.issuingDateLayout = issuingDateLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.natureOfUseLayout = natureOfUseLayout;
    this.numberLayout = numberLayout;
    this.ownerTypeLayout = ownerTypeLayout;
    this.registerDateLayout = registerDateLayout;
    this.socialCreditCodeLayout = socialCreditCodeLayout;
    this.status = status;
    this.title = title;
    this.vehicleType = vehicleType;
    this.vinLayout = vinLayout;
  }

  /**
   * rootView is final, so this returns the same root instance for the whole life of the object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container, and the caller must add it
   * somewhere itself.
   */
  @NonNull
  public static ValidateVehicleVehicleLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidateVehicleVehicleLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the layout root and not the parent;
    // attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.validate_vehicle_vehicle_license, parent, false);
    // attachToParent set to true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidateVehicleVehicleLicenseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The lookups run in alphabetical order of id name, and the block is left at the first null.
    // For example, if every child up to line4 exists but line5 is missing, id holds R.id.line5
    // when control reaches the throw.
    missingId: {
      id = R.id.approvedLoadLayout;
      View approvedLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (approvedLoadLayout == null) {
        break missingId;
      }
      // Each nested bind runs right after its child is found, so an exception from it stops all
      // later outer lookups before they are tried.
      ValidateTextRequiredItemBinding binding_approvedLoadLayout = ValidateTextRequiredItemBinding.bind(approvedLoadLayout);

      id = R.id.brandLayout;
      View brandLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandLayout == null) {
        break missingId;
      }
      ValidateTextRequiredItemBinding binding_brandLayout = ValidateTextRequiredItemBinding.bind(brandLayout);

      id = R.id.colorLayout;
      View colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }
      ValidateTextRequiredItemBinding binding_colorLayout = ValidateTextRequiredItemBinding.bind(colorLayout);

      id = R.id.energyType;
      View energyType = ViewBindings.findChildViewById(rootView, id);
      if (energyType == null) {
        break missingId;
      }
      ValidateTextRequiredItemBinding binding_energyType = ValidateTextRequiredItemBinding.bind(energyType);

      id = R.id.grossMassLayout;
      View grossMassLayout = ViewBindings.findChildViewById(rootView, id);
      if (grossMassLayout == null) {
        break missingId;
      }
      ValidateTextRequiredItemBinding binding_grossMassLayout = ValidateTextRequiredItemBinding.bind(grossMassLayout);

      id = R.id.issuingAuthorityLayout;
      View issuingAuthorityLayout = ViewBindings.findChildViewById(rootView, id);
      if (issuingAuthorityLayout == null) {
        break missingId;
      }
      ValidateTextRequiredItemBinding binding_issuingAuthorityLayout = ValidateTextRequiredItemBinding.bind(issuingAuthorityLayout);

      id = R.id.issuingDateLayout;
      View issuingDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (issuingDateLayout == null) {
        break missingId;
      }
      ValidateTextRequiredItemBinding binding_issuingDateLayout = ValidateTextRequiredItemBinding.bind(issuingDateLayout);

      // The line views are only checked for presence; no further binding or type narrowing is
      // applied.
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

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.line9;
      View line9 = ViewBindings.findChildViewById(rootView, id);
      if (line9 == null) {
        break missingId;
      }

      id = R.id.natureOfUseLayout;
      View natureOfUseLayout = ViewBindings.findChildViewById(rootView, id);
      if (natureOfUseLayout == null) {
        break missingId;
      }
      ValidateTextRequiredItemBinding binding_natureOfUseLayout = ValidateTextRequiredItemBinding.bind(natureOfUseLayout);

      id = R.id.numberLayout;
      View numberLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLayout == null) {
        break missingId;
      }
      ValidateTextRequiredItemBinding binding_numberLayout = ValidateTextRequiredItemBinding.bind(numberLayout);

      id = R.id.ownerTypeLayout;
      View ownerTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownerTypeLayout == null) {
        break missingId;
      }
      ValidateTextRequiredItemBinding binding_ownerTypeLayout = ValidateTextRequiredItemBinding.bind(ownerTypeLayout);

      id = R.id.registerDateLayout;
      View registerDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerDateLayout == null) {
        break missingId;
      }
      ValidateTextRequiredItemBinding binding_registerDateLayout = ValidateTextRequiredItemBinding.bind(registerDateLayout);

      id = R.id.socialCreditCodeLayout;
      View socialCreditCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialCreditCodeLayout == null) {
        break missingId;
      }
      // This child goes to ValidateEditTextItemWideBinding.bind and not to the text-required item
      // binding, so its layout has to match that other class.
      ValidateEditTextItemWideBinding binding_socialCreditCodeLayout = ValidateEditTextItemWideBinding.bind(socialCreditCodeLayout);

      id = R.id.status;
      // Assigning to TextView casts the found view, so a child with this id of another class fails
      // with ClassCastException, not with the missing-view message.
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vehicleType;
      View vehicleType = ViewBindings.findChildViewById(rootView, id);
      if (vehicleType == null) {
        break missingId;
      }
      ValidateTextRequiredItemBinding binding_vehicleType = ValidateTextRequiredItemBinding.bind(vehicleType);

      id = R.id.vinLayout;
      View vinLayout = ViewBindings.findChildViewById(rootView, id);
      if (vinLayout == null) {
        break missingId;
      }
      ValidateTextRequiredItemBinding binding_vinLayout = ValidateTextRequiredItemBinding.bind(vinLayout);

      // This is built only after all 25 lookups succeed, so no field of the result is null; the
      // cast also needs the layout root to be a ConstraintLayout.
      return new ValidateVehicleVehicleLicenseBinding((ConstraintLayout) rootView,
          binding_approvedLoadLayout, binding_brandLayout, binding_colorLayout, binding_energyType,
          binding_grossMassLayout, binding_issuingAuthorityLayout, binding_issuingDateLayout, line1,
          line2, line3, line4, line5, line6, line7, line8, line9, binding_natureOfUseLayout,
          binding_numberLayout, binding_ownerTypeLayout, binding_registerDateLayout,
          binding_socialCreditCodeLayout, status, title, binding_vehicleType, binding_vinLayout);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message; if
    // the id has no resource name, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
