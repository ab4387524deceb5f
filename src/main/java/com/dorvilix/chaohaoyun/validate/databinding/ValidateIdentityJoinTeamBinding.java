/*
 * Gives typed access to a join-team block from the validate_identity_join_team layout: an agree
 * checkbox, a nested text-intent item, a divider and a tip text. inflate builds the view tree and
 * passes it to bind. bind checks the four children in declaration order and wraps joinTeamItem in
 * its own binding. Only then does it build this object, with the root cast to ConstraintLayout.
 */
package com.dorvilix.chaohaoyun.validate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.validate.R;

public final class ValidateIdentityJoinTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox agree;

  @NonNull
  public final ValidateTextIntentItemBinding joinTeamItem;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tip;

  private ValidateIdentityJoinTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox agree, @NonNull ValidateTextIntentItemBinding joinTeamItem,
      @NonNull View line, @NonNull TextView tip) {
    this.rootView = rootView;
    this.agree = agree;
    this.joinTeamItem = joinTeamItem;
    this.line = line;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidateIdentityJoinTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidateIdentityJoinTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.validate_identity_join_team, parent, false);
    if (attachToParent) {
      // Adding only when asked keeps the inflater from attaching on its own. If attachToParent is
      // true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidateIdentityJoinTeamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.agree;
      // The lookup result is taken as an AppCompatCheckBox by assignment. A view under this id of
      // another class therefore fails with ClassCastException instead of reaching the missing-view
      // branch.
      AppCompatCheckBox agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.joinTeamItem;
      View joinTeamItem = ViewBindings.findChildViewById(rootView, id);
      if (joinTeamItem == null) {
        break missingId;
      }
      ValidateTextIntentItemBinding binding_joinTeamItem = ValidateTextIntentItemBinding.bind(joinTeamItem);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      return new ValidateIdentityJoinTeamBinding((ConstraintLayout) rootView, agree,
          binding_joinTeamItem, line, tip);
    }
    // Reached only through a break, so id names the first missing child: for example agree when
    // the checkbox is absent, even if tip is also gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
