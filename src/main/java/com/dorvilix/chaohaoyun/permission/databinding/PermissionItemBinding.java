/*
 * Wraps one inflated permission item row: a RelativeLayout root with three AppCompatTextView
 * children for name, description and authorized state. Callers either go through inflate, which
 * builds the view tree and hands it to bind, or pass an existing root straight to bind. bind looks
 * the children up in a fixed order and stops with a NullPointerException naming the first ID it
 * could not find, so a returned instance only ever holds non-null references.
 */
package com.dorvilix.chaohaoyun.permission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.permission.R;
import com.dorvilix.chaohaoyun.permission.R;

public final class PermissionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView authorizedState;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView name;

  private PermissionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView authorizedState, @NonNull AppCompatTextView description,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.authorizedState = authorizedState;
    this.description = description;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attaching is done separately
    // below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.permission_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after any break it still holds the failed ID; e.g.
    // if authorized_state and description are found but name is not, the message names R.id.name's
    // resource.
    missingId: {
      id = R.id.authorized_state;
      AppCompatTextView authorizedState = ViewBindings.findChildViewById(rootView, id);
      if (authorizedState == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new PermissionItemBinding((RelativeLayout) rootView, authorizedState, description,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
