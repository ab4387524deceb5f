/*
 * Holds typed references to the abnormal-order reminder layout with a LinearLayout root: a close
 * icon, the hint, count and reason texts, a reminder CheckBox and the submit button. The inflate
 * overloads inflate the layout without attaching it and pass the result to bind, which throws if
 * any view is missing.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;

/**
 * Binds the abnormal-order reminder dialog's views to final fields once, so callers reach them
 * without further lookups. bind looks the views up in a fixed order and stops at the first one
 * that is absent. getRoot returns the root view that bind received.
 */
public final class DialogAbnormalTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbReminder;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNum;

  private DialogAbnormalTipBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull CheckBox cbReminder, @NonNull ImageView ivClose, @NonNull TextView tvContent,
      @NonNull TextView tvHint, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbReminder = cbReminder;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAbnormalTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards still lets the parent supply the root's layout
    // params. parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.dialog_abnormal_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAbnormalTipBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found. The
    // lookups run in this order: btnSubmit, cbReminder, ivClose, tvContent, tvHint, tvNum.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbReminder;
      CheckBox cbReminder = ViewBindings.findChildViewById(rootView, id);
      if (cbReminder == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // This line is reached only when all six views were found. The cast requires the given root
      // to be a LinearLayout, or it throws ClassCastException.
      return new DialogAbnormalTipBinding((LinearLayout) rootView, btnSubmit, cbReminder, ivClose,
          tvContent, tvHint, tvNum);
    }
    // getResourceName gives the package:type/entry form, so if tvHint is missing the message names
    // that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
