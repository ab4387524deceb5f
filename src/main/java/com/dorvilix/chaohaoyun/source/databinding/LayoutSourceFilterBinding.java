/*
 * Binds the layout_source_filter layout, whose RelativeLayout root holds two buttons, two
 * checkboxes, three RecyclerViews, a CardTopView and a toolbar view. bind looks each one up in a
 * fixed order. It hands the toolbar view to LayoutCommonToolbarBinding.bind, so that class
 * resolves the toolbar's children and they are exposed as a nested binding. Either every lookup
 * succeeds and a complete binding is returned, or the first missing id raises an exception.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.widget.CardTopView;

public final class LayoutSourceFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox cbLoadingPlace;

  @NonNull
  public final CheckBox cbUnloadPlace;

  /**
   * Holds a binding object rather than a view; it is built from the view found by
   * R.id.driver_select_toolbar, and the toolbar's children are reached through it.
   */
  @NonNull
  public final LayoutCommonToolbarBinding driverSelectToolbar;

  @NonNull
  public final RecyclerView rvGoodsType;

  @NonNull
  public final RecyclerView rvManifestStatus;

  @NonNull
  public final RecyclerView rvPlace;

  @NonNull
  public final CardTopView viewTop;

  /**
   * Parameters are positional, and the two Buttons, two CheckBoxes and three RecyclerViews each
   * share a type, so swapping same-typed arguments compiles but mis-wires the fields.
   */
  private LayoutSourceFilterBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull CheckBox cbLoadingPlace, @NonNull CheckBox cbUnloadPlace,
      @NonNull LayoutCommonToolbarBinding driverSelectToolbar, @NonNull RecyclerView rvGoodsType,
      @NonNull RecyclerView rvManifestStatus, @NonNull RecyclerView rvPlace,
      @NonNull CardTopView viewTop) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cbLoadingPlace = cbLoadingPlace;
    this.cbUnloadPlace = cbUnloadPlace;
    this.driverSelectToolbar = driverSelectToolbar;
    this.rvGoodsType = rvGoodsType;
    this.rvManifestStatus = rvManifestStatus;
    this.rvPlace = rvPlace;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSourceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSourceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_source_filter, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true; the view is added before bind
      // can throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSourceFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it names the child that was not found.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_loading_place;
      CheckBox cbLoadingPlace = ViewBindings.findChildViewById(rootView, id);
      if (cbLoadingPlace == null) {
        break missingId;
      }

      id = R.id.cb_unload_place;
      CheckBox cbUnloadPlace = ViewBindings.findChildViewById(rootView, id);
      if (cbUnloadPlace == null) {
        break missingId;
      }

      id = R.id.driver_select_toolbar;
      // Looked up as a plain View because only its presence is checked here; its inner views are
      // checked by the nested bind call below.
      View driverSelectToolbar = ViewBindings.findChildViewById(rootView, id);
      if (driverSelectToolbar == null) {
        break missingId;
      }
      // Called only after the toolbar view was found. If this nested bind fails, its exception
      // comes from this line and skips the missingId handling of this method.
      LayoutCommonToolbarBinding binding_driverSelectToolbar = LayoutCommonToolbarBinding.bind(driverSelectToolbar);

      id = R.id.rv_goods_type;
      RecyclerView rvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsType == null) {
        break missingId;
      }

      id = R.id.rv_manifest_status;
      RecyclerView rvManifestStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvManifestStatus == null) {
        break missingId;
      }

      id = R.id.rv_place;
      RecyclerView rvPlace = ViewBindings.findChildViewById(rootView, id);
      if (rvPlace == null) {
        break missingId;
      }

      id = R.id.view_top;
      CardTopView viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException.
      return new LayoutSourceFilterBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
          cbLoadingPlace, cbUnloadPlace, binding_driverSelectToolbar, rvGoodsType,
          rvManifestStatus, rvPlace, viewTop);
    }
    // For example, if btn_cancel and btn_confirm exist but cb_loading_place is absent, id still
    // equals R.id.cb_loading_place here and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
