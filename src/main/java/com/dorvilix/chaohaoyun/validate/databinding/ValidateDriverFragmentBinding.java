/*
 * Binds a ConstraintLayout root with six FragmentContainerViews, a tip TextView, and two embedded
 * layouts wrapped in ValidateBottomLayoutBinding and JoinDispatchTeamItemBinding. bind walks the
 * nine ids in alphabetical field order, binds each embedded view as soon as it is found, and calls
 * the private constructor only when all of them succeed. The instance just keeps these references;
 * filling the containers with fragments and reacting to the bottom bar are left to whoever holds
 * it.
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

public final class ValidateDriverFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView affiliationFragment;

  @NonNull
  public final FragmentContainerView bankCardFragment;

  /**
   * This is the same bottom bar binding the dispatcher layout uses, so code written against
   * bottomLayout.cbAgree and bottomLayout.confirm works for both.
   */
  @NonNull
  public final ValidateBottomLayoutBinding bottomLayout;

  @NonNull
  public final FragmentContainerView drivingLicenseFragment;

  @NonNull
  public final FragmentContainerView identityCardFragment;

  /**
   * Built from the view under R.id.joinTeamItem through JoinDispatchTeamItemBinding.bind, and its
   * inner views are reached through that object.
   */
  @NonNull
  public final JoinDispatchTeamItemBinding joinTeamItem;

  @NonNull
  public final FragmentContainerView qualificationFragment;

  @NonNull
  public final TextView tip;

  @NonNull
  public final FragmentContainerView vehicleLicenseFragment;

  private ValidateDriverFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView affiliationFragment,
      @NonNull FragmentContainerView bankCardFragment,
      @NonNull ValidateBottomLayoutBinding bottomLayout,
      @NonNull FragmentContainerView drivingLicenseFragment,
      @NonNull FragmentContainerView identityCardFragment,
      @NonNull JoinDispatchTeamItemBinding joinTeamItem,
      @NonNull FragmentContainerView qualificationFragment, @NonNull TextView tip,
      @NonNull FragmentContainerView vehicleLicenseFragment) {
    this.rootView = rootView;
    this.affiliationFragment = affiliationFragment;
    this.bankCardFragment = bankCardFragment;
    this.bottomLayout = bottomLayout;
    this.drivingLicenseFragment = drivingLicenseFragment;
    this.identityCardFragment = identityCardFragment;
    this.joinTeamItem = joinTeamItem;
    this.qualificationFragment = qualificationFragment;
    this.tip = tip;
    this.vehicleLicenseFragment = vehicleLicenseFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidateDriverFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidateDriverFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, even when attaching. Passing true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.validate_driver_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidateDriverFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.affiliationFragment;
      FragmentContainerView affiliationFragment = ViewBindings.findChildViewById(rootView, id);
      if (affiliationFragment == null) {
        break missingId;
      }

      id = R.id.bankCardFragment;
      FragmentContainerView bankCardFragment = ViewBindings.findChildViewById(rootView, id);
      if (bankCardFragment == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The bottom bar lookups run here, third in the sequence. A missing cbAgree or confirm
      // throws from the nested bind and names that inner id, before drivingLicenseFragment is
      // looked up.
      ValidateBottomLayoutBinding binding_bottomLayout = ValidateBottomLayoutBinding.bind(bottomLayout);

      id = R.id.drivingLicenseFragment;
      FragmentContainerView drivingLicenseFragment = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenseFragment == null) {
        break missingId;
      }

      id = R.id.identityCardFragment;
      FragmentContainerView identityCardFragment = ViewBindings.findChildViewById(rootView, id);
      if (identityCardFragment == null) {
        break missingId;
      }

      id = R.id.joinTeamItem;
      View joinTeamItem = ViewBindings.findChildViewById(rootView, id);
      if (joinTeamItem == null) {
        break missingId;
      }
      // The team item is bound right after it is found, so a failure inside it surfaces before
      // qualificationFragment, tip and vehicleLicenseFragment are checked.
      JoinDispatchTeamItemBinding binding_joinTeamItem = JoinDispatchTeamItemBinding.bind(joinTeamItem);

      id = R.id.qualificationFragment;
      FragmentContainerView qualificationFragment = ViewBindings.findChildViewById(rootView, id);
      if (qualificationFragment == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.vehicleLicenseFragment;
      FragmentContainerView vehicleLicenseFragment = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLicenseFragment == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameter list, which matches the lookup order.
      // The two embedded views are passed as their bindings, not as raw views.
      return new ValidateDriverFragmentBinding((ConstraintLayout) rootView,
          affiliationFragment, bankCardFragment, binding_bottomLayout, drivingLicenseFragment,
          identityCardFragment, binding_joinTeamItem, qualificationFragment, tip,
          vehicleLicenseFragment);
    }
    // If both bankCardFragment and tip are absent, the break happens at bankCardFragment, the
    // second lookup, so only bankCardFragment is named. tip is reported only after
    // bankCardFragment is present again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
