/*
 * Binds the row layout dispatch_team_accession_item, a ConstraintLayout with avatar and call image
 * views plus text views for name, phone number, title, agreement and the join, applied and exit
 * actions. inflate creates the row and passes its root to bind, which resolves all nine children
 * in a fixed order and returns a holder of final references. A row missing any of these children
 * never yields a binding; bind throws instead.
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

public final class DispatchTeamAccessionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView agreement;

  @NonNull
  public final AppCompatTextView applied;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatImageView callView;

  @NonNull
  public final AppCompatTextView exit;

  @NonNull
  public final AppCompatTextView join;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView phoneNumber;

  @NonNull
  public final AppCompatTextView title;

  private DispatchTeamAccessionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView agreement, @NonNull AppCompatTextView applied,
      @NonNull AppCompatImageView avatar, @NonNull AppCompatImageView callView,
      @NonNull AppCompatTextView exit, @NonNull AppCompatTextView join,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView phoneNumber,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.applied = applied;
    this.avatar = avatar;
    this.callView = callView;
    this.exit = exit;
    this.join = join;
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DispatchTeamAccessionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DispatchTeamAccessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so inflate returns the row itself, not parent; when
    // attachToParent is true the row is added here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dispatch_team_accession_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DispatchTeamAccessionItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Lookups go agreement, applied, avatar, callView, exit, join, name, phoneNumber, title; the
    // first null ends the block, so if avatar and title are both missing only avatar is reported.
    missingId: {
      id = R.id.agreement;
      AppCompatTextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.applied;
      AppCompatTextView applied = ViewBindings.findChildViewById(rootView, id);
      if (applied == null) {
        break missingId;
      }

      id = R.id.avatar;
      // The generic result is cast to the declared local type, so a view under this ID that is not
      // an AppCompatImageView throws ClassCastException here instead of yielding null.
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.callView;
      AppCompatImageView callView = ViewBindings.findChildViewById(rootView, id);
      if (callView == null) {
        break missingId;
      }

      id = R.id.exit;
      AppCompatTextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.join;
      AppCompatTextView join = ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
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

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires rootView to be the row's ConstraintLayout root, as inflate provides.
      return new DispatchTeamAccessionItemBinding((ConstraintLayout) rootView, agreement, applied,
          avatar, callView, exit, join, name, phoneNumber, title);
    }
    // Reached only through a break; getResourceName turns the last assigned id into its full
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting failure as an exception rather than returning null means no caller ever holds a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
