/*
 * Exposes the LinearLayoutCompat header and RecyclerView of layout_source_detail_recommended as
 * typed fields. Both inflate overloads end in bind. Callers can also pass an existing root
 * straight to bind. bind finds every child once, and the binding then only hands out those stored
 * references.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.source.R;

public final class LayoutSourceDetailRecommendedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat sourceDetailRecommendHeader;

  @NonNull
  public final RecyclerView sourceDetailRecommendRv;

  private LayoutSourceDetailRecommendedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat sourceDetailRecommendHeader,
      @NonNull RecyclerView sourceDetailRecommendRv) {
    this.rootView = rootView;
    this.sourceDetailRecommendHeader = sourceDetailRecommendHeader;
    this.sourceDetailRecommendRv = sourceDetailRecommendRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSourceDetailRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSourceDetailRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the view
    // unattached until the step below.
    View root = inflater.inflate(R.layout.layout_source_detail_recommended, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent makes this call
      // throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSourceDetailRecommendedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its id before the null test, so a break leaves id naming the absent view.
    // For example, with the header found but the RecyclerView absent, id still holds
    // R.id.sourceDetailRecommendRv on the error path.
    missingId: {
      id = R.id.sourceDetailRecommendHeader;
      LinearLayoutCompat sourceDetailRecommendHeader = ViewBindings.findChildViewById(rootView, id);
      if (sourceDetailRecommendHeader == null) {
        break missingId;
      }

      id = R.id.sourceDetailRecommendRv;
      RecyclerView sourceDetailRecommendRv = ViewBindings.findChildViewById(rootView, id);
      if (sourceDetailRecommendRv == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat; any other root type throws
      // ClassCastException here even when both children were found.
      return new LayoutSourceDetailRecommendedBinding((LinearLayoutCompat) rootView,
          sourceDetailRecommendHeader, sourceDetailRecommendRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
