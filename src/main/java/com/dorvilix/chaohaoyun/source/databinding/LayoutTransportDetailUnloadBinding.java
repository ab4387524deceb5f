/*
 * Binds the unload screen of transport detail: a LinearLayout root with five Buttons, a fragment
 * container and an included common toolbar exposed as a LayoutCommonToolbarBinding from another
 * package. inflate builds the tree from layout_transport_detail_unload and passes its root to
 * bind. bind checks each required view by id in order and throws NullPointerException naming the
 * first one absent.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.source.R;

public final class LayoutTransportDetailUnloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddLoadVoucher;

  @NonNull
  public final Button btnAddUnloadVoucher;

  @NonNull
  public final Button btnLoadVoucher;

  @NonNull
  public final Button btnThird;

  @NonNull
  public final Button btnUnloadVocher;

  @NonNull
  public final FragmentContainerView fcvContent;

  /**
   * Nested binding for the included toolbar, built by LayoutCommonToolbarBinding.bind on the view
   * found under the toolbar id.
   */
  @NonNull
  public final LayoutCommonToolbarBinding toolbar;

  /**
   * Only bind calls this, after every view has been found, so each field holds a located view.
   */
  private LayoutTransportDetailUnloadBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddLoadVoucher, @NonNull Button btnAddUnloadVoucher,
      @NonNull Button btnLoadVoucher, @NonNull Button btnThird, @NonNull Button btnUnloadVocher,
      @NonNull FragmentContainerView fcvContent, @NonNull LayoutCommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnAddLoadVoucher = btnAddLoadVoucher;
    this.btnAddUnloadVoucher = btnAddUnloadVoucher;
    this.btnLoadVoucher = btnLoadVoucher;
    this.btnThird = btnThird;
    this.btnUnloadVocher = btnUnloadVocher;
    this.fcvContent = fcvContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransportDetailUnloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransportDetailUnloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root rather than parent;
    // parent only provides layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_transport_detail_unload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransportDetailUnloadBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id still set, e.g. if btn_third is missing after the three
    // buttons before it were found, id is R.id.btn_third and the message names it.
    missingId: {
      id = R.id.btn_add_load_voucher;
      Button btnAddLoadVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLoadVoucher == null) {
        break missingId;
      }

      id = R.id.btn_add_unload_voucher;
      Button btnAddUnloadVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnAddUnloadVoucher == null) {
        break missingId;
      }

      id = R.id.btn_load_voucher;
      Button btnLoadVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadVoucher == null) {
        break missingId;
      }

      id = R.id.btn_third;
      Button btnThird = ViewBindings.findChildViewById(rootView, id);
      if (btnThird == null) {
        break missingId;
      }

      id = R.id.btn_unload_vocher;
      Button btnUnloadVocher = ViewBindings.findChildViewById(rootView, id);
      if (btnUnloadVocher == null) {
        break missingId;
      }

      id = R.id.fcv_content;
      FragmentContainerView fcvContent = ViewBindings.findChildViewById(rootView, id);
      if (fcvContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is matched as a plain View; the nested bind then checks its own children and
      // may throw with its own missing id.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutCommonToolbarBinding binding_toolbar = LayoutCommonToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new LayoutTransportDetailUnloadBinding((LinearLayout) rootView, btnAddLoadVoucher,
          btnAddUnloadVoucher, btnLoadVoucher, btnThird, btnUnloadVocher, fcvContent,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
