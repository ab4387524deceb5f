/*
 * Gives typed access to the authentication_fragment layout: a nested info item wrapped in its own
 * binding class, and a tip text view. Both inflate overloads end in bind, so the same checks run
 * however the layout is created. bind looks up each required child in a fixed order and stops at
 * the first one missing. It throws with that id's resource name, so a returned instance always has
 * every field set.
 */
package com.dorvilix.chaohaoyun.validate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.validate.R;

public final class AuthenticationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ValidateIdentityInfoTwoItemBinding infoLayout;

  @NonNull
  public final AppCompatTextView tipView;

  private AuthenticationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ValidateIdentityInfoTwoItemBinding infoLayout,
      @NonNull AppCompatTextView tipView) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the inflated root takes no layout params from a container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.authentication_fragment, parent, false);
    // The parent argument was only used for layout params during inflation; adding the view
    // happens here, and it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthenticationFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if both infoLayout and tipView are absent, the error names
      // infoLayout.
      id = R.id.infoLayout;
      View infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }
      // The included layout's root view goes to its own binding class. infoLayout therefore
      // exposes that item's typed fields rather than a plain View.
      ValidateIdentityInfoTwoItemBinding binding_infoLayout = ValidateIdentityInfoTwoItemBinding.bind(infoLayout);

      id = R.id.tipView;
      AppCompatTextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; casting to ConstraintLayout throws
      // ClassCastException if the root has another type.
      return new AuthenticationFragmentBinding((ConstraintLayout) rootView, binding_infoLayout,
          tipView);
    }
    // Reached only through break. getResourceName turns the failing int id into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
