/*
 * Wraps an inflated layout with a LinearLayout root and holds typed references to its two
 * AppCompatTextView buttons, its close icon, and its tip and title text. Callers either inflate
 * the layout through one of the inflate overloads or pass an already inflated view to bind. Both
 * routes end in bind, which looks up every child by id and only then builds the instance through
 * the private constructor. Once built, every public field is final and non-null, so the references
 * never change for the life of the binding.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;

public final class DialogSourceReceiveLayoutBinding implements ViewBinding {
  /**
   * This is the same view that getRoot returns. bind casts the passed root to LinearLayout, so any
   * other root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView abandonReceiveBtn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView receiveDialogTip;

  @NonNull
  public final TextView receiveDialogTitle;

  @NonNull
  public final AppCompatTextView stillReceiveBtn;

  private DialogSourceReceiveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView abandonReceiveBtn, @NonNull ImageView ivClose,
      @NonNull TextView receiveDialogTip, @NonNull TextView receiveDialogTitle,
      @NonNull AppCompatTextView stillReceiveBtn) {
    this.rootView = rootView;
    this.abandonReceiveBtn = abandonReceiveBtn;
    this.ivClose = ivClose;
    this.receiveDialogTip = receiveDialogTip;
    this.receiveDialogTitle = receiveDialogTitle;
    this.stillReceiveBtn = stillReceiveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSourceReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSourceReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below.
    // attachToParent may only be true with a non-null parent, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.dialog_source_receive_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSourceReceiveLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.abandonReceiveBtn;
      AppCompatTextView abandonReceiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (abandonReceiveBtn == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.receiveDialogTip;
      TextView receiveDialogTip = ViewBindings.findChildViewById(rootView, id);
      if (receiveDialogTip == null) {
        break missingId;
      }

      id = R.id.receiveDialogTitle;
      TextView receiveDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiveDialogTitle == null) {
        break missingId;
      }

      id = R.id.stillReceiveBtn;
      AppCompatTextView stillReceiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (stillReceiveBtn == null) {
        break missingId;
      }

      return new DialogSourceReceiveLayoutBinding((LinearLayout) rootView, abandonReceiveBtn,
          ivClose, receiveDialogTip, receiveDialogTitle, stillReceiveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
