/*
 * Binds the qualification-licence fragment layout: the bottom bar with its confirm button, the
 * photo block and the info block with the number and due-date rows, each an included layout
 * wrapped in its own binding, under a ConstraintLayout root.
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

/**
 * View binding for the validate_qualification_license_fragment layout. Each public field holds the
 * binding of an included layout, built once in bind and never reassigned.
 */
public final class ValidateQualificationLicenseFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ValidateBottomLayoutBinding bottomLayout;

  @NonNull
  public final ValidatePhotoLayoutBinding imageLayout;

  @NonNull
  public final ValidateLicenseInfoLayoutBinding infoLayout;

  /**
   * Private, so instances come only from bind, and only after every child has been found and
   * bound.
   */
  private ValidateQualificationLicenseFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ValidateBottomLayoutBinding bottomLayout,
      @NonNull ValidatePhotoLayoutBinding imageLayout,
      @NonNull ValidateLicenseInfoLayoutBinding infoLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.imageLayout = imageLayout;
    this.infoLayout = infoLayout;
  }

  /**
   * Returns the root with the ConstraintLayout type that bind cast it to, narrowing ViewBinding's
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachToParent false, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ValidateQualificationLicenseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidateQualificationLicenseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so the parent still supplies layout
    // params. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.validate_qualification_license_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidateQualificationLicenseFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so at a break it holds the id of the view that was not found.
    missingId: {
      id = R.id.bottomLayout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as the view is found. It can throw its own error before
      // imageLayout is looked up.
      ValidateBottomLayoutBinding binding_bottomLayout = ValidateBottomLayoutBinding.bind(bottomLayout);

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
      ValidateLicenseInfoLayoutBinding binding_infoLayout = ValidateLicenseInfoLayoutBinding.bind(infoLayout);

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ValidateQualificationLicenseFragmentBinding((ConstraintLayout) rootView, binding_bottomLayout, binding_imageLayout, binding_infoLayout);
    }
    // For example, with no infoLayout child the message ends in the resource name of
    // R.id.infoLayout, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
