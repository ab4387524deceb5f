/*
 * Binds the include_time_filter layout: a LinearLayout root with five TextViews for a left and
 * right time and for one-year, six-month and three-month options. inflate builds the tree and
 * delegates to bind, which finds each TextView by ID. Only after all five are found does bind call
 * the private constructor, so a returned binding always has every field set.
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
import com.dorvilix.chaohaoyun.driver.usercenter.R;

@SuppressWarnings("ALL")
public final class IncludeTimeFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout's root to be a LinearLayout, or it
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvOneYear;

  @NonNull
  public final TextView tvRightTime;

  @NonNull
  public final TextView tvSixMonths;

  @NonNull
  public final TextView tvThreeMonths;

  private IncludeTimeFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLeftTime,
      @NonNull TextView tvOneYear, @NonNull TextView tvRightTime, @NonNull TextView tvSixMonths,
      @NonNull TextView tvThreeMonths) {
    this.rootView = rootView;
    this.tvLeftTime = tvLeftTime;
    this.tvOneYear = tvOneYear;
    this.tvRightTime = tvRightTime;
    this.tvSixMonths = tvSixMonths;
    this.tvThreeMonths = tvThreeMonths;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTimeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container until a caller adds it
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a given parent still supplies layout
    // parameters. With attachToParent true, addView does the attaching, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_time_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTimeFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported by name.
    int id;
    // Lookups run in this fixed order and stop at the first miss. If both tv_one_year and
    // tv_three_months are absent, only tv_one_year is named in the exception.
    missingId: {
      id = R.id.tv_left_time;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_one_year;
      TextView tvOneYear = ViewBindings.findChildViewById(rootView, id);
      if (tvOneYear == null) {
        break missingId;
      }

      id = R.id.tv_right_time;
      TextView tvRightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTime == null) {
        break missingId;
      }

      id = R.id.tv_six_months;
      TextView tvSixMonths = ViewBindings.findChildViewById(rootView, id);
      if (tvSixMonths == null) {
        break missingId;
      }

      id = R.id.tv_three_months;
      TextView tvThreeMonths = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeMonths == null) {
        break missingId;
      }

      return new IncludeTimeFilterBinding((LinearLayout) rootView, tvLeftTime, tvOneYear,
          tvRightTime, tvSixMonths, tvThreeMonths);
    }
    // getResourceName turns the last ID tried, the one not found, into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
