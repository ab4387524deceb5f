/*
 * Binds a labeled input row, a ConstraintLayout with four TextViews and one EditText, to typed
 * fields. inflate builds it from R.layout.layout_common_label_edit_text and hands it to bind. bind
 * resolves tv_hint, tv_label, tv_symbol, tv_unit and tv_value in that order and throws on the
 * first one missing, so a returned binding always has all five.
 */
package com.dorvilix.chaohaoyun.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.transport.R;
import com.dorvilix.chaohaoyun.transport.R;

public final class LayoutCommonLabelEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvUnit;

  /**
   * The row's only editable view. The layout must declare an EditText, or a subclass, at tv_value,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EditText tvValue;

  private LayoutCommonLabelEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHint, @NonNull TextView tvLabel, @NonNull TextView tvSymbol,
      @NonNull TextView tvUnit, @NonNull EditText tvValue) {
    this.rootView = rootView;
    this.tvHint = tvHint;
    this.tvLabel = tvLabel;
    this.tvSymbol = tvSymbol;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonLabelEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent for layout params but never lets LayoutInflater attach, then adds the
   * view manually. This keeps the ConstraintLayout as the view passed to bind; parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static LayoutCommonLabelEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_label_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonLabelEditTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: a layout without tv_unit passes the first three checks, leaves id at R.id.tv_unit
    // and breaks out, so tv_value is never looked up and the message names tv_unit.
    missingId: {
      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_value;
      EditText tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new LayoutCommonLabelEditTextBinding((ConstraintLayout) rootView, tvHint, tvLabel,
          tvSymbol, tvUnit, tvValue);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
