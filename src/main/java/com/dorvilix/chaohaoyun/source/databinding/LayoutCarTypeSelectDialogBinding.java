/*
 * Wraps one inflated car type dialog layout and exposes its required child views as final fields,
 * so callers reach them without repeated lookups. Both inflate overloads end in bind. bind
 * searches the root for each id in a fixed order, wraps the nested action block in its own
 * binding, and hands everything to the private constructor. A missing id stops bind with an
 * exception naming that id, so an instance exists only once every field is filled. Instances hold
 * no other state, and getRoot returns the same root that bind received.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonDialogActionBinding;
import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.widget.ReboundScrollView;

public final class LayoutCarTypeSelectDialogBinding implements ViewBinding {
  /**
   * The layout's root, cast from the View passed to bind; getRoot returns it so callers can place
   * it in a dialog or window.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the included action block, built by bind from the view with id
   * action_layout rather than holding that view directly.
   */
  @NonNull
  public final LayoutCommonDialogActionBinding actionLayout;

  @NonNull
  public final ImageButton carBottomSheetClose;

  @NonNull
  public final Button carBottomSheetConfirm;

  @NonNull
  public final View carBottomSheetConfirmLine;

  @NonNull
  public final TextView carBottomSheetTitle;

  @NonNull
  public final TextView carLengthHead;

  @NonNull
  public final RecyclerView carLengthList;

  @NonNull
  public final TextView carTypeHead;

  @NonNull
  public final RecyclerView carTypeList;

  @NonNull
  public final CheckBox selectAllCarLength;

  @NonNull
  public final CheckBox selectAllCarType;

  /**
   * Typed as ReboundScrollView, so the layout must declare that class for the id select_content,
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ReboundScrollView selectContent;

  private LayoutCarTypeSelectDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonDialogActionBinding actionLayout,
      @NonNull ImageButton carBottomSheetClose, @NonNull Button carBottomSheetConfirm,
      @NonNull View carBottomSheetConfirmLine, @NonNull TextView carBottomSheetTitle,
      @NonNull TextView carLengthHead, @NonNull RecyclerView carLengthList,
      @NonNull TextView carTypeHead, @NonNull RecyclerView carTypeList,
      @NonNull CheckBox selectAllCarLength, @NonNull CheckBox selectAllCarType,
      @NonNull ReboundScrollView selectContent) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.carBottomSheetClose = carBottomSheetClose;
    this.carBottomSheetConfirm = carBottomSheetConfirm;
    this.carBottomSheetConfirmLine = carBottomSheetConfirmLine;
    this.carBottomSheetTitle = carBottomSheetTitle;
    this.carLengthHead = carLengthHead;
    this.carLengthList = carLengthList;
    this.carTypeHead = carTypeHead;
    this.carTypeList = carTypeList;
    this.selectAllCarLength = selectAllCarLength;
    this.selectAllCarType = selectAllCarType;
    this.selectContent = selectContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarTypeSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarTypeSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the root's layout parameters are resolved against it, but always with
    // attach false. Attaching happens in the next step through addView, so bind runs on the root
    // view itself rather than on the parent that inflate returns when it attaches. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_car_type_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarTypeSelectDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id in id before looking it up, so a break leaves id holding the view
    // that failed. For example, if every view through select_all_car_type is found but
    // select_content is not, id is R.id.select_content when control falls out of the block.
    missingId: {
      id = R.id.action_layout;
      View actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }
      // Binding the included block may itself throw if one of its own required views is missing,
      // before any later id here is checked.
      LayoutCommonDialogActionBinding binding_actionLayout = LayoutCommonDialogActionBinding.bind(actionLayout);

      id = R.id.car_bottom_sheet_close;
      ImageButton carBottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (carBottomSheetClose == null) {
        break missingId;
      }

      id = R.id.car_bottom_sheet_confirm;
      Button carBottomSheetConfirm = ViewBindings.findChildViewById(rootView, id);
      if (carBottomSheetConfirm == null) {
        break missingId;
      }

      id = R.id.car_bottom_sheet_confirm_line;
      View carBottomSheetConfirmLine = ViewBindings.findChildViewById(rootView, id);
      if (carBottomSheetConfirmLine == null) {
        break missingId;
      }

      id = R.id.car_bottom_sheet_title;
      TextView carBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (carBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.car_length_head;
      TextView carLengthHead = ViewBindings.findChildViewById(rootView, id);
      if (carLengthHead == null) {
        break missingId;
      }

      id = R.id.car_length_list;
      RecyclerView carLengthList = ViewBindings.findChildViewById(rootView, id);
      if (carLengthList == null) {
        break missingId;
      }

      id = R.id.car_type_head;
      TextView carTypeHead = ViewBindings.findChildViewById(rootView, id);
      if (carTypeHead == null) {
        break missingId;
      }

      id = R.id.car_type_list;
      RecyclerView carTypeList = ViewBindings.findChildViewById(rootView, id);
      if (carTypeList == null) {
        break missingId;
      }

      id = R.id.select_all_car_length;
      CheckBox selectAllCarLength = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCarLength == null) {
        break missingId;
      }

      id = R.id.select_all_car_type;
      CheckBox selectAllCarType = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCarType == null) {
        break missingId;
      }

      id = R.id.select_content;
      ReboundScrollView selectContent = ViewBindings.findChildViewById(rootView, id);
      if (selectContent == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here even when every child was found.
      return new LayoutCarTypeSelectDialogBinding((ConstraintLayout) rootView, binding_actionLayout,
          carBottomSheetClose, carBottomSheetConfirm, carBottomSheetConfirmLine, carBottomSheetTitle,
          carLengthHead, carLengthList, carTypeHead, carTypeList, selectAllCarLength, selectAllCarType,
          selectContent);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the message, and it throws Resources.NotFoundException if the id cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
