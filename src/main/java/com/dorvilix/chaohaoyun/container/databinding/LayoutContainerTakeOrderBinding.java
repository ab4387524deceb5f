/*
 * Binds a take-order container layout to nested bindings for its three included sections: photo,
 * receive and waybill. The layout's outer view is a LinearLayout. Both inflate overloads end in
 * bind, which finds each section by ID and wraps it in its own binding class. Only after all three
 * are found does bind build this object, so every field is non-null once construction succeeds.
 */
package com.dorvilix.chaohaoyun.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.container.R;
import com.dorvilix.chaohaoyun.container.R;

public final class LayoutContainerTakeOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three fields hold nested bindings rather than views; each section's children are reached
   * through them.
   */
  @NonNull
  public final ItemContainerTakeOrderPhotoBinding photo;

  @NonNull
  public final ItemContainerTakeOrderReceiveBinding receive;

  @NonNull
  public final ItemContainerTakeOrderWaybillBinding waybill;

  private LayoutContainerTakeOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ItemContainerTakeOrderPhotoBinding photo,
      @NonNull ItemContainerTakeOrderReceiveBinding receive,
      @NonNull ItemContainerTakeOrderWaybillBinding waybill) {
    this.rootView = rootView;
    this.photo = photo;
    this.receive = receive;
    this.waybill = waybill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContainerTakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContainerTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attachment is a separate addView
    // call, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_container_take_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContainerTakeOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break out of this block skips the constructor and leaves id at the lookup that failed. For
    // example, if photo is found but receive is not, the error names R.id.receive.
    missingId: {
      id = R.id.photo;
      View photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }
      ItemContainerTakeOrderPhotoBinding binding_photo = ItemContainerTakeOrderPhotoBinding.bind(photo);

      id = R.id.receive;
      View receive = ViewBindings.findChildViewById(rootView, id);
      if (receive == null) {
        break missingId;
      }
      ItemContainerTakeOrderReceiveBinding binding_receive = ItemContainerTakeOrderReceiveBinding.bind(receive);

      id = R.id.waybill;
      View waybill = ViewBindings.findChildViewById(rootView, id);
      if (waybill == null) {
        break missingId;
      }
      ItemContainerTakeOrderWaybillBinding binding_waybill = ItemContainerTakeOrderWaybillBinding.bind(waybill);

      // The cast requires rootView to be a LinearLayout, otherwise ClassCastException is thrown
      // instead of the missing-view error.
      return new LayoutContainerTakeOrderBinding((LinearLayout) rootView, binding_photo,
          binding_receive, binding_waybill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
