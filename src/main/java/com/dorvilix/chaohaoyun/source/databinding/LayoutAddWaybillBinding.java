/*
 * Binds the add-waybill layout, a RelativeLayout root that holds the common toolbar include and
 * three SelectInputLabel fields for belong project, source type and waybill number. bind checks
 * the toolbar first and wraps it before it looks up the labels, then builds a binding whose fields
 * are all non-null. Any missing view ends in a NullPointerException carrying the resource name of
 * the first absent id.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.widget.SelectInputLabel;

public final class LayoutAddWaybillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Stores the nested toolbar binding, so the toolbar's children are reached through it rather
   * than through this class.
   */
  @NonNull
  public final LayoutCommonToolbarBinding toolbar;

  @NonNull
  public final SelectInputLabel tvBelongProject;

  @NonNull
  public final SelectInputLabel tvSourceType;

  @NonNull
  public final SelectInputLabel tvWaybillNo;

  private LayoutAddWaybillBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutCommonToolbarBinding toolbar, @NonNull SelectInputLabel tvBelongProject,
      @NonNull SelectInputLabel tvSourceType, @NonNull SelectInputLabel tvWaybillNo) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvBelongProject = tvBelongProject;
    this.tvSourceType = tvSourceType;
    this.tvWaybillNo = tvWaybillNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, using the parent only for layout params. It is then added
    // once when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_add_waybill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddWaybillBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping happens before the labels are checked, so a broken toolbar include fails here
      // even if a label is also missing.
      LayoutCommonToolbarBinding binding_toolbar = LayoutCommonToolbarBinding.bind(toolbar);

      id = R.id.tv_belong_project;
      SelectInputLabel tvBelongProject = ViewBindings.findChildViewById(rootView, id);
      if (tvBelongProject == null) {
        break missingId;
      }

      id = R.id.tv_source_type;
      SelectInputLabel tvSourceType = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceType == null) {
        break missingId;
      }

      id = R.id.tv_waybill_no;
      SelectInputLabel tvWaybillNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillNo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new LayoutAddWaybillBinding((RelativeLayout) rootView, binding_toolbar,
          tvBelongProject, tvSourceType, tvWaybillNo);
    }
    // Example: with the toolbar present but tv_source_type absent, id ends as R.id.tv_source_type
    // and the message names it, even though tv_belong_project was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
