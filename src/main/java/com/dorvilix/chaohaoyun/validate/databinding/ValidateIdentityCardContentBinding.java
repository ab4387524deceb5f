/*
 * Binds the identity-card content layout: back and front AppCompatImageViews, name and number rows
 * bound as ValidateEditTextItemBinding, and a TextView title, all under a ConstraintLayout root.
 * bind looks up backImage, frontImage, nameLayout, numberLayout and title in that order. It binds
 * each row's inner views before going on and throws with the resource name of the first absent id.
 * Both inflate overloads end in bind.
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

public final class ValidateIdentityCardContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView frontImage;

  @NonNull
  public final ValidateEditTextItemBinding nameLayout;

  @NonNull
  public final ValidateEditTextItemBinding numberLayout;

  @NonNull
  public final TextView title;

  private ValidateIdentityCardContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImage, @NonNull AppCompatImageView frontImage,
      @NonNull ValidateEditTextItemBinding nameLayout,
      @NonNull ValidateEditTextItemBinding numberLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.frontImage = frontImage;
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
  public static ValidateIdentityCardContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and no attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidateIdentityCardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the branch below adds the root and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.validate_identity_card_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidateIdentityCardContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.backImage;
      // Image views are taken as AppCompatImageView directly, so a different view type under these
      // ids fails on the cast rather than as a missing view.
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.frontImage;
      AppCompatImageView frontImage = ViewBindings.findChildViewById(rootView, id);
      if (frontImage == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      View nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }
      // The name row is fully bound here, including its own content, redStar and title checks,
      // before the number row is looked up.
      ValidateEditTextItemBinding binding_nameLayout = ValidateEditTextItemBinding.bind(nameLayout);

      id = R.id.numberLayout;
      View numberLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLayout == null) {
        break missingId;
      }
      // The number row gets a separate ValidateEditTextItemBinding bound to its own root, so its
      // children resolve apart from the name row's.
      ValidateEditTextItemBinding binding_numberLayout = ValidateEditTextItemBinding.bind(numberLayout);

      id = R.id.title;
      // This title lookup runs under this layout's root, not inside either row's binding.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type fails even when all five children
      // were found.
      return new ValidateIdentityCardContentBinding((ConstraintLayout) rootView, backImage,
          frontImage, binding_nameLayout, binding_numberLayout, title);
    }
    // For example, if only numberLayout is absent, id is R.id.numberLayout and the message names
    // it, after both images and the name row were already resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
