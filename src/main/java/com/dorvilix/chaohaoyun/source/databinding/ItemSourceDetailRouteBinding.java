/*
 * Binds the item_source_detail_route layout: a LinearLayout root with three SelectInputLabel
 * children named for driver charge, estimate price and platform charge. bind finds them by id in
 * that order. It returns a handle holding all three, or throws naming the first missing id. The
 * inflate overloads load the layout and pass its root to bind.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.widget.SelectInputLabel;

public final class ItemSourceDetailRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three fields share one type, so the constructor's parameter order is what maps each view
   * to its field.
   */
  @NonNull
  public final SelectInputLabel tvDriverCharge;

  @NonNull
  public final SelectInputLabel tvEstimatePrice;

  @NonNull
  public final SelectInputLabel tvPlatformCharge;

  /**
   * Private; only bind calls it, after all three lookups returned non-null.
   */
  private ItemSourceDetailRouteBinding(@NonNull LinearLayout rootView,
      @NonNull SelectInputLabel tvDriverCharge, @NonNull SelectInputLabel tvEstimatePrice,
      @NonNull SelectInputLabel tvPlatformCharge) {
    this.rootView = rootView;
    this.tvDriverCharge = tvDriverCharge;
    this.tvEstimatePrice = tvEstimatePrice;
    this.tvPlatformCharge = tvPlatformCharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceDetailRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned on its own, without layout params taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceDetailRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, not by the inflater, so the returned view is the layout's
    // root even when attachToParent is true.
    View root = inflater.inflate(R.layout.item_source_detail_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourceDetailRouteBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // If only tv_platform_charge is missing, the first two lookups succeed and id ends on
    // tv_platform_charge. The break then sends that id to the throw.
    missingId: {
      id = R.id.tv_driver_charge;
      SelectInputLabel tvDriverCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverCharge == null) {
        break missingId;
      }

      id = R.id.tv_estimate_price;
      SelectInputLabel tvEstimatePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatePrice == null) {
        break missingId;
      }

      id = R.id.tv_platform_charge;
      SelectInputLabel tvPlatformCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformCharge == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new ItemSourceDetailRouteBinding((LinearLayout) rootView, tvDriverCharge,
          tvEstimatePrice, tvPlatformCharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
