/*
 * Wraps the inflated pay-deposit detail layout in an object that holds typed references to its
 * eight required children, so callers reach each view through a field instead of repeated lookups.
 * Both inflate overloads build the tree from R.layout.layout_pay_deposit_detail and pass its root
 * to bind, which resolves every child once. The fields are final, so a binding always reflects the
 * tree it was built from. A root that is not a LinearLayoutCompat fails at the cast, and a missing
 * child fails with a NullPointerException naming that child.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.widget.SelectInputLabel;

public final class LayoutPayDepositDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView detailInfoLabel;

  @NonNull
  public final View infoLabelLine;

  @NonNull
  public final TextView sourceDetailWarning;

  @NonNull
  public final AppCompatImageView sourceDetailWarningIcon;

  @NonNull
  public final SelectInputLabel tvCarModel;

  @NonNull
  public final SelectInputLabel tvDistance;

  @NonNull
  public final SelectInputLabel tvRequire;

  @NonNull
  public final SelectInputLabel tvTime;

  private LayoutPayDepositDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView detailInfoLabel, @NonNull View infoLabelLine,
      @NonNull TextView sourceDetailWarning, @NonNull AppCompatImageView sourceDetailWarningIcon,
      @NonNull SelectInputLabel tvCarModel, @NonNull SelectInputLabel tvDistance,
      @NonNull SelectInputLabel tvRequire, @NonNull SelectInputLabel tvTime) {
    this.rootView = rootView;
    this.detailInfoLabel = detailInfoLabel;
    this.infoLabelLine = infoLabelLine;
    this.sourceDetailWarning = sourceDetailWarning;
    this.sourceDetailWarningIcon = sourceDetailWarningIcon;
    this.tvCarModel = tvCarModel;
    this.tvDistance = tvDistance;
    this.tvRequire = tvRequire;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayDepositDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout params are not resolved against any container, and
    // the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayDepositDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs; parent still supplies layout params. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_pay_deposit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayDepositDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this labelled block with id still holding the failing
    // resource id. If tvDistance is absent, for example, the break happens with id equal to
    // R.id.tvDistance, and the message below names it. Reaching the return means all eight
    // children were found.
    missingId: {
      id = R.id.detailInfoLabel;
      TextView detailInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoLabel == null) {
        break missingId;
      }

      id = R.id.infoLabelLine;
      View infoLabelLine = ViewBindings.findChildViewById(rootView, id);
      if (infoLabelLine == null) {
        break missingId;
      }

      id = R.id.sourceDetailWarning;
      TextView sourceDetailWarning = ViewBindings.findChildViewById(rootView, id);
      if (sourceDetailWarning == null) {
        break missingId;
      }

      id = R.id.sourceDetailWarningIcon;
      AppCompatImageView sourceDetailWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (sourceDetailWarningIcon == null) {
        break missingId;
      }

      id = R.id.tvCarModel;
      SelectInputLabel tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      SelectInputLabel tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvRequire;
      SelectInputLabel tvRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvRequire == null) {
        break missingId;
      }

      id = R.id.tvTime;
      SelectInputLabel tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutPayDepositDetailBinding((LinearLayoutCompat) rootView, detailInfoLabel,
          infoLabelLine, sourceDetailWarning, sourceDetailWarningIcon, tvCarModel, tvDistance,
          tvRequire, tvTime);
    }
    // Converts the numeric id into its full resource name for the message; this runs only on the
    // failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
