/*
 * Binds the goods-code source screen: a LinearLayout root with four text views for a package's
 * address, label, name and number, a RecyclerView of sources and the shared toolbar include.
 * inflate creates the tree from layout_goods_code_source, and bind fills the final fields, which
 * stay fixed for the binding's life. Every child is required. bind stops at the first one that is
 * absent and reports its id in a NullPointerException.
 */
package com.dorvilix.chaohaoyun.transport.databinding;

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

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.transport.R;

public final class LayoutGoodsCodeSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four package text views are plain TextViews looked up directly, unlike toolbar, which is
   * wrapped in its own binding.
   */
  @NonNull
  public final TextView itemQrCodePackageAddress;

  @NonNull
  public final TextView itemQrCodePackageLabel;

  @NonNull
  public final TextView itemQrCodePackageName;

  @NonNull
  public final TextView itemQrCodePackageNumber;

  @NonNull
  public final RecyclerView rvSource;

  /**
   * Holds the nested toolbar binding; the toolbar's root view is reached through
   * toolbar.getRoot().
   */
  @NonNull
  public final LayoutCommonToolbarBinding toolbar;

  private LayoutGoodsCodeSourceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemQrCodePackageAddress, @NonNull TextView itemQrCodePackageLabel,
      @NonNull TextView itemQrCodePackageName, @NonNull TextView itemQrCodePackageNumber,
      @NonNull RecyclerView rvSource, @NonNull LayoutCommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.itemQrCodePackageAddress = itemQrCodePackageAddress;
    this.itemQrCodePackageLabel = itemQrCodePackageLabel;
    this.itemQrCodePackageName = itemQrCodePackageName;
    this.itemQrCodePackageNumber = itemQrCodePackageNumber;
    this.rvSource = rvSource;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsCodeSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsCodeSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root. With attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_goods_code_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsCodeSourceBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups follow field order. This only decides which id is reported when several are
      // missing, since the first gap ends the block.
      id = R.id.item_qr_code_package_address;
      TextView itemQrCodePackageAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemQrCodePackageAddress == null) {
        break missingId;
      }

      id = R.id.item_qr_code_package_label;
      TextView itemQrCodePackageLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemQrCodePackageLabel == null) {
        break missingId;
      }

      id = R.id.item_qr_code_package_name;
      TextView itemQrCodePackageName = ViewBindings.findChildViewById(rootView, id);
      if (itemQrCodePackageName == null) {
        break missingId;
      }

      id = R.id.item_qr_code_package_number;
      TextView itemQrCodePackageNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemQrCodePackageNumber == null) {
        break missingId;
      }

      id = R.id.rv_source;
      RecyclerView rvSource = ViewBindings.findChildViewById(rootView, id);
      if (rvSource == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as plain View because its children are resolved by LayoutCommonToolbarBinding.bind
      // on the next line.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutCommonToolbarBinding binding_toolbar = LayoutCommonToolbarBinding.bind(toolbar);

      return new LayoutGoodsCodeSourceBinding((LinearLayout) rootView, itemQrCodePackageAddress,
          itemQrCodePackageLabel, itemQrCodePackageName, itemQrCodePackageNumber, rvSource,
          binding_toolbar);
    }
    // The reported id is the one assigned just before the failed lookup, for example
    // item_qr_code_package_label if the address view was found but the label was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
