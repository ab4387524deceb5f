/*
 * Turns the validate_photo_layout tree into an object holding its image view, title text and the
 * nested red-star binding. bind resolves imageView, star and title in that order. star is a plain
 * View until ValidateRedStarBinding.bind wraps it, and the object is built only after all three
 * are found. inflate merely supplies the root to bind, optionally adding it to a parent.
 */
package com.dorvilix.chaohaoyun.validate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.validate.R;

public final class ValidatePhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ValidateRedStarBinding star;

  @NonNull
  public final TextView title;

  private ValidatePhotoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull ValidateRedStarBinding star,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.star = star;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidatePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned without a parent, so it stays detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidatePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.validate_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidatePhotoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.star;
      View star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }
      // The star is wrapped before title is looked up, so when title is missing the method throws
      // after this nested bind has already run.
      ValidateRedStarBinding binding_star = ValidateRedStarBinding.bind(star);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ValidatePhotoLayoutBinding((ConstraintLayout) rootView, imageView, binding_star,
          title);
    }
    // Converts the failing id to its full resource name so the exception text identifies the view,
    // for instance one ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
