/*
 * Binds the activity_statistical layout, whose only required child is the base_content frame.
 * inflate creates the tree, and bind checks for that frame, throwing a NullPointerException with
 * the resource name of the id if it is missing.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.driver.usercenter.R;

public final class ActivityStatisticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Frame with id base_content; BaseActivityBinding looks up the same id name, but each class
   * searches only inside its own root.
   */
  @NonNull
  public final FrameLayout baseContent;

  private ActivityStatisticalBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout baseContent) {
    this.rootView = rootView;
    this.baseContent = baseContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is always the LinearLayout root that
    // bind expects; attaching is done by hand when asked.
    View root = inflater.inflate(R.layout.activity_statistical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_content;
      FrameLayout baseContent = ViewBindings.findChildViewById(rootView, id);
      if (baseContent == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type throws ClassCastException.
      return new ActivityStatisticalBinding((LinearLayout) rootView, baseContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
