/*
 * Binds the include_rule_type_spinner layout to its Button and label TextView under a
 * RelativeLayout root. inflate creates the view tree and bind resolves both children before the
 * constructor stores them, so a holder always has both fields set. A missing child is reported by
 * its resource name in a NullPointerException.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;

public final class IncludeRuleTypeSpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ruleTypeSpinnerButton;

  @NonNull
  public final TextView ruleTypeSpinnerLabel;

  private IncludeRuleTypeSpinnerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ruleTypeSpinnerButton, @NonNull TextView ruleTypeSpinnerLabel) {
    this.rootView = rootView;
    this.ruleTypeSpinnerButton = ruleTypeSpinnerButton;
    this.ruleTypeSpinnerLabel = ruleTypeSpinnerLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRuleTypeSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRuleTypeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own view. Attaching is done by
    // hand only when asked, and that requires a parent.
    View root = inflater.inflate(R.layout.include_rule_type_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRuleTypeSpinnerBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view still in `id`.
    int id;
    missingId: {
      id = R.id.rule_type_spinner_button;
      // The result is assigned to a Button, so a view of an unrelated class under this id fails
      // with a ClassCastException, while a missing one breaks out to the error path.
      Button ruleTypeSpinnerButton = ViewBindings.findChildViewById(rootView, id);
      if (ruleTypeSpinnerButton == null) {
        break missingId;
      }

      id = R.id.rule_type_spinner_label;
      TextView ruleTypeSpinnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (ruleTypeSpinnerLabel == null) {
        break missingId;
      }

      // Succeeds only when the layout's root is a RelativeLayout.
      return new IncludeRuleTypeSpinnerBinding((RelativeLayout) rootView, ruleTypeSpinnerButton,
          ruleTypeSpinnerLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
