/*
 * Binds the item_commonly_address layout, a RelativeLayout root with twelve required children.
 * They include TextViews for title, address, contact name and phone, a selection RadioButton, a
 * copy Button and two status TextViews. They also include a LinearLayout and two CheckBoxes for
 * loading and unloading. inflate builds the tree and passes it to bind, which finds the children
 * one by one in declaration order and only then calls the private constructor. Every field is
 * non-null and fixed once the binding exists, and a layout lacking any of these IDs yields no
 * binding at all.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.driver.usercenter.R;
import com.dorvilix.chaohaoyun.driver.usercenter.R;

@SuppressWarnings("ALL")
public final class ItemCommonlyAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemCommonlyAddress;

  /**
   * If the view under this ID is not a RadioButton, the assignment in bind throws
   * ClassCastException instead of reporting a missing ID.
   */
  @NonNull
  public final RadioButton itemCommonlyAddressSelect;

  /**
   * Typed as plain View, so the layout may use any view class for this ID without breaking bind.
   */
  @NonNull
  public final View itemCommonlyContactLine;

  @NonNull
  public final TextView itemCommonlyContactName;

  @NonNull
  public final TextView itemCommonlyContactPhone;

  @NonNull
  public final Button itemCommonlyCopy;

  @NonNull
  public final TextView itemCommonlyDefaultLoadingStatus;

  @NonNull
  public final TextView itemCommonlyDefaultUnloadingStatus;

  @NonNull
  public final LinearLayout itemCommonlyLoadingLayout;

  /**
   * The loading and unloading CheckBoxes are independent fields; nothing here links their checked
   * states.
   */
  @NonNull
  public final CheckBox itemCommonlyStatusLoadingCb;

  @NonNull
  public final CheckBox itemCommonlyStatusUnloadingCb;

  @NonNull
  public final TextView itemCommonlyTitle;

  /**
   * Private, so instances come only from bind after all twelve lookups succeed. The arguments
   * follow the order of the fields.
   */
  private ItemCommonlyAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemCommonlyAddress, @NonNull RadioButton itemCommonlyAddressSelect,
      @NonNull View itemCommonlyContactLine, @NonNull TextView itemCommonlyContactName,
      @NonNull TextView itemCommonlyContactPhone, @NonNull Button itemCommonlyCopy,
      @NonNull TextView itemCommonlyDefaultLoadingStatus,
      @NonNull TextView itemCommonlyDefaultUnloadingStatus,
      @NonNull LinearLayout itemCommonlyLoadingLayout,
      @NonNull CheckBox itemCommonlyStatusLoadingCb,
      @NonNull CheckBox itemCommonlyStatusUnloadingCb, @NonNull TextView itemCommonlyTitle) {
    this.rootView = rootView;
    this.itemCommonlyAddress = itemCommonlyAddress;
    this.itemCommonlyAddressSelect = itemCommonlyAddressSelect;
    this.itemCommonlyContactLine = itemCommonlyContactLine;
    this.itemCommonlyContactName = itemCommonlyContactName;
    this.itemCommonlyContactPhone = itemCommonlyContactPhone;
    this.itemCommonlyCopy = itemCommonlyCopy;
    this.itemCommonlyDefaultLoadingStatus = itemCommonlyDefaultLoadingStatus;
    this.itemCommonlyDefaultUnloadingStatus = itemCommonlyDefaultUnloadingStatus;
    this.itemCommonlyLoadingLayout = itemCommonlyLoadingLayout;
    this.itemCommonlyStatusLoadingCb = itemCommonlyStatusLoadingCb;
    this.itemCommonlyStatusUnloadingCb = itemCommonlyStatusUnloadingCb;
    this.itemCommonlyTitle = itemCommonlyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonlyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no container layout parameters until it is added to one, as
    // when a list adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonlyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; a non-null parent is needed when attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_commonly_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonlyAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported by name.
    int id;
    // The twelve lookups stop at the first miss. If item_commonly_copy is the first absent ID, the
    // six after it are never searched and only it is named.
    missingId: {
      id = R.id.item_commonly_address;
      TextView itemCommonlyAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemCommonlyAddress == null) {
        break missingId;
      }

      id = R.id.item_commonly_address_select;
      RadioButton itemCommonlyAddressSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemCommonlyAddressSelect == null) {
        break missingId;
      }

      id = R.id.item_commonly_contact_line;
      // Any view class is accepted for this ID, so this lookup fails only when the ID is absent.
      View itemCommonlyContactLine = ViewBindings.findChildViewById(rootView, id);
      if (itemCommonlyContactLine == null) {
        break missingId;
      }

      id = R.id.item_commonly_contact_name;
      TextView itemCommonlyContactName = ViewBindings.findChildViewById(rootView, id);
      if (itemCommonlyContactName == null) {
        break missingId;
      }

      id = R.id.item_commonly_contact_phone;
      TextView itemCommonlyContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemCommonlyContactPhone == null) {
        break missingId;
      }

      id = R.id.item_commonly_copy;
      Button itemCommonlyCopy = ViewBindings.findChildViewById(rootView, id);
      if (itemCommonlyCopy == null) {
        break missingId;
      }

      id = R.id.item_commonly_default_loading_status;
      TextView itemCommonlyDefaultLoadingStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemCommonlyDefaultLoadingStatus == null) {
        break missingId;
      }

      id = R.id.item_commonly_default_unloading_status;
      TextView itemCommonlyDefaultUnloadingStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemCommonlyDefaultUnloadingStatus == null) {
        break missingId;
      }

      id = R.id.item_commonly_loading_layout;
      // findChildViewById searches beneath the root, so this LinearLayout may sit at any depth in
      // the layout.
      LinearLayout itemCommonlyLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCommonlyLoadingLayout == null) {
        break missingId;
      }

      id = R.id.item_commonly_status_loading_cb;
      CheckBox itemCommonlyStatusLoadingCb = ViewBindings.findChildViewById(rootView, id);
      if (itemCommonlyStatusLoadingCb == null) {
        break missingId;
      }

      id = R.id.item_commonly_status_unloading_cb;
      CheckBox itemCommonlyStatusUnloadingCb = ViewBindings.findChildViewById(rootView, id);
      if (itemCommonlyStatusUnloadingCb == null) {
        break missingId;
      }

      id = R.id.item_commonly_title;
      TextView itemCommonlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCommonlyTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout. The argument order
      // must match the private constructor's parameters.
      return new ItemCommonlyAddressBinding((RelativeLayout) rootView, itemCommonlyAddress,
          itemCommonlyAddressSelect, itemCommonlyContactLine, itemCommonlyContactName,
          itemCommonlyContactPhone, itemCommonlyCopy, itemCommonlyDefaultLoadingStatus,
          itemCommonlyDefaultUnloadingStatus, itemCommonlyLoadingLayout,
          itemCommonlyStatusLoadingCb, itemCommonlyStatusUnloadingCb, itemCommonlyTitle);
    }
    // id holds the ID whose lookup returned null, and getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
