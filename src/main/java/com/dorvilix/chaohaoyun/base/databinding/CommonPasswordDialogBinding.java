/*
 * Binds the common_password_dialog layout: a ConstraintLayout root with a PasswordEditText, an SMS
 * EditText, several TextViews, an AppCompatButton, a close ImageView and a nested
 * ConstraintLayout. inflate builds the tree, and bind resolves all ten children by ID in a fixed
 * order before constructing the binding with its final fields. Every field is required, so the
 * layout must keep all ten IDs, and removing or renaming one makes bind throw for every caller.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;
import com.dorvilix.chaohaoyun.widget.PasswordEditText;

public final class CommonPasswordDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView. The view with ID btnSendSms must be a TextView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnSendSms;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * Typed as com.dorvilix.chaohaoyun.widget.PasswordEditText, so the layout's et_password view must
   * be that class or a subclass of it.
   */
  @NonNull
  public final PasswordEditText etPassword;

  @NonNull
  public final EditText etSms;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView smsTip;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvTitle;

  /**
   * A second ConstraintLayout inside the root, separate from rootView; only this one is public.
   */
  @NonNull
  public final ConstraintLayout validMessageLayout;

  private CommonPasswordDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSendSms, @NonNull AppCompatButton btnSubmit,
      @NonNull PasswordEditText etPassword, @NonNull EditText etSms, @NonNull ImageView ivClose,
      @NonNull TextView smsTip, @NonNull TextView tvError, @NonNull TextView tvForget,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout validMessageLayout) {
    this.rootView = rootView;
    this.btnSendSms = btnSendSms;
    this.btnSubmit = btnSubmit;
    this.etPassword = etPassword;
    this.etSms = etSms;
    this.ivClose = ivClose;
    this.smsTip = smsTip;
    this.tvError = tvError;
    this.tvForget = tvForget;
    this.tvTitle = tvTitle;
    this.validMessageLayout = validMessageLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root and not parent.
    View root = inflater.inflate(R.layout.common_password_dialog, parent, false);
    // attachToParent true with a null parent is not allowed, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPasswordDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups mix snake_case IDs such as et_password, iv_close and tv_title with camelCase ones,
    // and each must match the layout exactly. The first absent ID is the one reported: if etSms
    // and tvError are both missing, the block breaks at etSms, the fourth lookup.
    missingId: {
      id = R.id.btnSendSms;
      TextView btnSendSms = ViewBindings.findChildViewById(rootView, id);
      if (btnSendSms == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_password;
      PasswordEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etSms;
      EditText etSms = ViewBindings.findChildViewById(rootView, id);
      if (etSms == null) {
        break missingId;
      }

      // This is the same R.id.iv_close constant that CommonNumberCheckDialogBinding uses. The
      // search is limited to this rootView, so the two layouts never see each other's view.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.smsTip;
      TextView smsTip = ViewBindings.findChildViewById(rootView, id);
      if (smsTip == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvForget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The nested layout is found by ID like any leaf view, which succeeds only if it sits under
      // this root.
      id = R.id.validMessageLayout;
      ConstraintLayout validMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (validMessageLayout == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new CommonPasswordDialogBinding((ConstraintLayout) rootView, btnSendSms, btnSubmit,
          etPassword, etSms, ivClose, smsTip, tvError, tvForget, tvTitle, validMessageLayout);
    }
    // id still holds the ID that failed, so the message names exactly one missing view as
    // package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
