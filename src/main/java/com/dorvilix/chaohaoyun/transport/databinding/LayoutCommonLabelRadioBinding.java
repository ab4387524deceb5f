/*
 * Binds a label row with a check box, a ConstraintLayout holding rb_value, tv_label and
 * view_divide, to typed fields. inflate builds the row from R.layout.layout_common_label_radio and
 * passes it to bind. bind throws on the first missing id, so all three fields of a returned
 * binding are set.
 */
package com.dorvilix.chaohaoyun.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.transport.R;
import com.dorvilix.chaohaoyun.transport.R;

public final class LayoutCommonLabelRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as CheckBox, so the view at rb_value must be a CheckBox or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CheckBox rbValue;

  @NonNull
  public final TextView tvLabel;

  /**
   * Typed as plain View, so any view class may sit at view_divide; bind checks only that it
   * exists.
   */
  @NonNull
  public final View viewDivide;

  private LayoutCommonLabelRadioBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox rbValue, @NonNull TextView tvLabel, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.rbValue = rbValue;
    this.tvLabel = tvLabel;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonLabelRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching and then adds the root itself when asked, which requires a
   * non-null parent in that case.
   */
  @NonNull
  public static LayoutCommonLabelRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_label_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonLabelRadioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in the order rb_value, tv_label, view_divide, and id keeps the last one
    // tried, which is the missing one after a break.
    missingId: {
      id = R.id.rb_value;
      CheckBox rbValue = ViewBindings.findChildViewById(rootView, id);
      if (rbValue == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.view_divide;
      View viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      return new LayoutCommonLabelRadioBinding((ConstraintLayout) rootView, rbValue, tvLabel,
          viewDivide);
    }
    // Names the missing view by resource name so the exception identifies which id the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
