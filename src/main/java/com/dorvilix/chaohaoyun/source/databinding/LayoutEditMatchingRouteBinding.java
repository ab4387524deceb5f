/*
 * Wraps one inflated route editing layout, exposing its loading and unloading address text views
 * and bindings for an included toolbar and bottom button block. Both inflate overloads end in
 * bind. bind looks up the ids in order and binds each included block right after finding it. It
 * constructs the instance only when all four ids are present, and otherwise throws with the name
 * of the first missing one.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonBottomButtonBinding;
import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.source.R;

public final class LayoutEditMatchingRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the included bottom block, created by bind from the view with id bottom.
   */
  @NonNull
  public final LayoutCommonBottomButtonBinding bottom;

  @NonNull
  public final AppCompatTextView loadingAddress;

  /**
   * Nested binding over the included toolbar block, created from the view with id toolbar after
   * loadingAddress has been found.
   */
  @NonNull
  public final LayoutCommonToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView unloadingAddress;

  private LayoutEditMatchingRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonBottomButtonBinding bottom, @NonNull AppCompatTextView loadingAddress,
      @NonNull LayoutCommonToolbarBinding toolbar, @NonNull AppCompatTextView unloadingAddress) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.loadingAddress = loadingAddress;
    this.toolbar = toolbar;
    this.unloadingAddress = unloadingAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditMatchingRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditMatchingRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_edit_matching_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditMatchingRouteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run bottom, loadingAddress, toolbar, unloadingAddress, and id is set before each. So
    // if toolbar is absent, the message names toolbar and unloadingAddress is never checked.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // Binding the included block can throw for its own missing views before loadingAddress is
      // looked up.
      LayoutCommonBottomButtonBinding binding_bottom = LayoutCommonBottomButtonBinding.bind(bottom);

      id = R.id.loadingAddress;
      AppCompatTextView loadingAddress = ViewBindings.findChildViewById(rootView, id);
      if (loadingAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutCommonToolbarBinding binding_toolbar = LayoutCommonToolbarBinding.bind(toolbar);

      id = R.id.unloadingAddress;
      AppCompatTextView unloadingAddress = ViewBindings.findChildViewById(rootView, id);
      if (unloadingAddress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutEditMatchingRouteBinding((ConstraintLayout) rootView, binding_bottom,
          loadingAddress, binding_toolbar, unloadingAddress);
    }
    // Reached only via a break, with id still holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
