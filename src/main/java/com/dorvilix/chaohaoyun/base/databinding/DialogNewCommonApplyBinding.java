/*
 * Binds the dialog_new_common_apply layout, whose root is a LinearLayout, to seven typed child
 * fields: a button row layout, a Guideline, a close ImageView and four TextViews. inflate creates
 * the view tree and delegates to bind. bind alone calls the private constructor, so an instance
 * exists only after all seven lookups succeed. The fields are final and never reassigned, so a
 * binding keeps referring to the views under the root it was made from.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;

public final class DialogNewCommonApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout applyDialogButtonLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogNewCommonApplyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout applyDialogButtonLayout, @NonNull Guideline guideline,
      @NonNull ImageView ivClose, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.applyDialogButtonLayout = applyDialogButtonLayout;
    this.guideline = guideline;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewCommonApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewCommonApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root rather than the parent, which is
    // what bind needs. The optional addView then attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_new_common_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewCommonApplyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order and stop at the first missing view. Because id is set just before
    // each lookup, the break leaves it pointing at that view. For example, if tvConfirm is absent,
    // id holds R.id.tvConfirm when the block exits, and tvContent and tvTitle are never searched.
    missingId: {
      id = R.id.applyDialogButtonLayout;
      LinearLayout applyDialogButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyDialogButtonLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogNewCommonApplyBinding((LinearLayout) rootView, applyDialogButtonLayout,
          guideline, ivClose, tvCancel, tvConfirm, tvContent, tvTitle);
    }
    // Reached only through a break. getResourceName turns the int into the full package:type/entry
    // name, so the message ends in something like id/tvConfirm instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
