/*
 * Gives typed access to the activity_transport_main layout, whose ConstraintLayout root holds one
 * required FragmentContainerView, fcvContent. The inflate overloads create the view tree and
 * delegate to bind. bind checks for the container and either wraps both views or throws an
 * exception naming the missing id.
 */
package com.dorvilix.chaohaoyun.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.transport.R;
import com.dorvilix.chaohaoyun.transport.R;

public final class ActivityTransportMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fcvContent;

  private ActivityTransportMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fcvContent) {
    this.rootView = rootView;
    this.fcvContent = fcvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransportMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransportMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout params on root, and the explicit
    // addView attaches it only on request. Calling with attachToParent true therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_transport_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransportMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Leaving this block by break skips the return, so execution only reaches the throw below when
    // a lookup has failed.
    missingId: {
      id = R.id.fcv_content;
      FragmentContainerView fcvContent = ViewBindings.findChildViewById(rootView, id);
      if (fcvContent == null) {
        break missingId;
      }

      // The cast requires the bound root to be this layout's ConstraintLayout.
      return new ActivityTransportMainBinding((ConstraintLayout) rootView, fcvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
