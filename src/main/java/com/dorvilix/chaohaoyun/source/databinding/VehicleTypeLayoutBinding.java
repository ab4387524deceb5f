/*
 * Binds the vehicle_type_layout card to typed fields: a MaterialCardView with edit, length and
 * type text views and a titleBar view. MatchingSettingsActivityBinding.bind also calls bind on its
 * included copy of this card. The card's root type and child IDs must therefore suit both
 * standalone inflation and that include. bind checks edit, length, titleBar and type in that order
 * and throws on the first one absent.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;
import com.google.android.material.card.MaterialCardView;

public final class VehicleTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView edit;

  @NonNull
  public final AppCompatTextView length;

  @NonNull
  public final View titleBar;

  @NonNull
  public final AppCompatTextView type;

  private VehicleTypeLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView edit, @NonNull AppCompatTextView length, @NonNull View titleBar,
      @NonNull AppCompatTextView type) {
    this.rootView = rootView;
    this.edit = edit;
    this.length = length;
    this.titleBar = titleBar;
    this.type = type;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only added when attachToParent is true. In that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.vehicle_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleTypeLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.edit;
      AppCompatTextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.length;
      AppCompatTextView length = ViewBindings.findChildViewById(rootView, id);
      if (length == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // titleBar is accepted as any View type, unlike the three text views.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.type;
      AppCompatTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast needs a MaterialCardView root. When this runs from the activity binding's bind, a
      // different root there surfaces as a ClassCastException from that call.
      return new VehicleTypeLayoutBinding((MaterialCardView) rootView, edit, length, titleBar,
          type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
