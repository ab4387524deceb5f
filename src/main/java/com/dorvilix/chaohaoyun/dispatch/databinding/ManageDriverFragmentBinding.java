/*
 * Ties the manage-driver layout to typed fields for its search bar, label tab with its count,
 * invite and new-requisition texts, list, pull-to-refresh container and bottom loading block.
 * inflate builds the view tree and passes its root to bind. bind finds all thirteen required views
 * under that root in a fixed order, wraps the loading child in its own binding, and then builds
 * the instance. A layout that lacks any of these ids never yields a binding: bind throws and names
 * the first id it could not find.
 */
package com.dorvilix.chaohaoyun.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.BottomLoadingLayoutBinding;
import com.dorvilix.chaohaoyun.dispatch.R;

public final class ManageDriverFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView driverManagerAboutClearScoreBtn;

  /**
   * The layout id is driver_manager_about_label in snake case, so a missing-view error names that
   * id rather than this field's name.
   */
  @NonNull
  public final ConstraintLayout driverManagerAboutLabel;

  @NonNull
  public final ImageView driverManagerAboutLabelBottom;

  @NonNull
  public final TextView driverManagerAboutLabelTab;

  @NonNull
  public final TextView driverManagerAboutLabelTabCount;

  @NonNull
  public final TextView driverSearchBtn;

  /**
   * Typed as a plain EditText, so the layout view under driver_search_content must be an EditText
   * or a subclass of it.
   */
  @NonNull
  public final EditText driverSearchContent;

  @NonNull
  public final ConstraintLayout driverSearchLayout;

  @NonNull
  public final TextView invite;

  /**
   * Holds the result of BottomLoadingLayoutBinding.bind for the view with id loading, not the raw
   * View.
   */
  @NonNull
  public final BottomLoadingLayoutBinding loading;

  @NonNull
  public final TextView newRequisitions;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Private, so every field is set only by bind, after all of its lookups have returned non-null
   * views.
   */
  private ManageDriverFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView driverManagerAboutClearScoreBtn,
      @NonNull ConstraintLayout driverManagerAboutLabel,
      @NonNull ImageView driverManagerAboutLabelBottom,
      @NonNull TextView driverManagerAboutLabelTab,
      @NonNull TextView driverManagerAboutLabelTabCount, @NonNull TextView driverSearchBtn,
      @NonNull EditText driverSearchContent, @NonNull ConstraintLayout driverSearchLayout,
      @NonNull TextView invite, @NonNull BottomLoadingLayoutBinding loading,
      @NonNull TextView newRequisitions, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.driverManagerAboutClearScoreBtn = driverManagerAboutClearScoreBtn;
    this.driverManagerAboutLabel = driverManagerAboutLabel;
    this.driverManagerAboutLabelBottom = driverManagerAboutLabelBottom;
    this.driverManagerAboutLabelTab = driverManagerAboutLabelTab;
    this.driverManagerAboutLabelTabCount = driverManagerAboutLabelTabCount;
    this.driverSearchBtn = driverSearchBtn;
    this.driverSearchContent = driverSearchContent;
    this.driverSearchLayout = driverSearchLayout;
    this.invite = invite;
    this.loading = loading;
    this.newRequisitions = newRequisitions;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageDriverFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters during inflation. The view is added to parent only
   * when attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static ManageDriverFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.manage_driver_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageDriverFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // Lookups run top to bottom, and the first null result leaves the block with id holding that
    // view's id. If driver_search_btn and refreshLayout are both missing, only driver_search_btn
    // is reported.
    missingId: {
      id = R.id.driverManagerAboutClearScoreBtn;
      TextView driverManagerAboutClearScoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (driverManagerAboutClearScoreBtn == null) {
        break missingId;
      }

      // The ids in this method mix snake case and camel case as the layout declares them; each
      // R.id name must match the layout exactly, while the fields all use camel case.
      id = R.id.driver_manager_about_label;
      ConstraintLayout driverManagerAboutLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverManagerAboutLabel == null) {
        break missingId;
      }

      id = R.id.driverManagerAboutLabelBottom;
      ImageView driverManagerAboutLabelBottom = ViewBindings.findChildViewById(rootView, id);
      if (driverManagerAboutLabelBottom == null) {
        break missingId;
      }

      id = R.id.driverManagerAboutLabelTab;
      TextView driverManagerAboutLabelTab = ViewBindings.findChildViewById(rootView, id);
      if (driverManagerAboutLabelTab == null) {
        break missingId;
      }

      id = R.id.driverManagerAboutLabelTabCount;
      TextView driverManagerAboutLabelTabCount = ViewBindings.findChildViewById(rootView, id);
      if (driverManagerAboutLabelTabCount == null) {
        break missingId;
      }

      id = R.id.driver_search_btn;
      TextView driverSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (driverSearchBtn == null) {
        break missingId;
      }

      id = R.id.driver_search_content;
      EditText driverSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (driverSearchContent == null) {
        break missingId;
      }

      id = R.id.driver_search_layout;
      ConstraintLayout driverSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverSearchLayout == null) {
        break missingId;
      }

      id = R.id.invite;
      TextView invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The loading child is bound right after it is found, so its wrapper exists before
      // newRequisitions, recyclerView and refreshLayout are checked.
      BottomLoadingLayoutBinding binding_loading = BottomLoadingLayoutBinding.bind(loading);

      id = R.id.newRequisitions;
      TextView newRequisitions = ViewBindings.findChildViewById(rootView, id);
      if (newRequisitions == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast ties this class to a layout whose root is a ConstraintLayout; any other root type
      // fails here with a ClassCastException instead of the missing-view message.
      return new ManageDriverFragmentBinding((ConstraintLayout) rootView,
          driverManagerAboutClearScoreBtn, driverManagerAboutLabel, driverManagerAboutLabelBottom,
          driverManagerAboutLabelTab, driverManagerAboutLabelTabCount, driverSearchBtn,
          driverSearchContent, driverSearchLayout, invite, binding_loading, newRequisitions,
          recyclerView, refreshLayout);
    }
    // Converts the failing id into its package:id/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
