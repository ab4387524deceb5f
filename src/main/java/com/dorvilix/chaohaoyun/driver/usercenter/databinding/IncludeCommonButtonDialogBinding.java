/*
 * Binds the include_common_button_dialog layout, which holds a cancel and a confirm button.
 * inflate builds the tree, and bind finds both buttons by id. It throws a NullPointerException
 * naming the first missing one, so a returned binding has both buttons set.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.driver.usercenter.R;

public final class IncludeCommonButtonDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Button with id dialog_common_cancel; the binding exposes it but attaches no listener.
   */
  @NonNull
  public final Button dialogCommonCancel;

  @NonNull
  public final Button dialogCommonConfirm;

  private IncludeCommonButtonDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogCommonCancel, @NonNull Button dialogCommonConfirm) {
    this.rootView = rootView;
    this.dialogCommonCancel = dialogCommonCancel;
    this.dialogCommonConfirm = dialogCommonConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommonButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommonButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is this layout's LinearLayout; attachment happens
    // below only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_common_button_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommonButtonDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_common_cancel;
      Button dialogCommonCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonCancel == null) {
        break missingId;
      }

      // Checked after the cancel button, so when both are absent the message names
      // dialog_common_cancel.
      id = R.id.dialog_common_confirm;
      Button dialogCommonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonConfirm == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another type throws ClassCastException.
      return new IncludeCommonButtonDialogBinding((LinearLayout) rootView, dialogCommonCancel,
          dialogCommonConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
