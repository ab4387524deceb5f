/*
 * Gives typed access to the identity_card_and_driver_license layout: three image views, two radio
 * buttons, a plain icon view and two included edit-text items. Both inflate overloads end in bind.
 * bind checks each required id in turn and stops at the first missing one, throwing with its
 * resource name. A returned instance has every field populated, and the two item fields expose
 * their inner views through their own binding class.
 */
package com.dorvilix.chaohaoyun.validate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.validate.R;

public final class IdentityCardAndDriverLicenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView driverImage;

  @NonNull
  public final AppCompatRadioButton driverLicense;

  @NonNull
  public final AppCompatImageView frontImage;

  /**
   * icon is declared as a plain View, so the lookup never casts it and any view type with this id
   * is accepted.
   */
  @NonNull
  public final View icon;

  @NonNull
  public final AppCompatRadioButton idCard;

  /**
   * nameLayout and numberLayout share a binding class and are told apart only by their ids, so
   * those ids decide which field holds which item.
   */
  @NonNull
  public final ValidateEditTextItemBinding nameLayout;

  @NonNull
  public final ValidateEditTextItemBinding numberLayout;

  /**
   * Private; bind is the only caller and has already rejected every null.
   */
  private IdentityCardAndDriverLicenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImage, @NonNull AppCompatImageView driverImage,
      @NonNull AppCompatRadioButton driverLicense, @NonNull AppCompatImageView frontImage,
      @NonNull View icon, @NonNull AppCompatRadioButton idCard,
      @NonNull ValidateEditTextItemBinding nameLayout,
      @NonNull ValidateEditTextItemBinding numberLayout) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.driverImage = driverImage;
    this.driverLicense = driverLicense;
    this.frontImage = frontImage;
    this.icon = icon;
    this.idCard = idCard;
    this.nameLayout = nameLayout;
    this.numberLayout = numberLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentityCardAndDriverLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: layout params come from no container, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentityCardAndDriverLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done explicitly below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.identity_card_and_driver_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentityCardAndDriverLicenseBinding bind(@NonNull View rootView) {
    int id;
    // break leaves this block at the first null lookup, with id still set to that view. For
    // example, if backImage and idCard are both missing, the message ends in id/backImage.
    missingId: {
      id = R.id.backImage;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.driverImage;
      AppCompatImageView driverImage = ViewBindings.findChildViewById(rootView, id);
      if (driverImage == null) {
        break missingId;
      }

      id = R.id.driverLicense;
      // The result is cast to AppCompatRadioButton at this assignment. A view of another class
      // with this id throws ClassCastException instead of reaching the null check.
      AppCompatRadioButton driverLicense = ViewBindings.findChildViewById(rootView, id);
      if (driverLicense == null) {
        break missingId;
      }

      id = R.id.frontImage;
      AppCompatImageView frontImage = ViewBindings.findChildViewById(rootView, id);
      if (frontImage == null) {
        break missingId;
      }

      id = R.id.icon;
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.idCard;
      AppCompatRadioButton idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      View nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }
      // The included item's root is wrapped in its binding class straight away, before
      // numberLayout is looked up.
      ValidateEditTextItemBinding binding_nameLayout = ValidateEditTextItemBinding.bind(nameLayout);

      id = R.id.numberLayout;
      View numberLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLayout == null) {
        break missingId;
      }
      ValidateEditTextItemBinding binding_numberLayout = ValidateEditTextItemBinding.bind(numberLayout);

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new IdentityCardAndDriverLicenseBinding((ConstraintLayout) rootView, backImage,
          driverImage, driverLicense, frontImage, icon, idCard, binding_nameLayout,
          binding_numberLayout);
    }
    // Reached only through break; getResourceName renders the failing id as package:id/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
