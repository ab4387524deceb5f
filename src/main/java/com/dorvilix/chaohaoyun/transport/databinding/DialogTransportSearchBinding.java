/*
 * Binds the dialog_transport_search layout: a ConstraintLayout holding a search button, three
 * EditTexts for driver name, driver phone and waybill number, six label TextViews and five value
 * TextViews for project, time, time type, transport and order state. inflate creates the tree
 * and bind resolves all fifteen children in a fixed order. The first id that cannot be found stops
 * the lookup and is reported in the exception. Every field is therefore non-null once an instance exists.
 */
package com.dorvilix.chaohaoyun.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.transport.R;
import com.dorvilix.chaohaoyun.transport.R;

public final class DialogTransportSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etDriverName;

  @NonNull
  public final EditText etDriverTel;

  @NonNull
  public final EditText etWaybillNum;

  @NonNull
  public final TextView labelDriverName;

  @NonNull
  public final TextView labelDriverTel;

  @NonNull
  public final TextView labelProject;

  @NonNull
  public final TextView labelTime;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final TextView labelWaybillNum;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeType;

  @NonNull
  public final TextView tvTransport;

  @NonNull
  public final TextView tvOrderState;

  /**
   * Private, so instances only come from bind, which guarantees every argument was found before
   * construction.
   */
  private DialogTransportSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSearch, @NonNull EditText etDriverName, @NonNull EditText etDriverTel,
      @NonNull EditText etWaybillNum, @NonNull TextView labelDriverName,
      @NonNull TextView labelDriverTel, @NonNull TextView labelProject,
      @NonNull TextView labelTime, @NonNull TextView labelTitle, @NonNull TextView labelWaybillNum,
      @NonNull TextView tvProject, @NonNull TextView tvTime, @NonNull TextView tvTimeType,
      @NonNull TextView tvTransport, @NonNull TextView tvOrderState) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etDriverName = etDriverName;
    this.etDriverTel = etDriverTel;
    this.etWaybillNum = etWaybillNum;
    this.labelDriverName = labelDriverName;
    this.labelDriverTel = labelDriverTel;
    this.labelProject = labelProject;
    this.labelTime = labelTime;
    this.labelTitle = labelTitle;
    this.labelWaybillNum = labelWaybillNum;
    this.tvProject = tvProject;
    this.tvTime = tvTime;
    this.tvTimeType = tvTimeType;
    this.tvTransport = tvTransport;
    this.tvOrderState = tvOrderState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransportSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransportSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the root still gets the parent's layout params, then adds it
    // by hand when attachToParent is true. In that case a null parent cannot be used.
    View root = inflater.inflate(R.layout.dialog_transport_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransportSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the id that failed.
    // For example, if tv_project is missing, id equals R.id.tv_project and the message names it.
    missingId: {
      // Lookups run in this order, so when several views are missing only the earliest one is
      // reported. For example, if both label_time and tv_time are absent, the error names
      // label_time.
      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_driver_name;
      EditText etDriverName = ViewBindings.findChildViewById(rootView, id);
      if (etDriverName == null) {
        break missingId;
      }

      id = R.id.et_driver_tel;
      EditText etDriverTel = ViewBindings.findChildViewById(rootView, id);
      if (etDriverTel == null) {
        break missingId;
      }

      id = R.id.et_waybill_num;
      EditText etWaybillNum = ViewBindings.findChildViewById(rootView, id);
      if (etWaybillNum == null) {
        break missingId;
      }

      id = R.id.label_driver_name;
      TextView labelDriverName = ViewBindings.findChildViewById(rootView, id);
      if (labelDriverName == null) {
        break missingId;
      }

      id = R.id.label_driver_tel;
      TextView labelDriverTel = ViewBindings.findChildViewById(rootView, id);
      if (labelDriverTel == null) {
        break missingId;
      }

      id = R.id.label_project;
      TextView labelProject = ViewBindings.findChildViewById(rootView, id);
      if (labelProject == null) {
        break missingId;
      }

      id = R.id.label_time;
      TextView labelTime = ViewBindings.findChildViewById(rootView, id);
      if (labelTime == null) {
        break missingId;
      }

      id = R.id.label_title;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.label_waybill_num;
      TextView labelWaybillNum = ViewBindings.findChildViewById(rootView, id);
      if (labelWaybillNum == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The time type, then the transport and order-state labels, end the lookups.
      id = R.id.tv_time_type;
      TextView tvTimeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeType == null) {
        break missingId;
      }

      id = R.id.tv_transport;
      TextView tvTransport = ViewBindings.findChildViewById(rootView, id);
      if (tvTransport == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, so adding a view means changing the
      // field, the constructor and this call together.
      return new DialogTransportSearchBinding((ConstraintLayout) rootView, btnSearch, etDriverName,
          etDriverTel, etWaybillNum, labelDriverName, labelDriverTel, labelProject, labelTime,
          labelTitle, labelWaybillNum, tvProject, tvTime, tvTimeType, tvTransport, tvOrderState);
    }
    // Converts the numeric id into its resource name so the error reads as the layout id rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
