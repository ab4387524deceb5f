/*
 * Binds fragment_mine_source_layout: a RelativeLayout holding a search bar (clSearch with the
 * car-number EditText and the close ImageView), a button findSourceDefaultCar, and a
 * SwipeRefreshLayout with its RecyclerView. inflate builds the tree and bind resolves all six
 * children by id. The first one that is missing aborts the lookup with an exception naming it, so
 * every field of a returned instance is non-null.
 */
package com.dorvilix.chaohaoyun.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.transport.R;
import com.dorvilix.chaohaoyun.transport.R;

public final class FragmentMineSourceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a ConstraintLayout, so its visibility or layout can be changed as a group apart from
   * the list below.
   */
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearchCarNum;

  @NonNull
  public final Button findSourceDefaultCar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SwipeRefreshLayout mineSourceRefresh;

  @NonNull
  public final RecyclerView mineSourceRv;

  private FragmentMineSourceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull EditText etSearchCarNum,
      @NonNull Button findSourceDefaultCar, @NonNull ImageView ivClose,
      @NonNull SwipeRefreshLayout mineSourceRefresh, @NonNull RecyclerView mineSourceRv) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.etSearchCarNum = etSearchCarNum;
    this.findSourceDefaultCar = findSourceDefaultCar;
    this.ivClose = ivClose;
    this.mineSourceRefresh = mineSourceRefresh;
    this.mineSourceRv = mineSourceRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineSourceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineSourceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens explicitly, so a true
    // attachToParent with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.fragment_mine_source_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineSourceLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id pointing at the first
    // absent view. For example, if both iv_close and mine_source_rv are missing, iv_close is
    // reported because it is checked first.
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

      id = R.id.find_source_default_car;
      Button findSourceDefaultCar = ViewBindings.findChildViewById(rootView, id);
      if (findSourceDefaultCar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mine_source_refresh;
      SwipeRefreshLayout mineSourceRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mineSourceRefresh == null) {
        break missingId;
      }

      id = R.id.mine_source_rv;
      RecyclerView mineSourceRv = ViewBindings.findChildViewById(rootView, id);
      if (mineSourceRv == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed. The cast requires the root to be this layout's
      // RelativeLayout.
      return new FragmentMineSourceLayoutBinding((RelativeLayout) rootView, clSearch, etSearchCarNum,
          findSourceDefaultCar, ivClose, mineSourceRefresh, mineSourceRv);
    }
    // Turns the failing numeric id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
