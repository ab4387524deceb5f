/*
 * Binds the waybill card layout, whose five children are included sub-layouts rather than plain
 * views. Four of them use WaybillInfoItemBinding and the weight row uses
 * WaybillInfoWeightItemBinding. bind finds each included root by id and binds it with its own
 * class right away, so the card exposes nested bindings and their inner views are reached through
 * them. Lookups stop at the first id not found, and the thrown NullPointerException names it.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;
import com.google.android.material.card.MaterialCardView;

public final class DetailWaybillBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * goodsType, time, vehicle and waybillNumber are four separate bindings of the same class, one
   * per included view; the field, not the type, tells which row is meant.
   */
  @NonNull
  public final WaybillInfoItemBinding goodsType;

  @NonNull
  public final WaybillInfoItemBinding time;

  @NonNull
  public final WaybillInfoItemBinding vehicle;

  @NonNull
  public final WaybillInfoItemBinding waybillNumber;

  /**
   * The weight row has its own binding class, so its included layout differs in type from the
   * other four rows.
   */
  @NonNull
  public final WaybillInfoWeightItemBinding weight;

  private DetailWaybillBinding(@NonNull MaterialCardView rootView,
      @NonNull WaybillInfoItemBinding goodsType, @NonNull WaybillInfoItemBinding time,
      @NonNull WaybillInfoItemBinding vehicle, @NonNull WaybillInfoItemBinding waybillNumber,
      @NonNull WaybillInfoWeightItemBinding weight) {
    this.rootView = rootView;
    this.goodsType = goodsType;
    this.time = time;
    this.vehicle = vehicle;
    this.waybillNumber = waybillNumber;
    this.weight = weight;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true the root is added once
    // below, so parent must be non-null.
    View root = inflater.inflate(R.layout.detail_waybill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailWaybillBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each found view is bound before the next id is tried, so an exception inside a nested bind
    // propagates from that point and later ids are not checked. For example, if goodsType and time
    // are present but vehicle is absent, two nested bindings are made and then id is R.id.vehicle
    // at the break.
    missingId: {
      id = R.id.goodsType;
      View goodsType = ViewBindings.findChildViewById(rootView, id);
      if (goodsType == null) {
        break missingId;
      }
      WaybillInfoItemBinding binding_goodsType = WaybillInfoItemBinding.bind(goodsType);

      id = R.id.time;
      View time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }
      WaybillInfoItemBinding binding_time = WaybillInfoItemBinding.bind(time);

      id = R.id.vehicle;
      View vehicle = ViewBindings.findChildViewById(rootView, id);
      if (vehicle == null) {
        break missingId;
      }
      WaybillInfoItemBinding binding_vehicle = WaybillInfoItemBinding.bind(vehicle);

      id = R.id.waybillNumber;
      View waybillNumber = ViewBindings.findChildViewById(rootView, id);
      if (waybillNumber == null) {
        break missingId;
      }
      WaybillInfoItemBinding binding_waybillNumber = WaybillInfoItemBinding.bind(waybillNumber);

      id = R.id.weight;
      View weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }
      WaybillInfoWeightItemBinding binding_weight = WaybillInfoWeightItemBinding.bind(weight);

      // The root must be a MaterialCardView for this cast to succeed.
      return new DetailWaybillBinding((MaterialCardView) rootView, binding_goodsType, binding_time,
          binding_vehicle, binding_waybillNumber, binding_weight);
    }
    // Only reached after a break, so id is the lookup that failed; its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
