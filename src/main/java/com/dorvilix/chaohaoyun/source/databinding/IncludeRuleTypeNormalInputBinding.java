/*
 * Wraps the include_rule_type_normal_input layout: either inflate overload inflates it and passes
 * the new view to bind. bind looks up the edit field and the three TextViews under that root and
 * fails on the first one it cannot find, so the private constructor only ever receives a full set
 * of non-null views. getRoot then returns the same LinearLayout that bind was given.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;

public final class IncludeRuleTypeNormalInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ruleTypeAreaInputFontMinus;

  @NonNull
  public final EditText ruleTypeNormalInputEdit;

  @NonNull
  public final TextView ruleTypeNormalInputFontUnit;

  @NonNull
  public final TextView ruleTypeNormalInputLabel;

  private IncludeRuleTypeNormalInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ruleTypeAreaInputFontMinus, @NonNull EditText ruleTypeNormalInputEdit,
      @NonNull TextView ruleTypeNormalInputFontUnit, @NonNull TextView ruleTypeNormalInputLabel) {
    this.rootView = rootView;
    this.ruleTypeAreaInputFontMinus = ruleTypeAreaInputFontMinus;
    this.ruleTypeNormalInputEdit = ruleTypeNormalInputEdit;
    this.ruleTypeNormalInputFontUnit = ruleTypeNormalInputFontUnit;
    this.ruleTypeNormalInputLabel = ruleTypeNormalInputLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRuleTypeNormalInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and the caller decides
    // where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRuleTypeNormalInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true, because LayoutInflater.inflate returns the
    // parent instead of the new view when asked to attach, and bind needs the layout's own root.
    // The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.include_rule_type_normal_input, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRuleTypeNormalInputBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view still in `id`.
    int id;
    missingId: {
      id = R.id.rule_type_area_input_font_minus;
      TextView ruleTypeAreaInputFontMinus = ViewBindings.findChildViewById(rootView, id);
      if (ruleTypeAreaInputFontMinus == null) {
        break missingId;
      }

      id = R.id.rule_type_normal_input_edit;
      EditText ruleTypeNormalInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (ruleTypeNormalInputEdit == null) {
        break missingId;
      }

      id = R.id.rule_type_normal_input_font_unit;
      TextView ruleTypeNormalInputFontUnit = ViewBindings.findChildViewById(rootView, id);
      if (ruleTypeNormalInputFontUnit == null) {
        break missingId;
      }

      id = R.id.rule_type_normal_input_label;
      TextView ruleTypeNormalInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (ruleTypeNormalInputLabel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException, not with the NullPointerException below.
      return new IncludeRuleTypeNormalInputBinding((LinearLayout) rootView,
          ruleTypeAreaInputFontMinus, ruleTypeNormalInputEdit, ruleTypeNormalInputFontUnit,
          ruleTypeNormalInputLabel);
    }
    // Example: if the edit field is found but the unit view is not, id still holds
    // R.id.rule_type_normal_input_font_unit, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
