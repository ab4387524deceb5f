/*
 * Gives typed access to the views of the fragment_transport_tab layout. Both inflate overloads
 * build the view tree and hand its root to bind. bind looks up each required child by id and
 * throws on the first one it cannot find, so the private constructor runs only when every view
 * exists and no field of a returned binding is null. The root is a SwipeRefreshLayout that also
 * fills the transportSwipeRefresh field, so getRoot() and that field hold the same object. The
 * binding keeps no state beyond these view references.
 */
package com.dorvilix.chaohaoyun.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.transport.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentTransportTabBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearchCarNum;

  @NonNull
  public final Button focusSourceDefaultCar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TabLayout tabTopSubTitle;

  @NonNull
  public final View transportBottomViewPort;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching for it as a
   * child.
   */
  @NonNull
  public final SwipeRefreshLayout transportSwipeRefresh;

  /**
   * Private, so an instance can only come from bind, which passes views it has already checked for
   * null.
   */
  private FragmentTransportTabBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull EditText etSearchCarNum,
      @NonNull Button focusSourceDefaultCar, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvContent, @NonNull TabLayout tabTopSubTitle,
      @NonNull View transportBottomViewPort, @NonNull SwipeRefreshLayout transportSwipeRefresh) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.etSearchCarNum = etSearchCarNum;
    this.focusSourceDefaultCar = focusSourceDefaultCar;
    this.ivClose = ivClose;
    this.rvContent = rvContent;
    this.tabTopSubTitle = tabTopSubTitle;
    this.transportBottomViewPort = transportBottomViewPort;
    this.transportSwipeRefresh = transportSwipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransportTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransportTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout's own root rather than
    // parent, which is what bind needs, while parent still supplies layout params. Attaching is
    // done by hand just below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_transport_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransportTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first absent view
    // in this order. For example, if iv_close and rv_content are both absent, the error reports
    // iv_close.
    missingId: {
      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.et_search_car_num;
      EditText etSearchCarNum = ViewBindings.findChildViewById(rootView, id);
      if (etSearchCarNum == null) {
        break missingId;
      }

      id = R.id.focus_source_default_car;
      Button focusSourceDefaultCar = ViewBindings.findChildViewById(rootView, id);
      if (focusSourceDefaultCar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tab_top_sub_title;
      TabLayout tabTopSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTopSubTitle == null) {
        break missingId;
      }

      id = R.id.transport_bottom_view_port;
      View transportBottomViewPort = ViewBindings.findChildViewById(rootView, id);
      if (transportBottomViewPort == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a SwipeRefreshLayout, because no id
      // lookup covers the root itself.
      SwipeRefreshLayout transportSwipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentTransportTabBinding((SwipeRefreshLayout) rootView, clSearch, etSearchCarNum,
          focusSourceDefaultCar, ivClose, rvContent, tabTopSubTitle, transportBottomViewPort,
          transportSwipeRefresh);
    }
    // Turns the numeric id into its full resource name for the error text. Only a break from the
    // block above reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
