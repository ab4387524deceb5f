/*
 * Gives typed access to the identity_card_content layout: front and back image views, a title, and
 * six included items. Those items are an optional edit-text item, two edit-text items, required
 * and optional text items, and an optional check item. Every inflate path ends in bind. bind looks
 * up each id in turn, wraps included layouts in their item binding classes as soon as they are
 * found, and stops at the first missing id. It throws with that id's name, so a returned instance
 * never holds a null field.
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

public final class IdentityCardContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * addressLayout uses ValidateEditTextOptionalItemBinding, unlike nameLayout and numberLayout, so
   * its inner fields come from a different item class.
   */
  @NonNull
  public final ValidateEditTextOptionalItemBinding addressLayout;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final ValidateTextRequiredItemBinding effectiveDateLayout;

  @NonNull
  public final ValidateTextOptionalItemBinding expirationDateLayout;

  @NonNull
  public final AppCompatImageView frontImage;

  @NonNull
  public final ValidateCheckOptionalItemBinding longTermLayout;

  @NonNull
  public final ValidateEditTextItemBinding nameLayout;

  @NonNull
  public final ValidateEditTextItemBinding numberLayout;

  @NonNull
  public final TextView title;

  /**
   * Private; only bind constructs instances, after every lookup has succeeded.
   */
  private IdentityCardContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ValidateEditTextOptionalItemBinding addressLayout,
      @NonNull AppCompatImageView backImage,
      @NonNull ValidateTextRequiredItemBinding effectiveDateLayout,
      @NonNull ValidateTextOptionalItemBinding expirationDateLayout,
      @NonNull AppCompatImageView frontImage,
      @NonNull ValidateCheckOptionalItemBinding longTermLayout,
      @NonNull ValidateEditTextItemBinding nameLayout,
      @NonNull ValidateEditTextItemBinding numberLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.backImage = backImage;
    this.effectiveDateLayout = effectiveDateLayout;
    this.expirationDateLayout = expirationDateLayout;
    this.frontImage = frontImage;
    this.longTermLayout = longTermLayout;
    this.nameLayout = nameLayout;
    this.numberLayout = numberLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentityCardContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: no container-derived layout params, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentityCardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.identity_card_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentityCardContentBinding bind(@NonNull View rootView) {
    int id;
    // break exits this labeled block at the first null lookup while id still names the view that
    // failed. Example: if frontImage and title are both missing, the message ends in
    // id/frontImage, because frontImage is checked earlier.
    missingId: {
      id = R.id.addressLayout;
      View addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }
      // Wrapping happens right after each lookup, so item bindings are created in lookup order.
      // They are dropped if a later id turns out to be missing.
      ValidateEditTextOptionalItemBinding binding_addressLayout = ValidateEditTextOptionalItemBinding.bind(addressLayout);

      id = R.id.backImage;
      // The generic lookup's result is cast to AppCompatImageView here. A different view class
      // with this id throws ClassCastException rather than being treated as missing.
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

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

      id = R.id.frontImage;
      AppCompatImageView frontImage = ViewBindings.findChildViewById(rootView, id);
      if (frontImage == null) {
        break missingId;
      }

      id = R.id.longTermLayout;
      View longTermLayout = ViewBindings.findChildViewById(rootView, id);
      if (longTermLayout == null) {
        break missingId;
      }
      // longTermLayout is wrapped before nameLayout and numberLayout are looked up, following the
      // fixed lookup order.
      ValidateCheckOptionalItemBinding binding_longTermLayout = ValidateCheckOptionalItemBinding.bind(longTermLayout);

      id = R.id.nameLayout;
      View nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }
      ValidateEditTextItemBinding binding_nameLayout = ValidateEditTextItemBinding.bind(nameLayout);

      id = R.id.numberLayout;
      View numberLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLayout == null) {
        break missingId;
      }
      ValidateEditTextItemBinding binding_numberLayout = ValidateEditTextItemBinding.bind(numberLayout);

      // title is the final check; it is reported missing only when all eight earlier ids resolved.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All ten fields are non-null at this point. The root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new IdentityCardContentBinding((ConstraintLayout) rootView, binding_addressLayout,
          backImage, binding_effectiveDateLayout, binding_expirationDateLayout, frontImage,
          binding_longTermLayout, binding_nameLayout, binding_numberLayout, title);
    }
    // Reached only through break. getResourceName maps the failing int id to a package:id/name
    // string so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
