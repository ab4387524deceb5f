/*
 * Binds the register_activity layout, whose root is a LinearLayout, by finding three included
 * sub-layouts by id and wrapping each in an IncludeInputNormalLayoutBinding. Its inflate and bind
 * follow the same flow as the login binding: inflate without attaching, optionally add the root to
 * the parent, then bind, with the first absent id reported in a NullPointerException.
 */
package com.dorvilix.chaohaoyun.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.login.R;
import com.dorvilix.chaohaoyun.login.R;

public final class RegisterActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of these three fields is a nested binding over an included layout rather than a view, so
   * callers reach the inner widgets through it.
   */
  @NonNull
  public final IncludeInputNormalLayoutBinding registerOwnerCompany;

  @NonNull
  public final IncludeInputNormalLayoutBinding registerOwnerContact;

  @NonNull
  public final IncludeInputNormalLayoutBinding registerOwnerUserName;

  private RegisterActivityBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeInputNormalLayoutBinding registerOwnerCompany,
      @NonNull IncludeInputNormalLayoutBinding registerOwnerContact,
      @NonNull IncludeInputNormalLayoutBinding registerOwnerUserName) {
    this.rootView = rootView;
    this.registerOwnerCompany = registerOwnerCompany;
    this.registerOwnerContact = registerOwnerContact;
    this.registerOwnerUserName = registerOwnerUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the login binding, the parent only supplies layout params, and parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.register_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.register_owner_company;
      View registerOwnerCompany = ViewBindings.findChildViewById(rootView, id);
      if (registerOwnerCompany == null) {
        break missingId;
      }
      // The nested bind runs as soon as its container is found, before the next lookup. Anything
      // it throws propagates directly and does not pass through the missingId message below.
      IncludeInputNormalLayoutBinding binding_registerOwnerCompany = IncludeInputNormalLayoutBinding.bind(registerOwnerCompany);

      id = R.id.register_owner_contact;
      View registerOwnerContact = ViewBindings.findChildViewById(rootView, id);
      if (registerOwnerContact == null) {
        break missingId;
      }
      IncludeInputNormalLayoutBinding binding_registerOwnerContact = IncludeInputNormalLayoutBinding.bind(registerOwnerContact);

      id = R.id.register_owner_user_name;
      View registerOwnerUserName = ViewBindings.findChildViewById(rootView, id);
      if (registerOwnerUserName == null) {
        break missingId;
      }
      IncludeInputNormalLayoutBinding binding_registerOwnerUserName = IncludeInputNormalLayoutBinding.bind(registerOwnerUserName);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RegisterActivityBinding((LinearLayout) rootView, binding_registerOwnerCompany,
          binding_registerOwnerContact, binding_registerOwnerUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
