/*
 * Wraps the bank card binding form layout and finds its eleven required child views once: owner,
 * phone, card number and branch inputs, the bank name, account type, province and county text
 * views, the photo button, the scroll container and the confirm button. Both inflate overloads
 * hand the inflated view to bind, which is the only path to the private constructor. A returned
 * binding is therefore guaranteed to hold every view. The fields are final, so one instance stays
 * tied to one inflated view tree for its lifetime.
 */
package com.dorvilix.chaohaoyun.bankcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.bankcard.R;
import com.dorvilix.chaohaoyun.bankcard.R;
import com.dorvilix.chaohaoyun.widget.ClearableEditText;

public final class BindingBankCardFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Four inputs, this one included, use the shared ClearableEditText widget. The other fields are
   * plain platform or AppCompat views.
   */
  @NonNull
  public final ClearableEditText bankCardNumberContent;

  @NonNull
  public final TextView bankNameContent;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ClearableEditText ownerNameContent;

  @NonNull
  public final ClearableEditText phoneNumberContent;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final AppCompatImageView takePhoto;

  @NonNull
  public final TextView tvAccountType;

  /**
   * Unlike its tv-prefixed neighbours, the branch field is an editable ClearableEditText, not a
   * TextView.
   */
  @NonNull
  public final ClearableEditText tvBankBranch;

  @NonNull
  public final TextView tvCounty;

  @NonNull
  public final TextView tvProvince;

  /**
   * Private: callers cannot create a binding with some views missing. Only bind reaches this
   * constructor, and only after every lookup has succeeded.
   */
  private BindingBankCardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearableEditText bankCardNumberContent, @NonNull TextView bankNameContent,
      @NonNull TextView confirm, @NonNull ClearableEditText ownerNameContent,
      @NonNull ClearableEditText phoneNumberContent, @NonNull ScrollView svContent,
      @NonNull AppCompatImageView takePhoto, @NonNull TextView tvAccountType,
      @NonNull ClearableEditText tvBankBranch, @NonNull TextView tvCounty,
      @NonNull TextView tvProvince) {
    this.rootView = rootView;
    this.bankCardNumberContent = bankCardNumberContent;
    this.bankNameContent = bankNameContent;
    this.confirm = confirm;
    this.ownerNameContent = ownerNameContent;
    this.phoneNumberContent = phoneNumberContent;
    this.svContent = svContent;
    this.takePhoto = takePhoto;
    this.tvAccountType = tvAccountType;
    this.tvBankBranch = tvBankBranch;
    this.tvCounty = tvCounty;
    this.tvProvince = tvProvince;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindingBankCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a view tree that is not attached to anything, with no parent layout parameters
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindingBankCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply. Attaching is left to the branch
    // below, so the view is added at most once.
    View root = inflater.inflate(R.layout.binding_bank_card_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindingBankCardFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id" so the exception can name the first missing view.
    int id;
    // Lookups run in the fixed order below and stop at the first null. For example, if both
    // tvCounty and tvProvince were absent, id would still hold R.id.tvCounty when the loop breaks,
    // so only tvCounty is named in the exception.
    missingId: {
      id = R.id.bankCardNumberContent;
      ClearableEditText bankCardNumberContent = ViewBindings.findChildViewById(rootView, id);
      if (bankCardNumberContent == null) {
        break missingId;
      }

      id = R.id.bankNameContent;
      TextView bankNameContent = ViewBindings.findChildViewById(rootView, id);
      if (bankNameContent == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.ownerNameContent;
      ClearableEditText ownerNameContent = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameContent == null) {
        break missingId;
      }

      id = R.id.phoneNumberContent;
      ClearableEditText phoneNumberContent = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberContent == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.takePhoto;
      AppCompatImageView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.tvAccountType;
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tvBankBranch;
      ClearableEditText tvBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBankBranch == null) {
        break missingId;
      }

      id = R.id.tvCounty;
      TextView tvCounty = ViewBindings.findChildViewById(rootView, id);
      if (tvCounty == null) {
        break missingId;
      }

      id = R.id.tvProvince;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with ClassCastException, even when all eleven children exist.
      return new BindingBankCardFragmentBinding((ConstraintLayout) rootView,
          bankCardNumberContent, bankNameContent, confirm, ownerNameContent, phoneNumberContent,
          svContent, takePhoto, tvAccountType, tvBankBranch, tvCounty, tvProvince);
    }
    // Reached only through a break. getResourceName turns the last assigned id into its full
    // resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
