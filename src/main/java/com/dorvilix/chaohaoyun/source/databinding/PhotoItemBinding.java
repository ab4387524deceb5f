/*
 * Binds the photo_item layout to typed fields: a ConstraintLayout holding an image view and a
 * delete view. inflate inflates the layout and hands the root to bind. bind resolves delete first,
 * then imageView, and throws naming whichever is missing first.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;

public final class PhotoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any widget can carry the delete ID. Only imageView is held to
   * AppCompatImageView.
   */
  @NonNull
  public final View delete;

  @NonNull
  public final AppCompatImageView imageView;

  private PhotoItemBinding(@NonNull ConstraintLayout rootView, @NonNull View delete,
      @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.delete = delete;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root stays detached until addView below. That call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.delete;
      View delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new PhotoItemBinding((ConstraintLayout) rootView, delete, imageView);
    }
    // For example, if delete exists but imageView does not, id is R.id.imageView here and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
