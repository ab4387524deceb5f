/*
 * Wraps the forget_password_activity layout in typed fields, so callers can reach the confirm
 * button and the included password input row without doing their own lookups. Either inflate
 * overload builds the view tree and passes it to bind. bind finds each required child, turns the
 * included row into an IncludeInputNormalLayoutBinding, and only then creates the instance.
 * Because the constructor is private, bind is the only way to obtain one.
 */
package com.dorvilix.chaohaoyun.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.login.R;

public final class ForgetPasswordActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button forgetPasswordConfirm;

  @NonNull
  public final IncludeInputNormalLayoutBinding inputNormalPasswordLayout;

  private ForgetPasswordActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button forgetPasswordConfirm,
      @NonNull IncludeInputNormalLayoutBinding inputNormalPasswordLayout) {
    this.rootView = rootView;
    this.forgetPasswordConfirm = forgetPasswordConfirm;
    this.inputNormalPasswordLayout = inputNormalPasswordLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the returned view is the layout's own root. When attachToParent is true the
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.forget_password_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPasswordActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view that
    // is missing. If several views are absent, the order of the lookups decides which one is
    // reported.
    missingId: {
      id = R.id.forget_password_confirm;
      Button forgetPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.input_normal_password_layout;
      View inputNormalPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputNormalPasswordLayout == null) {
        break missingId;
      }
      // The nested bind checks the included row's own children and throws with that row's id if
      // one of them is missing.
      IncludeInputNormalLayoutBinding binding_inputNormalPasswordLayout = IncludeInputNormalLayoutBinding.bind(inputNormalPasswordLayout);

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ForgetPasswordActivityBinding((LinearLayout) rootView, forgetPasswordConfirm,
          binding_inputNormalPasswordLayout);
    }
    // The id left over from the labelled block becomes a full resource name such as
    // package:id/input_normal_password_layout, so the message names the layout entry rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
