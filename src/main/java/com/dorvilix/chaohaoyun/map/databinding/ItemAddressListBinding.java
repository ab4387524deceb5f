/*
 * Binds the item address list layout, whose root is a RelativeLayout, to five typed child views.
 * inflate produces the view tree and passes its root to bind. bind finds the check status, detail,
 * distance, inner LinearLayout and name views in that order. A binding is constructed only when
 * all five are found; otherwise bind throws, naming the first absent one.
 */
package com.dorvilix.chaohaoyun.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.map.R;
import com.dorvilix.chaohaoyun.map.R;

public final class ItemAddressListBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout without checking, so the layout must keep that root
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addressBottomAddressCheckStatus;

  @NonNull
  public final TextView itemAddressListDetail;

  @NonNull
  public final TextView itemAddressListDistance;

  @NonNull
  public final LinearLayout itemAddressListLayout;

  @NonNull
  public final TextView itemAddressListName;

  /**
   * Only bind calls this, after confirming that all five lookups succeeded.
   */
  private ItemAddressListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addressBottomAddressCheckStatus, @NonNull TextView itemAddressListDetail,
      @NonNull TextView itemAddressListDistance, @NonNull LinearLayout itemAddressListLayout,
      @NonNull TextView itemAddressListName) {
    this.rootView = rootView;
    this.addressBottomAddressCheckStatus = addressBottomAddressCheckStatus;
    this.itemAddressListDetail = itemAddressListDetail;
    this.itemAddressListDistance = itemAddressListDistance;
    this.itemAddressListLayout = itemAddressListLayout;
    this.itemAddressListName = itemAddressListName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView after inflation rather than by the inflater, which
    // keeps bind working on the row root. Passing true with no parent throws.
    View root = inflater.inflate(R.layout.item_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressListBinding bind(@NonNull View rootView) {
    int id;
    // Reassigning id before every lookup lets the code after the block report whichever view broke
    // the chain; if only the name view is absent, the message carries item_address_list_name.
    missingId: {
      id = R.id.address_bottom_address_check_status;
      ImageView addressBottomAddressCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (addressBottomAddressCheckStatus == null) {
        break missingId;
      }

      id = R.id.item_address_list_detail;
      TextView itemAddressListDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressListDetail == null) {
        break missingId;
      }

      id = R.id.item_address_list_distance;
      TextView itemAddressListDistance = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressListDistance == null) {
        break missingId;
      }

      id = R.id.item_address_list_layout;
      LinearLayout itemAddressListLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressListLayout == null) {
        break missingId;
      }

      id = R.id.item_address_list_name;
      TextView itemAddressListName = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressListName == null) {
        break missingId;
      }

      return new ItemAddressListBinding((RelativeLayout) rootView, addressBottomAddressCheckStatus,
          itemAddressListDetail, itemAddressListDistance, itemAddressListLayout, itemAddressListName);
    }
    // The resource name, not the raw number, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
