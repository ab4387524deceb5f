/*
 * Binds the remark card layout: a MaterialCardView root holding a count TextView and an
 * AppCompatEditText. inflate produces the view tree and passes it to bind. bind finds count first
 * and then editText, and returns an instance with both. If one is absent it throws a
 * NullPointerException naming it.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;
import com.google.android.material.card.MaterialCardView;

public final class DetailRemarkBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Only a view reference; nothing in this class links it to editText's content, so any count
   * display must be updated by the caller.
   */
  @NonNull
  public final TextView count;

  @NonNull
  public final AppCompatEditText editText;

  private DetailRemarkBinding(@NonNull MaterialCardView rootView, @NonNull TextView count,
      @NonNull AppCompatEditText editText) {
    this.rootView = rootView;
    this.count = count;
    this.editText = editText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the addView below is the single attach and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.detail_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailRemarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If count is absent, editText is never looked up and the message names count.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.editText;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView.
      return new DetailRemarkBinding((MaterialCardView) rootView, count, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
