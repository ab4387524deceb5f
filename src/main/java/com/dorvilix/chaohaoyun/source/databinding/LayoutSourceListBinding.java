/*
 * Builds the source list screen from the layout_source_list layout, giving typed access to its tab
 * strip, the pull-to-refresh container with its list, the filter button and count, and the time
 * labels. inflate turns the layout into views and then hands its root to bind. bind finds each of
 * the nine children under that root and creates the object only when all of them are present. If
 * any child is missing, it throws an exception that names the first missing id.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;
import com.google.android.material.tabs.TabLayout;

/**
 * 货源
 */
public final class LayoutSourceListBinding implements ViewBinding {
  /**
   * A RelativeLayout because bind casts the root to that type; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView labelTime;

  /**
   * Declared as a plain View, so any widget carrying this id satisfies bind.
   */
  @NonNull
  public final View runningBottomViewPort;

  @NonNull
  public final Button runningSourceDefaultCar;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * The refresh container and the list inside it are separate fields, so refresh state and list
   * content are handled through different references.
   */
  @NonNull
  public final SwipeRefreshLayout srlContent;

  @NonNull
  public final TabLayout tabTop;

  @NonNull
  public final Button tvFilter;

  @NonNull
  public final TextView tvFilterNumber;

  @NonNull
  public final TextView tvTime;

  private LayoutSourceListBinding(@NonNull RelativeLayout rootView, @NonNull TextView labelTime,
      @NonNull View runningBottomViewPort, @NonNull Button runningSourceDefaultCar,
      @NonNull RecyclerView rvContent, @NonNull SwipeRefreshLayout srlContent,
      @NonNull TabLayout tabTop, @NonNull Button tvFilter, @NonNull TextView tvFilterNumber,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.labelTime = labelTime;
    this.runningBottomViewPort = runningBottomViewPort;
    this.runningSourceDefaultCar = runningSourceDefaultCar;
    this.rvContent = rvContent;
    this.srlContent = srlContent;
    this.tabTop = tabTop;
    this.tvFilter = tvFilter;
    this.tvFilterNumber = tvFilterNumber;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSourceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container until the caller
    // attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching, when requested, is done by hand
    // on the next lines.
    View root = inflater.inflate(R.layout.layout_source_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSourceListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // id always holds the most recent lookup, so breaking out lets the throw name the exact view
    // that failed.
    missingId: {
      id = R.id.label_time;
      TextView labelTime = ViewBindings.findChildViewById(rootView, id);
      if (labelTime == null) {
        break missingId;
      }

      id = R.id.running_bottom_view_port;
      View runningBottomViewPort = ViewBindings.findChildViewById(rootView, id);
      if (runningBottomViewPort == null) {
        break missingId;
      }

      id = R.id.running_source_default_car;
      Button runningSourceDefaultCar = ViewBindings.findChildViewById(rootView, id);
      if (runningSourceDefaultCar == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl_content;
      // Looked up directly under the root like the others, whatever its nesting depth.
      SwipeRefreshLayout srlContent = ViewBindings.findChildViewById(rootView, id);
      if (srlContent == null) {
        break missingId;
      }

      id = R.id.tab_top;
      TabLayout tabTop = ViewBindings.findChildViewById(rootView, id);
      if (tabTop == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      Button tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter_number;
      TextView tvFilterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if bind is given a view whose type is not
      // RelativeLayout.
      return new LayoutSourceListBinding((RelativeLayout) rootView, labelTime, runningBottomViewPort,
          runningSourceDefaultCar, rvContent, srlContent, tabTop, tvFilter, tvFilterNumber, tvTime);
    }
    // For example, if rv_content is absent after the first three lookups succeed, the message ends
    // in ":id/rv_content" and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
