/*
 * Wraps the item_dynamic_select_layout layout in a typed handle exposing its label and its Button.
 * Callers either inflate the layout through one of the inflate overloads or hand an existing view
 * to bind. Either way, bind finds both children by id and builds an instance only if both exist.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;

public final class ItemDynamicSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDynamicSelectLabel;

  @NonNull
  public final Button itemDynamicSelectSelect;

  /**
   * Only bind calls this, after every view has been checked for null.
   */
  private ItemDynamicSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDynamicSelectLabel, @NonNull Button itemDynamicSelectSelect) {
    this.rootView = rootView;
    this.itemDynamicSelectLabel = itemDynamicSelectLabel;
    this.itemDynamicSelectSelect = itemDynamicSelectSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, for callers who add the root and set its params
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then adds the root itself when asked. Passing attachToParent true
    // with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_dynamic_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicSelectLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is reassigned before each lookup, so when a break fires it holds the child that was
    // missing. For example, with the button absent the message ends in
    // "id/itemDynamicSelectSelect".
    missingId: {
      id = R.id.itemDynamicSelectLabel;
      TextView itemDynamicSelectLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicSelectLabel == null) {
        break missingId;
      }

      id = R.id.itemDynamicSelectSelect;
      Button itemDynamicSelectSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicSelectSelect == null) {
        break missingId;
      }

      return new ItemDynamicSelectLayoutBinding((ConstraintLayout) rootView,
          itemDynamicSelectLabel, itemDynamicSelectSelect);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
