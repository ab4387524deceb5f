/*
 * Binds validate_license_info_layout, which pairs an edit-text item row with a required text item
 * row under a divider. The two rows use different child binding types: ValidateEditTextItemBinding
 * for the first and ValidateTextRequiredItemBinding for the second. Lookups run firstLayout, line,
 * secondLayout, and the first absent id ends bind with an exception.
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

public final class ValidateLicenseInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ValidateEditTextItemBinding firstLayout;

  @NonNull
  public final View line;

  @NonNull
  public final ValidateTextRequiredItemBinding secondLayout;

  private ValidateLicenseInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ValidateEditTextItemBinding firstLayout, @NonNull View line,
      @NonNull ValidateTextRequiredItemBinding secondLayout) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.line = line;
    this.secondLayout = secondLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidateLicenseInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attach; the root comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidateLicenseInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.validate_license_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidateLicenseInfoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.firstLayout;
      View firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }
      ValidateEditTextItemBinding binding_firstLayout = ValidateEditTextItemBinding.bind(firstLayout);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      View secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }
      // The second row is bound with a different item binding than the first, so its fields come
      // from ValidateTextRequiredItemBinding, not from the edit-text item type.
      ValidateTextRequiredItemBinding binding_secondLayout = ValidateTextRequiredItemBinding.bind(secondLayout);

      return new ValidateLicenseInfoLayoutBinding((ConstraintLayout) rootView, binding_firstLayout,
          line, binding_secondLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix plus the resource name forms the message; for example, a missing line view yields
    // text ending in id/line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
