/*
 * Gives typed access to the views of the layout_oil_bill_detail layout, so callers reach each
 * child without repeated lookups. Both inflate overloads create the view tree and pass its root to
 * bind. bind finds every required child by ID and builds the instance through the private
 * constructor. bind is also the entry point when the tree already exists. All fields are final and
 * set once, so an instance always refers to one fixed view tree. If any view is absent,
 * construction stops with an exception naming that view's resource.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.driver.usercenter.R;
import com.dorvilix.chaohaoyun.driver.usercenter.R;
import com.dorvilix.chaohaoyun.widget.SelectInputLabel;

public final class LayoutOilBillDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as LinearLayout to match the cast bind applies
   * to the root it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAboutWaybill;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvAboutWaybill;

  /**
   * bind looks up the twelve SelectInputLabel fields from here down in declaration order, and that
   * order decides which ID is reported when several are absent.
   */
  @NonNull
  public final SelectInputLabel tvDriverName;

  @NonNull
  public final SelectInputLabel tvLicense;

  @NonNull
  public final SelectInputLabel tvOils;

  @NonNull
  public final SelectInputLabel tvOrderAmount;

  @NonNull
  public final SelectInputLabel tvOrderNo;

  @NonNull
  public final SelectInputLabel tvOrderTime;

  @NonNull
  public final SelectInputLabel tvPaidInAmount;

  @NonNull
  public final SelectInputLabel tvPaymentAccount;

  @NonNull
  public final SelectInputLabel tvPreferentialAmount;

  @NonNull
  public final SelectInputLabel tvSite;

  @NonNull
  public final SelectInputLabel tvSum;

  @NonNull
  public final SelectInputLabel tvUnitPrice;

  /**
   * Private, so instances come only from bind after every view was found; it stores the references
   * unchecked and relies on bind never passing null.
   */
  private LayoutOilBillDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAboutWaybill, @NonNull RecyclerView rvContent,
      @NonNull TextView tvAboutWaybill, @NonNull SelectInputLabel tvDriverName,
      @NonNull SelectInputLabel tvLicense, @NonNull SelectInputLabel tvOils,
      @NonNull SelectInputLabel tvOrderAmount, @NonNull SelectInputLabel tvOrderNo,
      @NonNull SelectInputLabel tvOrderTime, @NonNull SelectInputLabel tvPaidInAmount,
      @NonNull SelectInputLabel tvPaymentAccount, @NonNull SelectInputLabel tvPreferentialAmount,
      @NonNull SelectInputLabel tvSite, @NonNull SelectInputLabel tvSum,
      @NonNull SelectInputLabel tvUnitPrice) {
    this.rootView = rootView;
    this.llAboutWaybill = llAboutWaybill;
    this.rvContent = rvContent;
    this.tvAboutWaybill = tvAboutWaybill;
    this.tvDriverName = tvDriverName;
    this.tvLicense = tvLicense;
    this.tvOils = tvOils;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvPaidInAmount = tvPaidInAmount;
    this.tvPaymentAccount = tvPaymentAccount;
    this.tvPreferentialAmount = tvPreferentialAmount;
    this.tvSite = tvSite;
    this.tvSum = tvSum;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root is neither attached nor given layout parameters from a
   * parent.
   */
  @NonNull
  public static LayoutOilBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view, so bind always receives the layout's own root rather
   * than the parent; parent still supplies layout parameters, and attachToParent true needs a
   * non-null parent for addView.
   */
  @NonNull
  public static LayoutOilBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_oil_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each child and builds the binding only when all fifteen
   * are present; rootView must be a LinearLayout because of the cast for the constructor.
   */
  @NonNull
  public static LayoutOilBillDetailBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the ID of the first view not found.
    int id;
    // A break leaves this labelled block, skips the return and reaches the error path; the label
    // and the String below share a name, which Java allows.
    missingId: {
      id = R.id.llAboutWaybill;
      LinearLayout llAboutWaybill = ViewBindings.findChildViewById(rootView, id);
      if (llAboutWaybill == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvAboutWaybill;
      TextView tvAboutWaybill = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutWaybill == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      SelectInputLabel tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvLicense;
      SelectInputLabel tvLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tvOils;
      SelectInputLabel tvOils = ViewBindings.findChildViewById(rootView, id);
      if (tvOils == null) {
        break missingId;
      }

      id = R.id.tvOrderAmount;
      SelectInputLabel tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      SelectInputLabel tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      SelectInputLabel tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvPaidInAmount;
      SelectInputLabel tvPaidInAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidInAmount == null) {
        break missingId;
      }

      id = R.id.tvPaymentAccount;
      SelectInputLabel tvPaymentAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAccount == null) {
        break missingId;
      }

      id = R.id.tvPreferentialAmount;
      SelectInputLabel tvPreferentialAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferentialAmount == null) {
        break missingId;
      }

      id = R.id.tvSite;
      SelectInputLabel tvSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.tvSum;
      SelectInputLabel tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      SelectInputLabel tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no constructor argument is null.
      return new LayoutOilBillDetailBinding((LinearLayout) rootView, llAboutWaybill, rvContent,
          tvAboutWaybill, tvDriverName, tvLicense, tvOils, tvOrderAmount, tvOrderNo, tvOrderTime,
          tvPaidInAmount, tvPaymentAccount, tvPreferentialAmount, tvSite, tvSum, tvUnitPrice);
    }
    // Turns the numeric ID into its full resource name, so a missing tvSum is reported by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
