/*
 * Binds the views of the item_source_list_layout layout to typed final fields, so code that fills
 * the item can reach every child without calling findViewById itself. Either inflate overload
 * builds the view tree and passes it to bind. bind looks up each required child by id in a fixed
 * order, searching under the root, and hands them all to the private constructor. Only bind calls
 * the constructor, so every instance holds a full set of non-null views. If an id cannot be found,
 * bind throws instead of returning a partly filled binding, and instances keep no other state.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;

/**
 * 货源列表item
 */
public final class ItemSourceListLayoutBinding implements ViewBinding {
  /**
   * The root of the inflated layout, the same object bind received. It stays private and is
   * reached through getRoot(), which lets the ViewBinding interface hand it out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemSourceCompatibility;

  @NonNull
  public final TextView itemSourceCompatibilityValue;

  /**
   * A nested ConstraintLayout found by id beneath the root. It is a separate object from rootView,
   * so changing its visibility or padding affects only its own subtree.
   */
  @NonNull
  public final ConstraintLayout itemSourceListAddressInfo;

  /**
   * Declared as plain View, so callers get only View methods here, and the layout may use any view
   * class under this id without bind failing.
   */
  @NonNull
  public final View itemSourceListBlueLine;

  @NonNull
  public final ImageView itemSourceListContact;

  @NonNull
  public final TextView itemSourceListContactShipper;

  @NonNull
  public final TextView itemSourceListCount;

  @NonNull
  public final TextView itemSourceListEvaluation;

  @NonNull
  public final TextView itemSourceListFocused;

  @NonNull
  public final TextView itemSourceListGoodsInfo;

  @NonNull
  public final TextView itemSourceListGoodsName;

  @NonNull
  public final TextView itemSourceListGoodsTime;

  /**
   * Both icon fields are typed as plain View. Setting an image on them needs a cast that this
   * binding does not check.
   */
  @NonNull
  public final View itemSourceListLoadingIcon;

  @NonNull
  public final TextView itemSourceListReceive;

  @NonNull
  public final TextView itemSourceListReleaseTime;

  /**
   * An ImageView, so image loading can target it directly. This binding sets no image, and
   * whatever the layout declares stays until a caller changes it.
   */
  @NonNull
  public final ImageView itemSourceListShipperAvatar;

  @NonNull
  public final ConstraintLayout itemSourceListShipperLayout;

  @NonNull
  public final TextView itemSourceListShipperName;

  /**
   * itemSourceListSplit and itemSourceListSplitLine are separate ids, each required. A layout that
   * drops either one makes bind throw.
   */
  @NonNull
  public final View itemSourceListSplit;

  @NonNull
  public final View itemSourceListSplitLine;

  /**
   * The only RecyclerView in the item. This binding only holds the reference and sets no adapter
   * or layout manager, so the caller must set both before it shows anything.
   */
  @NonNull
  public final RecyclerView itemSourceListTag;

  @NonNull
  public final TextView itemSourceListTaking;

  /**
   * A second nested ConstraintLayout, along with itemSourceListShipperLayout and
   * itemSourceListAddressInfo. Each is a descendant of rootView, not the root itself.
   */
  @NonNull
  public final ConstraintLayout itemSourceListTitleLayout;

  @NonNull
  public final View itemSourceListUnloadingIcon;

  @NonNull
  public final TextView itemSourceLoadingAddressDetail;

  @NonNull
  public final TextView itemSourceLoadingAddressName;

  @NonNull
  public final TextView itemSourcePrice;

  @NonNull
  public final TextView itemSourceUnloadingAddressDetail;

  @NonNull
  public final TextView itemSourceUnloadingAddressName;

