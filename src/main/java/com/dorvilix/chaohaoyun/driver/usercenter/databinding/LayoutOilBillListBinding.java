/*
 * Gives typed access to the views of the layout_oil_bill_list layout. inflate creates the tree and
 * hands its root to bind. bind collects the four children by ID and constructs the binding only
 * when all of them exist. Otherwise it throws a NullPointerException carrying the resource name of
 * the first absent view.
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

public final class LayoutOilBillListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private; the only path to an instance is bind, which guarantees every argument is non-null.
   */
  private LayoutOilBillListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDate,
      @NonNull RecyclerView rvContent, @NonNull TextView tvDate, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.llDate = llDate;
    this.rvContent = rvContent;
    this.tvDate = tvDate;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOilBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent but not attached by the inflater; attachment happens
   * only through addView, which requires a non-null parent.
   */
  @NonNull
  public static LayoutOilBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_oil_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOilBillListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and set id first, so a break leaves id naming the first absent
    // view; for example, with tvDate missing, tvTotal is never searched.
    missingId: {
      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new LayoutOilBillListBinding((LinearLayout) rootView, llDate, rvContent, tvDate,
          tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
