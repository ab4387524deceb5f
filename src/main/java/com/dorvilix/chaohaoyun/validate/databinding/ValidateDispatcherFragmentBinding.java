/*
 * Binds a ConstraintLayout root that holds a tip TextView, a FragmentContainerView under
 * identityCardFragment, and an embedded bottom bar wrapped in ValidateBottomLayoutBinding. bind
 * resolves bottomLayout first and binds it at once, then the fragment container, then tip. It
 * builds the instance only after all three succeed.
 */
package com.dorvilix.chaohaoyun.validate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.validate.R;

public final class ValidateDispatcherFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Reuses the bottom bar binding, so its views are reached as bottomLayout.cbAgree and
   * bottomLayout.confirm.
   */
  @NonNull
  public final ValidateBottomLayoutBinding bottomLayout;

  /**
   * Only the container view is held. This binding does not touch any fragment placed in it, so
   * fragment setup stays with the caller.
   */
  @NonNull
  public final FragmentContainerView identityCardFragment;

  @NonNull
  public final TextView tip;

  private ValidateDispatcherFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ValidateBottomLayoutBinding bottomLayout,
      @NonNull FragmentContainerView identityCardFragment, @NonNull TextView tip) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.identityCardFragment = identityCardFragment;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidateDispatcherFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidateDispatcherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.validate_dispatcher_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidateDispatcherFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The nested bind looks up cbAgree and confirm under the found view. If either is missing it
      // throws naming that inner id, before identityCardFragment or tip is checked.
      ValidateBottomLayoutBinding binding_bottomLayout = ValidateBottomLayoutBinding.bind(bottomLayout);

      id = R.id.identityCardFragment;
      FragmentContainerView identityCardFragment = ViewBindings.findChildViewById(rootView, id);
      if (identityCardFragment == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      return new ValidateDispatcherFragmentBinding((ConstraintLayout) rootView,
          binding_bottomLayout, identityCardFragment, tip);
    }
    // For example, with bottomLayout present but tip absent, id holds R.id.tip at the break and
    // the exception names tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
