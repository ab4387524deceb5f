/*
 * Binds the layout_main layout: a ConstraintLayout root with a fragment container, a
 * LocationPermissionView, a FrameLayout for the navigation bar, and two included bars. For each
 * included bar, bind finds the include's root view by id and hands it to
 * LayoutDispatchTableBarBinding.bind or LayoutTableBarBinding.bind. The resulting object therefore
 * holds nested bindings rather than raw views. Both bars are always bound, and this class changes
 * the visibility of neither.
 */
package com.dorvilix.chaohaoyun.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.driver.R;
import com.dorvilix.chaohaoyun.widget.LocationPermissionView;

public final class LayoutMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView containerView;

  @NonNull
  public final LocationPermissionView locationPermissionView;

  /**
   * Built from the view with id main_dispatch_navigation_bar, so its getRoot() is that view.
   */
  @NonNull
  public final LayoutDispatchTableBarBinding mainDispatchNavigationBar;

  @NonNull
  public final LayoutTableBarBinding mainDriverNavigationBar;

  @NonNull
  public final FrameLayout mainNavigationBarLayout;

  private LayoutMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView containerView,
      @NonNull LocationPermissionView locationPermissionView,
      @NonNull LayoutDispatchTableBarBinding mainDispatchNavigationBar,
      @NonNull LayoutTableBarBinding mainDriverNavigationBar,
      @NonNull FrameLayout mainNavigationBarLayout) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.locationPermissionView = locationPermissionView;
    this.mainDispatchNavigationBar = mainDispatchNavigationBar;
    this.mainDriverNavigationBar = mainDriverNavigationBar;
    this.mainNavigationBarLayout = mainNavigationBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, and addView does the attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.containerView;
      FragmentContainerView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.locationPermissionView;
      LocationPermissionView locationPermissionView = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionView == null) {
        break missingId;
      }

      id = R.id.main_dispatch_navigation_bar;
      // Looked up as a plain View because the nested bind does its own cast to RelativeLayout.
      View mainDispatchNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (mainDispatchNavigationBar == null) {
        break missingId;
      }
      // If a child inside the bar is missing, the nested bind throws its own NullPointerException
      // naming that child's id, before this method checks the remaining views.
      LayoutDispatchTableBarBinding binding_mainDispatchNavigationBar = LayoutDispatchTableBarBinding.bind(mainDispatchNavigationBar);

      id = R.id.main_driver_navigation_bar;
      View mainDriverNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (mainDriverNavigationBar == null) {
        break missingId;
      }
      // The same applies to the driver bar, whose root must be a LinearLayout or the nested cast
      // throws.
      LayoutTableBarBinding binding_mainDriverNavigationBar = LayoutTableBarBinding.bind(mainDriverNavigationBar);

      id = R.id.main_navigation_bar_layout;
      FrameLayout mainNavigationBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigationBarLayout == null) {
        break missingId;
      }

      return new LayoutMainBinding((ConstraintLayout) rootView, containerView,
          locationPermissionView, binding_mainDispatchNavigationBar, binding_mainDriverNavigationBar,
          mainNavigationBarLayout);
    }
    // Only ids checked directly in this method reach this line, for example
    // main_navigation_bar_layout when everything else was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
