/*
 * Gives typed, checked access to the views of the distribution proportion screen. inflate builds
 * the view tree from activity_distribution_proportion_layout and passes its root to bind, which
 * looks up every required child by id and fails at once with a NullPointerException naming the
 * first one absent. Once built, the object only holds final references, so callers read fields
 * such as distributionProportionValue or swIsDistribution directly and use getRoot as the content
 * view.
 */
package com.dorvilix.chaohaoyun.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.dispatch.R;
import com.dorvilix.chaohaoyun.dispatch.R;

public final class ActivityDistributionProportionLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same ConstraintLayout that
   * bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included toolbar layout, so the toolbar's own views are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final LayoutCommonToolbarBinding commonToolbar;

  @NonNull
  public final ConstraintLayout detail;

  @NonNull
  public final RadioButton distributionProportionOption1;

  @NonNull
  public final RadioButton distributionProportionOption2;

  @NonNull
  public final TextView distributionProportionRuleLabel;

  @NonNull
  public final RadioGroup distributionProportionRuleLabelGroup;

  /**
   * Declared as a plain View, so any view class in the layout under this id is accepted.
   */
  @NonNull
  public final View distributionProportionRuleLine;

  @NonNull
  public final TextView distributionProportionSave;

  @NonNull
  public final EditText distributionProportionValue;

  @NonNull
  public final TextView distributionProportionValueLabel;

  @NonNull
  public final TextView distributionProportionValueUnit;

  @NonNull
  public final Switch swIsDistribution;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityDistributionProportionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonToolbarBinding commonToolbar, @NonNull ConstraintLayout detail,
      @NonNull RadioButton distributionProportionOption1,
      @NonNull RadioButton distributionProportionOption2,
      @NonNull TextView distributionProportionRuleLabel,
      @NonNull RadioGroup distributionProportionRuleLabelGroup,
      @NonNull View distributionProportionRuleLine, @NonNull TextView distributionProportionSave,
      @NonNull EditText distributionProportionValue,
      @NonNull TextView distributionProportionValueLabel,
      @NonNull TextView distributionProportionValueUnit, @NonNull Switch swIsDistribution) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.detail = detail;
    this.distributionProportionOption1 = distributionProportionOption1;
    this.distributionProportionOption2 = distributionProportionOption2;
    this.distributionProportionRuleLabel = distributionProportionRuleLabel;
    this.distributionProportionRuleLabelGroup = distributionProportionRuleLabelGroup;
    this.distributionProportionRuleLine = distributionProportionRuleLine;
    this.distributionProportionSave = distributionProportionSave;
    this.distributionProportionValue = distributionProportionValue;
    this.distributionProportionValueLabel = distributionProportionValueLabel;
    this.distributionProportionValueUnit = distributionProportionValueUnit;
    this.swIsDistribution = swIsDistribution;
  }

  /**
   * Returns the root captured at bind time, typed as ConstraintLayout rather than the View the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes produce no layout params and
   * nothing is attached.
   */
  @NonNull
  public static ActivityDistributionProportionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributionProportionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent for the root's layout_ attributes; attaching is then done by hand, and only when
    // asked.
    View root = inflater.inflate(R.layout.activity_distribution_proportion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributionProportionLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      // Each lookup stops at the first absent view; later views are not searched, so only one
      // missing id is ever reported per call.
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before the later views are checked, so it is made even when a
      // later view turns out to be missing and the call throws.
      LayoutCommonToolbarBinding binding_commonToolbar = LayoutCommonToolbarBinding.bind(commonToolbar);

      id = R.id.detail;
      // findChildViewById returns the type the variable asks for; a view of another class under
      // this id makes the assignment throw ClassCastException instead of breaking out.
      ConstraintLayout detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.distributionProportionOption1;
      RadioButton distributionProportionOption1 = ViewBindings.findChildViewById(rootView, id);
      if (distributionProportionOption1 == null) {
        break missingId;
      }

      id = R.id.distributionProportionOption2;
      RadioButton distributionProportionOption2 = ViewBindings.findChildViewById(rootView, id);
      if (distributionProportionOption2 == null) {
        break missingId;
      }

      id = R.id.distributionProportionRuleLabel;
      TextView distributionProportionRuleLabel = ViewBindings.findChildViewById(rootView, id);
      if (distributionProportionRuleLabel == null) {
        break missingId;
      }

      id = R.id.distributionProportionRuleLabelGroup;
      RadioGroup distributionProportionRuleLabelGroup = ViewBindings.findChildViewById(rootView, id);
      if (distributionProportionRuleLabelGroup == null) {
        break missingId;
      }

      id = R.id.distributionProportionRuleLine;
      View distributionProportionRuleLine = ViewBindings.findChildViewById(rootView, id);
      if (distributionProportionRuleLine == null) {
        break missingId;
      }

      id = R.id.distributionProportionSave;
      TextView distributionProportionSave = ViewBindings.findChildViewById(rootView, id);
      if (distributionProportionSave == null) {
        break missingId;
      }

      id = R.id.distributionProportionValue;
      EditText distributionProportionValue = ViewBindings.findChildViewById(rootView, id);
      if (distributionProportionValue == null) {
        break missingId;
      }

      id = R.id.distributionProportionValueLabel;
      TextView distributionProportionValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (distributionProportionValueLabel == null) {
        break missingId;
      }

      id = R.id.distributionProportionValueUnit;
      TextView distributionProportionValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (distributionProportionValueUnit == null) {
        break missingId;
      }

      id = R.id.swIsDistribution;
      Switch swIsDistribution = ViewBindings.findChildViewById(rootView, id);
      if (swIsDistribution == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; any other root class throws ClassCastException
      // here, after all lookups succeeded.
      return new ActivityDistributionProportionLayoutBinding((ConstraintLayout) rootView,
          binding_commonToolbar, detail, distributionProportionOption1,
          distributionProportionOption2, distributionProportionRuleLabel,
          distributionProportionRuleLabelGroup, distributionProportionRuleLine,
          distributionProportionSave, distributionProportionValue, distributionProportionValueLabel,
          distributionProportionValueUnit, swIsDistribution);
    }
    // id still holds the last id tried, so if detail is absent the message ends with a name of the
    // form package:id/detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
