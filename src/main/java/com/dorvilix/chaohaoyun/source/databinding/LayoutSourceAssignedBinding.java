/*
 * Gives typed, non-null access to the twelve child views and the nested toolbar binding of the
 * layout_source_assigned layout. Both inflate overloads inflate that layout resource and then call
 * bind. bind looks up each required id under the root in a fixed order and builds the instance
 * only when every lookup succeeds. The first id that resolves to no view ends the lookup and is
 * turned into an exception naming that resource, so an instance never holds a null field.
 * Instances are immutable once built.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.source.R;

public final class LayoutSourceAssignedBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot; bind fills it by
   * casting the view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox assignedAllSelect;

  @NonNull
  public final Button assignedButtonAssigned;

  @NonNull
  public final Button assignedButtonCancel;

  @NonNull
  public final LinearLayout assignedButtonLayout;

  @NonNull
  public final ImageButton assignedSearchClear;

  @NonNull
  public final RecyclerView assignedSearchContent;

  @NonNull
  public final EditText assignedSearchEdit;

  @NonNull
  public final ConstraintLayout assignedSearchLayout;

  @NonNull
  public final TextView assignedSelectedStatistical;

  @NonNull
  public final TextView assignedSelectedStatisticalInfo;

  @NonNull
  public final ConstraintLayout assignedSelectedStatisticalLayout;

  @NonNull
  public final SwipeRefreshLayout assignedSelectedStatisticalSwipeRefresh;

  /**
   * Holds a binding over the toolbar view rather than the view itself, so the toolbar's own
   * children are reached through this object's fields.
   */
  @NonNull
  public final LayoutCommonToolbarBinding commonToolbar;

  /**
   * Private, so every instance comes from bind, which calls it only after each lookup has returned
   * a non-null view.
   */
  private LayoutSourceAssignedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox assignedAllSelect, @NonNull Button assignedButtonAssigned,
      @NonNull Button assignedButtonCancel, @NonNull LinearLayout assignedButtonLayout,
      @NonNull ImageButton assignedSearchClear, @NonNull RecyclerView assignedSearchContent,
      @NonNull EditText assignedSearchEdit, @NonNull ConstraintLayout assignedSearchLayout,
      @NonNull TextView assignedSelectedStatistical,
      @NonNull TextView assignedSelectedStatisticalInfo,
      @NonNull ConstraintLayout assignedSelectedStatisticalLayout,
      @NonNull SwipeRefreshLayout assignedSelectedStatisticalSwipeRefresh,
      @NonNull LayoutCommonToolbarBinding commonToolbar) {
    this.rootView = rootView;
    this.assignedAllSelect = assignedAllSelect;
    this.assignedButtonAssigned = assignedButtonAssigned;
    this.assignedButtonCancel = assignedButtonCancel;
    this.assignedButtonLayout = assignedButtonLayout;
    this.assignedSearchClear = assignedSearchClear;
    this.assignedSearchContent = assignedSearchContent;
    this.assignedSearchEdit = assignedSearchEdit;
    this.assignedSearchLayout = assignedSearchLayout;
    this.assignedSelectedStatistical = assignedSelectedStatistical;
    this.assignedSelectedStatisticalInfo = assignedSelectedStatisticalInfo;
    this.assignedSelectedStatisticalLayout = assignedSelectedStatisticalLayout;
    this.assignedSelectedStatisticalSwipeRefresh = assignedSelectedStatisticalSwipeRefresh;
    this.commonToolbar = commonToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflated root gets no container layout params and is not attached, so the
   * caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static LayoutSourceAssignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSourceAssignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, while a non-null
    // parent still supplies matching layout params; attaching is left to the next step.
    View root = inflater.inflate(R.layout.layout_source_assigned, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSourceAssignedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break from any check skips the return below and lands on the throw, with id still holding
    // the failed lookup. For example, if the first four views exist but assigned_search_clear does
    // not, id holds R.id.assigned_search_clear and the message names it. When several views are
    // missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.assigned_all_select;
      // The generic lookup result takes the declared type here, so a view with this id but of
      // another class fails with ClassCastException at this assignment, not at the null check.
      CheckBox assignedAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (assignedAllSelect == null) {
        break missingId;
      }

      id = R.id.assigned_button_assigned;
      Button assignedButtonAssigned = ViewBindings.findChildViewById(rootView, id);
      if (assignedButtonAssigned == null) {
        break missingId;
      }

      id = R.id.assigned_button_cancel;
      Button assignedButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (assignedButtonCancel == null) {
        break missingId;
      }

      id = R.id.assigned_button_layout;
      LinearLayout assignedButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (assignedButtonLayout == null) {
        break missingId;
      }

      id = R.id.assigned_search_clear;
      ImageButton assignedSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (assignedSearchClear == null) {
        break missingId;
      }

      id = R.id.assigned_search_content;
      RecyclerView assignedSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (assignedSearchContent == null) {
        break missingId;
      }

      id = R.id.assigned_search_edit;
      EditText assignedSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (assignedSearchEdit == null) {
        break missingId;
      }

      id = R.id.assigned_search_layout;
      ConstraintLayout assignedSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (assignedSearchLayout == null) {
        break missingId;
      }

      id = R.id.assigned_selected_statistical;
      TextView assignedSelectedStatistical = ViewBindings.findChildViewById(rootView, id);
      if (assignedSelectedStatistical == null) {
        break missingId;
      }

      id = R.id.assigned_selected_statistical_info;
      TextView assignedSelectedStatisticalInfo = ViewBindings.findChildViewById(rootView, id);
      if (assignedSelectedStatisticalInfo == null) {
        break missingId;
      }

      id = R.id.assigned_selected_statistical_layout;
      ConstraintLayout assignedSelectedStatisticalLayout = ViewBindings.findChildViewById(rootView, id);
      if (assignedSelectedStatisticalLayout == null) {
        break missingId;
      }

      id = R.id.assigned_selected_statistical_swipe_refresh;
      SwipeRefreshLayout assignedSelectedStatisticalSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (assignedSelectedStatisticalSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // Looked up as a plain View because it is handed whole to the toolbar binding's bind instead
      // of being stored directly.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      LayoutCommonToolbarBinding binding_commonToolbar = LayoutCommonToolbarBinding.bind(commonToolbar);

      // The cast requires the view given to bind to be a ConstraintLayout; any other type throws
      // ClassCastException even after all lookups succeed.
      return new LayoutSourceAssignedBinding((ConstraintLayout) rootView, assignedAllSelect,
          assignedButtonAssigned, assignedButtonCancel, assignedButtonLayout, assignedSearchClear,
          assignedSearchContent, assignedSearchEdit, assignedSearchLayout,
          assignedSelectedStatistical, assignedSelectedStatisticalInfo,
          assignedSelectedStatisticalLayout, assignedSelectedStatisticalSwipeRefresh,
          binding_commonToolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so the error names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
