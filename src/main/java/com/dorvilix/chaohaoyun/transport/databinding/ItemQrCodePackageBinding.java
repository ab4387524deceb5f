/*
 * Binds the views of the item_qr_code_package layout to typed public fields. That layout is a
 * CardView holding four TextViews for address, label, name and number, an ImageView and a delete
 * Button. The inflate methods build the layout from its resource and hand the root to bind. bind
 * looks up each child by ID and either returns an instance holding all of them or throws, naming
 * the first child it could not find. Callers then read the fields directly; nothing is looked up
 * again.
 */
package com.dorvilix.chaohaoyun.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.transport.R;
import com.dorvilix.chaohaoyun.transport.R;

public final class ItemQrCodePackageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemQrCodePackageAddress;

  @NonNull
  public final Button itemQrCodePackageDelete;

  @NonNull
  public final TextView itemQrCodePackageLabel;

  @NonNull
  public final TextView itemQrCodePackageName;

  @NonNull
  public final ImageView itemQrCodePackageNameLine;

  @NonNull
  public final TextView itemQrCodePackageNumber;

  /**
   * Only bind calls this, and only after every child has been found, so each field is non-null for
   * the life of the binding.
   */
  private ItemQrCodePackageBinding(@NonNull CardView rootView,
      @NonNull TextView itemQrCodePackageAddress, @NonNull Button itemQrCodePackageDelete,
      @NonNull TextView itemQrCodePackageLabel, @NonNull TextView itemQrCodePackageName,
      @NonNull ImageView itemQrCodePackageNameLine, @NonNull TextView itemQrCodePackageNumber) {
    this.rootView = rootView;
    this.itemQrCodePackageAddress = itemQrCodePackageAddress;
    this.itemQrCodePackageDelete = itemQrCodePackageDelete;
    this.itemQrCodePackageLabel = itemQrCodePackageLabel;
    this.itemQrCodePackageName = itemQrCodePackageName;
    this.itemQrCodePackageNameLine = itemQrCodePackageNameLine;
    this.itemQrCodePackageNumber = itemQrCodePackageNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQrCodePackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQrCodePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params are built from it, but attaching is always left to the
    // explicit addView below. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_qr_code_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQrCodePackageBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the labeled block is left early it still holds the ID
    // of the missing view. For example, if the delete button is absent, the exception message
    // names item_qr_code_package_delete.
    int id;
    missingId: {
      id = R.id.item_qr_code_package_address;
      TextView itemQrCodePackageAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemQrCodePackageAddress == null) {
        break missingId;
      }

      id = R.id.item_qr_code_package_delete;
      Button itemQrCodePackageDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemQrCodePackageDelete == null) {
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

      id = R.id.item_qr_code_package_name_line;
      ImageView itemQrCodePackageNameLine = ViewBindings.findChildViewById(rootView, id);
      if (itemQrCodePackageNameLine == null) {
        break missingId;
      }

      id = R.id.item_qr_code_package_number;
      TextView itemQrCodePackageNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemQrCodePackageNumber == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root itself must be a CardView or this cast
      // throws ClassCastException.
      return new ItemQrCodePackageBinding((CardView) rootView, itemQrCodePackageAddress,
          itemQrCodePackageDelete, itemQrCodePackageLabel, itemQrCodePackageName,
          itemQrCodePackageNameLine, itemQrCodePackageNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
