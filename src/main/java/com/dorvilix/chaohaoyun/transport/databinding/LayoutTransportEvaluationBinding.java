/*
 * Binds the transport evaluation form: a RelativeLayout root holding a toolbar include and a
 * bottom-button include from the base module, a BaseRatingBar, a NumberEditText for written
 * content and three text views. inflate builds the tree from layout_transport_evaluation and
 * passes it to bind, which checks seven ids in a fixed order and wraps the two includes in their
 * own bindings. The first id not found stops binding with a NullPointerException naming it; later
 * ids are never checked.
 */
package com.dorvilix.chaohaoyun.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonBottomButtonBinding;
import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.transport.R;
import com.dorvilix.chaohaoyun.widget.NumberEditText;
import com.willy.ratingbar.BaseRatingBar;

public final class LayoutTransportEvaluationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the shared bottom button include; its button views are reached through this
   * field rather than directly.
   */
  @NonNull
  public final LayoutCommonBottomButtonBinding bottom;

  /**
   * Typed as NumberEditText, so the view with id et_content must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NumberEditText etContent;

  @NonNull
  public final TextView labelEvaluation;

  @NonNull
  public final TextView labelEvaluationContent;

  @NonNull
  public final BaseRatingBar srbEvaluationLevel;

  @NonNull
  public final LayoutCommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvEvaluationLevel;

  private LayoutTransportEvaluationBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutCommonBottomButtonBinding bottom, @NonNull NumberEditText etContent,
      @NonNull TextView labelEvaluation, @NonNull TextView labelEvaluationContent,
      @NonNull BaseRatingBar srbEvaluationLevel, @NonNull LayoutCommonToolbarBinding toolbar,
      @NonNull TextView tvEvaluationLevel) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.etContent = etContent;
    this.labelEvaluation = labelEvaluation;
    this.labelEvaluationContent = labelEvaluationContent;
    this.srbEvaluationLevel = srbEvaluationLevel;
    this.toolbar = toolbar;
    this.tvEvaluationLevel = tvEvaluationLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransportEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransportEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the RelativeLayout root is returned. parent, if given,
    // only supplies layout params unless attachToParent triggers addView.
    View root = inflater.inflate(R.layout.layout_transport_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransportEvaluationBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // Bound immediately, so a view missing inside the bottom include fails here before
      // et_content is checked.
      LayoutCommonBottomButtonBinding binding_bottom = LayoutCommonBottomButtonBinding.bind(bottom);

      id = R.id.et_content;
      NumberEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.label_evaluation;
      TextView labelEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (labelEvaluation == null) {
        break missingId;
      }

      id = R.id.label_evaluation_content;
      TextView labelEvaluationContent = ViewBindings.findChildViewById(rootView, id);
      if (labelEvaluationContent == null) {
        break missingId;
      }

      id = R.id.srb_evaluation_level;
      // findChildViewById is generic, and the cast to BaseRatingBar happens at this assignment; a
      // different view type under this id throws ClassCastException.
      BaseRatingBar srbEvaluationLevel = ViewBindings.findChildViewById(rootView, id);
      if (srbEvaluationLevel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is checked after the rating bar, so a missing toolbar is reported only
      // when every earlier id was found.
      LayoutCommonToolbarBinding binding_toolbar = LayoutCommonToolbarBinding.bind(toolbar);

      id = R.id.tv_evaluation_level;
      TextView tvEvaluationLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationLevel == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; any other root type throws ClassCastException after
      // every child was found.
      return new LayoutTransportEvaluationBinding((RelativeLayout) rootView, binding_bottom,
          etContent, labelEvaluation, labelEvaluationContent, srbEvaluationLevel, binding_toolbar,
          tvEvaluationLevel);
    }
    // id holds the last lookup attempted. For example, if everything through toolbar exists but
    // tv_evaluation_level does not, the message names tv_evaluation_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
