/*
 * Gives typed access to the required views of R.layout.layout_waste_select_layout: a shared
 * toolbar, a confirm button, a labelled RecyclerView, and a row with a checkbox and label. inflate
 * builds the tree and delegates to bind. bind resolves each id in turn and constructs an instance
 * only if every view is found, otherwise it throws. The toolbar is wrapped in a nested
 * LayoutCommonToolbarBinding, so its children are validated as part of this bind.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;

/**
 * Instances exist only with all seven views present; there is no path that yields null fields.
 */
public final class LayoutWasteSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding, not the raw included view, so toolbar children are reached through
   * it.
   */
  @NonNull
  public final LayoutCommonToolbarBinding commonToolbar;

  @NonNull
  public final Button optionSelectConfirmButton;

  @NonNull
  public final TextView wasteSelectCommonLabel;

  @NonNull
  public final RecyclerView wasteSelectCommonRecycler;

  @NonNull
  public final CheckBox wasteSelectLastCheckbox;

  @NonNull
  public final TextView wasteSelectLastLabel;

  @NonNull
  public final LinearLayout wasteSelectLastLayout;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private LayoutWasteSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonToolbarBinding commonToolbar,
      @NonNull Button optionSelectConfirmButton, @NonNull TextView wasteSelectCommonLabel,
      @NonNull RecyclerView wasteSelectCommonRecycler, @NonNull CheckBox wasteSelectLastCheckbox,
      @NonNull TextView wasteSelectLastLabel, @NonNull LinearLayout wasteSelectLastLayout) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.optionSelectConfirmButton = optionSelectConfirmButton;
    this.wasteSelectCommonLabel = wasteSelectCommonLabel;
    this.wasteSelectCommonRecycler = wasteSelectCommonRecycler;
    this.wasteSelectLastCheckbox = wasteSelectLastCheckbox;
    this.wasteSelectLastLabel = wasteSelectLastLabel;
    this.wasteSelectLastLayout = wasteSelectLastLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWasteSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWasteSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only to build layout params; attaching is done manually, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_waste_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWasteSelectLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The toolbar is checked first, so its nested bind runs and can throw before any other id is
      // examined.
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Errors raised inside LayoutCommonToolbarBinding.bind propagate unchanged and are not
      // reported under this method's message.
      LayoutCommonToolbarBinding binding_commonToolbar = LayoutCommonToolbarBinding.bind(commonToolbar);

      id = R.id.option_select_confirm_button;
      Button optionSelectConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (optionSelectConfirmButton == null) {
        break missingId;
      }

      id = R.id.waste_select_common_label;
      TextView wasteSelectCommonLabel = ViewBindings.findChildViewById(rootView, id);
      if (wasteSelectCommonLabel == null) {
        break missingId;
      }

      id = R.id.waste_select_common_recycler;
      RecyclerView wasteSelectCommonRecycler = ViewBindings.findChildViewById(rootView, id);
      if (wasteSelectCommonRecycler == null) {
        break missingId;
      }

      id = R.id.waste_select_last_checkbox;
      CheckBox wasteSelectLastCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (wasteSelectLastCheckbox == null) {
        break missingId;
      }

      id = R.id.waste_select_last_label;
      TextView wasteSelectLastLabel = ViewBindings.findChildViewById(rootView, id);
      if (wasteSelectLastLabel == null) {
        break missingId;
      }

      id = R.id.waste_select_last_layout;
      LinearLayout wasteSelectLastLayout = ViewBindings.findChildViewById(rootView, id);
      if (wasteSelectLastLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new LayoutWasteSelectLayoutBinding((ConstraintLayout) rootView,
          binding_commonToolbar, optionSelectConfirmButton, wasteSelectCommonLabel,
          wasteSelectCommonRecycler, wasteSelectLastCheckbox, wasteSelectLastLabel,
          wasteSelectLastLayout);
    }
    // Converts the id of the first missing view to its resource name, so the error names the view
    // instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
