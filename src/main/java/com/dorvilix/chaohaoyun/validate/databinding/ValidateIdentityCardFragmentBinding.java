/*
 * Wraps the identity-card fragment layout, giving typed access to its ConstraintLayout root, a
 * nested ValidateBottomLayoutBinding and a FragmentContainerView. Both inflate overloads finish in
 * bind. bind finds the bottom layout, binds its inner views, then finds the container, and it
 * throws naming the first id it cannot find.
 */
package com.dorvilix.chaohaoyun.validate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.validate.R;

public final class ValidateIdentityCardFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ValidateBottomLayoutBinding bottomLayout;

  @NonNull
  public final FragmentContainerView container;

  private ValidateIdentityCardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ValidateBottomLayoutBinding bottomLayout,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidateIdentityCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so nothing is added to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidateIdentityCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies its layout params only; the branch below attaches,
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.validate_identity_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidateIdentityCardFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The bottom layout's own required views are checked here, before the container lookup.
      ValidateBottomLayoutBinding binding_bottomLayout = ValidateBottomLayoutBinding.bind(bottomLayout);

      id = R.id.container;
      // The container must be a FragmentContainerView; another view type under this id fails on
      // the cast instead of the missing-view error.
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; a differently rooted layout fails here.
      return new ValidateIdentityCardFragmentBinding((ConstraintLayout) rootView, binding_bottomLayout,
          container);
    }
    // id is the last one tried, R.id.bottomLayout or R.id.container, and its resource name goes
    // into the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
