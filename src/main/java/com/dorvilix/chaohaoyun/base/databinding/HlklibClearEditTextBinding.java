/*
 * Binds a RelativeLayout-rooted input layout: a CorneredEditText for the text, two CustomTextView
 * controls, a counter TextView and a LinearLayout. inflate turns the layout into views, and bind
 * pulls out each of the five children in a fixed order, giving up at the first one it cannot find.
 * The binding only stores references and attaches no listeners, so wiring the text field to the
 * other views is left to the caller.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;
import com.dorvilix.chaohaoyun.widget.CorneredEditText;
import com.dorvilix.chaohaoyun.widget.CustomTextView;

public final class HlklibClearEditTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView hlklibClearEditTextClear;

  @NonNull
  public final TextView hlklibClearEditTextCounter;

  @NonNull
  public final CustomTextView hlklibClearEditTextEye;

  @NonNull
  public final CorneredEditText hlklibClearEditTextText;

  @NonNull
  public final LinearLayout hlklibClearEditTextUnknow;

  /**
   * Every argument is stored as given. bind is the only caller, and it passes only non-null views.
   */
  private HlklibClearEditTextBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView hlklibClearEditTextClear,
      @NonNull TextView hlklibClearEditTextCounter, @NonNull CustomTextView hlklibClearEditTextEye,
      @NonNull CorneredEditText hlklibClearEditTextText,
      @NonNull LinearLayout hlklibClearEditTextUnknow) {
    this.rootView = rootView;
    this.hlklibClearEditTextClear = hlklibClearEditTextClear;
    this.hlklibClearEditTextCounter = hlklibClearEditTextCounter;
    this.hlklibClearEditTextEye = hlklibClearEditTextEye;
    this.hlklibClearEditTextText = hlklibClearEditTextText;
    this.hlklibClearEditTextUnknow = hlklibClearEditTextUnknow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HlklibClearEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HlklibClearEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attaching set to false lets the parent supply layout
    // params. The attachment itself happens only in the branch below.
    View root = inflater.inflate(R.layout.hlklib_clear_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HlklibClearEditTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.hlklib_clear_edit_text_clear;
      CustomTextView hlklibClearEditTextClear = ViewBindings.findChildViewById(rootView, id);
      if (hlklibClearEditTextClear == null) {
        break missingId;
      }

      id = R.id.hlklib_clear_edit_text_counter;
      TextView hlklibClearEditTextCounter = ViewBindings.findChildViewById(rootView, id);
      if (hlklibClearEditTextCounter == null) {
        break missingId;
      }

      id = R.id.hlklib_clear_edit_text_eye;
      CustomTextView hlklibClearEditTextEye = ViewBindings.findChildViewById(rootView, id);
      if (hlklibClearEditTextEye == null) {
        break missingId;
      }

      id = R.id.hlklib_clear_edit_text_text;
      // The result is cast to CorneredEditText on assignment, so a view with this id of another
      // type throws a ClassCastException here instead of taking the null branch.
      CorneredEditText hlklibClearEditTextText = ViewBindings.findChildViewById(rootView, id);
      if (hlklibClearEditTextText == null) {
        break missingId;
      }

      id = R.id.hlklib_clear_edit_text_unknow;
      LinearLayout hlklibClearEditTextUnknow = ViewBindings.findChildViewById(rootView, id);
      if (hlklibClearEditTextUnknow == null) {
        break missingId;
      }

      return new HlklibClearEditTextBinding((RelativeLayout) rootView, hlklibClearEditTextClear,
          hlklibClearEditTextCounter, hlklibClearEditTextEye, hlklibClearEditTextText,
          hlklibClearEditTextUnknow);
    }
    // getResourceName gives the package:type/entry form. For example, the message ends in
    // id/hlklib_clear_edit_text_unknow when the LinearLayout is the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
