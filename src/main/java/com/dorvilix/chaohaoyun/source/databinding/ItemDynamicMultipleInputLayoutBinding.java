/*
 * Binds the item_dynamic_multiple_input_layout layout, which has a ConstraintLayout root, to a
 * label, two AppCompatEditText inputs, each paired with a unit view, and three more
 * AppCompatTextView views. inflate produces the view tree and passes it to bind. bind resolves the
 * eight children in order, and the private constructor runs only when all of them exist. A missing
 * child ends the binding with a NullPointerException carrying that id's resource name. Every field
 * is final and non-null, so callers can wire listeners or read text straight after binding.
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

public final class ItemDynamicMultipleInputLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDynamicMultipleLabel;

  /**
   * Held as an AppCompatTextView, so the view under this id must be that class or a subclass, or
   * bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView itemDynamicMultipleLine;

  /**
   * The negative and plus views are also typed as AppCompatTextView, so text and click handling is
   * available on them without a cast.
   */
  @NonNull
  public final AppCompatTextView itemDynamicMultipleNegative;

  @NonNull
  public final AppCompatTextView itemDynamicMultiplePlus;

  /**
   * The prefix and suffix inputs are the two editable fields, and each has a unit view declared
   * next to it.
   */
  @NonNull
  public final AppCompatEditText itemDynamicMultiplePrefixInput;

  @NonNull
  public final AppCompatTextView itemDynamicMultiplePrefixUnit;

  @NonNull
  public final AppCompatEditText itemDynamicMultipleSuffixInput;

  @NonNull
  public final AppCompatTextView itemDynamicMultipleSuffixUnit;

  private ItemDynamicMultipleInputLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDynamicMultipleLabel, @NonNull AppCompatTextView itemDynamicMultipleLine,
      @NonNull AppCompatTextView itemDynamicMultipleNegative,
      @NonNull AppCompatTextView itemDynamicMultiplePlus,
      @NonNull AppCompatEditText itemDynamicMultiplePrefixInput,
      @NonNull AppCompatTextView itemDynamicMultiplePrefixUnit,
      @NonNull AppCompatEditText itemDynamicMultipleSuffixInput,
      @NonNull AppCompatTextView itemDynamicMultipleSuffixUnit) {
    this.rootView = rootView;
    this.itemDynamicMultipleLabel = itemDynamicMultipleLabel;
    this.itemDynamicMultipleLine = itemDynamicMultipleLine;
    this.itemDynamicMultipleNegative = itemDynamicMultipleNegative;
    this.itemDynamicMultiplePlus = itemDynamicMultiplePlus;
    this.itemDynamicMultiplePrefixInput = itemDynamicMultiplePrefixInput;
    this.itemDynamicMultiplePrefixUnit = itemDynamicMultiplePrefixUnit;
    this.itemDynamicMultipleSuffixInput = itemDynamicMultipleSuffixInput;
    this.itemDynamicMultipleSuffixUnit = itemDynamicMultipleSuffixUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicMultipleInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicMultipleInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that root is the layout's own ConstraintLayout and not the parent
    // that inflate would return when attaching. addView then runs only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_dynamic_multiple_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicMultipleInputLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view still in `id`.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: the label is checked first, so its
      // absence hides any later missing views.
      id = R.id.itemDynamicMultipleLabel;
      TextView itemDynamicMultipleLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicMultipleLabel == null) {
        break missingId;
      }

      id = R.id.itemDynamicMultipleLine;
      AppCompatTextView itemDynamicMultipleLine = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicMultipleLine == null) {
        break missingId;
      }

      id = R.id.itemDynamicMultipleNegative;
      AppCompatTextView itemDynamicMultipleNegative = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicMultipleNegative == null) {
        break missingId;
      }

      id = R.id.itemDynamicMultiplePlus;
      AppCompatTextView itemDynamicMultiplePlus = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicMultiplePlus == null) {
        break missingId;
      }

      id = R.id.itemDynamicMultiplePrefixInput;
      // The assignment target is AppCompatEditText, so a plain view of another class under this id
      // fails with a ClassCastException rather than through the missing-id path.
      AppCompatEditText itemDynamicMultiplePrefixInput = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicMultiplePrefixInput == null) {
        break missingId;
      }

      id = R.id.itemDynamicMultiplePrefixUnit;
      AppCompatTextView itemDynamicMultiplePrefixUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicMultiplePrefixUnit == null) {
        break missingId;
      }

      id = R.id.itemDynamicMultipleSuffixInput;
      AppCompatEditText itemDynamicMultipleSuffixInput = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicMultipleSuffixInput == null) {
        break missingId;
      }

      id = R.id.itemDynamicMultipleSuffixUnit;
      AppCompatTextView itemDynamicMultipleSuffixUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicMultipleSuffixUnit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. The arguments follow the
      // constructor's order, where mixing up the several AppCompatTextView parameters would still
      // compile but bind the wrong views.
      return new ItemDynamicMultipleInputLayoutBinding((ConstraintLayout) rootView,
          itemDynamicMultipleLabel, itemDynamicMultipleLine, itemDynamicMultipleNegative,
          itemDynamicMultiplePlus, itemDynamicMultiplePrefixInput, itemDynamicMultiplePrefixUnit,
          itemDynamicMultipleSuffixInput, itemDynamicMultipleSuffixUnit);
    }
    // Example: if the prefix input exists but the prefix unit does not, id still holds
    // R.id.itemDynamicMultiplePrefixUnit when the block exits, so that resource's name is the one
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
