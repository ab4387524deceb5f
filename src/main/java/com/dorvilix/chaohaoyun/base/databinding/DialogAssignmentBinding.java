/*
 * Holds typed references to the views of the dialog_assignment layout: a ConstraintLayout root
 * with load and unload address, time, car and source type views, a title and a cancel/confirm
 * pair. Callers either inflate the layout through inflate, which hands the new tree to bind, or
 * pass an existing tree straight to bind. bind resolves every required child by id and only then
 * builds the object through the private constructor, so an instance never holds a null view. A
 * missing child stops binding with a NullPointerException naming that view's resource.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;
import com.dorvilix.chaohaoyun.base.R;

/**
 * Every field is final and set only by the private constructor, so the view references never
 * change after bind returns.
 */
public final class DialogAssignmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Views are exposed as public fields for callers to read and change directly; the binding itself
   * sets no text and attaches no listeners.
   */
  @NonNull
  public final LinearLayout llLoadAddress;

  @NonNull
  public final TextView tvLoadAddress;

  @NonNull
  public final LinearLayout llUnloadAddress;

  @NonNull
  public final TextView tvUnloadAddress;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView applyDialogCancel;

  @NonNull
  public final TextView applyDialogConfirm;

  @NonNull
  public final LinearLayout applyDialogButtonLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView labelSourceType;

  @NonNull
  public final LinearLayout llSourceType;

  @NonNull
  public final TextView tvSourceType;

  /**
   * Private so that bind is the only way to get an instance, which ensures every argument has
   * already been found and null-checked.
   */
  private DialogAssignmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llLoadAddress, @NonNull TextView tvLoadAddress,
      @NonNull LinearLayout llUnloadAddress, @NonNull TextView tvUnloadAddress,
      @NonNull LinearLayout llTime, @NonNull TextView tvTime, @NonNull LinearLayout llCar,
      @NonNull TextView tvCar, @NonNull TextView applyDialogCancel,
      @NonNull TextView applyDialogConfirm, @NonNull LinearLayout applyDialogButtonLayout,
      @NonNull TextView tvTitle, @NonNull TextView labelSourceType,
      @NonNull LinearLayout llSourceType, @NonNull TextView tvSourceType) {
    this.rootView = rootView;
    this.llLoadAddress = llLoadAddress;
    this.tvLoadAddress = tvLoadAddress;
    this.llUnloadAddress = llUnloadAddress;
    this.tvUnloadAddress = tvUnloadAddress;
    this.llTime = llTime;
    this.tvTime = tvTime;
    this.llCar = llCar;
    this.tvCar = tvCar;
    this.applyDialogCancel = applyDialogCancel;
    this.applyDialogConfirm = applyDialogConfirm;
    this.applyDialogButtonLayout = applyDialogButtonLayout;
    this.tvTitle = tvTitle;
    this.labelSourceType = labelSourceType;
    this.llSourceType = llSourceType;
    this.tvSourceType = tvSourceType;
  }

  /**
   * Returns the same object that bind cast from its argument, so showing it displays exactly the
   * tree these fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root receives no layout params from a container.
   */
  @NonNull
  public static DialogAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static DialogAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes resolve against it, while attachment is
    // left false and done by hand below, so root is always the layout's own root view and never
    // the parent.
    View root = inflater.inflate(R.layout.dialog_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root itself must be a ConstraintLayout, or the cast at the end throws ClassCastException
   * after all lookups have succeeded.
   */
  @NonNull
  public static DialogAssignmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the field names, so if both llCar and tvTitle are
      // absent the message names ll_car; only one missing view is ever reported.
      id = R.id.applyDialogButtonLayout;
      // findChildViewById searches below rootView and skips rootView itself, so an id carried by
      // the root would not satisfy a lookup.
      LinearLayout applyDialogButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyDialogButtonLayout == null) {
        break missingId;
      }

      id = R.id.applyDialogCancel;
      TextView applyDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (applyDialogCancel == null) {
        break missingId;
      }

      id = R.id.applyDialogConfirm;
      TextView applyDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (applyDialogConfirm == null) {
        break missingId;
      }

      id = R.id.label_source_type;
      TextView labelSourceType = ViewBindings.findChildViewById(rootView, id);
      if (labelSourceType == null) {
        break missingId;
      }

      id = R.id.ll_car;
      LinearLayout llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.ll_load_address;
      LinearLayout llLoadAddress = ViewBindings.findChildViewById(rootView, id);
      if (llLoadAddress == null) {
        break missingId;
      }

      id = R.id.ll_source_type;
      LinearLayout llSourceType = ViewBindings.findChildViewById(rootView, id);
      if (llSourceType == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_unload_address;
      LinearLayout llUnloadAddress = ViewBindings.findChildViewById(rootView, id);
      if (llUnloadAddress == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_load_address;
      TextView tvLoadAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadAddress == null) {
        break missingId;
      }

      id = R.id.tv_source_type;
      TextView tvSourceType = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unload_address;
      TextView tvUnloadAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadAddress == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the arguments follow the constructor's
      // order, not the lookup order.
      return new DialogAssignmentBinding((ConstraintLayout) rootView, llLoadAddress, tvLoadAddress,
          llUnloadAddress, tvUnloadAddress, llTime, tvTime, llCar, tvCar, applyDialogCancel,
          applyDialogConfirm, applyDialogButtonLayout, tvTitle, labelSourceType, llSourceType,
          tvSourceType);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
