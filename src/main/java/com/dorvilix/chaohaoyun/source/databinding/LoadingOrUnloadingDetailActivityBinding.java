/*
 * Binds the loading_or_unloading_detail_activity tree. Its root is a LinearLayoutCompat holding a
 * title bar, six included sections and a confirm text view. inflate builds the tree and passes the
 * root to bind. bind finds each included section by its id and wraps it in that section's own
 * binding class, so their inner views are reached through the nested fields. The first missing id
 * stops binding with an exception, and nothing is returned partly filled.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.TitleLayoutBinding;
import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.source.R;

public final class LoadingOrUnloadingDetailActivityBinding implements ViewBinding {
  /**
   * The top of the tree, returned by getRoot and cast to LinearLayoutCompat in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Apart from confirm, every public field is a nested binding over an included section, not a
   * View. Their views are reached as address.someField, and a section's root is reached with
   * getRoot().
   */
  @NonNull
  public final DetailAddressBinding address;

  @NonNull
  public final DetailCertificateBinding certificate;

  /**
   * confirm is the only direct view among the fields, typed AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final DetailDepositBinding deposit;

  @NonNull
  public final DetailRemarkBinding remark;

  @NonNull
  public final DetailTipBinding tip;

  /**
   * TitleLayoutBinding comes from the com.dorvilix.chaohaoyun.base.databinding package, while the
   * other nested bindings are in this one. Its layout therefore belongs to that base package.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final DetailWaybillBinding waybill;

  /**
   * The constructor is private and only called from bind after every section has been found and
   * bound. The argument order has to match the call in bind.
   */
  private LoadingOrUnloadingDetailActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DetailAddressBinding address, @NonNull DetailCertificateBinding certificate,
      @NonNull AppCompatTextView confirm, @NonNull DetailDepositBinding deposit,
      @NonNull DetailRemarkBinding remark, @NonNull DetailTipBinding tip,
      @NonNull TitleLayoutBinding titleLayout, @NonNull DetailWaybillBinding waybill) {
    this.rootView = rootView;
    this.address = address;
    this.certificate = certificate;
    this.confirm = confirm;
    this.deposit = deposit;
    this.remark = remark;
    this.tip = tip;
    this.titleLayout = titleLayout;
    this.waybill = waybill;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingOrUnloadingDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The result is unattached. The caller must attach getRoot(), for example as the content of a
    // screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingOrUnloadingDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so it picks up the parent's layout
    // params. It is added below only when attachToParent is true, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.loading_or_unloading_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingOrUnloadingDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view.
    missingId: {
      id = R.id.address;
      View address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }
      // Binding a section runs that section's own lookups, so a view missing inside the address
      // layout throws from DetailAddressBinding.bind, not from this method.
      DetailAddressBinding binding_address = DetailAddressBinding.bind(address);

      id = R.id.certificate;
      View certificate = ViewBindings.findChildViewById(rootView, id);
      if (certificate == null) {
        break missingId;
      }
      DetailCertificateBinding binding_certificate = DetailCertificateBinding.bind(certificate);

      id = R.id.confirm;
      AppCompatTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.deposit;
      View deposit = ViewBindings.findChildViewById(rootView, id);
      if (deposit == null) {
        break missingId;
      }
      DetailDepositBinding binding_deposit = DetailDepositBinding.bind(deposit);

      id = R.id.remark;
      View remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }
      DetailRemarkBinding binding_remark = DetailRemarkBinding.bind(remark);

      id = R.id.tip;
      View tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }
      DetailTipBinding binding_tip = DetailTipBinding.bind(tip);

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.waybill;
      View waybill = ViewBindings.findChildViewById(rootView, id);
      if (waybill == null) {
        break missingId;
      }
      DetailWaybillBinding binding_waybill = DetailWaybillBinding.bind(waybill);

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new LoadingOrUnloadingDetailActivityBinding((LinearLayoutCompat) rootView,
          binding_address, binding_certificate, confirm, binding_deposit, binding_remark, binding_tip,
          binding_titleLayout, binding_waybill);
    }
    // Example: if address, certificate and confirm are found but deposit is not, id holds
    // R.id.deposit. The message ends with that id's resource name, and remark, tip, titleLayout
    // and waybill are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
