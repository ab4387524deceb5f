/*
 * Gives typed access to the views of the check-face-info layout. inflate builds the view tree and
 * passes its root to bind, which finds the confirm view, the toolbar, the hint and two
 * SelectInputLabel views by id. bind then builds the binding, or throws naming the first missing
 * view, and getRoot returns the ConstraintLayout root.
 */
package com.dorvilix.chaohaoyun.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.face.R;
import com.dorvilix.chaohaoyun.face.R;
import com.dorvilix.chaohaoyun.widget.SelectInputLabel;

public final class LayoutCheckFaceInfoBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final LayoutCommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final SelectInputLabel tvName;

  @NonNull
  public final SelectInputLabel tvNumber;

  /**
   * Typed as ConstraintLayout because bind casts the root to it; a root of any other class makes
   * bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutCheckFaceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView confirm, @NonNull LayoutCommonToolbarBinding toolbar,
      @NonNull TextView tvHint, @NonNull SelectInputLabel tvName,
      @NonNull SelectInputLabel tvNumber) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.toolbar = toolbar;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckFaceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-based layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckFaceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the inflated layout root itself, which bind
    // needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_check_face_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckFaceInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order: confirm, toolbar, tv_hint, tv_name, tv_number. For example, if
    // tv_name is absent, id equals R.id.tv_name at the break and tv_number is never searched.
    missingId: {
      id = R.id.confirm;
      AppCompatTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is handed to its own binding before the remaining lookups run.
      LayoutCommonToolbarBinding binding_toolbar = LayoutCommonToolbarBinding.bind(toolbar);

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      SelectInputLabel tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      SelectInputLabel tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new LayoutCheckFaceInfoBinding((ConstraintLayout) rootView, confirm, binding_toolbar,
          tvHint, tvName, tvNumber);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
