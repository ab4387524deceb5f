/*
 * Binds the include_label_select layout: a ConstraintLayout root with a label TextView, a select
 * Button and a required-marker ImageView, plus a second group made of an EditText, a plain View, a
 * unit TextView and a value Button. Both inflate overloads end in bind, which resolves the seven
 * children by ID one after another. Only then does bind call the private constructor, so every
 * public field is non-null once an instance exists. The fields are final and are never reassigned.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;

public final class IncludeLabelSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commonLabelSelectLayoutText;

  @NonNull
  public final Button commonLabelSelectLayoutValue;

  @NonNull
  public final ImageView commonLabelSelectRequired;

  @NonNull
  public final EditText commonLabelSpinnerLayoutEdit;

  /**
   * Typed as plain View, so any widget class carrying this ID satisfies the lookup; every other
   * field needs a view of its exact widget type.
   */
  @NonNull
  public final View commonLabelSpinnerLayoutSlice;

  @NonNull
  public final TextView commonLabelSpinnerLayoutUnit;

  @NonNull
  public final Button commonLabelSpinnerLayoutValue;

  private IncludeLabelSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commonLabelSelectLayoutText,
      @NonNull Button commonLabelSelectLayoutValue, @NonNull ImageView commonLabelSelectRequired,
      @NonNull EditText commonLabelSpinnerLayoutEdit, @NonNull View commonLabelSpinnerLayoutSlice,
      @NonNull TextView commonLabelSpinnerLayoutUnit, @NonNull Button commonLabelSpinnerLayoutValue) {
    this.rootView = rootView;
    this.commonLabelSelectLayoutText = commonLabelSelectLayoutText;
    this.commonLabelSelectLayoutValue = commonLabelSelectLayoutValue;
    this.commonLabelSelectRequired = commonLabelSelectRequired;
    this.commonLabelSpinnerLayoutEdit = commonLabelSpinnerLayoutEdit;
    this.commonLabelSpinnerLayoutSlice = commonLabelSpinnerLayoutSlice;
    this.commonLabelSpinnerLayoutUnit = commonLabelSpinnerLayoutUnit;
    this.commonLabelSpinnerLayoutValue = commonLabelSpinnerLayoutValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLabelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLabelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_label_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLabelSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss; each assignment to id comes before
      // its lookup so the error path below can report which ID failed. findChildViewById is
      // generic, so a view found under this ID but of another class throws ClassCastException here
      // rather than taking the break.
      id = R.id.common_label_select_layout_text;
      TextView commonLabelSelectLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (commonLabelSelectLayoutText == null) {
        break missingId;
      }

      id = R.id.common_label_select_layout_value;
      Button commonLabelSelectLayoutValue = ViewBindings.findChildViewById(rootView, id);
      if (commonLabelSelectLayoutValue == null) {
        break missingId;
      }

      id = R.id.common_label_select_required;
      ImageView commonLabelSelectRequired = ViewBindings.findChildViewById(rootView, id);
      if (commonLabelSelectRequired == null) {
        break missingId;
      }

      id = R.id.common_label_spinner_layout_edit;
      EditText commonLabelSpinnerLayoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (commonLabelSpinnerLayoutEdit == null) {
        break missingId;
      }

      id = R.id.common_label_spinner_layout_slice;
      View commonLabelSpinnerLayoutSlice = ViewBindings.findChildViewById(rootView, id);
      if (commonLabelSpinnerLayoutSlice == null) {
        break missingId;
      }

      id = R.id.common_label_spinner_layout_unit;
      TextView commonLabelSpinnerLayoutUnit = ViewBindings.findChildViewById(rootView, id);
      if (commonLabelSpinnerLayoutUnit == null) {
        break missingId;
      }

      id = R.id.common_label_spinner_layout_value;
      Button commonLabelSpinnerLayoutValue = ViewBindings.findChildViewById(rootView, id);
      if (commonLabelSpinnerLayoutValue == null) {
        break missingId;
      }

      // The root cast runs only after all seven children are found, so a root that is not a
      // ConstraintLayout fails with ClassCastException, not with the missing-view message.
      return new IncludeLabelSelectBinding((ConstraintLayout) rootView, commonLabelSelectLayoutText,
          commonLabelSelectLayoutValue, commonLabelSelectRequired, commonLabelSpinnerLayoutEdit,
          commonLabelSpinnerLayoutSlice, commonLabelSpinnerLayoutUnit,
          commonLabelSpinnerLayoutValue);
    }
    // For example, if the first six lookups succeed and the value Button is missing, id still
    // holds R.id.common_label_spinner_layout_value and the message ends with
    // "id/common_label_spinner_layout_value".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
