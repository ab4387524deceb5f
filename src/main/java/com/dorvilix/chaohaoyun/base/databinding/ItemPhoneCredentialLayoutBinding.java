/*
 * Binds the item_phone_credential_layout, a ConstraintLayout root with an ImageButton and a
 * NiceImageView, to two public fields. Callers can inflate it here, which always inflates detached
 * and then optionally adds it to the parent. They can also pass an existing root to bind. Both
 * routes run the same ordered id lookups and produce a binding only when every view exists.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;
import com.dorvilix.chaohaoyun.base.R;
import com.dorvilix.chaohaoyun.widget.NiceImageView;

public final class ItemPhoneCredentialLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton itemDeletePictureButton;

  /**
   * Declared as NiceImageView, so the view under item_take_picture_button must be that class or a
   * subclass. A plain ImageView there makes the assignment in bind throw ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public final NiceImageView itemTakePictureButton;

  private ItemPhoneCredentialLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton itemDeletePictureButton,
      @NonNull NiceImageView itemTakePictureButton) {
    this.rootView = rootView;
    this.itemDeletePictureButton = itemDeletePictureButton;
    this.itemTakePictureButton = itemTakePictureButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneCredentialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneCredentialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_phone_credential_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneCredentialLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.item_delete_picture_button;
      ImageButton itemDeletePictureButton = ViewBindings.findChildViewById(rootView, id);
      if (itemDeletePictureButton == null) {
        break missingId;
      }

      id = R.id.item_take_picture_button;
      NiceImageView itemTakePictureButton = ViewBindings.findChildViewById(rootView, id);
      if (itemTakePictureButton == null) {
        break missingId;
      }

      return new ItemPhoneCredentialLayoutBinding((ConstraintLayout) rootView,
          itemDeletePictureButton, itemTakePictureButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name. The message therefore
    // shows which layout entry was absent rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
