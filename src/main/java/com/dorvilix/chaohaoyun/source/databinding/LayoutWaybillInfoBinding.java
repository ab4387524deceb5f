/*
 * Gives typed access to the views of the layout_waybill_info tree. That tree holds a loading row
 * and an unloading row, each with an icon, address, detail, state and time text, plus number,
 * state, call, navigation and detail controls and two divider views. inflate builds the tree and
 * hands its root to bind. bind looks up all seventeen children in a fixed order and builds the
 * instance only if every one is present. Unlike the detail binding, this layout has no included
 * sub-layouts, so each field is the found view itself.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.source.R;

public final class LayoutWaybillInfoBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot. bind casts the root view to
   * ConstraintLayout, so it only accepts the root of a layout whose top element is of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * iconLoad and iconUnload are the matching images of the loading and unloading rows. Each is
   * looked up separately by its own id.
   */
  @NonNull
  public final ImageView iconLoad;

  @NonNull
  public final ImageView iconUnload;

  @NonNull
  public final ImageView ivNavigation;

  /**
   * tvCall is a TextView. Any click handling for it is set by the code that uses this binding.
   */
  @NonNull
  public final TextView tvCall;

  /**
   * The tvLoad* fields (address, detail, state, time) mirror the tvUnload* fields further down one
   * for one, so a change to one row usually needs the same change to the other.
   */
  @NonNull
  public final TextView tvLoadAddress;

  @NonNull
  public final TextView tvLoadDetail;

  @NonNull
  public final TextView tvLoadState;

  @NonNull
  public final TextView tvLoadTime;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUnloadAddress;

  @NonNull
  public final TextView tvUnloadDetail;

  @NonNull
  public final TextView tvUnloadState;

  @NonNull
  public final TextView tvUnloadTime;

  @NonNull
  public final TextView tvWaybillDetail;

  /**
   * viewLine and viewLine2 are typed as plain View. Any view class with these ids in the layout
   * satisfies the lookup, and no view-specific methods are available on them.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * The constructor is private and only called by bind once all seventeen lookups have succeeded.
   * The parameter order matches the call in bind and must stay in step with it.
   */
  private LayoutWaybillInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconLoad, @NonNull ImageView iconUnload, @NonNull ImageView ivNavigation,
      @NonNull TextView tvCall, @NonNull TextView tvLoadAddress, @NonNull TextView tvLoadDetail,
      @NonNull TextView tvLoadState, @NonNull TextView tvLoadTime, @NonNull TextView tvNumber,
      @NonNull TextView tvState, @NonNull TextView tvUnloadAddress,
      @NonNull TextView tvUnloadDetail, @NonNull TextView tvUnloadState,
      @NonNull TextView tvUnloadTime, @NonNull TextView tvWaybillDetail, @NonNull View viewLine,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.iconLoad = iconLoad;
    this.iconUnload = iconUnload;
    this.ivNavigation = ivNavigation;
    this.tvCall = tvCall;
    this.tvLoadAddress = tvLoadAddress;
    this.tvLoadDetail = tvLoadDetail;
    this.tvLoadState = tvLoadState;
    this.tvLoadTime = tvLoadTime;
    this.tvNumber = tvNumber;
    this.tvState = tvState;
    this.tvUnloadAddress = tvUnloadAddress;
    this.tvUnloadDetail = tvUnloadDetail;
    this.tvUnloadState = tvUnloadState;
    this.tvUnloadTime = tvUnloadTime;
    this.tvWaybillDetail = tvWaybillDetail;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaybillInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is returned unattached, so the caller is responsible for placing getRoot() into a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaybillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout params without
    // adding it yet.
    View root = inflater.inflate(R.layout.layout_waybill_info, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaybillInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id it searches for into id before the lookup. After a break, id
    // therefore names the first missing view, and views later in the order are never checked.
    missingId: {
      id = R.id.iconLoad;
      // The lookup searches the views under rootView by id. A view that exists but has a different
      // id counts as missing.
      ImageView iconLoad = ViewBindings.findChildViewById(rootView, id);
      if (iconLoad == null) {
        break missingId;
      }

      id = R.id.iconUnload;
      ImageView iconUnload = ViewBindings.findChildViewById(rootView, id);
      if (iconUnload == null) {
        break missingId;
      }

      id = R.id.ivNavigation;
      ImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvLoadAddress;
      TextView tvLoadAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadAddress == null) {
        break missingId;
      }

      id = R.id.tvLoadDetail;
      TextView tvLoadDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadDetail == null) {
        break missingId;
      }

      id = R.id.tvLoadState;
      TextView tvLoadState = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadState == null) {
        break missingId;
      }

      id = R.id.tvLoadTime;
      TextView tvLoadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadTime == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvUnloadAddress;
      TextView tvUnloadAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadAddress == null) {
        break missingId;
      }

      id = R.id.tvUnloadDetail;
      TextView tvUnloadDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadDetail == null) {
        break missingId;
      }

      id = R.id.tvUnloadState;
      TextView tvUnloadState = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadState == null) {
        break missingId;
      }

      id = R.id.tvUnloadTime;
      TextView tvUnloadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadTime == null) {
        break missingId;
      }

      id = R.id.tvWaybillDetail;
      TextView tvWaybillDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillDetail == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // viewLine2 is the last check, so reaching the return means all seventeen ids were found.
      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutWaybillInfoBinding((ConstraintLayout) rootView, iconLoad, iconUnload,
          ivNavigation, tvCall, tvLoadAddress, tvLoadDetail, tvLoadState, tvLoadTime, tvNumber,
          tvState, tvUnloadAddress, tvUnloadDetail, tvUnloadState, tvUnloadTime, tvWaybillDetail,
          viewLine, viewLine2);
    }
    // Example: if iconLoad, iconUnload and ivNavigation are found but tvCall is absent, id holds
    // R.id.tvCall. The exception names that id in the form package:id/tvCall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
