/*
 * Gives typed access to the item_dynamic_single_input_layout layout: an AppCompatEditText input, a
 * label TextView and an AppCompatTextView named as a unit. The inflate overloads load the layout
 * and hand its root to bind. bind finds the three children in the fixed order input, label, unit.
 * It builds the handle only when all three are present, and otherwise throws with the first
 * missing id.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;

public final class ItemDynamicSingleInputLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found first in bind, so if this view is absent it is the one reported, even when other
   * children are also missing.
   */
  @NonNull
  public final AppCompatEditText itemDynamicSingleInput;

  @NonNull
  public final TextView itemDynamicSingleLabel;

  @NonNull
  public final AppCompatTextView itemDynamicSingleUnit;

  /**
   * Private. bind is the only caller, and it passes views already checked for null.
   */
  private ItemDynamicSingleInputLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText itemDynamicSingleInput,
      @NonNull TextView itemDynamicSingleLabel,
      @NonNull AppCompatTextView itemDynamicSingleUnit) {
    this.rootView = rootView;
    this.itemDynamicSingleInput = itemDynamicSingleInput;
    this.itemDynamicSingleLabel = itemDynamicSingleLabel;
    this.itemDynamicSingleUnit = itemDynamicSingleUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicSingleInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicSingleInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps attaching under this method's control. The returned
    // view is then always the layout's own root rather than the parent, which is the view bind
    // must search under.
    View root = inflater.inflate(R.layout.item_dynamic_single_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicSingleInputLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each failed lookup jumps past the return to the throw below. If the unit view is absent, id
    // still holds the unit's id, because it was assigned just before that lookup.
    missingId: {
      id = R.id.itemDynamicSingleInput;
      AppCompatEditText itemDynamicSingleInput = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicSingleInput == null) {
        break missingId;
      }

      id = R.id.itemDynamicSingleLabel;
      TextView itemDynamicSingleLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicSingleLabel == null) {
        break missingId;
      }

      id = R.id.itemDynamicSingleUnit;
      AppCompatTextView itemDynamicSingleUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicSingleUnit == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded. The cast to ConstraintLayout throws
      // ClassCastException for any other root type.
      return new ItemDynamicSingleInputLayoutBinding((ConstraintLayout) rootView,
          itemDynamicSingleInput, itemDynamicSingleLabel, itemDynamicSingleUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
