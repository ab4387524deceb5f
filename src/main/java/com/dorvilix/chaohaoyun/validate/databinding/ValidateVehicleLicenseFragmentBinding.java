/*
 * Binds the vehicle-license fragment layout, R.layout.validate_vehicle_license_fragment, which
 * holds two FragmentContainerView slots, affiliationFragment and container, plus an included
 * bottom bar. bind checks those ids in that order, wraps only bottomLayout in
 * ValidateBottomLayoutBinding, and passes the two container views through unchanged. Nothing here
 * fills the containers with fragments.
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

public final class ValidateVehicleLicenseFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView affiliationFragment;

  @NonNull
  public final ValidateBottomLayoutBinding bottomLayout;

  @NonNull
  public final FragmentContainerView container;

  private ValidateVehicleLicenseFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView affiliationFragment,
      @NonNull ValidateBottomLayoutBinding bottomLayout, @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.affiliationFragment = affiliationFragment;
    this.bottomLayout = bottomLayout;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidateVehicleLicenseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no parent layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidateVehicleLicenseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached on purpose, with attaching done below. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.validate_vehicle_license_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidateVehicleLicenseFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.affiliationFragment;
      FragmentContainerView affiliationFragment = ViewBindings.findChildViewById(rootView, id);
      if (affiliationFragment == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // bottomLayout is bound before container is looked up, so a fault inside the bottom bar
      // surfaces first.
      ValidateBottomLayoutBinding binding_bottomLayout = ValidateBottomLayoutBinding.bind(bottomLayout);

      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise this cast throws after all children
      // were found.
      return new ValidateVehicleLicenseFragmentBinding((ConstraintLayout) rootView,
          affiliationFragment, binding_bottomLayout, container);
    }
    // Names the first missing id, e.g. a name ending in id/container when only container is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
