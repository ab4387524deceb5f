/*
 * Gives typed access to the seven child views of the layout_head_label layout, whose root is a
 * ConstraintLayout. inflate builds the tree and delegates to bind. bind resolves each child by id
 * in field order, then either constructs the binding with every reference set or throws, naming
 * the first id it could not find.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;

public final class LayoutHeadLabelBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, cast to ConstraintLayout, and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout found by id beneath the root; it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout dropLayout;

  @NonNull
  public final TextView dropSelect;

  @NonNull
  public final ImageView icDrop;

  @NonNull
  public final ImageView icHead;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView subName;

  private LayoutHeadLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dropLayout, @NonNull TextView dropSelect,
      @NonNull ImageView icDrop, @NonNull ImageView icHead, @NonNull TextView label,
      @NonNull TextView labelName, @NonNull TextView subName) {
    this.rootView = rootView;
    this.dropLayout = dropLayout;
    this.dropSelect = dropSelect;
    this.icDrop = icDrop;
    this.icHead = icHead;
    this.label = label;
    this.labelName = labelName;
    this.subName = subName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is detached because there is no parent, so the caller is responsible for placing
    // getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment happens on the next lines, and it needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_head_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadLabelBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, break leaves id set to that view's id. Later ids are not checked,
    // so only one missing view is reported per call.
    missingId: {
      id = R.id.drop_layout;
      ConstraintLayout dropLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropLayout == null) {
        break missingId;
      }

      id = R.id.drop_select;
      TextView dropSelect = ViewBindings.findChildViewById(rootView, id);
      if (dropSelect == null) {
        break missingId;
      }

      id = R.id.ic_drop;
      ImageView icDrop = ViewBindings.findChildViewById(rootView, id);
      if (icDrop == null) {
        break missingId;
      }

      id = R.id.ic_head;
      ImageView icHead = ViewBindings.findChildViewById(rootView, id);
      if (icHead == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label_name;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.sub_name;
      TextView subName = ViewBindings.findChildViewById(rootView, id);
      if (subName == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws a
      // ClassCastException here.
      return new LayoutHeadLabelBinding((ConstraintLayout) rootView, dropLayout, dropSelect,
          icDrop, icHead, label, labelName, subName);
    }
    // getResourceName converts the stored id to its full name for the message. This only runs when
    // a lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
