/*
 * Binds ten required children of the fragment_transport_new layout, including an EditText, a
 * TabLayout and a ViewPager2, to typed fields under a ConstraintLayout root. inflate passes the
 * inflated root to bind, which looks up each child by id in declaration order. bind stops at the
 * first absent child and throws with its name; otherwise it builds the instance through the
 * private constructor. Every field is therefore non-null and fixed for the binding's lifetime.
 */
package com.dorvilix.chaohaoyun.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvilix.chaohaoyun.transport.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentTransportNewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the RelativeLayout roots of the other bindings, so bind
   * requires this layout's root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Button findSourceFilterBtn;

  @NonNull
  public final TextView findSourceFilterNumber;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final TabLayout tabTop;

  @NonNull
  public final TextView tvCar;

  /**
   * Declared as AppCompatTextView, narrower than the other TextView fields, so the view under
   * tvMessageNum must be an AppCompatTextView or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvMessageNum;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final ViewPager2 vpContent;

  private FragmentTransportNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull Button findSourceFilterBtn,
      @NonNull TextView findSourceFilterNumber, @NonNull ImageView ivMessage,
      @NonNull TabLayout tabTop, @NonNull TextView tvCar, @NonNull AppCompatTextView tvMessageNum,
      @NonNull TextView tvMore, @NonNull TextView tvPosition, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.findSourceFilterBtn = findSourceFilterBtn;
    this.findSourceFilterNumber = findSourceFilterNumber;
    this.ivMessage = ivMessage;
    this.tabTop = tabTop;
    this.tvCar = tvCar;
    this.tvMessageNum = tvMessageNum;
    this.tvMore = tvMore;
    this.tvPosition = tvPosition;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransportNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the ConstraintLayout root itself, which bind
    // casts; attaching here would return parent instead.
    View root = inflater.inflate(R.layout.fragment_transport_new, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransportNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids mix camelCase (etSearch, ivMessage, tabTop) with snake_case (find_source_filter_btn,
      // vp_content). tabTop is bound to R.id.tabTop, not the R.id.tab_top used by the other
      // bindings in this package, so the layout must declare this exact id.
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.find_source_filter_btn;
      Button findSourceFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (findSourceFilterBtn == null) {
        break missingId;
      }

      id = R.id.find_source_filter_number;
      TextView findSourceFilterNumber = ViewBindings.findChildViewById(rootView, id);
      if (findSourceFilterNumber == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.tabTop;
      TabLayout tabTop = ViewBindings.findChildViewById(rootView, id);
      if (tabTop == null) {
        break missingId;
      }

      id = R.id.tvCar;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tvMessageNum;
      AppCompatTextView tvMessageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNum == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all ten lookups succeed, so a root of another
      // type fails with ClassCastException rather than the missing-view message.
      return new FragmentTransportNewBinding((ConstraintLayout) rootView, etSearch,
          findSourceFilterBtn, findSourceFilterNumber, ivMessage, tabTop, tvCar, tvMessageNum,
          tvMore, tvPosition, vpContent);
    }
    // For example, if every view up to tvMore is found but tvPosition is absent, id is
    // R.id.tvPosition and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
