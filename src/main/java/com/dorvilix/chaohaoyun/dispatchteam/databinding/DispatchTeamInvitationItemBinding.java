/*
 * Binds the row layout dispatch_team_invitation_item, a ConstraintLayout with avatar and call
 * image views and text views for name, phone number, join and refuse. inflate creates the row and
 * hands its root to bind, which finds all six children by ID in a fixed order and returns a holder
 * of final references, or throws naming the first child it could not find.
 */
package com.dorvilix.chaohaoyun.dispatchteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.dispatchteam.R;
import com.dorvilix.chaohaoyun.dispatchteam.R;

public final class DispatchTeamInvitationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatImageView callView;

  /**
   * Unlike the accession row, this row exposes join and refuse under the joinView and refuseView
   * IDs.
   */
  @NonNull
  public final AppCompatTextView joinView;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView phoneNumber;

  @NonNull
  public final AppCompatTextView refuseView;

  private DispatchTeamInvitationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull AppCompatImageView callView,
      @NonNull AppCompatTextView joinView, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView phoneNumber, @NonNull AppCompatTextView refuseView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.callView = callView;
    this.joinView = joinView;
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.refuseView = refuseView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DispatchTeamInvitationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DispatchTeamInvitationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the row itself; attaching happens
    // afterward, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dispatch_team_invitation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DispatchTeamInvitationItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Lookups go avatar, callView, joinView, name, phoneNumber, refuseView; if joinView and
    // refuseView are both missing, id still holds joinView's ID when the block breaks, so only
    // joinView is named.
    missingId: {
      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.callView;
      AppCompatImageView callView = ViewBindings.findChildViewById(rootView, id);
      if (callView == null) {
        break missingId;
      }

      id = R.id.joinView;
      // A view under this ID that is not an AppCompatTextView throws ClassCastException from the
      // generic cast, not a missing-view error.
      AppCompatTextView joinView = ViewBindings.findChildViewById(rootView, id);
      if (joinView == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      AppCompatTextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.refuseView;
      AppCompatTextView refuseView = ViewBindings.findChildViewById(rootView, id);
      if (refuseView == null) {
        break missingId;
      }

      // The cast requires rootView to be the row's ConstraintLayout root.
      return new DispatchTeamInvitationItemBinding((ConstraintLayout) rootView, avatar, callView,
          joinView, name, phoneNumber, refuseView);
    }
    // Reached only through a break, so id is always the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
