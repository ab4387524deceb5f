/*
 * Maps the item_running_goods layout, a ConstraintLayout root with thirty-seven named children,
 * onto public final fields. A caller can then set texts, listeners and the tag list without
 * calling findViewById. inflate builds the tree detached, optionally adds it to the parent, and
 * delegates to bind. bind resolves every child by id in a fixed sequence and stops at the first
 * absent one, throwing with its resource name. Otherwise it passes all views positionally to the
 * private constructor. The binding only holds references; it sets no text, visibility or listener
 * itself.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.dorvilix.chaohaoyun.base.R;

/**
 * Each public field below is assigned once in the constructor, from a lookup that bind has already
 * null-checked, so none of them is null while an instance exists.
 */
public final class ItemRunningGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ten Button fields map to ids of two spellings. btnAccept, the btnContainer ones and
   * btnFocus use camelCase ids, while btnFirst through btnFourth come from btn_first, btn_second,
   * btn_third and btn_fourth. Renaming a field therefore does not change which id is looked up.
   */
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnContainerCancel;

  @NonNull
  public final Button btnContainerLoad;

  @NonNull
  public final Button btnContainerLoadVoucher;

  @NonNull
  public final Button btnContainerUnload;

  @NonNull
  public final Button btnFirst;

  @NonNull
  public final Button btnFocus;

  @NonNull
  public final Button btnFourth;

  @NonNull
  public final Button btnSecond;

  @NonNull
  public final Button btnThird;

  /**
   * This field, the shipper layout and the title layout are themselves containers that bind
   * requires to be ConstraintLayouts. Any views nested in them that are not listed here get no
   * field.
   */
  @NonNull
  public final ConstraintLayout itemSourceListAddressInfo;

  /**
   * Typed as plain View, as are the loading and unloading icons and the two split views. Any view
   * class under those ids passes the lookup, and callers that need a narrower type must cast.
   */
  @NonNull
  public final View itemSourceListBlueLine;

  @NonNull
  public final ImageView itemSourceListContact;

  @NonNull
  public final TextView itemSourceListCount;

  @NonNull
  public final TextView itemSourceListEvaluation;

  @NonNull
  public final TextView itemSourceListGoodsInfo;

  @NonNull
  public final TextView itemSourceListGoodsName;

  @NonNull
  public final TextView itemSourceListGoodsTime;

  @NonNull
  public final View itemSourceListLoadingIcon;

  @NonNull
  public final TextView itemSourceListReleaseTime;

  @NonNull
  public final ImageView itemSourceListShipperAvatar;

  @NonNull
  public final ConstraintLayout itemSourceListShipperLayout;

  @NonNull
  public final TextView itemSourceListShipperName;

  @NonNull
  public final View itemSourceListSplit;

  @NonNull
  public final View itemSourceListSplitLine;

  /**
   * The only RecyclerView in the item. bind only finds it; nothing here sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView itemSourceListTag;

  @NonNull
  public final TextView itemSourceListTaking;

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
   * Both toLoading fields require AppCompatTextView. A plain TextView with either id makes the
   * assignment in bind fail with ClassCastException, not the missing-view NullPointerException.
   */
  @NonNull
  public final AppCompatTextView toLoading;

  @NonNull
  public final AppCompatTextView toLoadingDistance;

  /**
   * Last in lookup order: tvWaybillNo is checked after every other child, so it is reported
   * missing only when all thirty-six earlier views were found.
   */
  @NonNull
  public final TextView tvWaybillNo;

  /**
   * Private, so bind is the only way to build an instance. The parameters are positional and many
   * share a type (ten Buttons, many TextViews). The argument order in bind must match this list
   * exactly, or views land in the wrong fields with no compile error.
   */
  private ItemRunningGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAccept,
      @NonNull Button btnContainerCancel, @NonNull Button btnContainerLoad,
      @NonNull Button btnContainerLoadVoucher, @NonNull Button btnContainerUnload,
      @NonNull Button btnFirst, @NonNull Button btnFocus, @NonNull Button btnFourth,
      @NonNull Button btnSecond, @NonNull Button btnThird,
      @NonNull ConstraintLayout itemSourceListAddressInfo, @NonNull View itemSourceListBlueLine,
      @NonNull ImageView itemSourceListContact, @NonNull TextView itemSourceListCount,
      @NonNull TextView itemSourceListEvaluation, @NonNull TextView itemSourceListGoodsInfo,
      @NonNull TextView itemSourceListGoodsName, @NonNull TextView itemSourceListGoodsTime,
      @NonNull View itemSourceListLoadingIcon, @NonNull TextView itemSourceListReleaseTime,
      @NonNull ImageView itemSourceListShipperAvatar,
      @NonNull ConstraintLayout itemSourceListShipperLayout,
      @NonNull TextView itemSourceListShipperName, @NonNull View itemSourceListSplit,
      @NonNull View itemSourceListSplitLine, @NonNull RecyclerView itemSourceListTag,
      @NonNull TextView itemSourceListTaking,
      @NonNull ConstraintLayout itemSourceListTitleLayout, @NonNull View itemSourceListUnloadingIcon,
      @NonNull TextView itemSourceLoadingAddressDetail,
      @NonNull TextView itemSourceLoadingAddressName, @NonNull TextView itemSourcePrice,
      @NonNull TextView itemSourceUnloadingAddressDetail,
      @NonNull TextView itemSourceUnloadingAddressName, @NonNull AppCompatTextView toLoading,
      @NonNull AppCompatTextView toLoadingDistance, @NonNull TextView tvWaybillNo) {
    // Plain assignments in parameter order. No view is touched or configured, so constructing the
    // binding has no side effects on the layout.
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnContainerCancel = btnContainerCancel;
    this.btnContainerLoad = btnContainerLoad;
    this.btnContainerLoadVoucher = btnContainerLoadVoucher;
    this.btnContainerUnload = btnContainerUnload;
    this.btnFirst = btnFirst;
    this.btnFocus = btnFocus;
    this.btnFourth = btnFourth;
    this.btnSecond = btnSecond;
    this.btnThird = btnThird;
    this.itemSourceListAddressInfo = itemSourceListAddressInfo;
    this.itemSourceListBlueLine = itemSourceListBlueLine;
    this.itemSourceListContact = itemSourceListContact;
    this.itemSourceListCount = itemSourceListCount;
    this.itemSourceListEvaluation = itemSourceListEvaluation;
    this.itemSourceListGoodsInfo = itemSourceListGoodsInfo;
    this.itemSourceListGoodsName = itemSourceListGoodsName;
    this.itemSourceListGoodsTime = itemSourceListGoodsTime;
    this.itemSourceListLoadingIcon = itemSourceListLoadingIcon;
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
    this.tvWaybillNo = tvWaybillNo;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout type and returns the same
   * object bind received as rootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for an item that is not attached anywhere yet. With no parent, the inflater has no
   * container to derive layout params from.
   */
  @NonNull
  public static ItemRunningGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the item root gets layout params built for that
   * container type.
   */
  @NonNull
  public static ItemRunningGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The inflater therefore
    // returns the item root itself rather than the parent, and that root is what bind expects to
    // receive.
    View root = inflater.inflate(R.layout.item_running_goods, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true, parent must not be
    // null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root, but that root must be a ConstraintLayout. The cast in the
   * return happens only after all thirty-seven lookups succeed, so a wrong root type fails late
   * with ClassCastException.
   */
  @NonNull
  public static ItemRunningGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The lookups run strictly in this order and stop at the first null. For example, if a layout
    // lacked both btnFocus and tvWaybillNo, id would hold R.id.btnFocus at the break, and the
    // exception would name only btnFocus.
    missingId: {
      // findChildViewById searches the views inside rootView, so each id must belong to a view
      // within the item root.
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnContainerCancel;
      Button btnContainerCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnContainerCancel == null) {
        break missingId;
      }

      id = R.id.btnContainerLoad;
      Button btnContainerLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnContainerLoad == null) {
        break missingId;
      }

      id = R.id.btnContainerLoadVoucher;
      Button btnContainerLoadVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnContainerLoadVoucher == null) {
        break missingId;
      }

      id = R.id.btnContainerUnload;
      Button btnContainerUnload = ViewBindings.findChildViewById(rootView, id);
      if (btnContainerUnload == null) {
        break missingId;
      }

      id = R.id.btn_first;
      Button btnFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnFirst == null) {
        break missingId;
      }

      id = R.id.btnFocus;
      Button btnFocus = ViewBindings.findChildViewById(rootView, id);
      if (btnFocus == null) {
        break missingId;
      }

      id = R.id.btn_fourth;
      Button btnFourth = ViewBindings.findChildViewById(rootView, id);
      if (btnFourth == null) {
        break missingId;
      }

      id = R.id.btn_second;
      Button btnSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnSecond == null) {
        break missingId;
      }

      id = R.id.btn_third;
      Button btnThird = ViewBindings.findChildViewById(rootView, id);
      if (btnThird == null) {
        break missingId;
      }

      id = R.id.itemSourceListAddressInfo;
      ConstraintLayout itemSourceListAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemSourceListAddressInfo == null) {
        break missingId;
      }

      // The only class check here is View, so this lookup fails only when the id is absent.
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

      // The generic lookup infers RecyclerView from the assignment. A view of another class with
      // this id throws ClassCastException at this line rather than breaking out.
      id = R.id.itemSourceListTag;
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

      id = R.id.tvWaybillNo;
      TextView tvWaybillNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillNo == null) {
        break missingId;
      }

      // Every local passed here is non-null, since each was checked before control could reach
      // this line. The cast of rootView is the last thing that can still fail.
      return new ItemRunningGoodsBinding((ConstraintLayout) rootView, btnAccept,
          btnContainerCancel, btnContainerLoad, btnContainerLoadVoucher, btnContainerUnload,
          btnFirst, btnFocus, btnFourth, btnSecond, btnThird, itemSourceListAddressInfo,
          itemSourceListBlueLine, itemSourceListContact, itemSourceListCount,
          itemSourceListEvaluation, itemSourceListGoodsInfo, itemSourceListGoodsName,
          itemSourceListGoodsTime, itemSourceListLoadingIcon, itemSourceListReleaseTime,
          itemSourceListShipperAvatar, itemSourceListShipperLayout, itemSourceListShipperName,
          itemSourceListSplit, itemSourceListSplitLine, itemSourceListTag, itemSourceListTaking,
          itemSourceListTitleLayout, itemSourceListUnloadingIcon, itemSourceLoadingAddressDetail,
          itemSourceLoadingAddressName, itemSourcePrice, itemSourceUnloadingAddressDetail,
          itemSourceUnloadingAddressName, toLoading, toLoadingDistance, tvWaybillNo);
    }
    // Reached only through a break, when id holds the first absent view's id. getResourceName
    // turns it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers of inflate and bind never have to
    // null-check the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
