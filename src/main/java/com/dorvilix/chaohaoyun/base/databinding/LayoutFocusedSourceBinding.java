/*
 * Wraps one inflated layout whose root is a RelativeLayout and exposes thirty-two of its children
 * as final fields. Two of them are included layouts wrapped in their own nested bindings; the rest
 * are text views, buttons, a check box, image views, plain views, constraint layouts and two
 * recycler views. The inflate overloads only create the view tree and hand it to bind. bind does
 * every lookup in one fixed order, stops at the first absent id and throws a NullPointerException
 * naming it. Because of this, a returned instance always has every field set.
 */
package com.dorvilix.chaohaoyun.base.databinding;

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

import com.dorvilix.chaohaoyun.base.R;
import com.dorvilix.chaohaoyun.base.R;

public final class LayoutFocusedSourceBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to RelativeLayout, so a root of any other class
   * fails with ClassCastException, and only after all lookups have passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included toolbar, built from the view found under common_toolbar
   * rather than stored as a raw view.
   */
  @NonNull
  public final LayoutCommonToolbarBinding commonToolbar;

  /**
   * Also a nested binding. It is built from its included view the moment that view is found,
   * before any later id is looked up.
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
   * The only CheckBox here. A view with this id but of another class fails the cast at its lookup
   * in bind with ClassCastException, not with the NullPointerException used for missing ids.
   */
  @NonNull
  public final CheckBox sourceAddressExchangeToggle;

  @NonNull
  public final TextView sourceCategoryLabel;

  @NonNull
  public final ConstraintLayout sourceCategoryLayout;

  /**
   * Typed as plain View, so callers reach only View methods on it without a cast. The same holds
   * for the other fields declared as View.
   */
  @NonNull
  public final View sourceCategoryLine;

  /**
   * One of two RecyclerView fields; the other is sourceFocusedOwnerRecyclerView. No adapter or
   * layout manager is set on either here.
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
   * Private and called only from bind, with the arguments in the same order as the fields. Many
   * parameters share a type, so swapping two of the same type would still compile but would store
   * the wrong views.
   */
  private LayoutFocusedSourceBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutCommonToolbarBinding commonToolbar,
      @NonNull LayoutEmptyCategoryBinding focusedSourceEmptyCategory,
      @NonNull TextView focusedSourceLoadIcon, @NonNull TextView focusedSourceLoadLabel,
      @NonNull ConstraintLayout focusedSourceLoadLayout,
      @NonNull TextView focusedSourceUnloadIcon, @NonNull TextView focusedSourceUnloadLabel,
      @NonNull CheckBox sourceAddressExchangeToggle, @NonNull TextView sourceCategoryLabel,
      @NonNull ConstraintLayout sourceCategoryLayout, @NonNull View sourceCategoryLine,
      @NonNull RecyclerView sourceCategoryRecycler,
      @NonNull ImageView sourceCategoryVerticalLine,
      @NonNull TextView sourceFocusedAddressLabel,
      @NonNull ConstraintLayout sourceFocusedAddressLayout,
      @NonNull ImageView sourceFocusedAddressVerticalLine,
      @NonNull Button sourceFocusedCategoryDisplayToggle,
      @NonNull TextView sourceFocusedGoodsOwner,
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
   * Returns the view that bind received, whether freshly inflated or passed in directly, not a
   * wrapper around it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFocusedSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: the root is inflated without parent
    // layout parameters and returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFocusedSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the inflated root itself. Passing the parent
    // still lets it create layout parameters that match the parent's type.
    View root = inflater.inflate(R.layout.layout_focused_source, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching. If it throws, the view tree has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view, freshly inflated or already in a hierarchy. The ids are searched among the
   * root's descendants, and the root's own type is checked only by the cast at the end.
   */
  @NonNull
  public static LayoutFocusedSourceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that, on a break, it names exactly the view that
      // failed and not the last one that succeeded.
      id = R.id.common_toolbar;
      // A null result is treated as a missing view whatever its cause, and there is no optional
      // view in this layout.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Wrapping happens between lookups, so the toolbar binding is created even if a later id is
      // missing and the whole call then throws.
      LayoutCommonToolbarBinding binding_commonToolbar = LayoutCommonToolbarBinding.bind(commonToolbar);

      id = R.id.focused_source_empty_category;
      View focusedSourceEmptyCategory = ViewBindings.findChildViewById(rootView, id);
      if (focusedSourceEmptyCategory == null) {
        break missingId;
      }
      LayoutEmptyCategoryBinding binding_focusedSourceEmptyCategory = LayoutEmptyCategoryBinding.bind(focusedSourceEmptyCategory);

      // From here on the lookups follow the field order. When several ids are missing only the
      // first is reported: with both source_category_line and source_focused_save absent, the
      // message names source_category_line.
      id = R.id.focused_source_load_icon;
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
      // findChildViewById is generic, so the CheckBox type comes from this assignment. The
      // implicit cast here, not the lookup, decides whether a view of a different class is
      // accepted.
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

      // The second RecyclerView lookup. Like every other lookup here, it treats an absent view as
      // fatal rather than leaving the field null.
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

      // The last lookup. The instance is built only after it succeeds, so a partly filled binding
      // is never returned.
      id = R.id.source_focused_unload_address_value;
      Button sourceFocusedUnloadAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (sourceFocusedUnloadAddressValue == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after all thirty-two lookups. A wrong root
      // type is therefore reported as ClassCastException, never as a missing id.
      return new LayoutFocusedSourceBinding((RelativeLayout) rootView, binding_commonToolbar,
          binding_focusedSourceEmptyCategory, focusedSourceLoadIcon, focusedSourceLoadLabel,
          focusedSourceLoadLayout, focusedSourceUnloadIcon, focusedSourceUnloadLabel,
          sourceAddressExchangeToggle, sourceCategoryLabel, sourceCategoryLayout,
          sourceCategoryLine, sourceCategoryRecycler, sourceCategoryVerticalLine,
          sourceFocusedAddressLabel, sourceFocusedAddressLayout, sourceFocusedAddressVerticalLine,
          sourceFocusedCategoryDisplayToggle, sourceFocusedGoodsOwner,
          sourceFocusedGoodsOwnerCancelBtn, sourceFocusedLoadAddressLabel,
          sourceFocusedLoadAddressLine, sourceFocusedLoadAddressValue,
          sourceFocusedOwnerRecyclerView, sourceFocusedSave, sourceFocusedSourceDisplayToggle,
          sourceFocusedSourceLabel, sourceFocusedSourceLayout, sourceFocusedSourceLine,
          sourceFocusedSourceVerticalLine, sourceFocusedUnloadAddressLabel,
          sourceFocusedUnloadAddressLine, sourceFocusedUnloadAddressValue);
    }
    // Reached only by a break. getResourceName maps the numeric id in id to its full resource name
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException even though no null was dereferenced, so code that
    // wants to handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
