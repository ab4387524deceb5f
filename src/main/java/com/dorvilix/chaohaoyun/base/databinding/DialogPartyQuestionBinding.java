/*
 * Binds the dialog_party_question layout: a LinearLayout root holding two EditTexts, two detail
 * LinearLayouts, a RadioGroup with three RadioButton fields, and six TextViews. inflate produces
 * the view tree and passes it to bind, which is the only caller of the private constructor. bind
 * fetches all thirteen children by id in the same order as the fields. It either returns a fully
 * populated binding or throws, naming the first absent view. The class sets no listeners,
 * visibility or text itself; it only keeps final references tied to one root.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;

public final class DialogPartyQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPartyRelationPartyMember;

  @NonNull
  public final EditText etPartyRelationProbationary;

  @NonNull
  public final LinearLayout layoutPartyMemberDetail;

  @NonNull
  public final LinearLayout layoutProbationaryDetail;

  @NonNull
  public final RadioButton rbMasses;

  @NonNull
  public final RadioButton rbPartyMember;

  @NonNull
  public final RadioButton rbProbationaryMember;

  /**
   * The group and its three buttons are each looked up from the root. bind does not check that the
   * buttons are children of this group.
   */
  @NonNull
  public final RadioGroup rgPartyQuestion;

  @NonNull
  public final TextView tvJoinPartyTimePartyMember;

  @NonNull
  public final TextView tvJoinPartyTimeProbationary;

  @NonNull
  public final TextView tvPartyQuestionTitle;

  @NonNull
  public final TextView tvPositiveDatePartyMember;

  @NonNull
  public final TextView tvSubmitPartyQuestion;

  /**
   * Private, so instances come only from bind, which passes each argument after its null check.
   * Several parameters share a type, so the call in bind must keep this exact order; a swap would
   * still compile but would bind the wrong view to a field.
   */
  private DialogPartyQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPartyRelationPartyMember, @NonNull EditText etPartyRelationProbationary,
      @NonNull LinearLayout layoutPartyMemberDetail, @NonNull LinearLayout layoutProbationaryDetail,
      @NonNull RadioButton rbMasses, @NonNull RadioButton rbPartyMember,
      @NonNull RadioButton rbProbationaryMember, @NonNull RadioGroup rgPartyQuestion,
      @NonNull TextView tvJoinPartyTimePartyMember, @NonNull TextView tvJoinPartyTimeProbationary,
      @NonNull TextView tvPartyQuestionTitle, @NonNull TextView tvPositiveDatePartyMember,
      @NonNull TextView tvSubmitPartyQuestion) {
    this.rootView = rootView;
    this.etPartyRelationPartyMember = etPartyRelationPartyMember;
    this.etPartyRelationProbationary = etPartyRelationProbationary;
    this.layoutPartyMemberDetail = layoutPartyMemberDetail;
    this.layoutProbationaryDetail = layoutProbationaryDetail;
    this.rbMasses = rbMasses;
    this.rbPartyMember = rbPartyMember;
    this.rbProbationaryMember = rbProbationaryMember;
    this.rgPartyQuestion = rgPartyQuestion;
    this.tvJoinPartyTimePartyMember = tvJoinPartyTimePartyMember;
    this.tvJoinPartyTimeProbationary = tvJoinPartyTimeProbationary;
    this.tvPartyQuestionTitle = tvPartyQuestionTitle;
    this.tvPositiveDatePartyMember = tvPositiveDatePartyMember;
    this.tvSubmitPartyQuestion = tvSubmitPartyQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPartyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the call returns the inflated root, not the parent; attaching
    // is then done by addView only when requested.
    View root = inflater.inflate(R.layout.dialog_party_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPartyQuestionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A labelled block stands in for thirteen separate throw sites: each failed lookup breaks out
    // with id still set to the view just searched. For example, a layout lacking rbMasses passes
    // the first four lookups and breaks at the fifth, so the message names rbMasses. The eight
    // views after it are not searched.
    missingId: {
      id = R.id.etPartyRelationPartyMember;
      EditText etPartyRelationPartyMember = ViewBindings.findChildViewById(rootView, id);
      if (etPartyRelationPartyMember == null) {
        break missingId;
      }

      id = R.id.etPartyRelationProbationary;
      EditText etPartyRelationProbationary = ViewBindings.findChildViewById(rootView, id);
      if (etPartyRelationProbationary == null) {
        break missingId;
      }

      id = R.id.layoutPartyMemberDetail;
      LinearLayout layoutPartyMemberDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutPartyMemberDetail == null) {
        break missingId;
      }

      id = R.id.layoutProbationaryDetail;
      LinearLayout layoutProbationaryDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutProbationaryDetail == null) {
        break missingId;
      }

      id = R.id.rbMasses;
      RadioButton rbMasses = ViewBindings.findChildViewById(rootView, id);
      if (rbMasses == null) {
        break missingId;
      }

      id = R.id.rbPartyMember;
      RadioButton rbPartyMember = ViewBindings.findChildViewById(rootView, id);
      if (rbPartyMember == null) {
        break missingId;
      }

      id = R.id.rbProbationaryMember;
      RadioButton rbProbationaryMember = ViewBindings.findChildViewById(rootView, id);
      if (rbProbationaryMember == null) {
        break missingId;
      }

      id = R.id.rgPartyQuestion;
      RadioGroup rgPartyQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rgPartyQuestion == null) {
        break missingId;
      }

      id = R.id.tvJoinPartyTimePartyMember;
      TextView tvJoinPartyTimePartyMember = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinPartyTimePartyMember == null) {
        break missingId;
      }

      id = R.id.tvJoinPartyTimeProbationary;
      TextView tvJoinPartyTimeProbationary = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinPartyTimeProbationary == null) {
        break missingId;
      }

      id = R.id.tvPartyQuestionTitle;
      TextView tvPartyQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tvPositiveDatePartyMember;
      TextView tvPositiveDatePartyMember = ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveDatePartyMember == null) {
        break missingId;
      }

      id = R.id.tvSubmitPartyQuestion;
      TextView tvSubmitPartyQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitPartyQuestion == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's top element must be a LinearLayout. The
      // arguments follow the constructor's parameter order one for one.
      return new DialogPartyQuestionBinding((LinearLayout) rootView, etPartyRelationPartyMember,
          etPartyRelationProbationary, layoutPartyMemberDetail, layoutProbationaryDetail, rbMasses,
          rbPartyMember, rbProbationaryMember, rgPartyQuestion, tvJoinPartyTimePartyMember,
          tvJoinPartyTimeProbationary, tvPartyQuestionTitle, tvPositiveDatePartyMember,
          tvSubmitPartyQuestion);
    }
    // Reached only through a break. The resource name lets the NullPointerException identify the
    // view, for example ending in id/rbMasses, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
