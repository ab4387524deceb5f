/*
 * Inflates or wraps one screen layout and hands out typed, non-null references to every view in it
 * that carries an id, plus two nested bindings for included sub-layouts. Control always ends in
 * bind: the two inflate overloads build the view tree and pass its root there, and bind resolves
 * each id in a fixed order under that root. If any lookup fails, bind throws before a binding
 * object exists, so a live instance always holds all 33 references. Once built, the instance is
 * immutable and shares no state with other bindings.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.source.R;

/**
 * Holds the resolved views of one inflated tree. Instances come only from bind, since the
 * constructor is private.
 */
public final class LayoutFocusedSourceBinding implements ViewBinding {
  /**
   * Root of the tree that all other fields were found under. It is typed RelativeLayout because
   * bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view, built by LayoutCommonToolbarBinding.bind from the view
   * found under id common_toolbar. Its own required views were checked when it was created.
   */
  @NonNull
  public final LayoutCommonToolbarBinding commonToolbar;

  /**
   * Also a nested binding, made by LayoutEmptyCategoryBinding.bind from the view found under id
   * focused_source_empty_category.
   */
  @NonNull
  public final LayoutEmptyCategoryBinding focusedSourceEmptyCategory;

  @NonNull
  public final TextView focusedSourceLoadIcon;

  @NonNull
  public final TextView focusedSourceLoadLabel;

  @NonNull
  public final ConstraintLayout focusedSourceLoadLayout;

  @NonNull
  public final TextView focusedSourceUnloadIcon;

  @NonNull
  public final TextView focusedSourceUnloadLabel;

  /**
   * The only CheckBox here, so checked-state listeners attach to this field, not to the Button
   * fields.
   */
  @NonNull
  public final CheckBox sourceAddressExchangeToggle;

  @NonNull
  public final TextView sourceCategoryLabel;

  @NonNull
  public final ConstraintLayout sourceCategoryLayout;

  @NonNull
  public final View sourceCategoryLine;

  /**
   * One of the two RecyclerViews found under the root. Adapters and layout managers must be set by
   * the caller, because bind only looks the view up.
   */
  @NonNull
  public final RecyclerView sourceCategoryRecycler;

  @NonNull
  public final ImageView sourceCategoryVerticalLine;

  @NonNull
  public final TextView sourceFocusedAddressLabel;

  @NonNull
  public final ConstraintLayout sourceFocusedAddressLayout;

  @NonNull
  public final ImageView sourceFocusedAddressVerticalLine;

  @NonNull
  public final Button sourceFocusedCategoryDisplayToggle;

  @NonNull
  public final TextView sourceFocusedGoodsOwner;

  @NonNull
  public final Button sourceFocusedGoodsOwnerCancelBtn;

  @NonNull
  public final TextView sourceFocusedLoadAddressLabel;

  @NonNull
  public final View sourceFocusedLoadAddressLine;

  @NonNull
  public final Button sourceFocusedLoadAddressValue;

  @NonNull
  public final RecyclerView sourceFocusedOwnerRecyclerView;

  @NonNull
  public final Button sourceFocusedSave;

  @NonNull
  public final Button sourceFocusedSourceDisplayToggle;

  @NonNull
  public final TextView sourceFocusedSourceLabel;

  @NonNull
  public final ConstraintLayout sourceFocusedSourceLayout;

  @NonNull
  public final View sourceFocusedSourceLine;

  @NonNull
  public final ImageView sourceFocusedSourceVerticalLine;

  @NonNull
  public final TextView sourceFocusedUnloadAddressLabel;

  @NonNull
  public final View sourceFocusedUnloadAddressLine;

  @NonNull
  public final Button sourceFocusedUnloadAddressValue;

