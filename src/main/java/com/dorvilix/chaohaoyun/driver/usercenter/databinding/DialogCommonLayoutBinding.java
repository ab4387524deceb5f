/*
 * Binds the dialog_common_layout layout, which holds a frame plus an image button, both required.
 * inflate builds the tree, and bind looks up the frame and then the button. It throws a
 * NullPointerException naming the first absent id, so a returned binding always has both fields
 * non-null.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.driver.usercenter.R;

public final class DialogCommonLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Frame with id dialog_common_frame; it is held only as a reference, and nothing is added to it
   * here.
   */
  @NonNull
  public final FrameLayout dialogCommonFrame;

  @NonNull
  public final ImageButton dialogCommonToggle;

  private DialogCommonLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout dialogCommonFrame, @NonNull ImageButton dialogCommonToggle) {
    this.rootView = rootView;
    this.dialogCommonFrame = dialogCommonFrame;
    this.dialogCommonToggle = dialogCommonToggle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's RelativeLayout even when a parent
    // is given; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_common_frame;
      FrameLayout dialogCommonFrame = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonFrame == null) {
        break missingId;
      }

      // id is reassigned before the lookup so a failure below reports dialog_common_toggle, not
      // the frame id.
      id = R.id.dialog_common_toggle;
      ImageButton dialogCommonToggle = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonToggle == null) {
        break missingId;
      }

      // Assumes rootView is a RelativeLayout; another root type throws ClassCastException.
      return new DialogCommonLayoutBinding((RelativeLayout) rootView, dialogCommonFrame,
          dialogCommonToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
