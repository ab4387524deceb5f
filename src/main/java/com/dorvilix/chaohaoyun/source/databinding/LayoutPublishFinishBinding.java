/*
 * Binds the publish-finished layout, a ConstraintLayout root holding a Button and an ImageView.
 * Inflation and binding follow the same path as the other bindings: inflate creates the view tree
 * and bind resolves both children into final fields. bind throws a NullPointerException naming
 * whichever child is missing first.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;

public final class LayoutPublishFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button fragmentDoneFinish;

  @NonNull
  public final ImageView img;

  private LayoutPublishFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button fragmentDoneFinish, @NonNull ImageView img) {
    this.rootView = rootView;
    this.fragmentDoneFinish = fragmentDoneFinish;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root; passing true for attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_publish_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishFinishBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The field fragmentDoneFinish maps to the underscored id fragment_done_finish, so layout
      // edits must keep this id name.
      id = R.id.fragment_done_finish;
      Button fragmentDoneFinish = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDoneFinish == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Both lookups succeeded here; the root cast assumes the layout's top element is a
      // ConstraintLayout.
      return new LayoutPublishFinishBinding((ConstraintLayout) rootView, fragmentDoneFinish, img);
    }
    // id holds whichever of the two ids failed; the button is checked first, so it is reported
    // when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
