/*
 * Binds the common_ask_dialog layout: a ConstraintLayout root holding a title TextView, cancel and
 * confirm Buttons, and two children typed only as View. inflate builds the tree and passes the
 * root to bind, which resolves all five children by ID before any instance exists. No partial
 * binding is ever created, so every public field is non-null for the life of the object.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;

public final class CommonAskDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a bare View, so any view class under this ID is accepted and callers get only View
   * methods on it.
   */
  @NonNull
  public final View commonAskDialogButtonLine;

  /**
   * The view with this ID must be a Button or a subclass, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final Button commonAskDialogCancel;

  @NonNull
  public final Button commonAskDialogConfirm;

  @NonNull
  public final TextView commonAskDialogTitle;

  @NonNull
  public final View commonAskDialogTitleLine;

  private CommonAskDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View commonAskDialogButtonLine, @NonNull Button commonAskDialogCancel,
      @NonNull Button commonAskDialogConfirm, @NonNull TextView commonAskDialogTitle,
      @NonNull View commonAskDialogTitleLine) {
    this.rootView = rootView;
    this.commonAskDialogButtonLine = commonAskDialogButtonLine;
    this.commonAskDialogCancel = commonAskDialogCancel;
    this.commonAskDialogConfirm = commonAskDialogConfirm;
    this.commonAskDialogTitle = commonAskDialogTitle;
    this.commonAskDialogTitleLine = commonAskDialogTitleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; attaching, if asked,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.common_ask_dialog, parent, false);
    // parent.addView is called directly, so a true flag with a null parent is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAskDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Five lookups run in a fixed order, and the first absent ID ends the block. For example, if
    // only common_ask_dialog_title_line is absent, the first four succeed and id is left at
    // R.id.common_ask_dialog_title_line when the break runs.
    missingId: {
      id = R.id.common_ask_dialog_button_line;
      View commonAskDialogButtonLine = ViewBindings.findChildViewById(rootView, id);
      if (commonAskDialogButtonLine == null) {
        break missingId;
      }

      id = R.id.common_ask_dialog_cancel;
      Button commonAskDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (commonAskDialogCancel == null) {
        break missingId;
      }

      id = R.id.common_ask_dialog_confirm;
      Button commonAskDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (commonAskDialogConfirm == null) {
        break missingId;
      }

      id = R.id.common_ask_dialog_title;
      TextView commonAskDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonAskDialogTitle == null) {
        break missingId;
      }

      id = R.id.common_ask_dialog_title_line;
      View commonAskDialogTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (commonAskDialogTitleLine == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new CommonAskDialogBinding((ConstraintLayout) rootView, commonAskDialogButtonLine,
          commonAskDialogCancel, commonAskDialogConfirm, commonAskDialogTitle,
          commonAskDialogTitleLine);
    }
    // The message carries the resolved package:type/name of whichever ID ended the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
