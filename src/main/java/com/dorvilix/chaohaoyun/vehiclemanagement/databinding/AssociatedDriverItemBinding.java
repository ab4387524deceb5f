/*
 * Gives typed access to one associated_driver_item row: its root ConstraintLayout plus the avatar
 * image and the name and phoneNumber text views. Inflate creates the row and delegates to bind.
 * Bind resolves the three children in order and constructs the binding only once all are found, so
 * a binding's fields are never null.
 */
package com.dorvilix.chaohaoyun.vehiclemanagement.databinding;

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

import com.dorvilix.chaohaoyun.vehiclemanagement.R;
import com.dorvilix.chaohaoyun.vehiclemanagement.R;

public final class AssociatedDriverItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phoneNumber;

  private AssociatedDriverItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull TextView name, @NonNull TextView phoneNumber) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.phoneNumber = phoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssociatedDriverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssociatedDriverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload reaches here with parent null and attachToParent false. Calling
    // with true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.associated_driver_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssociatedDriverItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still names the child that
      // failed. For example, with avatar and name present but phoneNumber absent, id equals
      // R.id.phoneNumber when the block exits.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      return new AssociatedDriverItemBinding((ConstraintLayout) rootView, avatar, name,
          phoneNumber);
    }
    // This line is reached only through a break; the resource name of the failing ID goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
