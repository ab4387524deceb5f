/*
 * Wraps a photo item layout with a RelativeLayout root and exposes a RecyclerView and its label
 * TextView. inflate builds the tree and passes it to bind. bind resolves the two children by id
 * and throws a NullPointerException naming the first one that is absent. The root is exposed
 * twice, through getRoot and through the public root field, and both refer to the same view.
 */
package com.dorvilix.chaohaoyun.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.container.R;
import com.dorvilix.chaohaoyun.container.R;

public final class ItemContainerTakeOrderPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, exposed as a public field so callers can use it without calling
   * getRoot.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView silPicRv;

  @NonNull
  public final TextView silPicRvLabel;

  private ItemContainerTakeOrderPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout root, @NonNull RecyclerView silPicRv,
      @NonNull TextView silPicRvLabel) {
    this.rootView = rootView;
    this.root = root;
    this.silPicRv = silPicRv;
    this.silPicRvLabel = silPicRvLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerTakeOrderPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContainerTakeOrderPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params, and bind gets
    // the item root itself; a parent is still required when attachToParent is true.
    View root = inflater.inflate(R.layout.item_container_take_order_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerTakeOrderPhotoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when both children exist.
      RelativeLayout root = (RelativeLayout) rootView;

      // The list is checked first, so if both children are absent the message names sil_pic_rv.
      id = R.id.sil_pic_rv;
      RecyclerView silPicRv = ViewBindings.findChildViewById(rootView, id);
      if (silPicRv == null) {
        break missingId;
      }

      id = R.id.sil_pic_rv_label;
      TextView silPicRvLabel = ViewBindings.findChildViewById(rootView, id);
      if (silPicRvLabel == null) {
        break missingId;
      }

      return new ItemContainerTakeOrderPhotoBinding((RelativeLayout) rootView, root, silPicRv,
          silPicRvLabel);
    }
    // id still holds the id whose lookup failed, and it is converted to a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
