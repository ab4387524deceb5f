/*
 * Gives typed access to the views of the activity_base layout: a LinearLayout root, the fragment
 * container fcvContent, and the included toolbar wrapped in its own LayoutCommonToolbarBinding.
 * Both inflate overloads build the layout and pass its root to bind, which finds every required
 * child by id. If a child is missing, bind fails at once and names that id. Callers then read the
 * public final fields instead of looking views up again.
 */
package com.dorvilix.chaohaoyun.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.transport.R;
import com.dorvilix.chaohaoyun.transport.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fcvContent;

  /**
   * Bound through LayoutCommonToolbarBinding.bind, so the toolbar's own children are reached
   * through this object's fields rather than by ids in this class.
   */
  @NonNull
  public final LayoutCommonToolbarBinding toolbar;

  private ActivityBaseBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fcvContent, @NonNull LayoutCommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.fcvContent = fcvContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach forced to false so the inflater can use the parent's layout
    // params without adding the view. Attaching is done here instead, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fcv_content;
      FragmentContainerView fcvContent = ViewBindings.findChildViewById(rootView, id);
      if (fcvContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is the root of an included layout, which the nested
      // binding then resolves.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutCommonToolbarBinding binding_toolbar = LayoutCommonToolbarBinding.bind(toolbar);

      // Casts the given root, so bind only accepts the LinearLayout root of this layout; any other
      // root type throws ClassCastException.
      return new ActivityBaseBinding((LinearLayout) rootView, fcvContent, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
