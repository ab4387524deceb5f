/*
 * Binds the driver_requisition_item layout: a checkbox plus an embedded driver row bound with
 * DriverItemBinding. Callers reach the row's name, phone and other views through the driver field.
 * bind checks the checkbox first, then the driver child, and builds the object only when both
 * resolve.
 */
package com.dorvilix.chaohaoyun.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.dispatch.R;
import com.dorvilix.chaohaoyun.dispatch.R;

public final class DriverRequisitionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * A nested binding built from the driver child view, not the view itself; that view is available
   * through driver.getRoot().
   */
  @NonNull
  public final DriverItemBinding driver;

  private DriverRequisitionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull DriverItemBinding driver) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.driver = driver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverRequisitionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverRequisitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; attachment goes through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.driver_requisition_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverRequisitionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.driver;
      View driver = ViewBindings.findChildViewById(rootView, id);
      if (driver == null) {
        break missingId;
      }
      // DriverItemBinding.bind casts the driver view to ConstraintLayout and checks its seven
      // children. A failure there throws with the inner ID instead of returning to this method.
      DriverItemBinding binding_driver = DriverItemBinding.bind(driver);

      // The outer root must also be a ConstraintLayout for this cast to succeed.
      return new DriverRequisitionItemBinding((ConstraintLayout) rootView, checkbox, binding_driver
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
