/*
 * Wraps an inflated take-order activity layout whose root is a LinearLayout and holds typed
 * references to a bottom button bar, a fragment container and a toolbar. The inflate overloads
 * build the view tree and pass it to bind. bind looks up each required child by id in a fixed
 * order and wraps the bottom bar and toolbar in their own binding objects. Callers use getRoot as
 * the content view and reach children through the public final fields, which never change after
 * construction.
 */
package com.dorvilix.chaohaoyun.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonBottomButtonBinding;
import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.container.R;
import com.dorvilix.chaohaoyun.container.R;

public final class ActivityContainerTakeOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included bottom layout, so its children are reached as bottom fields
   * instead of by id lookups.
   */
  @NonNull
  public final LayoutCommonBottomButtonBinding bottom;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final LayoutCommonToolbarBinding toolbar;

  private ActivityContainerTakeOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonBottomButtonBinding bottom,
      @NonNull FragmentContainerView navHostFragment, @NonNull LayoutCommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.navHostFragment = navHostFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContainerTakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContainerTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so bind always receives the inflated root rather
    // than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_container_take_order, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContainerTakeOrderBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    // The checks run bottom, nav_host_fragment, toolbar, so when several views are absent only the
    // first is reported.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // The included root goes to the nested bind, which can throw its own missing-view error for
      // children inside the bottom layout.
      LayoutCommonBottomButtonBinding binding_bottom = LayoutCommonBottomButtonBinding.bind(bottom);

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutCommonToolbarBinding binding_toolbar = LayoutCommonToolbarBinding.bind(toolbar);

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityContainerTakeOrderBinding((LinearLayout) rootView, binding_bottom, navHostFragment,
          binding_toolbar);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
