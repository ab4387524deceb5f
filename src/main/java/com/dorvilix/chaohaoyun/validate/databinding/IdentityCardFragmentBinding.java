/*
 * Holds typed references to the views of the identity_card_fragment layout: two images, a title
 * and five nested item bindings for the name, number, effective date, expiration date and
 * long-term entries. Both inflate methods end in bind, which looks up every required child by id
 * and either builds the object or throws. Because the constructor is private and bind rejects any
 * missing view, every public field is non-null once an instance exists. The nested bindings arrive
 * already bound to their included sub-views.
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
import com.dorvilix.chaohaoyun.validate.R;

public final class IdentityCardFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * nameLayout and numberLayout share one item binding type, each bound to a different included
   * view.
   */
  @NonNull
  public final ValidateEditTextItemBinding nameLayout;

  @NonNull
  public final ValidateEditTextItemBinding numberLayout;

  @NonNull
  public final TextView title;

  private IdentityCardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImage, @NonNull ValidateTextRequiredItemBinding effectiveDateLayout,
      @NonNull ValidateTextOptionalItemBinding expirationDateLayout,
      @NonNull AppCompatImageView frontImage, @NonNull ValidateCheckOptionalItemBinding longTermLayout,
      @NonNull ValidateEditTextItemBinding nameLayout, @NonNull ValidateEditTextItemBinding numberLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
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
  public static IdentityCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentityCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so inflate returns the new root rather than the
    // parent, which is what bind needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.identity_card_fragment, parent, false);
    // Attaching with a null parent fails at addView, so a parent is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentityCardFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the shared throw below, and id still
    // holds the id being looked up, so the message names the first missing view in this order.
    missingId: {
      id = R.id.backImage;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.effectiveDateLayout;
      // Included layouts are found as a plain View and then wrapped by their own bind, which can
      // throw for views missing inside the include.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout raises
      // ClassCastException even when every child was found.
      return new IdentityCardFragmentBinding((ConstraintLayout) rootView, backImage,
          binding_effectiveDateLayout, binding_expirationDateLayout, frontImage,
          binding_longTermLayout, binding_nameLayout, binding_numberLayout, title);
    }
    // Reached only through a break; for example, if effectiveDateLayout is absent, id equals
    // R.id.effectiveDateLayout and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
