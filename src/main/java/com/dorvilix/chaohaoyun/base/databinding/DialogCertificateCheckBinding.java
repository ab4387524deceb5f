/*
 * Binds the dialog_certificate_check layout, a LinearLayout root holding a title, a tip, a close
 * image, a submit button and five included certificate rows. bind finds each child by id and binds
 * each included row's subtree through ItemCertificateCheckBinding.bind, so the rows become nested
 * bindings rather than plain views. inflate creates the tree and delegates to bind. A missing
 * view, whether in this layout or inside an included row, aborts binding with an exception.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;
import com.dorvilix.chaohaoyun.base.R;

/**
 * The five include fields are separate ItemCertificateCheckBinding objects over separate subtrees,
 * so changing one row leaves the others untouched.
 */
public final class DialogCertificateCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ItemCertificateCheckBinding includeDriving;

  @NonNull
  public final ItemCertificateCheckBinding includeIdentityCard;

  @NonNull
  public final ItemCertificateCheckBinding includeTransport;

  @NonNull
  public final ItemCertificateCheckBinding includeValidateQualification;

  @NonNull
  public final ItemCertificateCheckBinding includeVehicle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private DialogCertificateCheckBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull ItemCertificateCheckBinding includeDriving,
      @NonNull ItemCertificateCheckBinding includeIdentityCard,
      @NonNull ItemCertificateCheckBinding includeTransport,
      @NonNull ItemCertificateCheckBinding includeValidateQualification,
      @NonNull ItemCertificateCheckBinding includeVehicle, @NonNull ImageView ivClose,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.includeDriving = includeDriving;
    this.includeIdentityCard = includeIdentityCard;
    this.includeTransport = includeTransport;
    this.includeValidateQualification = includeValidateQualification;
    this.includeVehicle = includeVehicle;
    this.ivClose = ivClose;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the LinearLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCertificateCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it directly.
   */
  @NonNull
  public static DialogCertificateCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so root is always the layout's own LinearLayout, which is
    // what bind casts.
    View root = inflater.inflate(R.layout.dialog_certificate_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCertificateCheckBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups follow the alphabetical order of the field names, btnSubmit first and tvTitle last,
    // which decides which id is reported when several are absent.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.includeDriving;
      // Found as a plain View because the typed wrapper only comes from the nested bind on the
      // next statement.
      View includeDriving = ViewBindings.findChildViewById(rootView, id);
      if (includeDriving == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a view missing inside this row
      // throws from there, naming that inner id, even if later ids of this layout are also absent.
      ItemCertificateCheckBinding binding_includeDriving = ItemCertificateCheckBinding.bind(includeDriving);

      id = R.id.includeIdentityCard;
      View includeIdentityCard = ViewBindings.findChildViewById(rootView, id);
      if (includeIdentityCard == null) {
        break missingId;
      }
      ItemCertificateCheckBinding binding_includeIdentityCard = ItemCertificateCheckBinding.bind(includeIdentityCard);

      id = R.id.includeTransport;
      View includeTransport = ViewBindings.findChildViewById(rootView, id);
      if (includeTransport == null) {
        break missingId;
      }
      ItemCertificateCheckBinding binding_includeTransport = ItemCertificateCheckBinding.bind(includeTransport);

      id = R.id.includeValidateQualification;
      View includeValidateQualification = ViewBindings.findChildViewById(rootView, id);
      if (includeValidateQualification == null) {
        break missingId;
      }
      ItemCertificateCheckBinding binding_includeValidateQualification = ItemCertificateCheckBinding.bind(includeValidateQualification);

      id = R.id.includeVehicle;
      View includeVehicle = ViewBindings.findChildViewById(rootView, id);
      if (includeVehicle == null) {
        break missingId;
      }
      ItemCertificateCheckBinding binding_includeVehicle = ItemCertificateCheckBinding.bind(includeVehicle);

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups and five nested binds succeed; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new DialogCertificateCheckBinding((LinearLayout) rootView, btnSubmit,
          binding_includeDriving, binding_includeIdentityCard, binding_includeTransport,
          binding_includeValidateQualification, binding_includeVehicle, ivClose, tvTip, tvTitle);
    }
    // id holds the value set right before the failed lookup; getResourceName gives its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
