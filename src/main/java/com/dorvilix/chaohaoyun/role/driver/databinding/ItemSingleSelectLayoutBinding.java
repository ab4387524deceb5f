/*
 * Gives typed access to the views of a selectable person row: name, phone, portrait and a
 * checkbox, all kept in a ConstraintLayout root. Both inflate overloads end in bind, so a bound
 * row always has every field set. bind looks up each child by id in a fixed order and throws on
 * the first one absent. Callers read the public fields directly and place the row through getRoot.
 */
package com.dorvilix.chaohaoyun.role.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.role.driver.R;
import com.dorvilix.chaohaoyun.role.driver.R;
import com.dorvilix.chaohaoyun.widget.NiceImageView;

public final class ItemSingleSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemRoleSelectName;

  @NonNull
  public final TextView itemRoleSelectPhone;

  @NonNull
  public final NiceImageView itemRoleSelectPortrait;

  @NonNull
  public final CheckBox selectStatusBox;

  private ItemSingleSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemRoleSelectName, @NonNull TextView itemRoleSelectPhone,
      @NonNull NiceImageView itemRoleSelectPortrait, @NonNull CheckBox selectStatusBox) {
    this.rootView = rootView;
    this.itemRoleSelectName = itemRoleSelectName;
    this.itemRoleSelectPhone = itemRoleSelectPhone;
    this.itemRoleSelectPortrait = itemRoleSelectPortrait;
    this.selectStatusBox = selectStatusBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that bind works on the row's own root. When
    // attachToParent is true the caller must pass a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_single_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleSelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break carries the failing id out of the
    // block. A successful run returns inside the block, so the code after it runs only when a view
    // is missing.
    missingId: {
      id = R.id.item_role_select_name;
      TextView itemRoleSelectName = ViewBindings.findChildViewById(rootView, id);
      if (itemRoleSelectName == null) {
        break missingId;
      }

      id = R.id.item_role_select_phone;
      TextView itemRoleSelectPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemRoleSelectPhone == null) {
        break missingId;
      }

      id = R.id.item_role_select_portrait;
      NiceImageView itemRoleSelectPortrait = ViewBindings.findChildViewById(rootView, id);
      if (itemRoleSelectPortrait == null) {
        break missingId;
      }

      id = R.id.select_status_box;
      CheckBox selectStatusBox = ViewBindings.findChildViewById(rootView, id);
      if (selectStatusBox == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemSingleSelectLayoutBinding((ConstraintLayout) rootView, itemRoleSelectName,
          itemRoleSelectPhone, itemRoleSelectPortrait, selectStatusBox);
    }
    // The numeric id is turned into its resource name so the exception names the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
