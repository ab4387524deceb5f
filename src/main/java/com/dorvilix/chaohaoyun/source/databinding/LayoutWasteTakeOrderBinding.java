/*
 * Binds the waste take-order screen: a ConstraintLayout root with a common toolbar, contract and
 * protocol cards each holding a CheckBox and a TextView, an option card with three included
 * label-select rows, and cancel and confirm Buttons. The inflate overloads build the tree from
 * layout_waste_take_order and delegate to bind. bind looks up all fifteen children by id in a
 * fixed order and turns each included view into its own binding. Only then does it construct this
 * object, so a returned binding has every field set. A missing view ends in a NullPointerException
 * that names its resource.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.source.R;

public final class LayoutWasteTakeOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included common toolbar; because it is first in lookup order, a toolbar
   * whose own bind fails stops the whole bind before any other view is checked.
   */
  @NonNull
  public final LayoutCommonToolbarBinding commonToolbar;

  @NonNull
  public final CheckBox takeOrderContractCheckbox;

  @NonNull
  public final TextView takeOrderContractContent;

  @NonNull
  public final CardView takeOrderContractView;

  @NonNull
  public final CardView takeOrderOptionCardView;

  /**
   * The three label-select rows share one binding type but are separate instances, each bound to a
   * different included view, so they are told apart only by which field holds them.
   */
  @NonNull
  public final IncludeLabelSelectBinding takeOrderOptionDispatchGroup;

  @NonNull
  public final IncludeLabelSelectBinding takeOrderOptionLoadAddress;

  @NonNull
  public final IncludeLabelSelectBinding takeOrderOptionPlateLicense;

  @NonNull
  public final CheckBox takeOrderProtocolCheckbox;

  @NonNull
  public final TextView takeOrderProtocolContent;

  /**
   * Unlike takeOrderOptionDispatchGroup, this is a plain LinearLayout rather than an included
   * binding.
   */
  @NonNull
  public final LinearLayout takeOrderProtocolDispatchGroup;

  @NonNull
  public final CardView takeOrderProtocolView;

  @NonNull
  public final Button takeOrderTakeOrderCancel;

  @NonNull
  public final Button takeOrderTakeOrderConfirm;

  @NonNull
  public final LinearLayout takeOrderTakeOrderLayout;

  /**
   * Private; reached only from bind after all fifteen lookups and the four nested binds succeeded.
   */
  private LayoutWasteTakeOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonToolbarBinding commonToolbar,
      @NonNull CheckBox takeOrderContractCheckbox, @NonNull TextView takeOrderContractContent,
      @NonNull CardView takeOrderContractView, @NonNull CardView takeOrderOptionCardView,
      @NonNull IncludeLabelSelectBinding takeOrderOptionDispatchGroup,
      @NonNull IncludeLabelSelectBinding takeOrderOptionLoadAddress,
      @NonNull IncludeLabelSelectBinding takeOrderOptionPlateLicense,
      @NonNull CheckBox takeOrderProtocolCheckbox, @NonNull TextView takeOrderProtocolContent,
      @NonNull LinearLayout takeOrderProtocolDispatchGroup, @NonNull CardView takeOrderProtocolView,
      @NonNull Button takeOrderTakeOrderCancel, @NonNull Button takeOrderTakeOrderConfirm,
      @NonNull LinearLayout takeOrderTakeOrderLayout) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.takeOrderContractCheckbox = takeOrderContractCheckbox;
    this.takeOrderContractContent = takeOrderContractContent;
    this.takeOrderContractView = takeOrderContractView;
    this.takeOrderOptionCardView = takeOrderOptionCardView;
    this.takeOrderOptionDispatchGroup = takeOrderOptionDispatchGroup;
    this.takeOrderOptionLoadAddress = takeOrderOptionLoadAddress;
    this.takeOrderOptionPlateLicense = takeOrderOptionPlateLicense;
    this.takeOrderProtocolCheckbox = takeOrderProtocolCheckbox;
    this.takeOrderProtocolContent = takeOrderProtocolContent;
    this.takeOrderProtocolDispatchGroup = takeOrderProtocolDispatchGroup;
    this.takeOrderProtocolView = takeOrderProtocolView;
    this.takeOrderTakeOrderCancel = takeOrderTakeOrderCancel;
    this.takeOrderTakeOrderConfirm = takeOrderTakeOrderConfirm;
    this.takeOrderTakeOrderLayout = takeOrderTakeOrderLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWasteTakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWasteTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than parent, which bind needs; parent then
    // only supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_waste_take_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWasteTakeOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and any null breaks out with id left on the failing view, e.g. if
    // only take_order_protocol_view is absent, the eleven lookups before it pass and the message
    // names take_order_protocol_view.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      LayoutCommonToolbarBinding binding_commonToolbar = LayoutCommonToolbarBinding.bind(commonToolbar);

      id = R.id.take_order_contract_checkbox;
      // findChildViewById casts generically, so a view of the wrong class under this id fails here
      // with ClassCastException rather than with the missing-view NullPointerException.
      CheckBox takeOrderContractCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderContractCheckbox == null) {
        break missingId;
      }

      id = R.id.take_order_contract_content;
      TextView takeOrderContractContent = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderContractContent == null) {
        break missingId;
      }

      id = R.id.take_order_contract_view;
      CardView takeOrderContractView = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderContractView == null) {
        break missingId;
      }

      id = R.id.take_order_option_card_view;
      CardView takeOrderOptionCardView = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderOptionCardView == null) {
        break missingId;
      }

      id = R.id.take_order_option_dispatch_group;
      // Included rows are matched as plain Views; IncludeLabelSelectBinding.bind then handles each
      // row's own children, and an exception from it carries the row's inner missing id, not this
      // layout's id.
      View takeOrderOptionDispatchGroup = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderOptionDispatchGroup == null) {
        break missingId;
      }
      IncludeLabelSelectBinding binding_takeOrderOptionDispatchGroup = IncludeLabelSelectBinding.bind(takeOrderOptionDispatchGroup);

      id = R.id.take_order_option_load_address;
      View takeOrderOptionLoadAddress = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderOptionLoadAddress == null) {
        break missingId;
      }
      IncludeLabelSelectBinding binding_takeOrderOptionLoadAddress = IncludeLabelSelectBinding.bind(takeOrderOptionLoadAddress);

      id = R.id.take_order_option_plate_license;
      View takeOrderOptionPlateLicense = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderOptionPlateLicense == null) {
        break missingId;
      }
      IncludeLabelSelectBinding binding_takeOrderOptionPlateLicense = IncludeLabelSelectBinding.bind(takeOrderOptionPlateLicense);

      id = R.id.take_order_protocol_checkbox;
      CheckBox takeOrderProtocolCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderProtocolCheckbox == null) {
        break missingId;
      }

      id = R.id.take_order_protocol_content;
      TextView takeOrderProtocolContent = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderProtocolContent == null) {
        break missingId;
      }

      id = R.id.take_order_protocol_dispatch_group;
      LinearLayout takeOrderProtocolDispatchGroup = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderProtocolDispatchGroup == null) {
        break missingId;
      }

      id = R.id.take_order_protocol_view;
      CardView takeOrderProtocolView = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderProtocolView == null) {
        break missingId;
      }

      id = R.id.take_order_take_order_cancel;
      Button takeOrderTakeOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderTakeOrderCancel == null) {
        break missingId;
      }

      id = R.id.take_order_take_order_confirm;
      Button takeOrderTakeOrderConfirm = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderTakeOrderConfirm == null) {
        break missingId;
      }

      id = R.id.take_order_take_order_layout;
      LinearLayout takeOrderTakeOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderTakeOrderLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout; the argument
      // order must match the constructor, where the three IncludeLabelSelectBinding parameters
      // share a type, so swapping two would compile yet put rows in the wrong fields.
      return new LayoutWasteTakeOrderBinding((ConstraintLayout) rootView, binding_commonToolbar,
          takeOrderContractCheckbox, takeOrderContractContent, takeOrderContractView,
          takeOrderOptionCardView, binding_takeOrderOptionDispatchGroup,
          binding_takeOrderOptionLoadAddress, binding_takeOrderOptionPlateLicense,
          takeOrderProtocolCheckbox, takeOrderProtocolContent, takeOrderProtocolDispatchGroup,
          takeOrderProtocolView, takeOrderTakeOrderCancel, takeOrderTakeOrderConfirm,
          takeOrderTakeOrderLayout);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
