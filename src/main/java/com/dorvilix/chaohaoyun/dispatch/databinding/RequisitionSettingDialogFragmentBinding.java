/*
 * Binds the requisition-setting dialog layout, whose root is a FrameLayout holding a checkbox, a
 * confirm text and a title. inflate builds the view and passes its root to bind, which finds the
 * three children in order and returns an instance only if all three exist.
 */
package com.dorvilix.chaohaoyun.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.dispatch.R;

public final class RequisitionSettingDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as CheckBox, so the view under this id must be a CheckBox or a subclass of it.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView title;

  private RequisitionSettingDialogFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox checkbox, @NonNull TextView confirm, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.confirm = confirm;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequisitionSettingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The dialog view is added to parent only when attachToParent is true; otherwise the caller has
   * to attach getRoot itself.
   */
  @NonNull
  public static RequisitionSettingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.requisition_setting_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequisitionSettingDialogFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // Checked in the order checkbox, confirm, title, so with confirm and title both missing, only
    // confirm is named.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Unlike the other layouts, the root here is cast to FrameLayout, so a layout whose root is
      // a ConstraintLayout would fail this cast.
      return new RequisitionSettingDialogFragmentBinding((FrameLayout) rootView, checkbox, confirm,
          title);
    }
    // The int id is turned into its package:id/entry name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
