/*
 * Binds a fee-rule sub-item row whose LinearLayout root includes four nested layouts: area input,
 * normal input, radio group and spinner. bind finds each included root by id and at once delegates
 * to that layout's own binding class, so callers reach the nested views through the four typed
 * fields. All four includes must be present, and the binding holds every one of them at the same
 * time.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.source.R;

public final class ItemToFeeRuleSubItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding object, not the raw view, so the views inside the include are reached
   * through this field's own members.
   */
  @NonNull
  public final IncludeRuleTypeAreaInputBinding subItemAreaInput;

  @NonNull
  public final IncludeRuleTypeNormalInputBinding subItemNormal;

  @NonNull
  public final IncludeRuleTypeRadioGroupBinding subItemRadioGroup;

  @NonNull
  public final IncludeRuleTypeSpinnerBinding subItemSpinner;

  private ItemToFeeRuleSubItemBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeRuleTypeAreaInputBinding subItemAreaInput,
      @NonNull IncludeRuleTypeNormalInputBinding subItemNormal,
      @NonNull IncludeRuleTypeRadioGroupBinding subItemRadioGroup,
      @NonNull IncludeRuleTypeSpinnerBinding subItemSpinner) {
    this.rootView = rootView;
    this.subItemAreaInput = subItemAreaInput;
    this.subItemNormal = subItemNormal;
    this.subItemRadioGroup = subItemRadioGroup;
    this.subItemSpinner = subItemSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToFeeRuleSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToFeeRuleSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and only when it is
    // requested.
    View root = inflater.inflate(R.layout.item_to_fee_rule_sub_item, parent, false);
    // A true value needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToFeeRuleSubItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.sub_item_area_input;
      // Looked up as a plain View because the root type of the include belongs to the nested
      // layout. Its typed wrapper is built on the next line.
      View subItemAreaInput = ViewBindings.findChildViewById(rootView, id);
      if (subItemAreaInput == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. A view missing inside this include therefore
      // throws from IncludeRuleTypeAreaInputBinding with its own id, before sub_item_normal is
      // even checked.
      IncludeRuleTypeAreaInputBinding binding_subItemAreaInput = IncludeRuleTypeAreaInputBinding.bind(subItemAreaInput);

      id = R.id.sub_item_normal;
      View subItemNormal = ViewBindings.findChildViewById(rootView, id);
      if (subItemNormal == null) {
        break missingId;
      }
      IncludeRuleTypeNormalInputBinding binding_subItemNormal = IncludeRuleTypeNormalInputBinding.bind(subItemNormal);

      id = R.id.sub_item_radio_group;
      View subItemRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (subItemRadioGroup == null) {
        break missingId;
      }
      // Same pattern as the other includes: find the include root, then bind it, so each failure
      // is reported at the first broken layer.
      IncludeRuleTypeRadioGroupBinding binding_subItemRadioGroup = IncludeRuleTypeRadioGroupBinding.bind(subItemRadioGroup);

      id = R.id.sub_item_spinner;
      View subItemSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subItemSpinner == null) {
        break missingId;
      }
      IncludeRuleTypeSpinnerBinding binding_subItemSpinner = IncludeRuleTypeSpinnerBinding.bind(subItemSpinner);

      // The root cast requires a LinearLayout. The nested bindings are stored instead of the raw
      // include views.
      return new ItemToFeeRuleSubItemBinding((LinearLayout) rootView, binding_subItemAreaInput,
          binding_subItemNormal, binding_subItemRadioGroup, binding_subItemSpinner);
    }
    // Only a missing include root reaches this point. Failures inside a nested layout are thrown
    // from that layout's bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
