/*
 * Binds the dialog_permission_description layout, a LinearLayout root with a content TextView and
 * a title TextView. inflate creates the tree and hands the root to bind. bind finds both TextViews
 * by id and passes them to the private constructor. If either is absent it throws a
 * NullPointerException naming it, so a returned binding always has both fields set.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;

public final class DialogPermissionDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPermissionContent;

  @NonNull
  public final TextView tvPermissionTitle;

  private DialogPermissionDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPermissionContent, @NonNull TextView tvPermissionTitle) {
    this.rootView = rootView;
    this.tvPermissionContent = tvPermissionContent;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the call returns the inflated root, which bind needs; the parent,
    // when present, still supplies layout params, and addView attaches it afterwards only on
    // request.
    View root = inflater.inflate(R.layout.dialog_permission_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionDescriptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The content view is searched before the title, so if both are missing the error names
    // tvPermissionContent, and the title is never searched.
    missingId: {
      id = R.id.tvPermissionContent;
      TextView tvPermissionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionContent == null) {
        break missingId;
      }

      id = R.id.tvPermissionTitle;
      TextView tvPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      return new DialogPermissionDescriptionBinding((LinearLayout) rootView, tvPermissionContent,
          tvPermissionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
