/*
 * Binds the matching_content layout to typed fields: a MaterialCardView root, three RecyclerViews
 * (goodsTypes, loadingRanges, prices) and two text views (loadingAddress, unloadingAddress).
 * Callers either call inflate, which always ends in bind, or pass an already inflated view
 * straight to bind. bind looks up each child by ID in a fixed order. It builds the immutable
 * holder only once all five children are found, and throws otherwise.
 * MatchingSettingsActivityBinding also calls bind on its included copy of this card.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;
import com.google.android.material.card.MaterialCardView;

public final class MatchingContentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView goodsTypes;

  @NonNull
  public final AppCompatTextView loadingAddress;

  @NonNull
  public final RecyclerView loadingRanges;

  @NonNull
  public final RecyclerView prices;

  @NonNull
  public final AppCompatTextView unloadingAddress;

  /**
   * Private, so every instance comes through bind, which has already checked that no field is
   * null.
   */
  private MatchingContentBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView goodsTypes, @NonNull AppCompatTextView loadingAddress,
      @NonNull RecyclerView loadingRanges, @NonNull RecyclerView prices,
      @NonNull AppCompatTextView unloadingAddress) {
    this.rootView = rootView;
    this.goodsTypes = goodsTypes;
    this.loadingAddress = loadingAddress;
    this.loadingRanges = loadingRanges;
    this.prices = prices;
    this.unloadingAddress = unloadingAddress;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false, so the parent only supplies layout params and the
    // root is added by hand below. When attachToParent is true, parent must not be null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.matching_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchingContentBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.goodsTypes;
      RecyclerView goodsTypes = ViewBindings.findChildViewById(rootView, id);
      if (goodsTypes == null) {
        break missingId;
      }

      id = R.id.loadingAddress;
      AppCompatTextView loadingAddress = ViewBindings.findChildViewById(rootView, id);
      if (loadingAddress == null) {
        break missingId;
      }

      id = R.id.loadingRanges;
      RecyclerView loadingRanges = ViewBindings.findChildViewById(rootView, id);
      if (loadingRanges == null) {
        break missingId;
      }

      id = R.id.prices;
      RecyclerView prices = ViewBindings.findChildViewById(rootView, id);
      if (prices == null) {
        break missingId;
      }

      id = R.id.unloadingAddress;
      AppCompatTextView unloadingAddress = ViewBindings.findChildViewById(rootView, id);
      if (unloadingAddress == null) {
        break missingId;
      }

      // The cast needs the layout root to be a MaterialCardView. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new MatchingContentBinding((MaterialCardView) rootView, goodsTypes, loadingAddress,
          loadingRanges, prices, unloadingAddress);
    }
    // id still holds the last ID tried, so the message names the first missing child. For example,
    // if goodsTypes is found and loadingAddress is absent, it names loadingAddress in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
