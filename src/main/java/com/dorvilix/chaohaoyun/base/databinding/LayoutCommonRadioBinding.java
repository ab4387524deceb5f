/*
 * Gives typed access to the layout_common_radio layout: an icon, a title and sub-title, an
 * editable value and a suffix text under a ConstraintLayout root. Both inflate overloads end in
 * bind, which finds r_icon, r_sub_title, r_suffix, r_title and r_value in that order. It calls the
 * private constructor only when all five exist. Each field is final and refers into that single
 * view tree.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;
import com.dorvilix.chaohaoyun.base.R;

public final class LayoutCommonRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rIcon;

  @NonNull
  public final TextView rSubTitle;

  @NonNull
  public final TextView rSuffix;

  @NonNull
  public final TextView rTitle;

  /**
   * Typed as EditText, so a plain TextView under r_value is not accepted; it fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final EditText rValue;

  private LayoutCommonRadioBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView rIcon,
      @NonNull TextView rSubTitle, @NonNull TextView rSuffix, @NonNull TextView rTitle,
      @NonNull EditText rValue) {
    this.rootView = rootView;
    this.rIcon = rIcon;
    this.rSubTitle = rSubTitle;
    this.rSuffix = rSuffix;
    this.rTitle = rTitle;
    this.rValue = rValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. Attachment, if requested,
    // happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonRadioBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    // With r_sub_title and r_title both missing, the block exits while id is r_sub_title, so only
    // that name appears in the message.
    missingId: {
      id = R.id.r_icon;
      ImageView rIcon = ViewBindings.findChildViewById(rootView, id);
      if (rIcon == null) {
        break missingId;
      }

      id = R.id.r_sub_title;
      TextView rSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (rSubTitle == null) {
        break missingId;
      }

      id = R.id.r_suffix;
      TextView rSuffix = ViewBindings.findChildViewById(rootView, id);
      if (rSuffix == null) {
        break missingId;
      }

      id = R.id.r_title;
      TextView rTitle = ViewBindings.findChildViewById(rootView, id);
      if (rTitle == null) {
        break missingId;
      }

      id = R.id.r_value;
      EditText rValue = ViewBindings.findChildViewById(rootView, id);
      if (rValue == null) {
        break missingId;
      }

      return new LayoutCommonRadioBinding((ConstraintLayout) rootView, rIcon, rSubTitle, rSuffix,
          rTitle, rValue);
    }
    // This line is reached only through a break, so id still holds the last id assigned, which is
    // the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
