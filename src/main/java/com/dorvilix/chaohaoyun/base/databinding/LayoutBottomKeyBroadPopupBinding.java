/*
 * Wraps the layout_bottom_key_broad_popup tree, whose only tracked child is a CustomKeyboard under
 * a ConstraintLayout root. inflate builds the tree and passes it to bind. bind looks up the
 * keyboard, then either returns a binding that holds both references or throws with the missing
 * ID's resource name.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;
import com.dorvilix.chaohaoyun.base.R;
import com.dorvilix.chaohaoyun.widget.CustomKeyboard;

public final class LayoutBottomKeyBroadPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomKeyboard customKeyBoard;

  private LayoutBottomKeyBroadPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomKeyboard customKeyBoard) {
    this.rootView = rootView;
    this.customKeyBoard = customKeyBoard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomKeyBroadPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomKeyBroadPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the explicit addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bottom_key_broad_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomKeyBroadPopupBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw with id still set to the
    // keyboard's ID.
    missingId: {
      id = R.id.custom_key_board;
      CustomKeyboard customKeyBoard = ViewBindings.findChildViewById(rootView, id);
      if (customKeyBoard == null) {
        break missingId;
      }

      return new LayoutBottomKeyBroadPopupBinding((ConstraintLayout) rootView, customKeyBoard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
