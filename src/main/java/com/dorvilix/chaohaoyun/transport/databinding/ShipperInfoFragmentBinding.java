/*
 * Binds the shipper_info_fragment layout, whose ConstraintLayout root contains a
 * SwipeRefreshLayout and an included shipper_content section. bind finds the included view by the
 * content id and passes it to ShipperContentBinding.bind. As a result, content exposes scoreBar,
 * title and the other inner views through a nested binding. A view missing in either layout stops
 * binding with a NullPointerException that names it.
 */
package com.dorvilix.chaohaoyun.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.transport.R;
import com.dorvilix.chaohaoyun.transport.R;

public final class ShipperInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding, not a View. Its getRoot is the view found under the content id.
   */
  @NonNull
  public final ShipperContentBinding content;

  @NonNull
  public final SwipeRefreshLayout srlContent;

  private ShipperInfoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShipperContentBinding content, @NonNull SwipeRefreshLayout srlContent) {
    this.rootView = rootView;
    this.content = content;
    this.srlContent = srlContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipperInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipperInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's root rather than parent.
    View root = inflater.inflate(R.layout.shipper_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipperInfoFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // This runs before srl_content is looked up. A view missing inside the included layout is
      // therefore reported, under that layout's id, ahead of a missing srl_content.
      ShipperContentBinding binding_content = ShipperContentBinding.bind(content);

      id = R.id.srl_content;
      SwipeRefreshLayout srlContent = ViewBindings.findChildViewById(rootView, id);
      if (srlContent == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ShipperInfoFragmentBinding((ConstraintLayout) rootView, binding_content,
          srlContent);
    }
    // id still holds whichever lookup failed last, content or srl_content, and getResourceName
    // expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
