/*
 * Wraps the views of layout_common_select_input_label in one object, so callers reach ten child
 * views through typed fields instead of repeated lookups. Both inflate overloads create the view
 * tree and hand its root to bind. bind finds each required child by id and fails fast if any is
 * absent; only then does it call the private constructor. The binding keeps only references to the
 * views it was built from, and each inflate or bind call yields a new instance.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutCommonSelectInputLabelBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the inflated root to ConstraintLayout,
   * so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout dropLayout;

  @NonNull
  public final Button dropSelect;

  @NonNull
  public final ImageView icDrop;

  @NonNull
  public final EditText label;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final MaterialButton select;

  @NonNull
  public final TextView subName;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private LayoutCommonSelectInputLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull View bottomLine, @NonNull ConstraintLayout dropLayout,
      @NonNull Button dropSelect, @NonNull ImageView icDrop, @NonNull EditText label,
      @NonNull TextView labelName, @NonNull MaterialButton select, @NonNull TextView subName,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bottomLine = bottomLine;
    this.dropLayout = dropLayout;
    this.dropSelect = dropSelect;
    this.icDrop = icDrop;
    this.label = label;
    this.labelName = labelName;
    this.select = select;
    this.subName = subName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonSelectInputLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters are not resolved against a container
    // and it stays detached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonSelectInputLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout root rather
    // than the parent. Attaching happens on the next line instead, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_common_select_input_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonSelectInputLabelBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is assigned before every lookup, so when a break leaves the block it still holds the id
    // that failed. For example, if bottom_line is absent, id equals R.id.bottom_line, barrier has
    // already been found, and the later eight lookups never run.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.drop_layout;
      ConstraintLayout dropLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropLayout == null) {
        break missingId;
      }

      id = R.id.drop_select;
      Button dropSelect = ViewBindings.findChildViewById(rootView, id);
      if (dropSelect == null) {
        break missingId;
      }

      id = R.id.ic_drop;
      ImageView icDrop = ViewBindings.findChildViewById(rootView, id);
      if (icDrop == null) {
        break missingId;
      }

      id = R.id.label;
      EditText label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label_name;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.select;
      MaterialButton select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.sub_name;
      TextView subName = ViewBindings.findChildViewById(rootView, id);
      if (subName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null.
      return new LayoutCommonSelectInputLabelBinding((ConstraintLayout) rootView, barrier,
          bottomLine, dropLayout, dropSelect, icDrop, label, labelName, select, subName,
          tvUnit);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
