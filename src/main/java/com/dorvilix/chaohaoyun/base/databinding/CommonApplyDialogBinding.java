/*
 * Wraps the common_apply_dialog layout in an object that holds its ConstraintLayout root and five
 * required children: a LinearLayout button row and cancel, confirm, content and title TextViews.
 * inflate creates the view tree and passes its root to bind, which resolves every child by ID
 * before building the instance. The constructor is private, so bind is the only way to get a
 * binding, and a layout lacking any of these IDs fails there rather than later when a field is
 * read.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;

public final class CommonApplyDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout applyDialogButtonLayout;

  @NonNull
  public final TextView applyDialogCancel;

  @NonNull
  public final TextView applyDialogConfirm;

  @NonNull
  public final TextView applyDialogContent;

  @NonNull
  public final TextView applyDialogTitle;

  /**
   * Stores references only, since bind has already checked every argument for null.
   */
  private CommonApplyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout applyDialogButtonLayout, @NonNull TextView applyDialogCancel,
      @NonNull TextView applyDialogConfirm, @NonNull TextView applyDialogContent,
      @NonNull TextView applyDialogTitle) {
    this.rootView = rootView;
    this.applyDialogButtonLayout = applyDialogButtonLayout;
    this.applyDialogCancel = applyDialogCancel;
    this.applyDialogConfirm = applyDialogConfirm;
    this.applyDialogContent = applyDialogContent;
    this.applyDialogTitle = applyDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonApplyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonApplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but keeps attachToRoot false, so bind always receives the
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.common_apply_dialog, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonApplyDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // IDs are checked in the order shown, and id keeps the last one tried. For example, if
    // applyDialogCancel and applyDialogTitle were both missing, the break runs at the second
    // lookup with id set to applyDialogCancel, so only that one is reported.
    missingId: {
      id = R.id.applyDialogButtonLayout;
      LinearLayout applyDialogButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyDialogButtonLayout == null) {
        break missingId;
      }

      id = R.id.applyDialogCancel;
      TextView applyDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (applyDialogCancel == null) {
        break missingId;
      }

      id = R.id.applyDialogConfirm;
      TextView applyDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (applyDialogConfirm == null) {
        break missingId;
      }

      id = R.id.applyDialogContent;
      TextView applyDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (applyDialogContent == null) {
        break missingId;
      }

      id = R.id.applyDialogTitle;
      TextView applyDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (applyDialogTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CommonApplyDialogBinding((ConstraintLayout) rootView, applyDialogButtonLayout,
          applyDialogCancel, applyDialogConfirm, applyDialogContent, applyDialogTitle);
    }
    // Callers that want to handle a bad layout must catch NullPointerException; its message names
    // the resource as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
