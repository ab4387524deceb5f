/*
 * Binds layout_empty_focused_recycler, a ConstraintLayout holding a Button and a TextView, to
 * typed fields. inflate creates the tree and passes its root to bind. bind finds
 * empty_focused_source_add_btn and then empty_focused_source_tip, and throws naming the first
 * absent one. Otherwise it returns a binding that holds only references to those views and the
 * root.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;

public final class LayoutEmptyFocusedRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button emptyFocusedSourceAddBtn;

  @NonNull
  public final TextView emptyFocusedSourceTip;

  /**
   * Private; its only caller is bind, after both views were found non-null.
   */
  private LayoutEmptyFocusedRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button emptyFocusedSourceAddBtn, @NonNull TextView emptyFocusedSourceTip) {
    this.rootView = rootView;
    this.emptyFocusedSourceAddBtn = emptyFocusedSourceAddBtn;
    this.emptyFocusedSourceTip = emptyFocusedSourceTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyFocusedRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyFocusedRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves here only for layout parameters, since attachment is always false in this
    // call. addView below attaches when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_empty_focused_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyFocusedRecyclerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If empty_focused_source_add_btn is found but the tip is not, id is
    // R.id.empty_focused_source_tip when the block is left, and the button reference is simply
    // discarded.
    missingId: {
      id = R.id.empty_focused_source_add_btn;
      Button emptyFocusedSourceAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (emptyFocusedSourceAddBtn == null) {
        break missingId;
      }

      id = R.id.empty_focused_source_tip;
      TextView emptyFocusedSourceTip = ViewBindings.findChildViewById(rootView, id);
      if (emptyFocusedSourceTip == null) {
        break missingId;
      }

      return new LayoutEmptyFocusedRecyclerBinding((ConstraintLayout) rootView,
          emptyFocusedSourceAddBtn, emptyFocusedSourceTip);
    }
    // getResourceName yields the full resource name for the message, while the exception thrown is
    // a NullPointerException rather than a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
