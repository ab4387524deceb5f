/*
 * Holds typed references to the two radio buttons and the title text of the
 * validate_identity_driver_type layout, so code that reads or toggles the employed and free
 * choices need not look them up by id. Both inflate overloads route into bind. bind checks each
 * child in a fixed order and builds the object only when all are found, and after that the fields
 * never change.
 */
package com.dorvilix.chaohaoyun.validate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.validate.R;

public final class ValidateIdentityDriverTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton employed;

  @NonNull
  public final AppCompatRadioButton free;

  @NonNull
  public final TextView title;

  private ValidateIdentityDriverTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton employed, @NonNull AppCompatRadioButton free,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.employed = employed;
    this.free = free;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidateIdentityDriverTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_width and layout_height attributes cannot be turned
    // into layout params. Callers that need them should use the three-argument overload with a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidateIdentityDriverTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.validate_identity_driver_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidateIdentityDriverTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.employed;
      // findChildViewById searches below rootView and returns the match typed by the variable it
      // is assigned to. A view with this id that is not an AppCompatRadioButton therefore fails
      // with a ClassCastException rather than the missing-view error.
      AppCompatRadioButton employed = ViewBindings.findChildViewById(rootView, id);
      if (employed == null) {
        break missingId;
      }

      id = R.id.free;
      AppCompatRadioButton free = ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ValidateIdentityDriverTypeBinding((ConstraintLayout) rootView, employed, free,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
