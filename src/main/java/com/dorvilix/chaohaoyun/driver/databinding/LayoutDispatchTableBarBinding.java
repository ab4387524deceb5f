/*
 * Binds the layout_dispatch_table_bar layout: a RelativeLayout root with a RadioGroup and five
 * RadioButtons for the dispatch, source, statistical, transport and user-center tabs. inflate
 * creates the views and delegates to bind. bind can also be called on a root that is already
 * inflated, which is how LayoutMainBinding binds this bar inside its own layout. All six children
 * must be present or bind throws, so every public field of a returned instance is non-null.
 */
package com.dorvilix.chaohaoyun.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.driver.R;

public final class LayoutDispatchTableBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton dispatchTableNavigationDispatch;

  @NonNull
  public final RadioGroup dispatchTableNavigationGroup;

  @NonNull
  public final RadioButton dispatchTableNavigationSource;

  @NonNull
  public final RadioButton dispatchTableNavigationStatistical;

  @NonNull
  public final RadioButton dispatchTableNavigationTransport;

  @NonNull
  public final RadioButton dispatchTableNavigationUserCenter;

  private LayoutDispatchTableBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton dispatchTableNavigationDispatch,
      @NonNull RadioGroup dispatchTableNavigationGroup,
      @NonNull RadioButton dispatchTableNavigationSource,
      @NonNull RadioButton dispatchTableNavigationStatistical,
      @NonNull RadioButton dispatchTableNavigationTransport,
      @NonNull RadioButton dispatchTableNavigationUserCenter) {
    this.rootView = rootView;
    this.dispatchTableNavigationDispatch = dispatchTableNavigationDispatch;
    this.dispatchTableNavigationGroup = dispatchTableNavigationGroup;
    this.dispatchTableNavigationSource = dispatchTableNavigationSource;
    this.dispatchTableNavigationStatistical = dispatchTableNavigationStatistical;
    this.dispatchTableNavigationTransport = dispatchTableNavigationTransport;
    this.dispatchTableNavigationUserCenter = dispatchTableNavigationUserCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDispatchTableBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDispatchTableBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attaching happens through
    // addView, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.layout_dispatch_table_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDispatchTableBarBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order, and the first one that fails decides which id the error
      // names.
      id = R.id.dispatch_table_navigation_dispatch;
      RadioButton dispatchTableNavigationDispatch = ViewBindings.findChildViewById(rootView, id);
      if (dispatchTableNavigationDispatch == null) {
        break missingId;
      }

      // The group is checked second, so a layout missing both the dispatch button and the group
      // reports only the dispatch button.
      id = R.id.dispatch_table_navigation_group;
      RadioGroup dispatchTableNavigationGroup = ViewBindings.findChildViewById(rootView, id);
      if (dispatchTableNavigationGroup == null) {
        break missingId;
      }

      id = R.id.dispatch_table_navigation_source;
      RadioButton dispatchTableNavigationSource = ViewBindings.findChildViewById(rootView, id);
      if (dispatchTableNavigationSource == null) {
        break missingId;
      }

      id = R.id.dispatch_table_navigation_statistical;
      RadioButton dispatchTableNavigationStatistical = ViewBindings.findChildViewById(rootView, id);
      if (dispatchTableNavigationStatistical == null) {
        break missingId;
      }

      id = R.id.dispatch_table_navigation_transport;
      RadioButton dispatchTableNavigationTransport = ViewBindings.findChildViewById(rootView, id);
      if (dispatchTableNavigationTransport == null) {
        break missingId;
      }

      id = R.id.dispatch_table_navigation_user_center;
      RadioButton dispatchTableNavigationUserCenter = ViewBindings.findChildViewById(rootView, id);
      if (dispatchTableNavigationUserCenter == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, and a different root type throws ClassCastException
      // instead of the NullPointerException below.
      return new LayoutDispatchTableBarBinding((RelativeLayout) rootView,
          dispatchTableNavigationDispatch, dispatchTableNavigationGroup,
          dispatchTableNavigationSource, dispatchTableNavigationStatistical,
          dispatchTableNavigationTransport, dispatchTableNavigationUserCenter);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. This line
    // is reached only with id set to a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
