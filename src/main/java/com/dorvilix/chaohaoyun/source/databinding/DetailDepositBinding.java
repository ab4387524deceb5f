/*
 * Binds the deposit card layout, a MaterialCardView root with a label TextView and a value
 * TextView. The inflate overloads build the tree and hand it to bind. bind finds labelTitle and
 * then value, and returns an instance holding both. If either is absent it throws a
 * NullPointerException with that id's resource name.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;
import com.google.android.material.card.MaterialCardView;

public final class DetailDepositBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final TextView value;

  private DetailDepositBinding(@NonNull MaterialCardView rootView, @NonNull TextView labelTitle,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.labelTitle = labelTitle;
    this.value = value;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params; with attachToParent true the root is added
    // once below, so parent must not be null.
    View root = inflater.inflate(R.layout.detail_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailDepositBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checked in order labelTitle then value; if only value is absent, id is R.id.value at the
    // break and the message names value.
    missingId: {
      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Succeeds only when the root is a MaterialCardView and both children were found.
      return new DetailDepositBinding((MaterialCardView) rootView, labelTitle, value);
    }
    // Resolves the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
