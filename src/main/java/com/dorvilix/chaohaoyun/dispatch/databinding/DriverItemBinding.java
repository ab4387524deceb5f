/*
 * Binds the driver_item layout, which holds icon, name, phone number, tag and vehicle views along
 * with two guidelines. The requisition and invite item bindings also use it as the nested binding
 * for their driver child. Callers inflate through either inflate overload, which ends in bind, or
 * call bind on a view already in a hierarchy. bind looks up all seven children in order and throws
 * on the first one that is missing.
 */
package com.dorvilix.chaohaoyun.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.dispatch.R;
import com.dorvilix.chaohaoyun.dispatch.R;

public final class DriverItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endLine;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Typed as AppCompatTextView, unlike the other text fields. The lookup result is cast to this
   * type, so bind throws ClassCastException if the view with this ID is a plain TextView.
   */
  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView vehicle;

  private DriverItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline endLine,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView name,
      @NonNull TextView phoneNumber, @NonNull Guideline startLine, @NonNull TextView tag,
      @NonNull TextView vehicle) {
    this.rootView = rootView;
    this.endLine = endLine;
    this.icon = icon;
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.startLine = startLine;
    this.tag = tag;
    this.vehicle = vehicle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.driver_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search so the failure path can name the exact missing child. If
    // name is missing, endLine and icon have already been found and id holds R.id.name.
    missingId: {
      id = R.id.endLine;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.vehicle;
      TextView vehicle = ViewBindings.findChildViewById(rootView, id);
      if (vehicle == null) {
        break missingId;
      }

      // This bind is also called from the nested bindings, so any view passed to it as driver must
      // be a ConstraintLayout or this cast throws.
      return new DriverItemBinding((ConstraintLayout) rootView, endLine, icon, name, phoneNumber,
          startLine, tag, vehicle);
    }
    // Converts the failed ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
