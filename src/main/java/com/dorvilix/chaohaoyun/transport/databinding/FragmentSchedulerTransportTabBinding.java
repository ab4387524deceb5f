/*
 * Binds the views of the fragment_scheduler_transport_tab layout to typed fields, so callers reach
 * them without repeated lookups. Both inflate overloads pass the inflated root to bind. bind finds
 * fourteen required children by id in a fixed order and throws if any is absent. Only when all are
 * found does it call the private constructor, so every instance holds a complete set of non-null
 * references. The binding keeps no state beyond these references, which never change after
 * construction.
 */
package com.dorvilix.chaohaoyun.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.transport.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSchedulerTransportTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clSourceInfo;

  @NonNull
  public final EditText etSearchCarNum;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivSourceInfoClose;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SwipeRefreshLayout srlContent;

  @NonNull
  public final TabLayout tabTop;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvFilterNumber;

  @NonNull
  public final TextView tvGoodType;

  @NonNull
  public final TextView tvLoadAddress;

  @NonNull
  public final TextView tvSourceNo;

  /**
   * Only stores references; every check happens in bind before this runs, so it does no null or
   * type checking of its own.
   */
  private FragmentSchedulerTransportTabBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout clSourceInfo,
      @NonNull EditText etSearchCarNum, @NonNull ImageView ivClose, @NonNull ImageView ivHint,
      @NonNull ImageView ivSourceInfoClose, @NonNull RecyclerView rvContent,
      @NonNull SwipeRefreshLayout srlContent, @NonNull TabLayout tabTop, @NonNull TextView tvFilter,
      @NonNull TextView tvFilterNumber, @NonNull TextView tvGoodType,
      @NonNull TextView tvLoadAddress, @NonNull TextView tvSourceNo) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.clSourceInfo = clSourceInfo;
    this.etSearchCarNum = etSearchCarNum;
    this.ivClose = ivClose;
    this.ivHint = ivHint;
    this.ivSourceInfoClose = ivSourceInfoClose;
    this.rvContent = rvContent;
    this.srlContent = srlContent;
    this.tabTop = tabTop;
    this.tvFilter = tvFilter;
    this.tvFilterNumber = tvFilterNumber;
    this.tvGoodType = tvGoodType;
    this.tvLoadAddress = tvLoadAddress;
    this.tvSourceNo = tvSourceNo;
  }

  /**
   * Returns the same RelativeLayout object that was passed to bind, typed as RelativeLayout rather
   * than View so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params,
   * and the view stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentSchedulerTransportTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulerTransportTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when a parent is given. The parent still supplies layout params for
    // the root, and inflate returns the layout root itself, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_scheduler_transport_tab, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // view is added before bind runs, so a missing child throws with the view already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view. rootView must be a RelativeLayout, but the cast happens
   * only after every child is found, so a wrong root type fails with ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public static FragmentSchedulerTransportTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_search;
      // findChildViewById looks among rootView's children and their descendants, not at rootView
      // itself. The assignment casts the result, so a non-ConstraintLayout view under this id
      // throws ClassCastException.
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cl_source_info;
      ConstraintLayout clSourceInfo = ViewBindings.findChildViewById(rootView, id);
      if (clSourceInfo == null) {
        break missingId;
      }

      id = R.id.et_search_car_num;
      EditText etSearchCarNum = ViewBindings.findChildViewById(rootView, id);
      if (etSearchCarNum == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.iv_source_info_close;
      ImageView ivSourceInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSourceInfoClose == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl_content;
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
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter_number;
      TextView tvFilterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterNumber == null) {
        break missingId;
      }

      id = R.id.tv_good_type;
      TextView tvGoodType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodType == null) {
        break missingId;
      }

      id = R.id.tv_load_address;
      TextView tvLoadAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadAddress == null) {
        break missingId;
      }

      id = R.id.tv_source_no;
      TextView tvSourceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceNo == null) {
        break missingId;
      }

      return new FragmentSchedulerTransportTabBinding((RelativeLayout) rootView, clSearch,
          clSourceInfo, etSearchCarNum, ivClose, ivHint, ivSourceInfoClose, rvContent, srlContent,
          tabTop, tvFilter, tvFilterNumber, tvGoodType, tvLoadAddress, tvSourceNo);
    }
    // id still holds the value set just before the failed lookup. For example, if cl_search and
    // cl_source_info are found but et_search_car_num is not, the message carries
    // et_search_car_num's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
