/*
 * Binds the vehicle-license information form, R.layout.validate_vehicle_license_info_layout. bind
 * looks up thirteen children in a fixed order and wraps seven included rows in three binding
 * types: four editable items, one required text item and two optional text items. It stores the
 * six line views as bare View references. Every field is final and set once in the private
 * constructor, so adding a row means a new lookup in bind, a new constructor parameter and a new
 * field, kept in matching order.
 */
package com.dorvilix.chaohaoyun.validate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.validate.R;

public final class ValidateVehicleLicenseInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ValidateEditTextItemBinding approvedLoadLayout;

  @NonNull
  public final ValidateTextRequiredItemBinding colorLayout;

  @NonNull
  public final ValidateEditTextItemBinding grossMassLayout;

  @NonNull
  public final ValidateTextOptionalItemBinding issuingDateLayout;

  /**
   * line1 to line6 are held as plain View, so a view of any class with these ids satisfies bind;
   * only their presence is checked.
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
  public final ValidateEditTextItemBinding numberLayout;

  @NonNull
  public final ValidateTextOptionalItemBinding registerDateLayout;

  @NonNull
  public final ValidateEditTextItemBinding vinLayout;

  /**
   * Parameter order must match the call at the end of bind. Several parameters share a type, so
   * swapping two rows of the same type, such as two ValidateEditTextItemBinding rows, would still
   * compile but put the wrong row in a field.
   */
  private ValidateVehicleLicenseInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ValidateEditTextItemBinding approvedLoadLayout,
      @NonNull ValidateTextRequiredItemBinding colorLayout,
      @NonNull ValidateEditTextItemBinding grossMassLayout,
      @NonNull ValidateTextOptionalItemBinding issuingDateLayout, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull View line6, @NonNull ValidateEditTextItemBinding numberLayout,
      @NonNull ValidateTextOptionalItemBinding registerDateLayout,
      @NonNull ValidateEditTextItemBinding vinLayout) {
    this.rootView = rootView;
    this.approvedLoadLayout = approvedLoadLayout;
    this.colorLayout = colorLayout;
    this.grossMassLayout = grossMassLayout;
    this.issuingDateLayout = issuingDateLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.numberLayout = numberLayout;
    this.registerDateLayout = registerDateLayout;
    this.vinLayout = vinLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidateVehicleLicenseInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root is returned detached and built without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidateVehicleLicenseInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate and done below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.validate_vehicle_license_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidateVehicleLicenseInfoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The lookups run in the order of the constructor's parameters, and id is reassigned before
    // each. The first gap therefore decides the reported name, even if later children are also
    // missing.
    missingId: {
      id = R.id.approvedLoadLayout;
      View approvedLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (approvedLoadLayout == null) {
        break missingId;
      }
      ValidateEditTextItemBinding binding_approvedLoadLayout = ValidateEditTextItemBinding.bind(approvedLoadLayout);

      id = R.id.colorLayout;
      View colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }
      // colorLayout uses the required text item binding, unlike the two date rows, which use the
      // optional one. Each nested bind checks its own children immediately, so a fault inside
      // colorLayout stops the chain here.
      ValidateTextRequiredItemBinding binding_colorLayout = ValidateTextRequiredItemBinding.bind(colorLayout);

      id = R.id.grossMassLayout;
      View grossMassLayout = ViewBindings.findChildViewById(rootView, id);
      if (grossMassLayout == null) {
        break missingId;
      }
      ValidateEditTextItemBinding binding_grossMassLayout = ValidateEditTextItemBinding.bind(grossMassLayout);

      id = R.id.issuingDateLayout;
      View issuingDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (issuingDateLayout == null) {
        break missingId;
      }
      ValidateTextOptionalItemBinding binding_issuingDateLayout = ValidateTextOptionalItemBinding.bind(issuingDateLayout);

      // The six lines need only a lookup and no nested bind. A missing line3, for example, stops
      // the chain after line1 and line2 succeed and reports line3.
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

      id = R.id.numberLayout;
      View numberLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLayout == null) {
        break missingId;
      }
      ValidateEditTextItemBinding binding_numberLayout = ValidateEditTextItemBinding.bind(numberLayout);

      id = R.id.registerDateLayout;
      View registerDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerDateLayout == null) {
        break missingId;
      }
      ValidateTextOptionalItemBinding binding_registerDateLayout = ValidateTextOptionalItemBinding.bind(registerDateLayout);

      id = R.id.vinLayout;
      View vinLayout = ViewBindings.findChildViewById(rootView, id);
      if (vinLayout == null) {
        break missingId;
      }
      // vinLayout is the last lookup, so reaching the constructor means all thirteen children were
      // found and all seven nested bindings succeeded.
      ValidateEditTextItemBinding binding_vinLayout = ValidateEditTextItemBinding.bind(vinLayout);

      return new ValidateVehicleLicenseInfoLayoutBinding((ConstraintLayout) rootView,
          binding_approvedLoadLayout, binding_colorLayout, binding_grossMassLayout,
          binding_issuingDateLayout, line1, line2, line3, line4, line5, line6, binding_numberLayout,
          binding_registerDateLayout, binding_vinLayout);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so for a
    // missing numberLayout the message ends in id/numberLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
