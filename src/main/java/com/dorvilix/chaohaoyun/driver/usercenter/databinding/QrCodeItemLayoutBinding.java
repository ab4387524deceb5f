/*
 * Binds a small item layout: a constraint layout root with two text views, one for a name and one
 * for an action. The inflate overloads route to bind, which requires both children and otherwise
 * throws an exception naming the absent id.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.driver.usercenter.R;

public final class QrCodeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both text fields are AppCompatTextView, so the layout must declare views of that type or a
   * subclass under these ids.
   */
  @NonNull
  public final AppCompatTextView actionView;

  @NonNull
  public final AppCompatTextView nameView;

  private QrCodeItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionView, @NonNull AppCompatTextView nameView) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCodeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching, so the item root is returned.
    // Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.qr_code_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports actionView when it is missing even if
    // nameView is missing too.
    missingId: {
      id = R.id.actionView;
      AppCompatTextView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.nameView;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new QrCodeItemLayoutBinding((ConstraintLayout) rootView, actionView, nameView);
    }
    // The resource name of the failing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
