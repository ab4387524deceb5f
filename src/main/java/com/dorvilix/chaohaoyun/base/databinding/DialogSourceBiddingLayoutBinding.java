/*
 * Binds the dialog_source_bidding_layout layout: a LinearLayout root with an AppCompatEditText,
 * four TextViews named for a title and suggestions, two TextViews named as buttons, and a close
 * ImageView. inflate builds the tree and always finishes in bind. bind is the only path to the
 * private constructor and returns only when all eight children are found. The class sets no
 * listeners or text itself; it only exposes the views as final fields tied to one root.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;

public final class DialogSourceBiddingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText biddingDialogInput;

  @NonNull
  public final TextView biddingDialogSuggest1;

  @NonNull
  public final TextView biddingDialogSuggest2;

  @NonNull
  public final TextView biddingDialogSuggestPrice;

  @NonNull
  public final TextView biddingDialogTitle;

  /**
   * 放弃竞标
   */
  @NonNull
  public final TextView btnGiveUp;

  /**
   * Typed as a TextView, as btnGiveUp is. bind attaches no click handling, so any behaviour must
   * be added by the code holding the binding.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView ivClose;

  /**
   * Private, so only bind creates instances. Seven parameters share the TextView type, so the
   * argument order in bind must match this list exactly; a swapped pair would compile and silently
   * bind the wrong views.
   */
  private DialogSourceBiddingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText biddingDialogInput, @NonNull TextView biddingDialogSuggest1,
      @NonNull TextView biddingDialogSuggest2, @NonNull TextView biddingDialogSuggestPrice,
      @NonNull TextView biddingDialogTitle, @NonNull TextView btnGiveUp,
      @NonNull TextView btnSubmit, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.biddingDialogInput = biddingDialogInput;
    this.biddingDialogSuggest1 = biddingDialogSuggest1;
    this.biddingDialogSuggest2 = biddingDialogSuggest2;
    this.biddingDialogSuggestPrice = biddingDialogSuggestPrice;
    this.biddingDialogTitle = biddingDialogTitle;
    this.btnGiveUp = btnGiveUp;
    this.btnSubmit = btnSubmit;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSourceBiddingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSourceBiddingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the call returns the new root rather than the parent. The parent, if
    // given, still supplies layout params, and addView attaches the root afterwards.
    View root = inflater.inflate(R.layout.dialog_source_bidding_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSourceBiddingLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups follow field order, and id is updated before each one. For example, if the input is
    // found but biddingDialogSuggest1 is not, the break leaves id at R.id.biddingDialogSuggest1
    // and the error names it. The remaining six views, including ivClose, are never searched.
    missingId: {
      id = R.id.biddingDialogInput;
      AppCompatEditText biddingDialogInput = ViewBindings.findChildViewById(rootView, id);
      if (biddingDialogInput == null) {
        break missingId;
      }

      id = R.id.biddingDialogSuggest1;
      TextView biddingDialogSuggest1 = ViewBindings.findChildViewById(rootView, id);
      if (biddingDialogSuggest1 == null) {
        break missingId;
      }

      id = R.id.biddingDialogSuggest2;
      TextView biddingDialogSuggest2 = ViewBindings.findChildViewById(rootView, id);
      if (biddingDialogSuggest2 == null) {
        break missingId;
      }

      id = R.id.biddingDialogSuggestPrice;
      TextView biddingDialogSuggestPrice = ViewBindings.findChildViewById(rootView, id);
      if (biddingDialogSuggestPrice == null) {
        break missingId;
      }

      id = R.id.biddingDialogTitle;
      TextView biddingDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (biddingDialogTitle == null) {
        break missingId;
      }

      id = R.id.btnGiveUp;
      TextView btnGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (btnGiveUp == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's top element to be a LinearLayout; any other root
      // type throws a ClassCastException here instead of returning a binding.
      return new DialogSourceBiddingLayoutBinding((LinearLayout) rootView, biddingDialogInput,
          biddingDialogSuggest1, biddingDialogSuggest2, biddingDialogSuggestPrice,
          biddingDialogTitle, btnGiveUp, btnSubmit, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
