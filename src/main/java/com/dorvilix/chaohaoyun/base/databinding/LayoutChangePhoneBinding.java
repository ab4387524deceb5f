/*
 * Binds the layout_change_phone tree: a LinearLayout root with a FragmentContainerView and two
 * included layouts, a bottom button bar and a toolbar. bind resolves bottom, the fragment
 * container and toolbar in that order. Each include becomes its own nested binding as soon as it
 * is found. inflate creates the tree and hands it to bind.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;
import com.dorvilix.chaohaoyun.base.R;

public final class LayoutChangePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonBottomButtonBinding bottom;

  /**
   * Exposed so callers can reach the fragment container. This binding does not place any fragment
   * in it.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final LayoutCommonToolbarBinding toolbar;

  private LayoutChangePhoneBinding(@NonNull LinearLayout rootView,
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
  public static LayoutChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangePhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // The bottom binding is built before the later lookups. If nav_host_fragment or toolbar is
      // missing, this nested binding is created and then dropped by the throw.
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

      // The root cast requires a LinearLayout; a root of another type fails here with
      // ClassCastException.
      return new LayoutChangePhoneBinding((LinearLayout) rootView, binding_bottom, navHostFragment,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
