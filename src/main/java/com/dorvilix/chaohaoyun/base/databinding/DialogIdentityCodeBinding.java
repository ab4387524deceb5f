/*
 * Holds typed references to the views of the dialog_identity_code layout, whose root is a
 * ConstraintLayout with an ImageView and an ImageButton under it. Callers can inflate the layout
 * through inflate, which hands the new root to bind, or they can pass an existing root straight to
 * bind. bind looks up both child views by id and builds an instance only when both are found, so
 * every public field of a returned object is non-null.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;

public final class DialogIdentityCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogIdentityQrCodeImgRoot;

  @NonNull
  public final ImageButton dialogQrCodeClose;

  private DialogIdentityCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogIdentityQrCodeImgRoot, @NonNull ImageButton dialogQrCodeClose) {
    this.rootView = rootView;
    this.dialogIdentityQrCodeImgRoot = dialogIdentityQrCodeImgRoot;
    this.dialogQrCodeClose = dialogQrCodeClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdentityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdentityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply, and attach is false. That makes the
    // call return the inflated root itself rather than the parent, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_identity_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdentityCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.dialog_identity_qr_code_img_root;
      ImageView dialogIdentityQrCodeImgRoot = ViewBindings.findChildViewById(rootView, id);
      if (dialogIdentityQrCodeImgRoot == null) {
        break missingId;
      }

      id = R.id.dialog_qr_code_close;
      ImageButton dialogQrCodeClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogQrCodeClose == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's top element to be a ConstraintLayout; any other
      // root type fails here with a ClassCastException.
      return new DialogIdentityCodeBinding((ConstraintLayout) rootView, dialogIdentityQrCodeImgRoot,
          dialogQrCodeClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
