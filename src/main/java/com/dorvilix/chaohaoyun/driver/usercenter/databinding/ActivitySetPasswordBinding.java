/*
 * Binds the activity_set_password layout, which holds a button, a fragment container and an
 * included common toolbar. inflate builds the views and hands the root to bind. bind fetches each
 * child by id in field order and throws a NullPointerException naming the first id that is absent.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.driver.usercenter.R;

public final class ActivitySetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOperate;

  /**
   * A FragmentContainerView; the binding holds only the container, not any fragment it hosts.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Wrapped in LayoutCommonToolbarBinding, so toolbar children are reached through that binding
   * rather than this class.
   */
  @NonNull
  public final LayoutCommonToolbarBinding toolbar;

  private ActivitySetPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnOperate,
      @NonNull FragmentContainerView navHostFragment, @NonNull LayoutCommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnOperate = btnOperate;
    this.navHostFragment = navHostFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attaching is done separately below so the
    // returned view is the layout root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_operate;
      Button btnOperate = ViewBindings.findChildViewById(rootView, id);
      if (btnOperate == null) {
        break missingId;
      }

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
      // The nested binding is created only after the toolbar view is found, so a missing toolbar
      // id is reported as the toolbar id itself.
      LayoutCommonToolbarBinding binding_toolbar = LayoutCommonToolbarBinding.bind(toolbar);

      return new ActivitySetPasswordBinding((LinearLayout) rootView, btnOperate, navHostFragment,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
