/*
 * Binds the include_rule_type_area_input layout: a ConstraintLayout root with a label and two
 * groups of views. Each group is an EditText plus a unit TextView, one group with a "minus"
 * TextView and the other with a "plus" one. Both inflate overloads lead into bind, which resolves
 * the seven children by ID in declaration order and builds the binding only when all of them
 * exist. The fields are final and public, set once in the private constructor, and getRoot returns
 * the root the lookups ran against.
 */
package com.dorvilix.chaohaoyun.source.databinding;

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

import com.dorvilix.chaohaoyun.source.R;

public final class IncludeRuleTypeAreaInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two EditText fields share a widget type, so if their IDs were swapped in the layout the
   * binding would still succeed, only attached to the opposite fields.
   */
  @NonNull
  public final EditText ruleTypeAreaInputAfterEdit;

  @NonNull
  public final TextView ruleTypeAreaInputAfterPlus;

  @NonNull
  public final TextView ruleTypeAreaInputAfterUnit;

  @NonNull
  public final EditText ruleTypeAreaInputFontEdit;

  @NonNull
  public final TextView ruleTypeAreaInputFontMinus;

  @NonNull
  public final TextView ruleTypeAreaInputFontUnit;

  @NonNull
  public final TextView ruleTypeAreaInputLabel;

  private IncludeRuleTypeAreaInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText ruleTypeAreaInputAfterEdit, @NonNull TextView ruleTypeAreaInputAfterPlus,
      @NonNull TextView ruleTypeAreaInputAfterUnit, @NonNull EditText ruleTypeAreaInputFontEdit,
      @NonNull TextView ruleTypeAreaInputFontMinus, @NonNull TextView ruleTypeAreaInputFontUnit,
      @NonNull TextView ruleTypeAreaInputLabel) {
    this.rootView = rootView;
    this.ruleTypeAreaInputAfterEdit = ruleTypeAreaInputAfterEdit;
    this.ruleTypeAreaInputAfterPlus = ruleTypeAreaInputAfterPlus;
    this.ruleTypeAreaInputAfterUnit = ruleTypeAreaInputAfterUnit;
    this.ruleTypeAreaInputFontEdit = ruleTypeAreaInputFontEdit;
    this.ruleTypeAreaInputFontMinus = ruleTypeAreaInputFontMinus;
    this.ruleTypeAreaInputFontUnit = ruleTypeAreaInputFontUnit;
    this.ruleTypeAreaInputLabel = ruleTypeAreaInputLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRuleTypeAreaInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRuleTypeAreaInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater only borrows parent's layout params.
    // Attaching happens in the next step, which throws NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.include_rule_type_area_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRuleTypeAreaInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before every lookup so that on a break it names the ID that was not
      // found. A view that is found but is of another class throws ClassCastException at the
      // assignment instead.
      id = R.id.rule_type_area_input_after_edit;
      EditText ruleTypeAreaInputAfterEdit = ViewBindings.findChildViewById(rootView, id);
      if (ruleTypeAreaInputAfterEdit == null) {
        break missingId;
      }

      id = R.id.rule_type_area_input_after_plus;
      TextView ruleTypeAreaInputAfterPlus = ViewBindings.findChildViewById(rootView, id);
      if (ruleTypeAreaInputAfterPlus == null) {
        break missingId;
      }

      id = R.id.rule_type_area_input_after_unit;
      TextView ruleTypeAreaInputAfterUnit = ViewBindings.findChildViewById(rootView, id);
      if (ruleTypeAreaInputAfterUnit == null) {
        break missingId;
      }

      id = R.id.rule_type_area_input_font_edit;
      EditText ruleTypeAreaInputFontEdit = ViewBindings.findChildViewById(rootView, id);
      if (ruleTypeAreaInputFontEdit == null) {
        break missingId;
      }

      id = R.id.rule_type_area_input_font_minus;
      TextView ruleTypeAreaInputFontMinus = ViewBindings.findChildViewById(rootView, id);
      if (ruleTypeAreaInputFontMinus == null) {
        break missingId;
      }

      id = R.id.rule_type_area_input_font_unit;
      TextView ruleTypeAreaInputFontUnit = ViewBindings.findChildViewById(rootView, id);
      if (ruleTypeAreaInputFontUnit == null) {
        break missingId;
      }

      id = R.id.rule_type_area_input_label;
      TextView ruleTypeAreaInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (ruleTypeAreaInputLabel == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last check and is reached only when all seven children
      // are present.
      return new IncludeRuleTypeAreaInputBinding((ConstraintLayout) rootView,
          ruleTypeAreaInputAfterEdit, ruleTypeAreaInputAfterPlus, ruleTypeAreaInputAfterUnit,
          ruleTypeAreaInputFontEdit, ruleTypeAreaInputFontMinus, ruleTypeAreaInputFontUnit,
          ruleTypeAreaInputLabel);
    }
    // Example: if the three "after" views are found and rule_type_area_input_font_edit is missing,
    // id holds that ID and the message ends "id/rule_type_area_input_font_edit"; the remaining
    // three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
