/*
 * Holds typed references to the driver-selection layout's views: two title labels, a confirm
 * button, a search box, two LinearLayouts, three RecyclerViews and a nested toolbar binding. Both
 * inflate paths end in bind. bind looks up each id in a fixed order, wraps the toolbar view in its
 * own binding, and only then calls the private constructor, so every public field is non-null in
 * any instance that exists. The object stores the found views and keeps no other state.
 */
package com.dorvilix.chaohaoyun.validate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.validate.R;

public final class LayoutDriverSelectBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a RelativeLayout. bind casts the
   * root to that class, so a root of any other type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView driverSelectAlreadySelectTitle;

  @NonNull
  public final Button driverSelectConfirmBtn;

  @NonNull
  public final TextView driverSelectCooperationSelectTitle;

  @NonNull
  public final LinearLayout driverSelectLayout;

  @NonNull
  public final RecyclerView driverSelectList;

  @NonNull
  public final RecyclerView driverSelectListCooperation;

  @NonNull
  public final EditText driverSelectSearchEdit;

  @NonNull
  public final LinearLayout driverSelectSearchLayout;

  @NonNull
  public final RecyclerView driverSelectSearchResult;

  /**
   * The view under driver_select_toolbar is passed to LayoutCommonToolbarBinding.bind, so its
   * children are reached through this nested object rather than through fields here.
   */
  @NonNull
  public final LayoutCommonToolbarBinding driverSelectToolbar;

  private LayoutDriverSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView driverSelectAlreadySelectTitle, @NonNull Button driverSelectConfirmBtn,
      @NonNull TextView driverSelectCooperationSelectTitle,
      @NonNull LinearLayout driverSelectLayout, @NonNull RecyclerView driverSelectList,
      @NonNull RecyclerView driverSelectListCooperation, @NonNull EditText driverSelectSearchEdit,
      @NonNull LinearLayout driverSelectSearchLayout,
      @NonNull RecyclerView driverSelectSearchResult,
      @NonNull LayoutCommonToolbarBinding driverSelectToolbar) {
    this.rootView = rootView;
    this.driverSelectAlreadySelectTitle = driverSelectAlreadySelectTitle;
    this.driverSelectConfirmBtn = driverSelectConfirmBtn;
    this.driverSelectCooperationSelectTitle = driverSelectCooperationSelectTitle;
    this.driverSelectLayout = driverSelectLayout;
    this.driverSelectList = driverSelectList;
    this.driverSelectListCooperation = driverSelectListCooperation;
    this.driverSelectSearchEdit = driverSelectSearchEdit;
    this.driverSelectSearchLayout = driverSelectSearchLayout;
    this.driverSelectSearchResult = driverSelectSearchResult;
    this.driverSelectToolbar = driverSelectToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDriverSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is detached and inflated without a parent's layout params,
    // and the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDriverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the returned view is the layout's
    // own root rather than parent, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_driver_select, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is then called on it
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDriverSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block without returning is only possible through a break, so the code after it
    // runs only when a lookup failed, with id still holding that lookup's id.
    missingId: {
      id = R.id.driver_select_already_select_title;
      TextView driverSelectAlreadySelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (driverSelectAlreadySelectTitle == null) {
        break missingId;
      }

      id = R.id.driver_select_confirm_btn;
      Button driverSelectConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (driverSelectConfirmBtn == null) {
        break missingId;
      }

      id = R.id.driver_select_cooperation_select_title;
      TextView driverSelectCooperationSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (driverSelectCooperationSelectTitle == null) {
        break missingId;
      }

      id = R.id.driver_select_layout;
      LinearLayout driverSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverSelectLayout == null) {
        break missingId;
      }

      id = R.id.driver_select_list;
      RecyclerView driverSelectList = ViewBindings.findChildViewById(rootView, id);
      if (driverSelectList == null) {
        break missingId;
      }

      id = R.id.driver_select_list_cooperation;
      RecyclerView driverSelectListCooperation = ViewBindings.findChildViewById(rootView, id);
      if (driverSelectListCooperation == null) {
        break missingId;
      }

      id = R.id.driver_select_search_edit;
      EditText driverSelectSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (driverSelectSearchEdit == null) {
        break missingId;
      }

      id = R.id.driver_select_search_layout;
      LinearLayout driverSelectSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverSelectSearchLayout == null) {
        break missingId;
      }

      id = R.id.driver_select_search_result;
      RecyclerView driverSelectSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (driverSelectSearchResult == null) {
        break missingId;
      }

      id = R.id.driver_select_toolbar;
      View driverSelectToolbar = ViewBindings.findChildViewById(rootView, id);
      if (driverSelectToolbar == null) {
        break missingId;
      }
      // Runs the toolbar binding's own lookups, so a view missing inside the toolbar surfaces from
      // there and not as driver_select_toolbar.
      LayoutCommonToolbarBinding binding_driverSelectToolbar = LayoutCommonToolbarBinding.bind(driverSelectToolbar);

      return new LayoutDriverSelectBinding((RelativeLayout) rootView,
          driverSelectAlreadySelectTitle, driverSelectConfirmBtn, driverSelectCooperationSelectTitle,
          driverSelectLayout, driverSelectList, driverSelectListCooperation, driverSelectSearchEdit,
          driverSelectSearchLayout, driverSelectSearchResult, binding_driverSelectToolbar);
    }
    // Lookups stop at the first miss. If driver_select_list is absent, id was set just before its
    // check, the break skips the remaining five lookups, and the message ends in the full resource
    // name of driver_select_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
