/*
 * Binds a ConstraintLayout-rooted layout with two icons and four text fields: car capacity, car
 * number, driver name and driver score. bind first takes the root itself as clDriverInfo, then
 * resolves the six children in order and throws with the resource name of the first one it cannot
 * find. The inflate overloads only produce the view tree and forward it to bind.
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

public final class IncludeCarInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, so getRoot and clDriverInfo are two handles to one view.
   */
  @NonNull
  public final ConstraintLayout clDriverInfo;

  @NonNull
  public final ImageView iconCar;

  @NonNull
  public final ImageView iconPhone;

  @NonNull
  public final TextView tvCarCapacity;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverScore;

  private IncludeCarInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDriverInfo, @NonNull ImageView iconCar,
      @NonNull ImageView iconPhone, @NonNull TextView tvCarCapacity, @NonNull TextView tvCarNum,
      @NonNull TextView tvDriverName, @NonNull TextView tvDriverScore) {
    this.rootView = rootView;
    this.clDriverInfo = clDriverInfo;
    this.iconCar = iconCar;
    this.iconPhone = iconPhone;
    this.tvCarCapacity = tvCarCapacity;
    this.tvCarNum = tvCarNum;
    this.tvDriverName = tvDriverName;
    this.tvDriverScore = tvDriverScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_car_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCarInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root directly, because findChildViewById never matches the root itself.
      // This step assigns no id, and it runs before any lookup, so a wrong root type fails with a
      // ClassCastException before any missing child is reported.
      ConstraintLayout clDriverInfo = (ConstraintLayout) rootView;

      // From here on, each step stores its id before the lookup, so the break that leaves the
      // block always has the failing id in hand.
      id = R.id.icon_car;
      ImageView iconCar = ViewBindings.findChildViewById(rootView, id);
      if (iconCar == null) {
        break missingId;
      }

      id = R.id.icon_phone;
      ImageView iconPhone = ViewBindings.findChildViewById(rootView, id);
      if (iconPhone == null) {
        break missingId;
      }

      id = R.id.tv_car_capacity;
      TextView tvCarCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCapacity == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_driver_score;
      TextView tvDriverScore = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverScore == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views, so every field of the new
      // instance is set.
      return new IncludeCarInfoBinding((ConstraintLayout) rootView, clDriverInfo, iconCar,
          iconPhone, tvCarCapacity, tvCarNum, tvDriverName, tvDriverScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
