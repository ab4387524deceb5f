/*
 * Gives typed access to the driving_license_layout form: an image view, a title text view and six
 * included item layouts, each wrapped in its item binding class. Every inflate path ends in bind.
 * bind resolves children in the order of its lookups below and wraps each included layout as soon
 * as it is found. It either returns an instance with every field set or throws naming the first id
 * it could not find. Callers reach the inner views of an item through fields such as numberLayout
 * rather than looking them up again.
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

public final class DrivingLicenseLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView driverImage;

  /**
   * Three fields share ValidateEditTextItemBinding and differ only in the id they were found by.
   * If two of those ids are swapped in the layout, the fields swap with no error.
   */
  @NonNull
  public final ValidateEditTextItemBinding driverLicenseTypeLayout;

  @NonNull
  public final ValidateTextRequiredItemBinding effectiveDateLayout;

  @NonNull
  public final ValidateTextOptionalItemBinding expirationDateLayout;

  @NonNull
  public final ValidateEditTextItemBinding issuingAuthorityLayout;

  @NonNull
  public final ValidateCheckOptionalItemBinding longTermLayout;

  @NonNull
  public final ValidateEditTextItemBinding numberLayout;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DrivingLicenseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView driverImage,
      @NonNull ValidateEditTextItemBinding driverLicenseTypeLayout,
      @NonNull ValidateTextRequiredItemBinding effectiveDateLayout,
      @NonNull ValidateTextOptionalItemBinding expirationDateLayout,
      @NonNull ValidateEditTextItemBinding issuingAuthorityLayout,
      @NonNull ValidateCheckOptionalItemBinding longTermLayout,
      @NonNull ValidateEditTextItemBinding numberLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.driverImage = driverImage;
    this.driverLicenseTypeLayout = driverLicenseTypeLayout;
    this.effectiveDateLayout = effectiveDateLayout;
    this.expirationDateLayout = expirationDateLayout;
    this.issuingAuthorityLayout = issuingAuthorityLayout;
    this.longTermLayout = longTermLayout;
    this.numberLayout = numberLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrivingLicenseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrivingLicenseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and attaching separately keeps both overloads on one path. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.driving_license_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrivingLicenseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break at the first missing view. id keeps that view's id so the
    // message can name it. Example: if longTermLayout and title are both absent, the message ends
    // in id/longTermLayout.
    missingId: {
      id = R.id.driverImage;
      // The generic lookup casts its result to the declared type. A view of another class carrying
      // this id throws ClassCastException here rather than returning null.
      AppCompatImageView driverImage = ViewBindings.findChildViewById(rootView, id);
      if (driverImage == null) {
        break missingId;
      }

      id = R.id.driverLicenseTypeLayout;
      View driverLicenseTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseTypeLayout == null) {
        break missingId;
      }
      // Each included layout is wrapped right after its lookup. When a later id is missing, the
      // item bindings already built are simply discarded along with the exception.
      ValidateEditTextItemBinding binding_driverLicenseTypeLayout = ValidateEditTextItemBinding.bind(driverLicenseTypeLayout);

      id = R.id.effectiveDateLayout;
      View effectiveDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (effectiveDateLayout == null) {
        break missingId;
      }
      ValidateTextRequiredItemBinding binding_effectiveDateLayout = ValidateTextRequiredItemBinding.bind(effectiveDateLayout);

      id = R.id.expirationDateLayout;
      View expirationDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateLayout == null) {
        break missingId;
      }
      ValidateTextOptionalItemBinding binding_expirationDateLayout = ValidateTextOptionalItemBinding.bind(expirationDateLayout);

      id = R.id.issuingAuthorityLayout;
      View issuingAuthorityLayout = ViewBindings.findChildViewById(rootView, id);
      if (issuingAuthorityLayout == null) {
        break missingId;
      }
      ValidateEditTextItemBinding binding_issuingAuthorityLayout = ValidateEditTextItemBinding.bind(issuingAuthorityLayout);

      id = R.id.longTermLayout;
      View longTermLayout = ViewBindings.findChildViewById(rootView, id);
      if (longTermLayout == null) {
        break missingId;
      }
      ValidateCheckOptionalItemBinding binding_longTermLayout = ValidateCheckOptionalItemBinding.bind(longTermLayout);

      id = R.id.numberLayout;
      View numberLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLayout == null) {
        break missingId;
      }
      ValidateEditTextItemBinding binding_numberLayout = ValidateEditTextItemBinding.bind(numberLayout);

      // title is checked last, so its absence is reported only when every earlier id was found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; another root type throws ClassCastException.
      return new DrivingLicenseLayoutBinding((ConstraintLayout) rootView, driverImage,
          binding_driverLicenseTypeLayout, binding_effectiveDateLayout, binding_expirationDateLayout,
          binding_issuingAuthorityLayout, binding_longTermLayout, binding_numberLayout, title);
    }
    // Reached only through break; getResourceName formats the failing id as package:id/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
