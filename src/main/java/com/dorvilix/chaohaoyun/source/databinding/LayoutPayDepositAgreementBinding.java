/*
 * Binds the agreement layout, whose only required child is the cbAgreement checkbox, to a typed
 * field. bind looks the checkbox up under the root, throws NullPointerException naming the ID if
 * it is absent, and casts the root to ConstraintLayout. LayoutPayDepositBinding.bind calls this
 * bind for its agreement include, so a missing checkbox also surfaces from there.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.source.R;

public final class LayoutPayDepositAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgreement;

  private LayoutPayDepositAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAgreement) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayDepositAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayDepositAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; with false, the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_pay_deposit_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayDepositAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its ID can be reported.
    int id;
    missingId: {
      id = R.id.cbAgreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      return new LayoutPayDepositAgreementBinding((ConstraintLayout) rootView, cbAgreement);
    }
    // id is always R.id.cbAgreement here, since that is the only lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
