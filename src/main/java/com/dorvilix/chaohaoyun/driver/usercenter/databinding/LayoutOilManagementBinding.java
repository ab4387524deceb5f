/*
 * Gives typed access to the six text views of the layout_oil_management layout, under a
 * LinearLayout root. Both inflate overloads inflate the layout and then delegate to bind. bind
 * looks up each TextView by ID in a fixed order and builds the binding only when every one is
 * found. A missing view ends the lookup at once with a NullPointerException carrying its resource
 * name. Fields are final, so a binding never switches to another view tree.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.driver.usercenter.R;
import com.dorvilix.chaohaoyun.driver.usercenter.R;

public final class LayoutOilManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * labelGas and labelOil are plain TextViews found by ID exactly like the tv fields; bind treats
   * them as equally required.
   */
  @NonNull
  public final TextView labelGas;

  @NonNull
  public final TextView labelOil;

  @NonNull
  public final TextView tvConsume;

  @NonNull
  public final TextView tvGas;

  @NonNull
  public final TextView tvOil;

  @NonNull
  public final TextView tvStoredValue;

  /**
   * Private, so only bind creates instances, after confirming all six views exist.
   */
  private LayoutOilManagementBinding(@NonNull LinearLayout rootView, @NonNull TextView labelGas,
      @NonNull TextView labelOil, @NonNull TextView tvConsume, @NonNull TextView tvGas,
      @NonNull TextView tvOil, @NonNull TextView tvStoredValue) {
    this.rootView = rootView;
    this.labelGas = labelGas;
    this.labelOil = labelOil;
    this.tvConsume = tvConsume;
    this.tvGas = tvGas;
    this.tvOil = tvOil;
    this.tvStoredValue = tvStoredValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOilManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by addView after inflation rather than by the inflater, so bind
   * always gets the layout root; a true value with a null parent fails at addView.
   */
  @NonNull
  public static LayoutOilManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_oil_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOilManagementBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before searching, so breaking out of this block reports exactly the
    // first view not found and skips the remaining lookups.
    missingId: {
      id = R.id.labelGas;
      TextView labelGas = ViewBindings.findChildViewById(rootView, id);
      if (labelGas == null) {
        break missingId;
      }

      id = R.id.labelOil;
      TextView labelOil = ViewBindings.findChildViewById(rootView, id);
      if (labelOil == null) {
        break missingId;
      }

      id = R.id.tvConsume;
      TextView tvConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvConsume == null) {
        break missingId;
      }

      id = R.id.tvGas;
      TextView tvGas = ViewBindings.findChildViewById(rootView, id);
      if (tvGas == null) {
        break missingId;
      }

      id = R.id.tvOil;
      TextView tvOil = ViewBindings.findChildViewById(rootView, id);
      if (tvOil == null) {
        break missingId;
      }

      id = R.id.tvStoredValue;
      TextView tvStoredValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStoredValue == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new LayoutOilManagementBinding((LinearLayout) rootView, labelGas, labelOil, tvConsume,
          tvGas, tvOil, tvStoredValue);
    }
    // getResourceName gives the readable resource name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
