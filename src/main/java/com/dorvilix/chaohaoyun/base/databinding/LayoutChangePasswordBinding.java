/*
 * Binds the layout_change_password tree: three SelectInputLabel fields, a CardView, two Buttons
 * and an included toolbar, all under a ConstraintLayout root. bind walks the children in a fixed
 * order and stops at the first absent one; for the include, it wraps the found view in its own
 * LayoutCommonToolbarBinding. inflate is a thin front for bind that only adds the choice of
 * attaching to a parent. The object shares its views with the inflated tree, so a change made
 * through a field shows in the layout at once.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;
import com.dorvilix.chaohaoyun.base.R;
import com.dorvilix.chaohaoyun.widget.SelectInputLabel;

public final class LayoutChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button changePasswordConfirmBtn;

  @NonNull
  public final SelectInputLabel changePasswordConfirmInputLabel;

  @NonNull
  public final SelectInputLabel changePasswordNewInputLabel;

  @NonNull
  public final CardView changePasswordNewInputLayout;

  @NonNull
  public final SelectInputLabel changePasswordOldInputLabel;

  @NonNull
  public final Button changePasswordTip;

  /**
   * Holds a nested binding rather than a bare view, so toolbar children are reached through
   * commonToolbar's own fields.
   */
  @NonNull
  public final LayoutCommonToolbarBinding commonToolbar;

  private LayoutChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button changePasswordConfirmBtn,
      @NonNull SelectInputLabel changePasswordConfirmInputLabel,
      @NonNull SelectInputLabel changePasswordNewInputLabel,
      @NonNull CardView changePasswordNewInputLayout,
      @NonNull SelectInputLabel changePasswordOldInputLabel, @NonNull Button changePasswordTip,
      @NonNull LayoutCommonToolbarBinding commonToolbar) {
    this.rootView = rootView;
    this.changePasswordConfirmBtn = changePasswordConfirmBtn;
    this.changePasswordConfirmInputLabel = changePasswordConfirmInputLabel;
    this.changePasswordNewInputLabel = changePasswordNewInputLabel;
    this.changePasswordNewInputLayout = changePasswordNewInputLayout;
    this.changePasswordOldInputLabel = changePasswordOldInputLabel;
    this.changePasswordTip = changePasswordTip;
    this.commonToolbar = commonToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards only when asked. If attachToParent is
    // true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.layout_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so when the block is left early it still names the view
    // that was not found.
    missingId: {
      id = R.id.change_password_confirm_btn;
      Button changePasswordConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordConfirmBtn == null) {
        break missingId;
      }

      id = R.id.change_password_confirm_input_label;
      SelectInputLabel changePasswordConfirmInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordConfirmInputLabel == null) {
        break missingId;
      }

      id = R.id.change_password_new_input_label;
      SelectInputLabel changePasswordNewInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordNewInputLabel == null) {
        break missingId;
      }

      id = R.id.change_password_new_input_layout;
      CardView changePasswordNewInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordNewInputLayout == null) {
        break missingId;
      }

      id = R.id.change_password_old_input_label;
      SelectInputLabel changePasswordOldInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordOldInputLabel == null) {
        break missingId;
      }

      id = R.id.change_password_tip;
      Button changePasswordTip = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordTip == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // The include is first found as a plain View, since its contents belong to the included
      // layout. Only a non-null result is passed on to LayoutCommonToolbarBinding.bind.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The nested binding is created after every other lookup, so it is built only once all other
      // required views are present.
      LayoutCommonToolbarBinding binding_commonToolbar = LayoutCommonToolbarBinding.bind(commonToolbar);

      return new LayoutChangePasswordBinding((ConstraintLayout) rootView, changePasswordConfirmBtn,
          changePasswordConfirmInputLabel, changePasswordNewInputLabel,
          changePasswordNewInputLayout, changePasswordOldInputLabel, changePasswordTip,
          binding_commonToolbar);
    }
    // Reached only through a break; it builds the error text from the resource name of the ID held
    // in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
