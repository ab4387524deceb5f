/*
 * Wraps the views of the include_remove_resource_dialog layout in typed fields, so callers reach
 * them without repeated ID lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind resolves each child by ID and builds an instance only when every required view
 * exists. Otherwise it throws before any binding is made.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.driver.usercenter.R;
import com.dorvilix.chaohaoyun.driver.usercenter.R;

public final class IncludeRemoveResourceDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogRemoveResourceContentTx;

  @NonNull
  public final ImageView dialogRemoveResourceIconImg;

  /**
   * Holds the same object as rootView, because bind takes it from the root instead of looking it
   * up by ID.
   */
  @NonNull
  public final RelativeLayout dialogRemoveResourceLayout;

  @NonNull
  public final TextView dialogRemoveResourceTitleTx;

  private IncludeRemoveResourceDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogRemoveResourceContentTx, @NonNull ImageView dialogRemoveResourceIconImg,
      @NonNull RelativeLayout dialogRemoveResourceLayout, @NonNull TextView dialogRemoveResourceTitleTx) {
    this.rootView = rootView;
    this.dialogRemoveResourceContentTx = dialogRemoveResourceContentTx;
    this.dialogRemoveResourceIconImg = dialogRemoveResourceIconImg;
    this.dialogRemoveResourceLayout = dialogRemoveResourceLayout;
    this.dialogRemoveResourceTitleTx = dialogRemoveResourceTitleTx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRemoveResourceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRemoveResourceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout parameters without
    // attaching. Attaching happens only through addView, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_remove_resource_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRemoveResourceDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported by name.
    int id;
    missingId: {
      id = R.id.dialog_remove_resource_content_tx;
      TextView dialogRemoveResourceContentTx = ViewBindings.findChildViewById(rootView, id);
      if (dialogRemoveResourceContentTx == null) {
        break missingId;
      }

      id = R.id.dialog_remove_resource_icon_img;
      ImageView dialogRemoveResourceIconImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogRemoveResourceIconImg == null) {
        break missingId;
      }

      // No lookup is needed here because the root itself fills this field. The cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout dialogRemoveResourceLayout = (RelativeLayout) rootView;

      id = R.id.dialog_remove_resource_title_tx;
      TextView dialogRemoveResourceTitleTx = ViewBindings.findChildViewById(rootView, id);
      if (dialogRemoveResourceTitleTx == null) {
        break missingId;
      }

      return new IncludeRemoveResourceDialogBinding((RelativeLayout) rootView,
          dialogRemoveResourceContentTx, dialogRemoveResourceIconImg, dialogRemoveResourceLayout,
          dialogRemoveResourceTitleTx);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null. For
    // example, if content and icon were found but the title was not, the message names the title
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
