/*
 * Ties the layout_certificate_camera tree to fields for its close label, capture image, text label
 * and VinSurfaceView preview, all under a ConstraintLayout root. bind resolves the four children
 * in order and builds the binding only after all of them succeed; inflate only creates the tree
 * and hands it to bind. The fields are final and set once, so the binding reflects the tree as it
 * was at bind time.
 */
package com.dorvilix.chaohaoyun.base.databinding;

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

import com.dorvilix.chaohaoyun.base.R;
import com.dorvilix.chaohaoyun.base.R;
import com.dorvilix.chaohaoyun.widget.VinSurfaceView;

public final class LayoutCertificateCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivClose is declared as a TextView, not an ImageView, so callers must use TextView methods on
   * it.
   */
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final ImageView ivTake;

  @NonNull
  public final TextView label;

  @NonNull
  public final VinSurfaceView preview;

  private LayoutCertificateCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivClose, @NonNull ImageView ivTake, @NonNull TextView label,
      @NonNull VinSurfaceView preview) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTake = ivTake;
    this.label = label;
    this.preview = preview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCertificateCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCertificateCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_certificate_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCertificateCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run ivClose, ivTake, label, preview. A failure at any step leaves id on that view,
      // and that ID is what the error reports.
      id = R.id.ivClose;
      TextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTake;
      ImageView ivTake = ViewBindings.findChildViewById(rootView, id);
      if (ivTake == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.preview;
      VinSurfaceView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      return new LayoutCertificateCameraBinding((ConstraintLayout) rootView, ivClose, ivTake, label,
          preview);
    }
    // getResourceName returns the package:type/entry form, so a missing preview is reported by its
    // id/preview entry rather than by the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
