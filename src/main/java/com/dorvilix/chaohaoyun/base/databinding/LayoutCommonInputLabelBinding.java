/*
 * Exposes the label, sub-label, EditText value, suffix text and bottom line of the
 * layout_common_input_label layout as final typed fields over a ConstraintLayout root. inflate
 * produces the view tree, and bind checks all five children before it constructs anything. Every
 * public field is therefore non-null once an instance exists. bind can also be applied to a tree
 * that was already inflated and contains these ids.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;
import com.dorvilix.chaohaoyun.base.R;

public final class LayoutCommonInputLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class under bottom_line is accepted; only the id matters.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView inputSuffix;

  @NonNull
  public final EditText inputValue;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView subName;

  private LayoutCommonInputLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull TextView inputSuffix, @NonNull EditText inputValue,
      @NonNull TextView labelName, @NonNull TextView subName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.inputSuffix = inputSuffix;
    this.inputValue = inputValue;
    this.labelName = labelName;
    this.subName = subName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonInputLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonInputLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding the root to it is left to the attachToParent
    // branch below.
    View root = inflater.inflate(R.layout.layout_common_input_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonInputLabelBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    // The order is bottom_line, input_suffix, input_value, label_name, sub_name. For a tree that
    // lacks both input_value and sub_name, id holds input_value when the block exits, and that is
    // the name reported.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.input_suffix;
      TextView inputSuffix = ViewBindings.findChildViewById(rootView, id);
      if (inputSuffix == null) {
        break missingId;
      }

      id = R.id.input_value;
      EditText inputValue = ViewBindings.findChildViewById(rootView, id);
      if (inputValue == null) {
        break missingId;
      }

      id = R.id.label_name;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.sub_name;
      TextView subName = ViewBindings.findChildViewById(rootView, id);
      if (subName == null) {
        break missingId;
      }

      // When a view exists but has another type, the root cast and the typed assignments above
      // throw ClassCastException rather than NullPointerException.
      return new LayoutCommonInputLabelBinding((ConstraintLayout) rootView, bottomLine, inputSuffix,
          inputValue, labelName, subName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
