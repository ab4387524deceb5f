/*
 * Wraps the include_input_normal_layout row, an edit text with two checkboxes, in typed fields.
 * Other bindings call its bind on the view found for an include, so one layout serves several
 * rows, and each row gets its own instance. inflate creates a row on its own. bind finds all three
 * children before constructing the binding, and throws a NullPointerException naming the first one
 * that is absent.
 */
package com.dorvilix.chaohaoyun.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.login.R;

public final class IncludeInputNormalLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox includeNormalInputCheckbox;

  @NonNull
  public final EditText includeNormalInputEdit;

  @NonNull
  public final CheckBox includeNormalInputStatus;

  private IncludeInputNormalLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox includeNormalInputCheckbox, @NonNull EditText includeNormalInputEdit,
      @NonNull CheckBox includeNormalInputStatus) {
    this.rootView = rootView;
    this.includeNormalInputCheckbox = includeNormalInputCheckbox;
    this.includeNormalInputEdit = includeNormalInputEdit;
    this.includeNormalInputStatus = includeNormalInputStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeInputNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are left unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInputNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done separately below, so
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.include_input_normal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInputNormalLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break id holds the first missing child. If the
    // checkbox exists but the edit text does not, the message names include_normal_input_edit.
    missingId: {
      id = R.id.include_normal_input_checkbox;
      CheckBox includeNormalInputCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (includeNormalInputCheckbox == null) {
        break missingId;
      }

      id = R.id.include_normal_input_edit;
      EditText includeNormalInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (includeNormalInputEdit == null) {
        break missingId;
      }

      id = R.id.include_normal_input_status;
      CheckBox includeNormalInputStatus = ViewBindings.findChildViewById(rootView, id);
      if (includeNormalInputStatus == null) {
        break missingId;
      }

      // When an outer binding calls this method, rootView is the included layout's root, so that
      // root must be a RelativeLayout or the cast throws a ClassCastException.
      return new IncludeInputNormalLayoutBinding((RelativeLayout) rootView,
          includeNormalInputCheckbox, includeNormalInputEdit, includeNormalInputStatus);
    }
    // The error is raised from this method, so a fault in the row is reported with this layout's
    // id even when an outer bind started the call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
