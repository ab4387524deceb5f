/*
 * Binds the dispatcher_detail_content layout, a ConstraintLayout with an icon, a divider view and
 * text views for name, phone number and the driver and vehicle count captions and values. bind can
 * be called on a freshly inflated tree or, as DispatcherDetailFragmentBinding.bind does, on an
 * included view found under the content ID. In both cases it finds all eight children in a fixed
 * order, returns a holder of final references, or throws naming the first one missing.
 */
package com.dorvilix.chaohaoyun.dispatchteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.dispatchteam.R;
import com.dorvilix.chaohaoyun.dispatchteam.R;

public final class DispatcherDetailContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView driverCountContent;

  @NonNull
  public final AppCompatTextView driverCountName;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Typed as plain View, so any view class under the line ID passes the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView phoneNumber;

  @NonNull
  public final AppCompatTextView vehicleCountContent;

  @NonNull
  public final AppCompatTextView vehicleCountName;

  private DispatcherDetailContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView driverCountContent, @NonNull AppCompatTextView driverCountName,
      @NonNull AppCompatImageView icon, @NonNull View line, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView phoneNumber, @NonNull AppCompatTextView vehicleCountContent,
      @NonNull AppCompatTextView vehicleCountName) {
    this.rootView = rootView;
    this.driverCountContent = driverCountContent;
    this.driverCountName = driverCountName;
    this.icon = icon;
    this.line = line;
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.vehicleCountContent = vehicleCountContent;
    this.vehicleCountName = vehicleCountName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DispatcherDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DispatcherDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return this layout's root, which bind needs;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dispatcher_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DispatcherDetailContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Lookups go driverCountContent, driverCountName, icon, line, name, phoneNumber,
    // vehicleCountContent, vehicleCountName; if both icon and vehicleCountName are missing, the
    // block breaks at icon and the message names icon.
    missingId: {
      id = R.id.driverCountContent;
      AppCompatTextView driverCountContent = ViewBindings.findChildViewById(rootView, id);
      if (driverCountContent == null) {
        break missingId;
      }

      id = R.id.driverCountName;
      AppCompatTextView driverCountName = ViewBindings.findChildViewById(rootView, id);
      if (driverCountName == null) {
        break missingId;
      }

      id = R.id.icon;
      // The generic result is cast to AppCompatImageView, so a different view class under this ID
      // throws ClassCastException rather than a missing-view error.
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line;
      // Only presence is checked here; because the local is a plain View, no type mismatch can
      // fail this lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      AppCompatTextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.vehicleCountContent;
      AppCompatTextView vehicleCountContent = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCountContent == null) {
        break missingId;
      }

      id = R.id.vehicleCountName;
      AppCompatTextView vehicleCountName = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCountName == null) {
        break missingId;
      }

      // When reached from DispatcherDetailFragmentBinding, rootView is the view found under the
      // content ID, so that included view must itself be a ConstraintLayout.
      return new DispatcherDetailContentBinding((ConstraintLayout) rootView, driverCountContent,
          driverCountName, icon, line, name, phoneNumber, vehicleCountContent, vehicleCountName);
    }
    // Reached only through a break, so id names the first child that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers nesting this binding get this exception propagated unchanged, carrying the inner
    // child's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
