/*
 * Wraps the inflated driving-license fragment layout, giving typed access to its ConstraintLayout
 * root, the bottom area as a nested ValidateBottomLayoutBinding, and a FragmentContainerView. Both
 * inflate overloads end in bind, which looks up each required child by id under the root and stops
 * with an error naming the first one that is absent.
 */
package com.dorvilix.chaohaoyun.validate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.validate.R;

public final class ValidateDrivingLicenseFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ValidateBottomLayoutBinding bottomLayout;

  @NonNull
  public final FragmentContainerView container;

  private ValidateDrivingLicenseFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ValidateBottomLayoutBinding bottomLayout,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidateDrivingLicenseFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is returned detached and its layout params are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidateDrivingLicenseFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; addView below is the only place the root joins the
    // parent, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.validate_driving_license_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidateDrivingLicenseFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      // The bottom layout is found and bound as its own binding before the container is looked
      // for, so a fault inside the bottom layout is reported first.
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      ValidateBottomLayoutBinding binding_bottomLayout = ValidateBottomLayoutBinding.bind(bottomLayout);

      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ValidateDrivingLicenseFragmentBinding((ConstraintLayout) rootView, binding_bottomLayout,
          container);
    }
    // id still holds the last id tried; if only the container was absent, it is R.id.container,
    // and the message carries that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
