/*
 * Binds a layout with a ConstraintLayout root that holds a single TextView, mediumEmptyTv. inflate
 * produces the view tree and bind checks for that one child, failing with the child's resource
 * name if it is absent.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;

public final class EmptyRecommendedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mediumEmptyTv;

  private EmptyRecommendedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mediumEmptyTv) {
    this.rootView = rootView;
    this.mediumEmptyTv = mediumEmptyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyRecommendedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyRecommendedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_recommended_layout, parent, false);
    // When attachToParent is true, the parent must be non-null. The layout was inflated with the
    // parent only for its layout params, and this addView is the only attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRecommendedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.medium_empty_tv;
      TextView mediumEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (mediumEmptyTv == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing child is reported before a
      // wrong root type would be.
      return new EmptyRecommendedLayoutBinding((ConstraintLayout) rootView, mediumEmptyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
