/*
 * Binds a layout that shows two waybill cards, oldWaybill and waybill, plus an arrow ImageView and
 * a hint TextView, all inside a LinearLayout root. bind finds each card's root view by id and
 * passes it to ItemContainerTakeOrderWaybillBinding.bind, so each card's children are found only
 * within that card's own subtree. Lookups run ivArrow, oldWaybill, tvHint, waybill. A failure
 * inside a nested bind surfaces as that nested class's NullPointerException, not one thrown here.
 */
package com.dorvilix.chaohaoyun.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.container.R;
import com.dorvilix.chaohaoyun.container.R;

public final class LayoutContainerHaveWaybillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Separate nested binding: oldWaybill.tvTitle refers to the view inside the oldWaybill card
   * only, never to the matching view in waybill.
   */
  @NonNull
  public final ItemContainerTakeOrderWaybillBinding oldWaybill;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ItemContainerTakeOrderWaybillBinding waybill;

  private LayoutContainerHaveWaybillBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ItemContainerTakeOrderWaybillBinding oldWaybill,
      @NonNull TextView tvHint, @NonNull ItemContainerTakeOrderWaybillBinding waybill) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.oldWaybill = oldWaybill;
    this.tvHint = tvHint;
    this.waybill = waybill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContainerHaveWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContainerHaveWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives this layout's root; a parent is required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_container_have_waybill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContainerHaveWaybillBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.oldWaybill;
      // Found as a plain View because only its subtree is needed to bind the nested card.
      View oldWaybill = ViewBindings.findChildViewById(rootView, id);
      if (oldWaybill == null) {
        break missingId;
      }
      // The nested bind runs before tvHint is checked. If the old card lacks tvTitle and tvHint is
      // also missing, the error names tvTitle from the nested binding.
      ItemContainerTakeOrderWaybillBinding binding_oldWaybill = ItemContainerTakeOrderWaybillBinding.bind(oldWaybill);

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.waybill;
      View waybill = ViewBindings.findChildViewById(rootView, id);
      if (waybill == null) {
        break missingId;
      }
      // Built from a different root than binding_oldWaybill, so the same child ids inside the two
      // cards resolve to distinct views.
      ItemContainerTakeOrderWaybillBinding binding_waybill = ItemContainerTakeOrderWaybillBinding.bind(waybill);

      // The cast to LinearLayout happens only after every lookup succeeds, so a wrong root type
      // throws ClassCastException at this point.
      return new LayoutContainerHaveWaybillBinding((LinearLayout) rootView, ivArrow,
          binding_oldWaybill, tvHint, binding_waybill);
    }
    // id still holds the failed id from this class's own lookups; errors from the nested binds
    // never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
