/*
 * Binds the actual payment info layout, a LinearLayout root holding two SelectInputLabel widgets
 * and three TextViews, to typed fields. inflate creates the tree from
 * R.layout.layout_actual_payment_info and passes it to bind. bind looks up the five ids in a fixed
 * order and throws on the first one not found, so every field of a returned binding is set.
 */
package com.dorvilix.chaohaoyun.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.transport.R;
import com.dorvilix.chaohaoyun.transport.R;
import com.dorvilix.chaohaoyun.widget.SelectInputLabel;

public final class LayoutActualPaymentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelDriverCollection;

  /**
   * Typed as SelectInputLabel, so the layout must declare that class, or a subclass, at
   * tv_actual_cost; any other class makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final SelectInputLabel tvActualCost;

  @NonNull
  public final TextView tvDriverCollection;

  @NonNull
  public final TextView tvDriverCollectionRemark;

  @NonNull
  public final SelectInputLabel tvServiceCharge;

  /**
   * Private; only bind creates instances, and only after all five lookups succeed.
   */
  private LayoutActualPaymentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelDriverCollection, @NonNull SelectInputLabel tvActualCost,
      @NonNull TextView tvDriverCollection, @NonNull TextView tvDriverCollectionRemark,
      @NonNull SelectInputLabel tvServiceCharge) {
    this.rootView = rootView;
    this.labelDriverCollection = labelDriverCollection;
    this.tvActualCost = tvActualCost;
    this.tvDriverCollection = tvDriverCollection;
    this.tvDriverCollectionRemark = tvDriverCollectionRemark;
    this.tvServiceCharge = tvServiceCharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActualPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater and adds the view itself, so bind receives the inflated
   * LinearLayout rather than parent. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static LayoutActualPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_actual_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActualPaymentInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that the error path below names the first missing view.
    // Lookups run in field order, from label_driver_collection to tv_service_charge.
    missingId: {
      id = R.id.label_driver_collection;
      TextView labelDriverCollection = ViewBindings.findChildViewById(rootView, id);
      if (labelDriverCollection == null) {
        break missingId;
      }

      id = R.id.tv_actual_cost;
      SelectInputLabel tvActualCost = ViewBindings.findChildViewById(rootView, id);
      if (tvActualCost == null) {
        break missingId;
      }

      id = R.id.tv_driver_collection;
      TextView tvDriverCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverCollection == null) {
        break missingId;
      }

      id = R.id.tv_driver_collection_remark;
      TextView tvDriverCollectionRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverCollectionRemark == null) {
        break missingId;
      }

      id = R.id.tv_service_charge;
      SelectInputLabel tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the LinearLayout cast comes after them, so a
      // missing id is reported before a wrong root type is.
      return new LayoutActualPaymentInfoBinding((LinearLayout) rootView, labelDriverCollection,
          tvActualCost, tvDriverCollection, tvDriverCollectionRemark, tvServiceCharge);
    }
    // Turns the failing numeric id into its resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
