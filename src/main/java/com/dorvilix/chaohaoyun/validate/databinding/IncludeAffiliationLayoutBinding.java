/*
 * Wraps the include_affiliation_layout tree, whose root is a LinearLayoutCompat, and exposes three
 * parallel groups of views. Each group, for affiliationAgreement, carPurchaseContract and
 * leaseAgreement, has a text view, a RecyclerView and a ValidateRedStarBinding. inflate creates
 * the tree and hands it to bind. bind resolves the nine children in a fixed order and either
 * returns a fully populated instance or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.dorvilix.chaohaoyun.validate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.validate.R;
import com.dorvilix.chaohaoyun.validate.R;

public final class IncludeAffiliationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView affiliationAgreement;

  /**
   * List view for this group; nothing here sets an adapter or layout manager, so it shows no items
   * until the caller installs them.
   */
  @NonNull
  public final RecyclerView affiliationAgreementPic;

  /**
   * Bound from the view with id affiliationRedStar; the same nested type is used three times, once
   * per group.
   */
  @NonNull
  public final ValidateRedStarBinding affiliationRedStar;

  @NonNull
  public final AppCompatTextView carPurchaseContract;

  @NonNull
  public final RecyclerView carPurchaseContractPic;

  @NonNull
  public final ValidateRedStarBinding carPurchaseContractRedStar;

  @NonNull
  public final AppCompatTextView leaseAgreement;

  @NonNull
  public final RecyclerView leaseAgreementPic;

  @NonNull
  public final ValidateRedStarBinding leaseRedStar;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private IncludeAffiliationLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView affiliationAgreement,
      @NonNull RecyclerView affiliationAgreementPic,
      @NonNull ValidateRedStarBinding affiliationRedStar,
      @NonNull AppCompatTextView carPurchaseContract,
      @NonNull RecyclerView carPurchaseContractPic,
      @NonNull ValidateRedStarBinding carPurchaseContractRedStar,
      @NonNull AppCompatTextView leaseAgreement, @NonNull RecyclerView leaseAgreementPic,
      @NonNull ValidateRedStarBinding leaseRedStar) {
    this.rootView = rootView;
    this.affiliationAgreement = affiliationAgreement;
    this.affiliationAgreementPic = affiliationAgreementPic;
    this.affiliationRedStar = affiliationRedStar;
    this.carPurchaseContract = carPurchaseContract;
    this.carPurchaseContractPic = carPurchaseContractPic;
    this.carPurchaseContractRedStar = carPurchaseContractRedStar;
    this.leaseAgreement = leaseAgreement;
    this.leaseAgreementPic = leaseAgreementPic;
    this.leaseRedStar = leaseRedStar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAffiliationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAffiliationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the new root as the return value for bind, while parent,
    // if given, supplies layout params.
    View root = inflater.inflate(R.layout.include_affiliation_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with null this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAffiliationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every null result breaks out of this block, skipping the return; id keeps the value of the
    // lookup that failed, which the throw below reports.
    missingId: {
      id = R.id.affiliationAgreement;
      AppCompatTextView affiliationAgreement = ViewBindings.findChildViewById(rootView, id);
      if (affiliationAgreement == null) {
        break missingId;
      }

      id = R.id.affiliationAgreementPic;
      RecyclerView affiliationAgreementPic = ViewBindings.findChildViewById(rootView, id);
      if (affiliationAgreementPic == null) {
        break missingId;
      }

      id = R.id.affiliationRedStar;
      // Red-star views are found as a plain View first, then wrapped by
      // ValidateRedStarBinding.bind, which may throw for its own missing children.
      View affiliationRedStar = ViewBindings.findChildViewById(rootView, id);
      if (affiliationRedStar == null) {
        break missingId;
      }
      ValidateRedStarBinding binding_affiliationRedStar = ValidateRedStarBinding.bind(affiliationRedStar);

      id = R.id.carPurchaseContract;
      AppCompatTextView carPurchaseContract = ViewBindings.findChildViewById(rootView, id);
      if (carPurchaseContract == null) {
        break missingId;
      }

      id = R.id.carPurchaseContractPic;
      RecyclerView carPurchaseContractPic = ViewBindings.findChildViewById(rootView, id);
      if (carPurchaseContractPic == null) {
        break missingId;
      }

      id = R.id.carPurchaseContractRedStar;
      View carPurchaseContractRedStar = ViewBindings.findChildViewById(rootView, id);
      if (carPurchaseContractRedStar == null) {
        break missingId;
      }
      ValidateRedStarBinding binding_carPurchaseContractRedStar = ValidateRedStarBinding.bind(carPurchaseContractRedStar);

      id = R.id.leaseAgreement;
      AppCompatTextView leaseAgreement = ViewBindings.findChildViewById(rootView, id);
      if (leaseAgreement == null) {
        break missingId;
      }

      id = R.id.leaseAgreementPic;
      RecyclerView leaseAgreementPic = ViewBindings.findChildViewById(rootView, id);
      if (leaseAgreementPic == null) {
        break missingId;
      }

      id = R.id.leaseRedStar;
      View leaseRedStar = ViewBindings.findChildViewById(rootView, id);
      if (leaseRedStar == null) {
        break missingId;
      }
      ValidateRedStarBinding binding_leaseRedStar = ValidateRedStarBinding.bind(leaseRedStar);

      // Casting rootView here means a root of another type fails with ClassCastException only
      // after all nine lookups have succeeded.
      return new IncludeAffiliationLayoutBinding((LinearLayoutCompat) rootView, affiliationAgreement,
          affiliationAgreementPic, binding_affiliationRedStar, carPurchaseContract,
          carPurchaseContractPic, binding_carPurchaseContractRedStar, leaseAgreement,
          leaseAgreementPic, binding_leaseRedStar);
    }
    // For example, if only leaseAgreementPic is missing, the earlier lookups pass, id equals
    // R.id.leaseAgreementPic, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
