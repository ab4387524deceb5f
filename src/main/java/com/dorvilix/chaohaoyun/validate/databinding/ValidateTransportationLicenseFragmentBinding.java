/*
 * Binds the transportation-license fragment layout. inflate builds the view tree from
 * R.layout.validate_transportation_license_fragment and passes it to bind. bind finds four
 * included sub-layouts by id, wraps each in its own binding type, and stores them with the
 * ConstraintLayout root. businessCertLayout and infoLayout share one binding type, so each holds
 * its own separate licenseNumber item. The object keeps only these final references and no other
 * state.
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

public final class ValidateTransportationLicenseFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ValidateBottomLayoutBinding bottomLayout;

  @NonNull
  public final ValidateTransportationLicenseInfoLayoutBinding businessCertLayout;

  @NonNull
  public final ValidatePhotoLayoutBinding imageLayout;

  @NonNull
  public final ValidateTransportationLicenseInfoLayoutBinding infoLayout;

  private ValidateTransportationLicenseFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ValidateBottomLayoutBinding bottomLayout,
      @NonNull ValidateTransportationLicenseInfoLayoutBinding businessCertLayout,
      @NonNull ValidatePhotoLayoutBinding imageLayout,
      @NonNull ValidateTransportationLicenseInfoLayoutBinding infoLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.businessCertLayout = businessCertLayout;
    this.imageLayout = imageLayout;
    this.infoLayout = infoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidateTransportationLicenseFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand with a null parent, so the root comes back detached and without parent layout
    // params, and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidateTransportationLicenseFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so the parent only supplies layout params and
    // attaching is done explicitly below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.validate_transportation_license_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidateTransportationLicenseFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup stores its id in id before searching, so a break always reports the view that
    // was absent. When several are missing, this order decides which one is named.
    missingId: {
      id = R.id.bottomLayout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // Binding the included layout runs that binding's own lookups now, so a view missing inside
      // bottomLayout fails there, before the later ids here are checked.
      ValidateBottomLayoutBinding binding_bottomLayout = ValidateBottomLayoutBinding.bind(bottomLayout);

      id = R.id.businessCertLayout;
      View businessCertLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessCertLayout == null) {
        break missingId;
      }
      ValidateTransportationLicenseInfoLayoutBinding binding_businessCertLayout = ValidateTransportationLicenseInfoLayoutBinding.bind(businessCertLayout);

      id = R.id.imageLayout;
      View imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }
      ValidatePhotoLayoutBinding binding_imageLayout = ValidatePhotoLayoutBinding.bind(imageLayout);

      id = R.id.infoLayout;
      View infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }
      ValidateTransportationLicenseInfoLayoutBinding binding_infoLayout = ValidateTransportationLicenseInfoLayoutBinding.bind(infoLayout);

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all four children were found.
      return new ValidateTransportationLicenseFragmentBinding((ConstraintLayout) rootView,
          binding_bottomLayout, binding_businessCertLayout, binding_imageLayout,
          binding_infoLayout);
    }
    // Reached only through a break. It turns the numeric id into its resource name for the
    // message, e.g. a name ending in id/imageLayout when bottomLayout and businessCertLayout exist
    // but imageLayout does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
