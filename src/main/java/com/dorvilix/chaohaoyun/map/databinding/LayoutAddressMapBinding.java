/*
 * Holds typed references to the views of the address map screen. That screen is a coordinator root
 * holding a map, a search field, an address list, a current-city check box, and confirm, finish
 * and position buttons. Both inflate methods end in bind, and bind can also take a root that is
 * already inflated. bind looks up all twelve required children in a fixed order and builds the
 * instance only when every one is found, so no public field of a returned object is null. The
 * first child that is missing stops the lookup and raises an exception naming its resource ID.
 */
package com.dorvilix.chaohaoyun.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.dorvilix.chaohaoyun.map.R;

public final class LayoutAddressMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout addressBottomAddressConstraint;

  @NonNull
  public final CheckBox addressBottomAddressCurrentCity;

  @NonNull
  public final ConstraintLayout addressBottomAddressLayout;

  @NonNull
  public final RecyclerView addressBottomAddressList;

  @NonNull
  public final ImageView addressBottomAddressMenu;

  @NonNull
  public final NestedScrollView addressBottomAddressScroll;

  @NonNull
  public final EditText addressBottomAddressSearchEt;

  @NonNull
  public final LinearLayout addressBottomAddressSearchLayout;

  @NonNull
  public final Button sourceAddressConfirm;

  @NonNull
  public final ImageButton sourceAddressFinish;

  @NonNull
  public final MapView sourceAddressMap;

  @NonNull
  public final ImageButton sourceAddressPosition;

  private LayoutAddressMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout addressBottomAddressConstraint,
      @NonNull CheckBox addressBottomAddressCurrentCity,
      @NonNull ConstraintLayout addressBottomAddressLayout,
      @NonNull RecyclerView addressBottomAddressList, @NonNull ImageView addressBottomAddressMenu,
      @NonNull NestedScrollView addressBottomAddressScroll,
      @NonNull EditText addressBottomAddressSearchEt,
      @NonNull LinearLayout addressBottomAddressSearchLayout, @NonNull Button sourceAddressConfirm,
      @NonNull ImageButton sourceAddressFinish, @NonNull MapView sourceAddressMap,
      @NonNull ImageButton sourceAddressPosition) {
    this.rootView = rootView;
    this.addressBottomAddressConstraint = addressBottomAddressConstraint;
    this.addressBottomAddressCurrentCity = addressBottomAddressCurrentCity;
    this.addressBottomAddressLayout = addressBottomAddressLayout;
    this.addressBottomAddressList = addressBottomAddressList;
    this.addressBottomAddressMenu = addressBottomAddressMenu;
    this.addressBottomAddressScroll = addressBottomAddressScroll;
    this.addressBottomAddressSearchEt = addressBottomAddressSearchEt;
    this.addressBottomAddressSearchLayout = addressBottomAddressSearchLayout;
    this.sourceAddressConfirm = sourceAddressConfirm;
    this.sourceAddressFinish = sourceAddressFinish;
    this.sourceAddressMap = sourceAddressMap;
    this.sourceAddressPosition = sourceAddressPosition;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere; the caller must add it.
   */
  @NonNull
  public static LayoutAddressMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always passed as false here, and the parent only serves to resolve the root's
    // layout parameters. When attaching is requested it is done by hand below, because inflate
    // with attach set to true returns the parent rather than the inflated root that bind needs.
    View root = inflater.inflate(R.layout.layout_address_map, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a CoordinatorLayout, or the cast when the instance is built throws
   * ClassCastException.
   */
  @NonNull
  public static LayoutAddressMapBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path, with id still holding
    // the ID that was being searched for.
    missingId: {
      // id is set before each lookup so a failure reports this exact view. The checks run top to
      // bottom, so if two views are missing, only the first in this order is named.
      id = R.id.address_bottom_address_constraint;
      // findChildViewById searches below the root and returns null when no view has this ID. A
      // view of another type under this ID fails the assignment with ClassCastException.
      ConstraintLayout addressBottomAddressConstraint = ViewBindings.findChildViewById(rootView, id);
      if (addressBottomAddressConstraint == null) {
        break missingId;
      }

      id = R.id.address_bottom_address_current_city;
      CheckBox addressBottomAddressCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (addressBottomAddressCurrentCity == null) {
        break missingId;
      }

      id = R.id.address_bottom_address_layout;
      ConstraintLayout addressBottomAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressBottomAddressLayout == null) {
        break missingId;
      }

      id = R.id.address_bottom_address_list;
      RecyclerView addressBottomAddressList = ViewBindings.findChildViewById(rootView, id);
      if (addressBottomAddressList == null) {
        break missingId;
      }

      id = R.id.address_bottom_address_menu;
      ImageView addressBottomAddressMenu = ViewBindings.findChildViewById(rootView, id);
      if (addressBottomAddressMenu == null) {
        break missingId;
      }

      id = R.id.address_bottom_address_scroll;
      NestedScrollView addressBottomAddressScroll = ViewBindings.findChildViewById(rootView, id);
      if (addressBottomAddressScroll == null) {
        break missingId;
      }

      id = R.id.address_bottom_address_search_et;
      EditText addressBottomAddressSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (addressBottomAddressSearchEt == null) {
        break missingId;
      }

      id = R.id.address_bottom_address_search_layout;
      LinearLayout addressBottomAddressSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressBottomAddressSearchLayout == null) {
        break missingId;
      }

      id = R.id.source_address_confirm;
      Button sourceAddressConfirm = ViewBindings.findChildViewById(rootView, id);
      if (sourceAddressConfirm == null) {
        break missingId;
      }

      id = R.id.source_address_finish;
      ImageButton sourceAddressFinish = ViewBindings.findChildViewById(rootView, id);
      if (sourceAddressFinish == null) {
        break missingId;
      }

      id = R.id.source_address_map;
      MapView sourceAddressMap = ViewBindings.findChildViewById(rootView, id);
      if (sourceAddressMap == null) {
        break missingId;
      }

      id = R.id.source_address_position;
      ImageButton sourceAddressPosition = ViewBindings.findChildViewById(rootView, id);
      if (sourceAddressPosition == null) {
        break missingId;
      }

      return new LayoutAddressMapBinding((CoordinatorLayout) rootView,
          addressBottomAddressConstraint, addressBottomAddressCurrentCity,
          addressBottomAddressLayout, addressBottomAddressList, addressBottomAddressMenu,
          addressBottomAddressScroll, addressBottomAddressSearchEt,
          addressBottomAddressSearchLayout, sourceAddressConfirm, sourceAddressFinish,
          sourceAddressMap, sourceAddressPosition);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time instead of at the
    // first use of a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
