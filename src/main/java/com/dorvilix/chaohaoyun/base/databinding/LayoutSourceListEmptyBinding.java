/*
 * Binds a layout whose ConstraintLayout root holds a tip TextView, a LinearLayout and a second
 * TextView. inflate builds the tree and passes the root to bind, which looks the three children up
 * by ID and either returns the filled binding or throws for the first one not found.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;
import com.dorvilix.chaohaoyun.base.R;

public final class LayoutSourceListEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commonEmptyTip;

  @NonNull
  public final LinearLayout labelRelease;

  @NonNull
  public final TextView tvRelease;

  private LayoutSourceListEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commonEmptyTip, @NonNull LinearLayout labelRelease,
      @NonNull TextView tvRelease) {
    this.rootView = rootView;
    this.commonEmptyTip = commonEmptyTip;
    this.labelRelease = labelRelease;
    this.tvRelease = tvRelease;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSourceListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are dropped until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSourceListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_source_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSourceListEmptyBinding bind(@NonNull View rootView) {
    // Updated before every lookup; if the tv_release lookup is the one that fails, the message
    // built below names tv_release.
    int id;
    missingId: {
      id = R.id.common_empty_tip;
      TextView commonEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyTip == null) {
        break missingId;
      }

      id = R.id.label_release;
      LinearLayout labelRelease = ViewBindings.findChildViewById(rootView, id);
      if (labelRelease == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views, so the constructor never
      // receives a null.
      return new LayoutSourceListEmptyBinding((ConstraintLayout) rootView, commonEmptyTip,
          labelRelease, tvRelease);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
