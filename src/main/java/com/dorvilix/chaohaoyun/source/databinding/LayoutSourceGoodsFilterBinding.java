/*
 * Builds the filter form for goods sources from the layout_source_goods_filter layout and holds a
 * typed reference to each widget in it, including the nested toolbar binding. Callers either call
 * inflate, which inflates the layout and then calls bind, or call bind directly on a view that is
 * already inflated. bind looks up every required child in a fixed order and creates the object
 * only when all of them exist. The first missing view stops the lookup and raises a
 * NullPointerException that names that view's resource. Once built, the object never changes and
 * no field is ever null.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.source.R;

/**
 * 货源筛选
 */
public final class LayoutSourceGoodsFilterBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the same object that was passed to
   * bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTime;

  /**
   * Holds the included toolbar's own binding rather than the raw view, so the toolbar's children
   * are reached through this object.
   */
  @NonNull
  public final LayoutCommonToolbarBinding commonToolbar;

  @NonNull
  public final EditText etConsignorName;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etSourceCompany;

  @NonNull
  public final EditText etSourceNum;

  @NonNull
  public final EditText etWaybillNum;

  @NonNull
  public final Button findSourceClear;

  @NonNull
  public final Button findSourceConfirm;

  @NonNull
  public final TextView findSourceRemakeLabel;

  @NonNull
  public final TextView labelConsignorName;

  @NonNull
  public final TextView labelCreateTime;

  @NonNull
  public final TextView labelGoodType;

  @NonNull
  public final TextView labelRemark;

  @NonNull
  public final TextView labelSourceCompany;

  @NonNull
  public final TextView labelSourceNum;

  @NonNull
  public final TextView labelSourceType;

  @NonNull
  public final TextView tvGoodType;

  @NonNull
  public final TextView tvSourceType;

  /**
   * The view fields are declared as plain View, so any kind of widget with the matching id
   * satisfies bind; only its presence is checked.
   */
  @NonNull
  public final View viewConsignorName;

  @NonNull
  public final View viewCreateTime;

  @NonNull
  public final View viewGoodType;

  @NonNull
  public final View viewRemark;

  @NonNull
  public final View viewSourceCompany;

  @NonNull
  public final View viewSourceNum;

  @NonNull
  public final View viewSourceType;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has succeeded.
   */
  private LayoutSourceGoodsFilterBinding(@NonNull LinearLayout rootView, @NonNull Button btnTime,
      @NonNull LayoutCommonToolbarBinding commonToolbar, @NonNull EditText etConsignorName,
      @NonNull EditText etRemark, @NonNull EditText etSourceCompany, @NonNull EditText etSourceNum,
      @NonNull EditText etWaybillNum, @NonNull Button findSourceClear,
      @NonNull Button findSourceConfirm, @NonNull TextView findSourceRemakeLabel,
      @NonNull TextView labelConsignorName, @NonNull TextView labelCreateTime,
      @NonNull TextView labelGoodType, @NonNull TextView labelRemark,
      @NonNull TextView labelSourceCompany, @NonNull TextView labelSourceNum,
      @NonNull TextView labelSourceType, @NonNull TextView tvGoodType,
      @NonNull TextView tvSourceType, @NonNull View viewConsignorName,
      @NonNull View viewCreateTime, @NonNull View viewGoodType, @NonNull View viewRemark,
      @NonNull View viewSourceCompany, @NonNull View viewSourceNum, @NonNull View viewSourceType) {
    this.rootView = rootView;
    this.btnTime = btnTime;
    this.commonToolbar = commonToolbar;
    this.etConsignorName = etConsignorName;
    this.etRemark = etRemark;
    this.etSourceCompany = etSourceCompany;
    this.etSourceNum = etSourceNum;
    this.etWaybillNum = etWaybillNum;
    this.findSourceClear = findSourceClear;
    this.findSourceConfirm = findSourceConfirm;
    this.findSourceRemakeLabel = findSourceRemakeLabel;
    this.labelConsignorName = labelConsignorName;
    this.labelCreateTime = labelCreateTime;
    this.labelGoodType = labelGoodType;
    this.labelRemark = labelRemark;
    this.labelSourceCompany = labelSourceCompany;
    this.labelSourceNum = labelSourceNum;
    this.labelSourceType = labelSourceType;
    this.tvGoodType = tvGoodType;
    this.tvSourceType = tvSourceType;
    this.viewConsignorName = viewConsignorName;
    this.viewCreateTime = viewCreateTime;
    this.viewGoodType = viewGoodType;
    this.viewRemark = viewRemark;
    this.viewSourceCompany = viewSourceCompany;
    this.viewSourceNum = viewSourceNum;
    this.viewSourceType = viewSourceType;
  }

  /**
   * Narrows ViewBinding's View return type to the LinearLayout that the layout is known to have as
   * its root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSourceGoodsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, so
    // whoever adds the root later must give it layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSourceGoodsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the layout root and not the parent, which
    // is the view bind needs; the parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.layout_source_goods_filter, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException, so a parent
      // is required whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSourceGoodsFilterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, leaving id set to
    // the view that was not found.
    missingId: {
      // The lookups follow the constructor's parameter order; only the first missing id is
      // reported, and later ids are not checked.
      id = R.id.btn_time;
      Button btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // The toolbar is found as a plain View first, so a missing include is reported by its own id
      // before its contents are bound.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Binding the toolbar here checks the included layout's children, so the outer object is
      // built only when the toolbar binding also succeeds.
      LayoutCommonToolbarBinding binding_commonToolbar = LayoutCommonToolbarBinding.bind(commonToolbar);

      id = R.id.et_consignor_name;
      EditText etConsignorName = ViewBindings.findChildViewById(rootView, id);
      if (etConsignorName == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_source_company;
      EditText etSourceCompany = ViewBindings.findChildViewById(rootView, id);
      if (etSourceCompany == null) {
        break missingId;
      }

      id = R.id.et_source_num;
      EditText etSourceNum = ViewBindings.findChildViewById(rootView, id);
      if (etSourceNum == null) {
        break missingId;
      }

      id = R.id.et_waybill_num;
      EditText etWaybillNum = ViewBindings.findChildViewById(rootView, id);
      if (etWaybillNum == null) {
        break missingId;
      }

      id = R.id.find_source_clear;
      Button findSourceClear = ViewBindings.findChildViewById(rootView, id);
      if (findSourceClear == null) {
        break missingId;
      }

      id = R.id.find_source_confirm;
      Button findSourceConfirm = ViewBindings.findChildViewById(rootView, id);
      if (findSourceConfirm == null) {
        break missingId;
      }

      id = R.id.find_source_remake_label;
      TextView findSourceRemakeLabel = ViewBindings.findChildViewById(rootView, id);
      if (findSourceRemakeLabel == null) {
        break missingId;
      }

      id = R.id.label_consignor_name;
      TextView labelConsignorName = ViewBindings.findChildViewById(rootView, id);
      if (labelConsignorName == null) {
        break missingId;
      }

      id = R.id.label_create_time;
      TextView labelCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (labelCreateTime == null) {
        break missingId;
      }

      id = R.id.label_good_type;
      TextView labelGoodType = ViewBindings.findChildViewById(rootView, id);
      if (labelGoodType == null) {
        break missingId;
      }

      id = R.id.label_remark;
      TextView labelRemark = ViewBindings.findChildViewById(rootView, id);
      if (labelRemark == null) {
        break missingId;
      }

      id = R.id.label_source_company;
      TextView labelSourceCompany = ViewBindings.findChildViewById(rootView, id);
      if (labelSourceCompany == null) {
        break missingId;
      }

      id = R.id.label_source_num;
      TextView labelSourceNum = ViewBindings.findChildViewById(rootView, id);
      if (labelSourceNum == null) {
        break missingId;
      }

      id = R.id.label_source_type;
      TextView labelSourceType = ViewBindings.findChildViewById(rootView, id);
      if (labelSourceType == null) {
        break missingId;
      }

      id = R.id.tv_good_type;
      TextView tvGoodType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodType == null) {
        break missingId;
      }

      id = R.id.tv_source_type;
      TextView tvSourceType = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceType == null) {
        break missingId;
      }

      id = R.id.view_consignor_name;
      View viewConsignorName = ViewBindings.findChildViewById(rootView, id);
      if (viewConsignorName == null) {
        break missingId;
      }

      id = R.id.view_create_time;
      View viewCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (viewCreateTime == null) {
        break missingId;
      }

      id = R.id.view_good_type;
      View viewGoodType = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodType == null) {
        break missingId;
      }

      id = R.id.view_remark;
      View viewRemark = ViewBindings.findChildViewById(rootView, id);
      if (viewRemark == null) {
        break missingId;
      }

      id = R.id.view_source_company;
      View viewSourceCompany = ViewBindings.findChildViewById(rootView, id);
      if (viewSourceCompany == null) {
        break missingId;
      }

      id = R.id.view_source_num;
      View viewSourceNum = ViewBindings.findChildViewById(rootView, id);
      if (viewSourceNum == null) {
        break missingId;
      }

      id = R.id.view_source_type;
      View viewSourceType = ViewBindings.findChildViewById(rootView, id);
      if (viewSourceType == null) {
        break missingId;
      }

      // The cast assumes the view handed to bind is this layout's LinearLayout root; any other
      // root type fails with a ClassCastException.
      return new LayoutSourceGoodsFilterBinding((LinearLayout) rootView, btnTime,
          binding_commonToolbar, etConsignorName, etRemark, etSourceCompany, etSourceNum,
          etWaybillNum, findSourceClear, findSourceConfirm, findSourceRemakeLabel,
          labelConsignorName, labelCreateTime, labelGoodType, labelRemark, labelSourceCompany,
          labelSourceNum, labelSourceType, tvGoodType, tvSourceType, viewConsignorName,
          viewCreateTime, viewGoodType, viewRemark, viewSourceCompany, viewSourceNum,
          viewSourceType);
    }
    // getResourceName gives the full package:type/entry name; for example, a missing
    // common_toolbar yields a message ending in ":id/common_toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException for a missing view, so callers cannot tell this case apart from
    // other null errors by the exception type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
