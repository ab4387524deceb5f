/*
 * Exposes the validate_identity_info_two_item layout as a pair of text-intent item bindings
 * separated by a single divider view. Callers either inflate it or pass an existing root to bind.
 * bind resolves firstLayout, line and secondLayout in that order and returns an object that keeps
 * those references for its lifetime.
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

public final class ValidateIdentityInfoTwoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ValidateTextIntentItemBinding firstLayout;

  @NonNull
  public final View line;

  @NonNull
  public final ValidateTextIntentItemBinding secondLayout;

  private ValidateIdentityInfoTwoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ValidateTextIntentItemBinding firstLayout, @NonNull View line,
      @NonNull ValidateTextIntentItemBinding secondLayout) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.line = line;
    this.secondLayout = secondLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which is the view to attach or set as
    // content.
    return rootView;
  }

  @NonNull
  public static ValidateIdentityInfoTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and the caller
    // decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidateIdentityInfoTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.validate_identity_info_two_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidateIdentityInfoTwoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Because id is overwritten before each lookup, after a break it always holds the id that
    // failed. If firstLayout and secondLayout were both absent, the message would name
    // firstLayout, since it is checked first.
    missingId: {
      id = R.id.firstLayout;
      View firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }
      ValidateTextIntentItemBinding binding_firstLayout = ValidateTextIntentItemBinding.bind(firstLayout);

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
      ValidateTextIntentItemBinding binding_secondLayout = ValidateTextIntentItemBinding.bind(secondLayout);

      return new ValidateIdentityInfoTwoItemBinding((ConstraintLayout) rootView, binding_firstLayout,
          line, binding_secondLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
