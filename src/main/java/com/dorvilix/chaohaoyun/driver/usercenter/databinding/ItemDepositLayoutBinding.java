/*
 * Wraps one inflated deposit list item, whose root is a CardView, and holds typed references to
 * its ten child views so callers need no repeated view lookups. Instances come only from bind,
 * which both inflate overloads end in. bind looks up every child once, in a fixed order, and fails
 * fast with the resource name of the first one that is absent. The class keeps no state beyond
 * these final references, so one binding stays tied to the single view tree it was built from.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.driver.usercenter.R;
import com.dorvilix.chaohaoyun.widget.NiceImageView;

public final class ItemDepositLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers reach the typed CardView without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayoutCompat itemDepositAddressLayout;

  @NonNull
  public final NiceImageView itemDepositAvatar;

  @NonNull
  public final AppCompatTextView itemDepositDate;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so that set is hidden or shown together.
   */
  @NonNull
  public final Group itemDepositGroup;

  @NonNull
  public final AppCompatTextView itemDepositLoad;

  @NonNull
  public final AppCompatTextView itemDepositName;

  @NonNull
  public final AppCompatTextView itemDepositPrice;

  @NonNull
  public final View itemDepositSplit;

  @NonNull
  public final AppCompatTextView itemDepositStatus;

  @NonNull
  public final AppCompatTextView itemDepositUnload;

  /**
   * Private so that only bind builds a binding, and only after it has checked that each argument
   * is non-null.
   */
  private ItemDepositLayoutBinding(@NonNull CardView rootView,
      @NonNull LinearLayoutCompat itemDepositAddressLayout,
      @NonNull NiceImageView itemDepositAvatar, @NonNull AppCompatTextView itemDepositDate,
      @NonNull Group itemDepositGroup, @NonNull AppCompatTextView itemDepositLoad,
      @NonNull AppCompatTextView itemDepositName, @NonNull AppCompatTextView itemDepositPrice,
      @NonNull View itemDepositSplit, @NonNull AppCompatTextView itemDepositStatus,
      @NonNull AppCompatTextView itemDepositUnload) {
    this.rootView = rootView;
    this.itemDepositAddressLayout = itemDepositAddressLayout;
    this.itemDepositAvatar = itemDepositAvatar;
    this.itemDepositDate = itemDepositDate;
    this.itemDepositGroup = itemDepositGroup;
    this.itemDepositLoad = itemDepositLoad;
    this.itemDepositName = itemDepositName;
    this.itemDepositPrice = itemDepositPrice;
    this.itemDepositSplit = itemDepositSplit;
    this.itemDepositStatus = itemDepositStatus;
    this.itemDepositUnload = itemDepositUnload;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no layout params from a parent and the
   * caller must add it to a container itself.
   */
  @NonNull
  public static ItemDepositLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to resolve the root's layout params. attachToParent is never passed
    // on, so the inflater returns the item itself rather than the parent.
    View root = inflater.inflate(R.layout.item_deposit_layout, parent, false);
    // A true value requires a non-null parent, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from the deposit item layout; the cast below throws
   * ClassCastException if rootView is not a CardView.
   */
  @NonNull
  public static ItemDepositLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's id.
    int id;
    // The labelled block is left only by a break on a missing view or by the return at its end, so
    // the code after it runs only on failure.
    missingId: {
      id = R.id.itemDepositAddressLayout;
      LinearLayoutCompat itemDepositAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDepositAddressLayout == null) {
        break missingId;
      }

      id = R.id.itemDepositAvatar;
      NiceImageView itemDepositAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemDepositAvatar == null) {
        break missingId;
      }

      id = R.id.itemDepositDate;
      AppCompatTextView itemDepositDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDepositDate == null) {
        break missingId;
      }

      id = R.id.itemDepositGroup;
      Group itemDepositGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemDepositGroup == null) {
        break missingId;
      }

      id = R.id.itemDepositLoad;
      AppCompatTextView itemDepositLoad = ViewBindings.findChildViewById(rootView, id);
      if (itemDepositLoad == null) {
        break missingId;
      }

      id = R.id.itemDepositName;
      AppCompatTextView itemDepositName = ViewBindings.findChildViewById(rootView, id);
      if (itemDepositName == null) {
        break missingId;
      }

      id = R.id.itemDepositPrice;
      AppCompatTextView itemDepositPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemDepositPrice == null) {
        break missingId;
      }

      id = R.id.itemDepositSplit;
      View itemDepositSplit = ViewBindings.findChildViewById(rootView, id);
      if (itemDepositSplit == null) {
        break missingId;
      }

      id = R.id.itemDepositStatus;
      AppCompatTextView itemDepositStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemDepositStatus == null) {
        break missingId;
      }

      id = R.id.itemDepositUnload;
      AppCompatTextView itemDepositUnload = ViewBindings.findChildViewById(rootView, id);
      if (itemDepositUnload == null) {
        break missingId;
      }

      return new ItemDepositLayoutBinding((CardView) rootView, itemDepositAddressLayout,
          itemDepositAvatar, itemDepositDate, itemDepositGroup, itemDepositLoad, itemDepositName,
          itemDepositPrice, itemDepositSplit, itemDepositStatus, itemDepositUnload);
    }
    // For a missing itemDepositDate, getResourceName gives the package:type/entry form, so the
    // message ends with id/itemDepositDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
