/*
 * Binds the item_source_detail_address layout: a ConstraintLayout holding a Button, several
 * TextViews, a LinearLayout and two SelectInputLabel views. bind walks the children in a fixed
 * order. It stops at the first missing one and throws with its id, and builds the handle only when
 * all are found. One field, llContent, is never looked up. It is the root view itself, so
 * llContent and getRoot always return the same object.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.widget.SelectInputLabel;

public final class ItemSourceDetailAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGeoFenceInfo;

  @NonNull
  public final TextView icon;

  /**
   * Same object as rootView; bind assigns it from the cast root, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llLoadingInfo;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPlace;

  /**
   * tvTime and tvWeight share the SelectInputLabel type, just as tvArea, tvName, tvPhone and
   * tvPlace share TextView. Only the constructor's parameter order keeps them apart.
   */
  @NonNull
  public final SelectInputLabel tvTime;

  @NonNull
  public final SelectInputLabel tvWeight;

  /**
   * Private; bind supplies every argument, already checked for null.
   */
  private ItemSourceDetailAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGeoFenceInfo, @NonNull TextView icon,
      @NonNull ConstraintLayout llContent, @NonNull LinearLayout llLoadingInfo,
      @NonNull TextView tvArea, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvPlace, @NonNull SelectInputLabel tvTime,
      @NonNull SelectInputLabel tvWeight) {
    this.rootView = rootView;
    this.btnGeoFenceInfo = btnGeoFenceInfo;
    this.icon = icon;
    this.llContent = llContent;
    this.llLoadingInfo = llLoadingInfo;
    this.tvArea = tvArea;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPlace = tvPlace;
    this.tvTime = tvTime;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceDetailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceDetailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned view is the layout root that bind expects.
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_source_detail_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourceDetailAddressBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnGeoFenceInfo;
      Button btnGeoFenceInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnGeoFenceInfo == null) {
        break missingId;
      }

      id = R.id.icon;
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // No lookup and no change to id here: the content container is the root itself, so it can
      // never be the reported missing view. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      // The id checks resume here. If ll_loading_info is absent, id holds its id and the exception
      // names it.
      id = R.id.ll_loading_info;
      LinearLayout llLoadingInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingInfo == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_time;
      SelectInputLabel tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      SelectInputLabel tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Every lookup passed. rootView and llContent are passed as the same object.
      return new ItemSourceDetailAddressBinding((ConstraintLayout) rootView, btnGeoFenceInfo, icon,
          llContent, llLoadingInfo, tvArea, tvName, tvPhone, tvPlace, tvTime, tvWeight);
    }
    // id holds the last child tried, which is the missing one, because each assignment comes
    // directly before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
