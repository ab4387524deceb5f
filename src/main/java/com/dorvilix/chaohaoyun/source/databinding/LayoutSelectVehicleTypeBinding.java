/*
 * Gives typed access to the vehicle-type selection layout. inflate builds the view tree from
 * R.layout.layout_select_vehicle_type, and bind looks up two labels, two RecyclerViews and an
 * included toolbar by id, then stores them in final fields. bind either returns a fully populated
 * object or throws on the first missing id.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.source.R;

public final class LayoutSelectVehicleTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelVehicleLength;

  @NonNull
  public final TextView labelVehicleType;

  @NonNull
  public final RecyclerView rvVehicleLength;

  @NonNull
  public final RecyclerView rvVehicleType;

  @NonNull
  public final LayoutCommonToolbarBinding toolbar;

  /**
   * Only bind calls this, after confirming each view is non-null.
   */
  private LayoutSelectVehicleTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelVehicleLength, @NonNull TextView labelVehicleType,
      @NonNull RecyclerView rvVehicleLength, @NonNull RecyclerView rvVehicleType,
      @NonNull LayoutCommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.labelVehicleLength = labelVehicleLength;
    this.labelVehicleType = labelVehicleType;
    this.rvVehicleLength = rvVehicleLength;
    this.rvVehicleType = rvVehicleType;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectVehicleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself. When attachToParent is true the view is added to
   * parent afterwards, which requires parent to be non-null.
   */
  @NonNull
  public static LayoutSelectVehicleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_select_vehicle_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order labelVehicleLength, labelVehicleType, rvVehicleLength, rvVehicleType,
   * toolbar. id is set before each one, so the exception after the labeled block names the first
   * id that was not found.
   */
  @NonNull
  public static LayoutSelectVehicleTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.labelVehicleLength;
      TextView labelVehicleLength = ViewBindings.findChildViewById(rootView, id);
      if (labelVehicleLength == null) {
        break missingId;
      }

      id = R.id.labelVehicleType;
      TextView labelVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (labelVehicleType == null) {
        break missingId;
      }

      id = R.id.rvVehicleLength;
      RecyclerView rvVehicleLength = ViewBindings.findChildViewById(rootView, id);
      if (rvVehicleLength == null) {
        break missingId;
      }

      id = R.id.rvVehicleType;
      RecyclerView rvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (rvVehicleType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped in its own binding, so callers reach its children through the
      // toolbar field rather than through a view.
      LayoutCommonToolbarBinding binding_toolbar = LayoutCommonToolbarBinding.bind(toolbar);

      // The cast requires the root to be a LinearLayout; any other type fails with
      // ClassCastException even when all children were found.
      return new LayoutSelectVehicleTypeBinding((LinearLayout) rootView, labelVehicleLength,
          labelVehicleType, rvVehicleLength, rvVehicleType, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
