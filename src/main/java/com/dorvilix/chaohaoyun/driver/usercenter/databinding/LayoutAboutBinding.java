/*
 * Gives typed access to the views of the layout_about layout, whose root is a LinearLayout: three
 * SelectInputLabel rows, an update row and three version text views. Both inflate overloads
 * produce a tree and route it to bind, the only caller of the private constructor. bind searches
 * for each required id in a fixed order. It either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.driver.usercenter.R;
import com.dorvilix.chaohaoyun.widget.SelectInputLabel;

public final class LayoutAboutBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout. bind's cast fails with a ClassCastException if the
   * inflated root is any other view type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only stores this widget reference and sets nothing on it; any setup is left to
   * callers.
   */
  @NonNull
  public final SelectInputLabel applicationDownloadView;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final SelectInputLabel tvAddress;

  @NonNull
  public final SelectInputLabel tvPhone;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionNew;

  @NonNull
  public final TextView tvVersionService;

  /**
   * All arguments come from bind after its null checks, so the constructor performs no checks of
   * its own.
   */
  private LayoutAboutBinding(@NonNull LinearLayout rootView,
      @NonNull SelectInputLabel applicationDownloadView, @NonNull LinearLayout llUpdate,
      @NonNull SelectInputLabel tvAddress, @NonNull SelectInputLabel tvPhone,
      @NonNull TextView tvVersion, @NonNull TextView tvVersionNew,
      @NonNull TextView tvVersionService) {
    this.rootView = rootView;
    this.applicationDownloadView = applicationDownloadView;
    this.llUpdate = llUpdate;
    this.tvAddress = tvAddress;
    this.tvPhone = tvPhone;
    this.tvVersion = tvVersion;
    this.tvVersionNew = tvVersionNew;
    this.tvVersionService = tvVersionService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's root, which bind needs, and the
    // parent contributes only layout params. The addView below then attaches the root, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes id first, so breaking out leaves the failing id available to the error
    // path after the block.
    missingId: {
      id = R.id.applicationDownloadView;
      SelectInputLabel applicationDownloadView = ViewBindings.findChildViewById(rootView, id);
      if (applicationDownloadView == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.tv_address;
      SelectInputLabel tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      SelectInputLabel tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_new;
      TextView tvVersionNew = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionNew == null) {
        break missingId;
      }

      id = R.id.tv_version_service;
      TextView tvVersionService = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionService == null) {
        break missingId;
      }

      return new LayoutAboutBinding((LinearLayout) rootView, applicationDownloadView, llUpdate,
          tvAddress, tvPhone, tvVersion, tvVersionNew, tvVersionService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
