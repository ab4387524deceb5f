/*
 * Binds the publish screen layout, which has a toolbar, a fragment container for navigation and a
 * bar with previous and next buttons. bind resolves each child by id in order and builds a nested
 * LayoutCommonToolbarBinding for the included toolbar. Callers reach the toolbar's own views
 * through that nested binding rather than through a View field. If any required id cannot be
 * found, binding stops with a NullPointerException naming it.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.source.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutPublishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final MaterialButton actionNext;

  @NonNull
  public final MaterialButton actionPrevious;

  /**
   * Bound from R.id.nav_host_fragment; the field name is derived from that id, so searches by id
   * must use the underscored form.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Holds a binding object rather than a view, built by passing the included toolbar root to
   * LayoutCommonToolbarBinding.bind.
   */
  @NonNull
  public final LayoutCommonToolbarBinding toolbar;

  private LayoutPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull MaterialButton actionNext,
      @NonNull MaterialButton actionPrevious, @NonNull FragmentContainerView navHostFragment,
      @NonNull LayoutCommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.actionNext = actionNext;
    this.actionPrevious = actionPrevious;
    this.navHostFragment = navHostFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only consulted for layout params during inflation; it is mutated only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.actionNext;
      MaterialButton actionNext = ViewBindings.findChildViewById(rootView, id);
      if (actionNext == null) {
        break missingId;
      }

      id = R.id.actionPrevious;
      MaterialButton actionPrevious = ViewBindings.findChildViewById(rootView, id);
      if (actionPrevious == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, since its children are resolved by the nested binding rather
      // than here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar root was found. Any exception the nested bind throws is not
      // caught here and leaves this method unchanged, bypassing the error path below.
      LayoutCommonToolbarBinding binding_toolbar = LayoutCommonToolbarBinding.bind(toolbar);

      return new LayoutPublishBinding((ConstraintLayout) rootView, actionLayout, actionNext,
          actionPrevious, navHostFragment, binding_toolbar);
    }
    // Reached only from the breaks above, never from a failure inside the nested toolbar binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
