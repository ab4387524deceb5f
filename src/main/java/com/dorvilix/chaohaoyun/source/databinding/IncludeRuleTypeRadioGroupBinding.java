/*
 * Binds the include_rule_type_radio_group layout, whose root is a RelativeLayout, to a RadioGroup
 * and two TextViews. Both inflate overloads end in bind, and bind constructs the holder only after
 * every lookup has succeeded. A missing id aborts with a NullPointerException that names that
 * resource, so callers never see a holder with null fields.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;

public final class IncludeRuleTypeRadioGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioGroup ruleTypeRadioButton;

  @NonNull
  public final TextView ruleTypeRadioButtonLabel;

  @NonNull
  public final TextView tvRuleType;

  private IncludeRuleTypeRadioGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup ruleTypeRadioButton, @NonNull TextView ruleTypeRadioButtonLabel,
      @NonNull TextView tvRuleType) {
    this.rootView = rootView;
    this.ruleTypeRadioButton = ruleTypeRadioButton;
    this.ruleTypeRadioButtonLabel = ruleTypeRadioButtonLabel;
    this.tvRuleType = tvRuleType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRuleTypeRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRuleTypeRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that root is the layout's own RelativeLayout rather than the parent,
    // and attaches it manually afterward. This means a non-null parent is required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_rule_type_radio_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRuleTypeRadioGroupBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view still in `id`.
    int id;
    missingId: {
      // The lookups run in a fixed order, and the first one to fail decides which id is reported.
      // If both the group and the label are absent, only the group's id is named.
      id = R.id.rule_type_radio_button;
      RadioGroup ruleTypeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (ruleTypeRadioButton == null) {
        break missingId;
      }

      id = R.id.rule_type_radio_button_label;
      TextView ruleTypeRadioButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (ruleTypeRadioButtonLabel == null) {
        break missingId;
      }

      id = R.id.tv_rule_type;
      TextView tvRuleType = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleType == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, because the cast fails otherwise.
      return new IncludeRuleTypeRadioGroupBinding((RelativeLayout) rootView, ruleTypeRadioButton,
          ruleTypeRadioButtonLabel, tvRuleType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
