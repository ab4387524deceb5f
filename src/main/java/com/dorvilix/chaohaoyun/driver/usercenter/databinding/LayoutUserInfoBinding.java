/*
 * Gives typed, final references to the root LinearLayout and the children of the layout_user_info
 * layout, including an included toolbar exposed as its own nested binding. Both inflate methods
 * inflate the layout detached and pass the root to bind. bind searches for each child by ID in a
 * fixed order and, only when all are found, binds the toolbar subtree and calls the private
 * constructor. If any child is missing, no binding is created and a NullPointerException names the
 * absent ID. Nothing is cached beyond these references, so views added or removed after binding
 * are not reflected.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.driver.usercenter.R;
import com.dorvilix.chaohaoyun.driver.usercenter.R;
import com.dorvilix.chaohaoyun.widget.NiceImageView;

/**
 * Every public field is non-null for any instance, since the constructor is private and bind calls
 * it only after all lookups succeed.
 */
public final class LayoutUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelAccount;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final TextView userInfoBelongCompanyJobsValue;

  @NonNull
  public final TextView userInfoBelongCompanyLabel;

  @NonNull
  public final TextView userInfoChangePassword;

  @NonNull
  public final Button userInfoChangePortrait;

  @NonNull
  public final TextView userInfoCompanyJobsLabel;

  /**
   * Declared as plain View, so any view class carrying this ID satisfies the lookup; the same
   * holds for the other line fields.
   */
  @NonNull
  public final View userInfoCompanyJobsLine;

  @NonNull
  public final TextView userInfoCompanyJobsValue;

  @NonNull
  public final TextView userInfoContactLabel;

  @NonNull
  public final View userInfoContactLine;

  @NonNull
  public final TextView userInfoContactValue;

  @NonNull
  public final Button userInfoExitOut;

  /**
   * The view with this ID must be a ConstraintLayout, unlike the other label fields which are
   * TextViews, or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout userInfoIdCardLabel;

  @NonNull
  public final View userInfoIdCardLine;

  @NonNull
  public final TextView userInfoIdCardValue;

  @NonNull
  public final NiceImageView userInfoPortraitImg;

  @NonNull
  public final TextView userInfoRealNameLabel;

  @NonNull
  public final View userInfoRealNameLabelLine;

  @NonNull
  public final TextView userInfoRealNameValue;

  /**
   * Holds a nested binding rather than a View, so the toolbar's children are reached through this
   * object.
   */
  @NonNull
  public final LayoutCommonToolbarBinding userInfoToolbar;

  /**
   * Receives the toolbar already wrapped, so construction itself never touches the view tree.
   */
  private LayoutUserInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancelAccount,
      @NonNull ConstraintLayout clPhone, @NonNull TextView userInfoBelongCompanyJobsValue,
      @NonNull TextView userInfoBelongCompanyLabel, @NonNull TextView userInfoChangePassword,
      @NonNull Button userInfoChangePortrait, @NonNull TextView userInfoCompanyJobsLabel,
      @NonNull View userInfoCompanyJobsLine, @NonNull TextView userInfoCompanyJobsValue,
      @NonNull TextView userInfoContactLabel, @NonNull View userInfoContactLine,
      @NonNull TextView userInfoContactValue, @NonNull Button userInfoExitOut,
      @NonNull ConstraintLayout userInfoIdCardLabel, @NonNull View userInfoIdCardLine,
      @NonNull TextView userInfoIdCardValue, @NonNull NiceImageView userInfoPortraitImg,
      @NonNull TextView userInfoRealNameLabel, @NonNull View userInfoRealNameLabelLine,
      @NonNull TextView userInfoRealNameValue, @NonNull LayoutCommonToolbarBinding userInfoToolbar) {
    this.rootView = rootView;
    this.btnCancelAccount = btnCancelAccount;
    this.clPhone = clPhone;
    this.userInfoBelongCompanyJobsValue = userInfoBelongCompanyJobsValue;
    this.userInfoBelongCompanyLabel = userInfoBelongCompanyLabel;
    this.userInfoChangePassword = userInfoChangePassword;
    this.userInfoChangePortrait = userInfoChangePortrait;
    this.userInfoCompanyJobsLabel = userInfoCompanyJobsLabel;
    this.userInfoCompanyJobsLine = userInfoCompanyJobsLine;
    this.userInfoCompanyJobsValue = userInfoCompanyJobsValue;
    this.userInfoContactLabel = userInfoContactLabel;
    this.userInfoContactLine = userInfoContactLine;
    this.userInfoContactValue = userInfoContactValue;
    this.userInfoExitOut = userInfoExitOut;
    this.userInfoIdCardLabel = userInfoIdCardLabel;
    this.userInfoIdCardLine = userInfoIdCardLine;
    this.userInfoIdCardValue = userInfoIdCardValue;
    this.userInfoPortraitImg = userInfoPortraitImg;
    this.userInfoRealNameLabel = userInfoRealNameLabel;
    this.userInfoRealNameLabelLine = userInfoRealNameLabelLine;
    this.userInfoRealNameValue = userInfoRealNameValue;
    this.userInfoToolbar = userInfoToolbar;
  }

  /**
   * Returns the same view that was passed to bind, typed as the LinearLayout the bind cast
   * requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's XML layout attributes produce no LayoutParams, and the returned
   * root is detached until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides LayoutParams creation; attaching through the inflater is always off
    // so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.layout_user_info, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException; the add happens before bind, so a later bind failure leaves the root
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block to the error code below; id is set before every
    // search, so it names the lookup that failed.
    missingId: {
      id = R.id.btnCancelAccount;
      // The generic result is cast to Button at this assignment, so a view with this ID of another
      // class causes ClassCastException rather than a null.
      Button btnCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAccount == null) {
        break missingId;
      }

      id = R.id.clPhone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.user_info_belong_company_jobs_value;
      TextView userInfoBelongCompanyJobsValue = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBelongCompanyJobsValue == null) {
        break missingId;
      }

      id = R.id.user_info_belong_company_label;
      TextView userInfoBelongCompanyLabel = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBelongCompanyLabel == null) {
        break missingId;
      }

      id = R.id.user_info_change_password;
      TextView userInfoChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (userInfoChangePassword == null) {
        break missingId;
      }

      id = R.id.user_info_change_portrait;
      Button userInfoChangePortrait = ViewBindings.findChildViewById(rootView, id);
      if (userInfoChangePortrait == null) {
        break missingId;
      }

      id = R.id.user_info_company_jobs_label;
      TextView userInfoCompanyJobsLabel = ViewBindings.findChildViewById(rootView, id);
      if (userInfoCompanyJobsLabel == null) {
        break missingId;
      }

      id = R.id.user_info_company_jobs_line;
      View userInfoCompanyJobsLine = ViewBindings.findChildViewById(rootView, id);
      if (userInfoCompanyJobsLine == null) {
        break missingId;
      }

      id = R.id.user_info_company_jobs_value;
      TextView userInfoCompanyJobsValue = ViewBindings.findChildViewById(rootView, id);
      if (userInfoCompanyJobsValue == null) {
        break missingId;
      }

      id = R.id.user_info_contact_label;
      TextView userInfoContactLabel = ViewBindings.findChildViewById(rootView, id);
      if (userInfoContactLabel == null) {
        break missingId;
      }

      id = R.id.user_info_contact_line;
      View userInfoContactLine = ViewBindings.findChildViewById(rootView, id);
      if (userInfoContactLine == null) {
        break missingId;
      }

      id = R.id.user_info_contact_value;
      TextView userInfoContactValue = ViewBindings.findChildViewById(rootView, id);
      if (userInfoContactValue == null) {
        break missingId;
      }

      id = R.id.user_info_exit_out;
      Button userInfoExitOut = ViewBindings.findChildViewById(rootView, id);
      if (userInfoExitOut == null) {
        break missingId;
      }

      id = R.id.user_info_id_card_label;
      ConstraintLayout userInfoIdCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (userInfoIdCardLabel == null) {
        break missingId;
      }

      id = R.id.user_info_id_card_line;
      View userInfoIdCardLine = ViewBindings.findChildViewById(rootView, id);
      if (userInfoIdCardLine == null) {
        break missingId;
      }

      id = R.id.user_info_id_card_value;
      TextView userInfoIdCardValue = ViewBindings.findChildViewById(rootView, id);
      if (userInfoIdCardValue == null) {
        break missingId;
      }

      id = R.id.user_info_portrait_img;
      NiceImageView userInfoPortraitImg = ViewBindings.findChildViewById(rootView, id);
      if (userInfoPortraitImg == null) {
        break missingId;
      }

      id = R.id.user_info_real_name_label;
      TextView userInfoRealNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRealNameLabel == null) {
        break missingId;
      }

      id = R.id.user_info_real_name_label_line;
      View userInfoRealNameLabelLine = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRealNameLabelLine == null) {
        break missingId;
      }

      id = R.id.user_info_real_name_value;
      TextView userInfoRealNameValue = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRealNameValue == null) {
        break missingId;
      }

      id = R.id.user_info_toolbar;
      // Looked up as a plain View so the included layout's root may be of any class here; only its
      // presence is checked before it is handed to LayoutCommonToolbarBinding.bind.
      View userInfoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userInfoToolbar == null) {
        break missingId;
      }
      // Runs only after all 21 lookups, this one included, returned non-null. Anything this call
      // throws propagates out of bind unchanged, because only break statements lead to the
      // missing-ID message below.
      LayoutCommonToolbarBinding binduserInfoToolbar = LayoutCommonToolbarBinding.bind(userInfoToolbar);

      // The root cast to LinearLayout is the last check; a tree whose top view is another class
      // fails here with ClassCastException even though every child was found.
      return new LayoutUserInfoBinding((LinearLayout) rootView, btnCancelAccount, clPhone,
          userInfoBelongCompanyJobsValue, userInfoBelongCompanyLabel, userInfoChangePassword,
          userInfoChangePortrait, userInfoCompanyJobsLabel, userInfoCompanyJobsLine,
          userInfoCompanyJobsValue, userInfoContactLabel, userInfoContactLine, userInfoContactValue,
          userInfoExitOut, userInfoIdCardLabel, userInfoIdCardLine, userInfoIdCardValue,
          userInfoPortraitImg, userInfoRealNameLabel, userInfoRealNameLabelLine, userInfoRealNameValue,
          binduserInfoToolbar);
    }
    // For example, if user_info_exit_out is absent, id still holds that ID and the message ends
    // with its full resource name in the form package:id/user_info_exit_out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