  /**
   * toLoading and toLoadingDistance are typed as AppCompatTextView rather than TextView. The
   * layout must therefore declare that class, or a subclass, under these ids, or the typed
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView toLoading;

  @NonNull
  public final AppCompatTextView toLoadingDistance;

  /**
   * Only stores references and does no lookup or checking, relying on bind to have verified every
   * argument. The parameter order must match the argument order in bind exactly. Many neighbouring
   * parameters share the type TextView, so swapping two would still compile but would wire fields
   * to the wrong views.
   */
  private ItemSourceListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemSourceCompatibility, @NonNull TextView itemSourceCompatibilityValue,
      @NonNull ConstraintLayout itemSourceListAddressInfo, @NonNull View itemSourceListBlueLine,
      @NonNull ImageView itemSourceListContact, @NonNull TextView itemSourceListContactShipper,
      @NonNull TextView itemSourceListCount, @NonNull TextView itemSourceListEvaluation,
      @NonNull TextView itemSourceListFocused, @NonNull TextView itemSourceListGoodsInfo,
      @NonNull TextView itemSourceListGoodsName, @NonNull TextView itemSourceListGoodsTime,
      @NonNull View itemSourceListLoadingIcon, @NonNull TextView itemSourceListReceive,
      @NonNull TextView itemSourceListReleaseTime, @NonNull ImageView itemSourceListShipperAvatar,
      @NonNull ConstraintLayout itemSourceListShipperLayout,
      @NonNull TextView itemSourceListShipperName, @NonNull View itemSourceListSplit,
      @NonNull View itemSourceListSplitLine, @NonNull RecyclerView itemSourceListTag,
      @NonNull TextView itemSourceListTaking, @NonNull ConstraintLayout itemSourceListTitleLayout,
      @NonNull View itemSourceListUnloadingIcon,
      @NonNull TextView itemSourceLoadingAddressDetail,
      @NonNull TextView itemSourceLoadingAddressName, @NonNull TextView itemSourcePrice,
      @NonNull TextView itemSourceUnloadingAddressDetail,
      @NonNull TextView itemSourceUnloadingAddressName, @NonNull AppCompatTextView toLoading,
      @NonNull AppCompatTextView toLoadingDistance) {
    this.rootView = rootView;
    this.itemSourceCompatibility = itemSourceCompatibility;
    this.itemSourceCompatibilityValue = itemSourceCompatibilityValue;
    this.itemSourceListAddressInfo = itemSourceListAddressInfo;
    this.itemSourceListBlueLine = itemSourceListBlueLine;
    this.itemSourceListContact = itemSourceListContact;
    this.itemSourceListContactShipper = itemSourceListContactShipper;
    this.itemSourceListCount = itemSourceListCount;
    this.itemSourceListEvaluation = itemSourceListEvaluation;
    this.itemSourceListFocused = itemSourceListFocused;
    this.itemSourceListGoodsInfo = itemSourceListGoodsInfo;
    this.itemSourceListGoodsName = itemSourceListGoodsName;
    this.itemSourceListGoodsTime = itemSourceListGoodsTime;
    this.itemSourceListLoadingIcon = itemSourceListLoadingIcon;
    this.itemSourceListReceive = itemSourceListReceive;
    this.itemSourceListReleaseTime = itemSourceListReleaseTime;
    this.itemSourceListShipperAvatar = itemSourceListShipperAvatar;
    this.itemSourceListShipperLayout = itemSourceListShipperLayout;
    this.itemSourceListShipperName = itemSourceListShipperName;
    this.itemSourceListSplit = itemSourceListSplit;
    this.itemSourceListSplitLine = itemSourceListSplitLine;
    this.itemSourceListTag = itemSourceListTag;
    this.itemSourceListTaking = itemSourceListTaking;
    this.itemSourceListTitleLayout = itemSourceListTitleLayout;
    this.itemSourceListUnloadingIcon = itemSourceListUnloadingIcon;
    this.itemSourceLoadingAddressDetail = itemSourceLoadingAddressDetail;
    this.itemSourceLoadingAddressName = itemSourceLoadingAddressName;
    this.itemSourcePrice = itemSourcePrice;
    this.itemSourceUnloadingAddressDetail = itemSourceUnloadingAddressDetail;
    this.itemSourceUnloadingAddressName = itemSourceUnloadingAddressName;
    this.toLoading = toLoading;
    this.toLoadingDistance = toLoadingDistance;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use ConstraintLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout parameters from XML are not resolved against any
   * container, and the returned view is not attached anywhere.
   */
  @NonNull
  public static ItemSourceListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. This makes the
    // call return the layout's own root instead of the parent, while the parent is still used to
    // build the root's layout parameters.
    View root = inflater.inflate(R.layout.item_source_list_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The view is added before bind checks the children, so if bind then
    // throws, the view stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in the same order as the constructor's parameters. For example, if both
   * itemSourceListTag and toLoading are absent, id still holds R.id.itemSourceListTag when the
   * block is left, so only that name reaches the message. findChildViewById searches beneath the
   * root, so the root's own id is never matched here.
   */
  @NonNull
  public static ItemSourceListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.itemSourceCompatibility;
      // The generic result is cast to the declared local type when it is assigned. A view of
      // another class under this id therefore raises ClassCastException on this line rather than
      // the NullPointerException below.
      TextView itemSourceCompatibility = ViewBindings.findChildViewById(rootView, id);
      if (itemSourceCompatibility == null) {
        break missingId;
      }

      id = R.id.itemSourceCompatibilityValue;
      TextView itemSourceCompatibilityValue = ViewBindings.findChildViewById(rootView, id);
      if (itemSourceCompatibilityValue == null) {
        break missingId;
      }

      id = R.id.itemSourceListAddressInfo;
      ConstraintLayout itemSourceListAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemSourceListAddressInfo == null) {
        break missingId;
      }

      id = R.id.itemSourceListBlueLine;
      View itemSourceListBlueLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSourceListBlueLine == null) {
        break missingId;
      }

      id = R.id.itemSourceListContact;
      ImageView itemSourceListContact = ViewBindings.findChildViewById(rootView, id);
      if (itemSourceListContact == null) {
        break missingId;
      }

      id = R.id.itemSourceListContactShipper;
      TextView itemSourceListContactShipper = ViewBindings.findChildViewById(rootView, id);
      if (itemSourceListContactShipper == null) {
        break missingId;
      }

      id = R.id.itemSourceListCount;
      TextView itemSourceListCount = ViewBindings.findChildViewById(rootView, id);
      if (itemSourceListCount == null) {
        break missingId;
      }

      id = R.id.itemSourceListEvaluation;
      TextView itemSourceListEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (itemSourceListEvaluation == null) {
        break missingId;
      }

      id = R.id.itemSourceListFocused;
      TextView itemSourceListFocused = ViewBindings.findChildViewById(rootView, id);
      if (itemSourceListFocused == null) {
        break missingId;
      }

      id = R.id.itemSourceListGoodsInfo;
      TextView itemSourceListGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemSourceListGoodsInfo == null) {
        break missingId;
      }

      id = R.id.itemSourceListGoodsName;
      TextView itemSourceListGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (itemSourceListGoodsName == null) {
        break missingId;
      }

      id = R.id.itemSourceListGoodsTime;
      TextView itemSourceListGoodsTime = ViewBindings.findChildViewById(rootView, id);
      if (itemSourceListGoodsTime == null) {
        break missingId;
      }

      id = R.id.itemSourceListLoadingIcon;
      View itemSourceListLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSourceListLoadingIcon == null) {
        break missingId;
      }

      id = R.id.itemSourceListReceive;
      TextView itemSourceListReceive = ViewBindings.findChildViewById(rootView, id);
      if (itemSourceListReceive == null) {
        break missingId;
      }

      id = R.id.itemSourceListReleaseTime;
      TextView itemSourceListReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (itemSourceListReleaseTime == null) {
        break missingId;
      }

      id = R.id.itemSourceListShipperAvatar;
      ImageView itemSourceListShipperAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemSourceListShipperAvatar == null) {
        break missingId;
      }

      id = R.id.itemSourceListShipperLayout;
      ConstraintLayout itemSourceListShipperLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSourceListShipperLayout == null) {
        break missingId;
      }

      id = R.id.itemSourceListShipperName;
      TextView itemSourceListShipperName = ViewBindings.findChildViewById(rootView, id);
      if (itemSourceListShipperName == null) {
        break missingId;
      }

      id = R.id.itemSourceListSplit;
      View itemSourceListSplit = ViewBindings.findChildViewById(rootView, id);
      if (itemSourceListSplit == null) {
        break missingId;
      }

      id = R.id.itemSourceListSplitLine;
      View itemSourceListSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSourceListSplitLine == null) {
        break missingId;
      }

      id = R.id.itemSourceListTag;
      // A RecyclerView is required here, so a layout that puts a different ViewGroup under this id
      // fails at this assignment.
      RecyclerView itemSourceListTag = ViewBindings.findChildViewById(rootView, id);
      if (itemSourceListTag == null) {
        break missingId;
      }

      id = R.id.itemSourceListTaking;
      TextView itemSourceListTaking = ViewBindings.findChildViewById(rootView, id);
      if (itemSourceListTaking == null) {
        break missingId;
      }

      id = R.id.itemSourceListTitleLayout;
      ConstraintLayout itemSourceListTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSourceListTitleLayout == null) {
        break missingId;
      }

      id = R.id.itemSourceListUnloadingIcon;
      View itemSourceListUnloadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSourceListUnloadingIcon == null) {
        break missingId;
      }

      id = R.id.itemSourceLoadingAddressDetail;
      TextView itemSourceLoadingAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemSourceLoadingAddressDetail == null) {
        break missingId;
      }

      id = R.id.itemSourceLoadingAddressName;
      TextView itemSourceLoadingAddressName = ViewBindings.findChildViewById(rootView, id);
      if (itemSourceLoadingAddressName == null) {
        break missingId;
      }

      id = R.id.itemSourcePrice;
      TextView itemSourcePrice = ViewBindings.findChildViewById(rootView, id);
      if (itemSourcePrice == null) {
        break missingId;
      }

      id = R.id.itemSourceUnloadingAddressDetail;
      TextView itemSourceUnloadingAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemSourceUnloadingAddressDetail == null) {
        break missingId;
      }

      id = R.id.itemSourceUnloadingAddressName;
      TextView itemSourceUnloadingAddressName = ViewBindings.findChildViewById(rootView, id);
      if (itemSourceUnloadingAddressName == null) {
        break missingId;
      }

      id = R.id.toLoading;
      AppCompatTextView toLoading = ViewBindings.findChildViewById(rootView, id);
      if (toLoading == null) {
        break missingId;
      }

      id = R.id.toLoadingDistance;
      AppCompatTextView toLoadingDistance = ViewBindings.findChildViewById(rootView, id);
      if (toLoadingDistance == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child has been found. A layout whose
      // root is another class therefore fails here with ClassCastException, not during inflation.
      return new ItemSourceListLayoutBinding((ConstraintLayout) rootView, itemSourceCompatibility,
          itemSourceCompatibilityValue, itemSourceListAddressInfo, itemSourceListBlueLine,
          itemSourceListContact, itemSourceListContactShipper, itemSourceListCount,
          itemSourceListEvaluation, itemSourceListFocused, itemSourceListGoodsInfo,
          itemSourceListGoodsName, itemSourceListGoodsTime, itemSourceListLoadingIcon,
          itemSourceListReceive, itemSourceListReleaseTime, itemSourceListShipperAvatar,
          itemSourceListShipperLayout, itemSourceListShipperName, itemSourceListSplit,
          itemSourceListSplitLine, itemSourceListTag, itemSourceListTaking,
          itemSourceListTitleLayout, itemSourceListUnloadingIcon, itemSourceLoadingAddressDetail,
          itemSourceLoadingAddressName, itemSourcePrice, itemSourceUnloadingAddressDetail,
          itemSourceUnloadingAddressName, toLoading, toLoadingDistance);
    }
    // Reached only through a break, with id set to the first id that could not be resolved.
    // getResourceName turns that number into its full package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a binding with absent
    // views and need no null checks on its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
