/*
 * Wraps the vehicle_license_fragment layout so callers get typed, non-null references to its views
 * instead of calling findViewById themselves. Control enters through inflate or bind. inflate
 * builds the view tree from the layout resource and hands the root to bind. bind looks up every
 * required child by ID, wraps composite rows in their own binding classes, and only then calls the
 * private constructor. The resulting object never changes: every field and getRoot point into the
 * single tree that bind received.
 */
package com.dorvilix.chaohaoyun.validate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.validate.R;

/**
 * Holds one final field per required view. Fields typed as another *Binding stand for a row from
 * the layout, and that row's inner views are reached through the nested object's own fields rather
 * than through this class.
 */
public final class VehicleLicenseFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is the same object bind received, cast to ConstraintLayout, and it
   * is reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A wrapper built by ValidateWeightItemBinding.bind around the view found under
   * R.id.approvedLoadLayout, not that View itself. grossMassLayout is built the same way.
   */
  @NonNull
  public final ValidateWeightItemBinding approvedLoadLayout;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final ValidateEditTextItemBinding brandLayout;

  @NonNull
  public final ValidateTextRequiredItemBinding colorLayout;

  @NonNull
  public final ValidateTextRequiredItemBinding energyTypeLayout;

  @NonNull
  public final AppCompatImageView frontImage;

  @NonNull
  public final ValidateWeightItemBinding grossMassLayout;

  @NonNull
  public final ValidateEditTextItemBinding issuingAuthorityLayout;

  @NonNull
  public final ValidateTextRequiredItemBinding issuingDateLayout;

  @NonNull
  public final AppCompatImageView ivTrailerTransportationLicense;

  @NonNull
  public final AppCompatImageView ivTrailerVehicleLicense;

  @NonNull
  public final AppCompatImageView ivTransportationLicense;

  @NonNull
  public final ValidateEditTextItemBinding natureOfUseLayout;

  @NonNull
  public final ValidateEditTextItemBinding numberLayout;

  @NonNull
  public final ValidateEditTextItemBinding ownerTypeLayout;

  @NonNull
  public final ValidateTextRequiredItemBinding registerDateLayout;

  @NonNull
  public final ValidateEditTextItemWideBinding socialCreditCodeLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTrailerTransportationLicense;

  @NonNull
  public final TextView tvTrailerVehicleLicense;

  @NonNull
  public final TextView tvTransportationLicense;

  @NonNull
  public final ValidateTextRequiredItemBinding vehicleTypeLayout;

  @NonNull
  public final ValidateEditTextItemBinding vinLayout;

  /**
   * Private, so instances come only from bind, which has already confirmed that every view was
   * found. The constructor just stores the references with no further checks.
   */
  private VehicleLicenseFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ValidateWeightItemBinding approvedLoadLayout,
      @NonNull AppCompatImageView backImage, @NonNull ValidateEditTextItemBinding brandLayout,
      @NonNull ValidateTextRequiredItemBinding colorLayout,
      @NonNull ValidateTextRequiredItemBinding energyTypeLayout,
      @NonNull AppCompatImageView frontImage, @NonNull ValidateWeightItemBinding grossMassLayout,
      @NonNull ValidateEditTextItemBinding issuingAuthorityLayout,
      @NonNull ValidateTextRequiredItemBinding issuingDateLayout,
      @NonNull AppCompatImageView ivTrailerTransportationLicense,
      @NonNull AppCompatImageView ivTrailerVehicleLicense,
      @NonNull AppCompatImageView ivTransportationLicense,
      @NonNull ValidateEditTextItemBinding natureOfUseLayout,
      @NonNull ValidateEditTextItemBinding numberLayout,
      @NonNull ValidateEditTextItemBinding ownerTypeLayout,
      @NonNull ValidateTextRequiredItemBinding registerDateLayout,
      @NonNull ValidateEditTextItemWideBinding socialCreditCodeLayout, @NonNull TextView title,
      @NonNull TextView tvTrailerTransportationLicense,
      @NonNull TextView tvTrailerVehicleLicense, @NonNull TextView tvTransportationLicense,
      @NonNull ValidateTextRequiredItemBinding vehicleTypeLayout,
      @NonNull ValidateEditTextItemBinding vinLayout) {
    this.rootView = rootView;
    this.approvedLoadLayout = approvedLoadLayout;
    this.backImage = backImage;
    this.brandLayout = brandLayout;
    this.colorLayout = colorLayout;
    this.energyTypeLayout = energyTypeLayout;
    this.frontImage = frontImage;
    this.grossMassLayout = grossMassLayout;
    this.issuingAuthorityLayout = issuingAuthorityLayout;
    this.issuingDateLayout = issuingDateLayout;
    this.ivTrailerTransportationLicense = ivTrailerTransportationLicense;
    this.ivTrailerVehicleLicense = ivTrailerVehicleLicense;
    this.ivTransportationLicense = ivTransportationLicense;
    this.natureOfUseLayout = natureOfUseLayout;
    this.numberLayout = numberLayout;
    this.ownerTypeLayout = ownerTypeLayout;
    this.registerDateLayout = registerDateLayout;
    this.socialCreditCodeLayout = socialCreditCodeLayout;
    this.title = title;
    this.tvTrailerTransportationLicense = tvTrailerTransportationLicense;
    this.tvTrailerVehicleLicense = tvTrailerVehicleLicense;
    this.tvTransportationLicense = tvTransportationLicense;
    this.vehicleTypeLayout = vehicleTypeLayout;
    this.vinLayout = vinLayout;
  }

  /**
   * Returns the stored root, the view a caller attaches or returns as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), so the root is not attached to any parent and
   * gets no parent-derived layout params.
   */
  @NonNull
  public static VehicleLicenseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleLicenseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params suited to
    // parent's type while leaving attachment to the explicit step below.
    View root = inflater.inflate(R.layout.vehicle_license_fragment, parent, false);
    // When attachToParent is true, parent must be non-null despite its @Nullable mark; otherwise
    // addView is called on null and throws NullPointerException. The view is added before bind
    // runs, so if bind then throws, the half-bound tree stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks and wraps an already-inflated tree. rootView must be a ConstraintLayout whose
   * descendants carry all 23 required IDs with the expected view types.
   */
  @NonNull
  public static VehicleLicenseFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first one missing is reported by its ID.
    int id;
    // id is assigned before every lookup, so after any break it still holds the ID of the view
    // that was not found. The labeled block lets each check jump straight to the error path
    // without nested ifs. The block ends in a return, so the code after it runs only on a break.
    missingId: {
      id = R.id.approvedLoadLayout;
      // findChildViewById searches below rootView for the ID and returns null when nothing
      // matches. Composite rows are fetched as plain Views and wrapped only after the null check
      // passes.
      View approvedLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (approvedLoadLayout == null) {
        break missingId;
      }
      // Each row is wrapped as soon as it is found. Any exception from a nested bind therefore
      // surfaces before the later lookups in this method run.
      ValidateWeightItemBinding binding_approvedLoadLayout = ValidateWeightItemBinding.bind(approvedLoadLayout);

      id = R.id.backImage;
      // The generic return type lets the result be assigned straight to AppCompatImageView. A view
      // with this ID but of another class fails here with ClassCastException rather than being
      // reported as missing.
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.brandLayout;
      View brandLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandLayout == null) {
        break missingId;
      }
      ValidateEditTextItemBinding binding_brandLayout = ValidateEditTextItemBinding.bind(brandLayout);

      id = R.id.colorLayout;
      View colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }
      ValidateTextRequiredItemBinding binding_colorLayout = ValidateTextRequiredItemBinding.bind(colorLayout);

      id = R.id.energyTypeLayout;
      View energyTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (energyTypeLayout == null) {
        break missingId;
      }
      ValidateTextRequiredItemBinding binding_energyTypeLayout = ValidateTextRequiredItemBinding.bind(energyTypeLayout);

      id = R.id.frontImage;
      AppCompatImageView frontImage = ViewBindings.findChildViewById(rootView, id);
      if (frontImage == null) {
        break missingId;
      }

      id = R.id.grossMassLayout;
      View grossMassLayout = ViewBindings.findChildViewById(rootView, id);
      if (grossMassLayout == null) {
        break missingId;
      }
      ValidateWeightItemBinding binding_grossMassLayout = ValidateWeightItemBinding.bind(grossMassLayout);

      id = R.id.issuingAuthorityLayout;
      View issuingAuthorityLayout = ViewBindings.findChildViewById(rootView, id);
      if (issuingAuthorityLayout == null) {
        break missingId;
      }
      ValidateEditTextItemBinding binding_issuingAuthorityLayout = ValidateEditTextItemBinding.bind(issuingAuthorityLayout);

      id = R.id.issuingDateLayout;
      View issuingDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (issuingDateLayout == null) {
        break missingId;
      }
      ValidateTextRequiredItemBinding binding_issuingDateLayout = ValidateTextRequiredItemBinding.bind(issuingDateLayout);

      id = R.id.ivTrailerTransportationLicense;
      AppCompatImageView ivTrailerTransportationLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivTrailerTransportationLicense == null) {
        break missingId;
      }

      id = R.id.ivTrailerVehicleLicense;
      AppCompatImageView ivTrailerVehicleLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivTrailerVehicleLicense == null) {
        break missingId;
      }

      id = R.id.ivTransportationLicense;
      AppCompatImageView ivTransportationLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivTransportationLicense == null) {
        break missingId;
      }

      id = R.id.natureOfUseLayout;
      View natureOfUseLayout = ViewBindings.findChildViewById(rootView, id);
      if (natureOfUseLayout == null) {
        break missingId;
      }
      ValidateEditTextItemBinding binding_natureOfUseLayout = ValidateEditTextItemBinding.bind(natureOfUseLayout);

      id = R.id.numberLayout;
      View numberLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLayout == null) {
        break missingId;
      }
      ValidateEditTextItemBinding binding_numberLayout = ValidateEditTextItemBinding.bind(numberLayout);

      id = R.id.ownerTypeLayout;
      View ownerTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownerTypeLayout == null) {
        break missingId;
      }
      ValidateEditTextItemBinding binding_ownerTypeLayout = ValidateEditTextItemBinding.bind(ownerTypeLayout);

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
      ValidateEditTextItemWideBinding binding_socialCreditCodeLayout = ValidateEditTextItemWideBinding.bind(socialCreditCodeLayout);

      id = R.id.title;
      // As with the image views, a view with this ID must be a TextView or a subclass. Any other
      // type throws ClassCastException on assignment instead of taking the missing-view path.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvTrailerTransportationLicense;
      TextView tvTrailerTransportationLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailerTransportationLicense == null) {
        break missingId;
      }

      id = R.id.tvTrailerVehicleLicense;
      TextView tvTrailerVehicleLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailerVehicleLicense == null) {
        break missingId;
      }

      id = R.id.tvTransportationLicense;
      TextView tvTransportationLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportationLicense == null) {
        break missingId;
      }

      id = R.id.vehicleTypeLayout;
      View vehicleTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeLayout == null) {
        break missingId;
      }
      ValidateTextRequiredItemBinding binding_vehicleTypeLayout = ValidateTextRequiredItemBinding.bind(vehicleTypeLayout);

      id = R.id.vinLayout;
      View vinLayout = ViewBindings.findChildViewById(rootView, id);
      if (vinLayout == null) {
        break missingId;
      }
      ValidateEditTextItemBinding binding_vinLayout = ValidateEditTextItemBinding.bind(vinLayout);

      // The cast requires the root itself to be a ConstraintLayout. The root is never checked by
      // ID, so passing a child view or a differently rooted tree fails here with
      // ClassCastException, and only after all 23 lookups have succeeded.
      return new VehicleLicenseFragmentBinding((ConstraintLayout) rootView,
          binding_approvedLoadLayout, backImage, binding_brandLayout, binding_colorLayout,
          binding_energyTypeLayout, frontImage, binding_grossMassLayout,
          binding_issuingAuthorityLayout, binding_issuingDateLayout, ivTrailerTransportationLicense,
          ivTrailerVehicleLicense, ivTransportationLicense, binding_natureOfUseLayout,
          binding_numberLayout, binding_ownerTypeLayout, binding_registerDateLayout,
          binding_socialCreditCodeLayout, title, tvTrailerTransportationLicense,
          tvTrailerVehicleLicense, tvTransportationLicense, binding_vehicleTypeLayout,
          binding_vinLayout);
    }
    // Converts the numeric id into its full resource name. For example, a missing vinLayout yields
    // a message ending in ":id/vinLayout", which points directly at the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound object whose
    // fields could be null despite their @NonNull marks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
