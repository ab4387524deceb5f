/*
 * Holds typed references to the views of the scan screen layout: a toolbar sub-binding, a ZBarView
 * scanner, two image views and two permission text views. The inflate overloads turn the layout
 * resource into a view tree and pass it to bind. bind finds every required child by id and stops
 * at the first one it cannot find, throwing a NullPointerException that names it. Otherwise it
 * builds an instance whose final fields callers read directly.
 */
package com.dorvilix.chaohaoyun.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.scan.R;

public final class LayoutScanBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts the view it is given to ConstraintLayout, so
   * the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A sub-binding over the included toolbar view, not the view itself; the toolbar's own children
   * are reached through it.
   */
  @NonNull
  public final LayoutCommonToolbarBinding commonToolbar;

  @NonNull
  public final ZBarView scan;

  @NonNull
  public final ImageView scanViewFlashImg;

  @NonNull
  public final ImageView scanViewLocalImage;

  @NonNull
  public final TextView tvPermissionContent;

  @NonNull
  public final TextView tvPermissionTitle;

  private LayoutScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonToolbarBinding commonToolbar, @NonNull ZBarView scan,
      @NonNull ImageView scanViewFlashImg, @NonNull ImageView scanViewLocalImage,
      @NonNull TextView tvPermissionContent, @NonNull TextView tvPermissionTitle) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.scan = scan;
    this.scanViewFlashImg = scanViewFlashImg;
    this.scanViewLocalImage = scanViewLocalImage;
    this.tvPermissionContent = tvPermissionContent;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from any container.
   */
  @NonNull
  public static LayoutScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params of the parent's
    // type while leaving attachment to the addView below. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.layout_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block to the error path, and the block returns
    // only when all six views are found. For example, if the toolbar and scanner are found but the
    // flash image is not, id is R.id.scan_view_flash_img at the break, and the exception names
    // that id.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar is bound before the remaining lookups, so any exception thrown by its own bind
      // propagates before later ids are checked.
      LayoutCommonToolbarBinding binding_commonToolbar = LayoutCommonToolbarBinding.bind(commonToolbar);

      id = R.id.scan;
      ZBarView scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.scan_view_flash_img;
      ImageView scanViewFlashImg = ViewBindings.findChildViewById(rootView, id);
      if (scanViewFlashImg == null) {
        break missingId;
      }

      id = R.id.scanViewLocalImage;
      ImageView scanViewLocalImage = ViewBindings.findChildViewById(rootView, id);
      if (scanViewLocalImage == null) {
        break missingId;
      }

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

      return new LayoutScanBinding((ConstraintLayout) rootView, binding_commonToolbar, scan,
          scanViewFlashImg, scanViewLocalImage, tvPermissionContent, tvPermissionTitle);
    }
    // Reached only through a break, so id holds the lookup that failed; getResourceName turns the
    // numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
