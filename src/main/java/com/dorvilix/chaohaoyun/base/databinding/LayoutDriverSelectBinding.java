/*
 * Binds the views of layout_driver_select to typed fields: a RelativeLayout holding two titles, a
 * confirm button, a search EditText, three RecyclerViews, two LinearLayouts and a toolbar. inflate
 * creates the tree and passes it to bind, which looks up nine views and then the toolbar. The
 * toolbar's view is bound again by LayoutCommonToolbarBinding.bind, so its own children are
 * reached through a nested binding. Any absent view stops binding with a NullPointerException
 * naming its id, and no partial binding is ever returned.
 */
package com.dorvilix.chaohaoyun.base.databinding;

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

import com.dorvilix.chaohaoyun.base.R;

public final class LayoutDriverSelectBinding implements ViewBinding {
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
   * A nested binding, not a view: its getRoot is the view found under driver_select_toolbar, and
   * its fields expose barTitle, menuClose and menuRight.
   */
  @NonNull
  public final LayoutCommonToolbarBinding driverSelectToolbar;

  /**
   * Private so every instance comes from bind, with all ten members already checked.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDriverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned view is the RelativeLayout root. Attaching is done by
    // hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_driver_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDriverSelectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, e.g. if only driver_select_list is missing, the five views
    // before it are found, the message names driver_select_list, and the four later lookups never
    // run.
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
      // Typed as plain View because the nested bind below does the cast and the child lookups for
      // the toolbar.
      View driverSelectToolbar = ViewBindings.findChildViewById(rootView, id);
      if (driverSelectToolbar == null) {
        break missingId;
      }
      // The nested bind throws on its own if this view is not a MaterialToolbar or lacks barTitle,
      // menuClose or menuRight. That error names the toolbar's child id and does not go through
      // this method's labeled block.
      LayoutCommonToolbarBinding binding_driverSelectToolbar = LayoutCommonToolbarBinding.bind(driverSelectToolbar);

      // The root must be a RelativeLayout; any other root type throws ClassCastException at this
      // cast.
      return new LayoutDriverSelectBinding((RelativeLayout) rootView,
          driverSelectAlreadySelectTitle, driverSelectConfirmBtn, driverSelectCooperationSelectTitle,
          driverSelectLayout, driverSelectList, driverSelectListCooperation, driverSelectSearchEdit,
          driverSelectSearchLayout, driverSelectSearchResult, binding_driverSelectToolbar);
    }
    // Reached only after a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
