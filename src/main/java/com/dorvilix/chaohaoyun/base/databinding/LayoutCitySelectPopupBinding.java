/*
 * Binds the layout_city_select_popup tree, giving typed access to its RecyclerView, back text and
 * title text under a ConstraintLayout root. Callers either inflate the tree or pass an existing
 * root to bind. Either way, bind checks all three children before any binding exists, so a partly
 * filled binding is never returned.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;
import com.dorvilix.chaohaoyun.base.R;

public final class LayoutCitySelectPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  private LayoutCitySelectPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull TextView tvBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCitySelectPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCitySelectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_city_select_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCitySelectPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order rvContent, tvBack, tvTitle. If several are missing, the message names
      // whichever comes first in that order.
      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCitySelectPopupBinding((ConstraintLayout) rootView, rvContent, tvBack,
          tvTitle);
    }
    // getResourceName throws Resources.NotFoundException if id has no resource name; in that case
    // that exception is thrown instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
