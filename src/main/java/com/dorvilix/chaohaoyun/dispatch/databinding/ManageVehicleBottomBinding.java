/*
 * Binds the small manage-vehicle bottom bar, a ConstraintLayout holding a confirm text and a count
 * text. It can be inflated on its own, or bound to an existing view through bind, which is how
 * ManageVehicleFragmentBinding wraps the view it finds under id bottom.
 */
package com.dorvilix.chaohaoyun.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.dispatch.R;

public final class ManageVehicleBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView count;

  private ManageVehicleBottomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirm,
      @NonNull TextView count) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.count = count;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageVehicleBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the view is added to it with addView
   * after inflation.
   */
  @NonNull
  public static ManageVehicleBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.manage_vehicle_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageVehicleBottomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // confirm is checked before count, so when both are missing the exception names confirm.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails with a ClassCastException. This
      // also applies when the root is the included bottom view handed in by
      // ManageVehicleFragmentBinding.
      return new ManageVehicleBottomBinding((ConstraintLayout) rootView, confirm, count);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
