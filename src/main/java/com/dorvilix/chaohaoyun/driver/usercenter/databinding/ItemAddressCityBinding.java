/*
 * Binds the item_address_city layout, whose RelativeLayout root holds one TextView,
 * itemAddressCityName. inflate hands the new tree to bind, which finds that TextView and wraps
 * both views.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.driver.usercenter.R;
import com.dorvilix.chaohaoyun.driver.usercenter.R;

@SuppressWarnings("ALL")
public final class ItemAddressCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemAddressCityName;

  private ItemAddressCityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemAddressCityName) {
    this.rootView = rootView;
    this.itemAddressCityName = itemAddressCityName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here; attaching is left to addView below.
    View root = inflater.inflate(R.layout.item_address_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressCityBinding bind(@NonNull View rootView) {
    // With only one child to find, the check is inline instead of in a labeled block. The failure
    // is the same NullPointerException naming the missing ID.
    int id = R.id.item_address_city_name;
    TextView itemAddressCityName = ViewBindings.findChildViewById(rootView, id);
    if (itemAddressCityName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new ItemAddressCityBinding((RelativeLayout) rootView, itemAddressCityName);
  }
}
