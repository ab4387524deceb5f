/*
 * Binds one vehicle item layout holding a plain view, line1, and an AppCompatTextView, number.
 * inflate creates the tree from dispatch_vehicle_item, and bind checks line1 before number,
 * throwing a NullPointerException named after the first absent id.
 */
package com.dorvilix.chaohaoyun.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.dispatch.R;
import com.dorvilix.chaohaoyun.dispatch.R;

public final class DispatchVehicleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View, so only its presence is checked, not its class.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final AppCompatTextView number;

  private DispatchVehicleItemBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull AppCompatTextView number) {
    this.rootView = rootView;
    this.line1 = line1;
    this.number = number;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DispatchVehicleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DispatchVehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For list rows, passing the list as parent with attachToParent false gives the row correct
    // layout params without adding it, which RecyclerView expects to do itself.
    View root = inflater.inflate(R.layout.dispatch_vehicle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DispatchVehicleItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.number;
      // number must be an AppCompatTextView at runtime; a plain TextView under this id would fail
      // the assignment with ClassCastException.
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast needs the item root to be a
      // ConstraintLayout.
      return new DispatchVehicleItemBinding((ConstraintLayout) rootView, line1, number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
