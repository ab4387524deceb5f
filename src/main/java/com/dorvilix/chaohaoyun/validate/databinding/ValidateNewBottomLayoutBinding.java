/*
 * Wraps the validate_new_bottom_layout bar so callers can attach listeners to its confirm and skip
 * text views without searching by id. bind is the single place the children are resolved: it
 * requires confirm, then skip, and both inflate overloads end there.
 */
package com.dorvilix.chaohaoyun.validate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.validate.R;

public final class ValidateNewBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final AppCompatTextView skip;

  private ValidateNewBottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView confirm, @NonNull AppCompatTextView skip) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.skip = skip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidateNewBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidateNewBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so it receives parent-specific layout
    // params. It is then added only when attachToParent is true, and parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.validate_new_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidateNewBottomLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.confirm;
      AppCompatTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.skip;
      // Reached only when confirm was found, so a layout lacking both views reports confirm, not
      // skip.
      AppCompatTextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // The root is cast rather than checked, so this binding requires the layout's top view to be
      // a ConstraintLayout.
      return new ValidateNewBottomLayoutBinding((ConstraintLayout) rootView, confirm, skip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