  /**
   * Only stores its arguments and makes no lookups or checks. The non-null guarantee for every
   * field comes from bind, which calls this only after all lookups have succeeded.
   */
  private LayoutFocusedSourceBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutCommonToolbarBinding commonToolbar,
      @NonNull LayoutEmptyCategoryBinding focusedSourceEmptyCategory,
      @NonNull TextView focusedSourceLoadIcon, @NonNull TextView focusedSourceLoadLabel,
      @NonNull ConstraintLayout focusedSourceLoadLayout, @NonNull TextView focusedSourceUnloadIcon,
      @NonNull TextView focusedSourceUnloadLabel, @NonNull CheckBox sourceAddressExchangeToggle,
      @NonNull TextView sourceCategoryLabel, @NonNull ConstraintLayout sourceCategoryLayout,
      @NonNull View sourceCategoryLine, @NonNull RecyclerView sourceCategoryRecycler,
      @NonNull ImageView sourceCategoryVerticalLine, @NonNull TextView sourceFocusedAddressLabel,
      @NonNull ConstraintLayout sourceFocusedAddressLayout,
      @NonNull ImageView sourceFocusedAddressVerticalLine,
      @NonNull Button sourceFocusedCategoryDisplayToggle, @NonNull TextView sourceFocusedGoodsOwner,
      @NonNull Button sourceFocusedGoodsOwnerCancelBtn,
      @NonNull TextView sourceFocusedLoadAddressLabel, @NonNull View sourceFocusedLoadAddressLine,
      @NonNull Button sourceFocusedLoadAddressValue,
      @NonNull RecyclerView sourceFocusedOwnerRecyclerView, @NonNull Button sourceFocusedSave,
      @NonNull Button sourceFocusedSourceDisplayToggle, @NonNull TextView sourceFocusedSourceLabel,
      @NonNull ConstraintLayout sourceFocusedSourceLayout, @NonNull View sourceFocusedSourceLine,
      @NonNull ImageView sourceFocusedSourceVerticalLine,
      @NonNull TextView sourceFocusedUnloadAddressLabel,
      @NonNull View sourceFocusedUnloadAddressLine,
      @NonNull Button sourceFocusedUnloadAddressValue) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.focusedSourceEmptyCategory = focusedSourceEmptyCategory;
    this.focusedSourceLoadIcon = focusedSourceLoadIcon;
    this.focusedSourceLoadLabel = focusedSourceLoadLabel;
    this.focusedSourceLoadLayout = focusedSourceLoadLayout;
    this.focusedSourceUnloadIcon = focusedSourceUnloadIcon;
    this.focusedSourceUnloadLabel = focusedSourceUnloadLabel;
    this.sourceAddressExchangeToggle = sourceAddressExchangeToggle;
    this.sourceCategoryLabel = sourceCategoryLabel;
    this.sourceCategoryLayout = sourceCategoryLayout;
    this.sourceCategoryLine = sourceCategoryLine;
    this.sourceCategoryRecycler = sourceCategoryRecycler;
    this.sourceCategoryVerticalLine = sourceCategoryVerticalLine;
    this.sourceFocusedAddressLabel = sourceFocusedAddressLabel;
    this.sourceFocusedAddressLayout = sourceFocusedAddressLayout;
    this.sourceFocusedAddressVerticalLine = sourceFocusedAddressVerticalLine;
    this.sourceFocusedCategoryDisplayToggle = sourceFocusedCategoryDisplayToggle;
    this.sourceFocusedGoodsOwner = sourceFocusedGoodsOwner;
    this.sourceFocusedGoodsOwnerCancelBtn = sourceFocusedGoodsOwnerCancelBtn;
    this.sourceFocusedLoadAddressLabel = sourceFocusedLoadAddressLabel;
    this.sourceFocusedLoadAddressLine = sourceFocusedLoadAddressLine;
    this.sourceFocusedLoadAddressValue = sourceFocusedLoadAddressValue;
    this.sourceFocusedOwnerRecyclerView = sourceFocusedOwnerRecyclerView;
    this.sourceFocusedSave = sourceFocusedSave;
    this.sourceFocusedSourceDisplayToggle = sourceFocusedSourceDisplayToggle;
    this.sourceFocusedSourceLabel = sourceFocusedSourceLabel;
    this.sourceFocusedSourceLayout = sourceFocusedSourceLayout;
    this.sourceFocusedSourceLine = sourceFocusedSourceLine;
    this.sourceFocusedSourceVerticalLine = sourceFocusedSourceVerticalLine;
    this.sourceFocusedUnloadAddressLabel = sourceFocusedUnloadAddressLabel;
    this.sourceFocusedUnloadAddressLine = sourceFocusedUnloadAddressLine;
    this.sourceFocusedUnloadAddressValue = sourceFocusedUnloadAddressValue;
  }

  /**
   * Returns the same root that was passed to bind, so a caller can hand it to setContentView or
   * add it to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root therefore gets no layout params from
   * any container.
   */
  @NonNull
  public static LayoutFocusedSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because parent.addView would then throw a
   * NullPointerException.
   */
  @NonNull
  public static LayoutFocusedSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent here but always passes false for attaching. The inflater can then build
    // layout params that fit the parent, while attaching stays a separate step. This way bind
    // receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.layout_focused_source, parent, false);
    if (attachToParent) {
      // Adds the view to the parent only after inflation is done and before any lookup. A missing
      // view makes bind throw even though the root has already been added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every id under rootView and throws a NullPointerException that names the first id not
   * found. The views are checked in the fixed order written below, so a change to that order
   * changes which id the message names when several are missing.
   */
  @NonNull
  public static LayoutFocusedSourceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The id variable is set before each lookup. When the block is left, it still holds the id
      // that failed.
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Delegates to the included layout's own bind. That call can throw its own missing-view
      // exception for views inside the toolbar, and that exception is not caught here.
      LayoutCommonToolbarBinding binding_commonToolbar = LayoutCommonToolbarBinding.bind(commonToolbar);

      id = R.id.focused_source_empty_category;
      View focusedSourceEmptyCategory = ViewBindings.findChildViewById(rootView, id);
      if (focusedSourceEmptyCategory == null) {
        break missingId;
      }
      // Like the toolbar, the empty-category layout is wrapped in its own binding object here. The
      // field exposes that binding, not a bare View.
      LayoutEmptyCategoryBinding binding_focusedSourceEmptyCategory = LayoutEmptyCategoryBinding.bind(focusedSourceEmptyCategory);

      id = R.id.focused_source_load_icon;
      // findChildViewById returns a generic type, so the assignment casts it. If a view with this
      // id exists but is not a TextView, a ClassCastException is thrown instead of the missing-id
      // exception.
      TextView focusedSourceLoadIcon = ViewBindings.findChildViewById(rootView, id);
      if (focusedSourceLoadIcon == null) {
        break missingId;
      }

      id = R.id.focused_source_load_label;
      TextView focusedSourceLoadLabel = ViewBindings.findChildViewById(rootView, id);
      if (focusedSourceLoadLabel == null) {
        break missingId;
      }

      id = R.id.focused_source_load_layout;
      ConstraintLayout focusedSourceLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (focusedSourceLoadLayout == null) {
        break missingId;
      }

      id = R.id.focused_source_unload_icon;
      TextView focusedSourceUnloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (focusedSourceUnloadIcon == null) {
        break missingId;
      }

      id = R.id.focused_source_unload_label;
      TextView focusedSourceUnloadLabel = ViewBindings.findChildViewById(rootView, id);
      if (focusedSourceUnloadLabel == null) {
        break missingId;
      }

      id = R.id.source_address_exchange_toggle;
      CheckBox sourceAddressExchangeToggle = ViewBindings.findChildViewById(rootView, id);
      if (sourceAddressExchangeToggle == null) {
        break missingId;
      }

      id = R.id.source_category_label;
      TextView sourceCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (sourceCategoryLabel == null) {
        break missingId;
      }

      id = R.id.source_category_layout;
      ConstraintLayout sourceCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (sourceCategoryLayout == null) {
        break missingId;
      }

      id = R.id.source_category_line;
      View sourceCategoryLine = ViewBindings.findChildViewById(rootView, id);
      // A plain View is asked for here, so any widget type under this id passes the check. A type
      // change in the layout is caught only for the typed fields.
      if (sourceCategoryLine == null) {
        break missingId;
      }

      id = R.id.source_category_recycler;
      RecyclerView sourceCategoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sourceCategoryRecycler == null) {
        break missingId;
      }

      id = R.id.source_category_vertical_line;
      ImageView sourceCategoryVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (sourceCategoryVerticalLine == null) {
        break missingId;
      }

      id = R.id.source_focused_address_label;
      TextView sourceFocusedAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (sourceFocusedAddressLabel == null) {
        break missingId;
      }

      id = R.id.source_focused_address_layout;
      ConstraintLayout sourceFocusedAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (sourceFocusedAddressLayout == null) {
        break missingId;
      }

      id = R.id.source_focused_address_vertical_line;
      ImageView sourceFocusedAddressVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (sourceFocusedAddressVerticalLine == null) {
        break missingId;
      }

      id = R.id.source_focused_category_display_toggle;
      Button sourceFocusedCategoryDisplayToggle = ViewBindings.findChildViewById(rootView, id);
      if (sourceFocusedCategoryDisplayToggle == null) {
        break missingId;
      }

      id = R.id.source_focused_goods_owner;
      TextView sourceFocusedGoodsOwner = ViewBindings.findChildViewById(rootView, id);
      if (sourceFocusedGoodsOwner == null) {
        break missingId;
      }

      id = R.id.source_focused_goods_owner_cancel_btn;
      Button sourceFocusedGoodsOwnerCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (sourceFocusedGoodsOwnerCancelBtn == null) {
        break missingId;
      }

      id = R.id.source_focused_load_address_label;
      TextView sourceFocusedLoadAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (sourceFocusedLoadAddressLabel == null) {
        break missingId;
      }

      id = R.id.source_focused_load_address_line;
      View sourceFocusedLoadAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (sourceFocusedLoadAddressLine == null) {
        break missingId;
      }

      id = R.id.source_focused_load_address_value;
      Button sourceFocusedLoadAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (sourceFocusedLoadAddressValue == null) {
        break missingId;
      }

      // The second RecyclerView. Its lookup is independent of sourceCategoryRecycler, and each
      // must be present on its own.
      id = R.id.source_focused_owner_recycler_view;
      RecyclerView sourceFocusedOwnerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sourceFocusedOwnerRecyclerView == null) {
        break missingId;
      }

      id = R.id.source_focused_save;
      Button sourceFocusedSave = ViewBindings.findChildViewById(rootView, id);
      if (sourceFocusedSave == null) {
        break missingId;
      }

      id = R.id.source_focused_source_display_toggle;
      Button sourceFocusedSourceDisplayToggle = ViewBindings.findChildViewById(rootView, id);
      if (sourceFocusedSourceDisplayToggle == null) {
        break missingId;
      }

      id = R.id.source_focused_source_label;
      TextView sourceFocusedSourceLabel = ViewBindings.findChildViewById(rootView, id);
      if (sourceFocusedSourceLabel == null) {
        break missingId;
      }

      id = R.id.source_focused_source_layout;
      ConstraintLayout sourceFocusedSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (sourceFocusedSourceLayout == null) {
        break missingId;
      }

      id = R.id.source_focused_source_line;
      View sourceFocusedSourceLine = ViewBindings.findChildViewById(rootView, id);
      if (sourceFocusedSourceLine == null) {
        break missingId;
      }

      id = R.id.source_focused_source_vertical_line;
      ImageView sourceFocusedSourceVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (sourceFocusedSourceVerticalLine == null) {
        break missingId;
      }

      id = R.id.source_focused_unload_address_label;
      TextView sourceFocusedUnloadAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (sourceFocusedUnloadAddressLabel == null) {
        break missingId;
      }

      id = R.id.source_focused_unload_address_line;
      View sourceFocusedUnloadAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (sourceFocusedUnloadAddressLine == null) {
        break missingId;
      }

      // This is the last check. Only when all 33 lookups above have returned non-null does control
      // reach the constructor call below.
      id = R.id.source_focused_unload_address_value;
      Button sourceFocusedUnloadAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (sourceFocusedUnloadAddressValue == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a RelativeLayout; otherwise a
      // ClassCastException is thrown here after every child lookup has passed. The arguments
      // follow the constructor's parameter order, which must stay in step with it.
      return new LayoutFocusedSourceBinding((RelativeLayout) rootView, binding_commonToolbar,
          binding_focusedSourceEmptyCategory, focusedSourceLoadIcon, focusedSourceLoadLabel,
          focusedSourceLoadLayout, focusedSourceUnloadIcon, focusedSourceUnloadLabel,
          sourceAddressExchangeToggle, sourceCategoryLabel, sourceCategoryLayout, sourceCategoryLine,
          sourceCategoryRecycler, sourceCategoryVerticalLine, sourceFocusedAddressLabel,
          sourceFocusedAddressLayout, sourceFocusedAddressVerticalLine,
          sourceFocusedCategoryDisplayToggle, sourceFocusedGoodsOwner,
          sourceFocusedGoodsOwnerCancelBtn, sourceFocusedLoadAddressLabel,
          sourceFocusedLoadAddressLine, sourceFocusedLoadAddressValue,
          sourceFocusedOwnerRecyclerView, sourceFocusedSave, sourceFocusedSourceDisplayToggle,
          sourceFocusedSourceLabel, sourceFocusedSourceLayout, sourceFocusedSourceLine,
          sourceFocusedSourceVerticalLine, sourceFocusedUnloadAddressLabel,
          sourceFocusedUnloadAddressLine, sourceFocusedUnloadAddressValue);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns it
    // into a package:type/entry string. For example, if only source_category_line were absent,
    // every earlier lookup passes, id ends on R.id.source_category_line, and the name ends in
    // id/source_category_line.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException to report the missing view. Callers that want to handle a bad
    // layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
