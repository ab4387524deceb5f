/*
 * Wraps an inflated period time picker layout and gives callers typed references to its title,
 * tip, cancel and confirm texts, its six WheelView columns and their containers. Callers get an
 * instance from either inflate method or from bind on a view they already inflated. Every path
 * ends in bind, which looks up each required child by ID and only then calls the private
 * constructor. The object holds final references only, so it does not follow later changes to the
 * view tree.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.dorvilix.chaohaoyun.base.R;
import com.dorvilix.chaohaoyun.base.R;

public final class LayoutPeriodTimePickerBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind casts the view it receives to ConstraintLayout, so the
   * layout's root element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView periodTimePickerCancel;

  @NonNull
  public final TextView periodTimePickerConfirm;

  @NonNull
  public final WheelView periodTimePickerDay;

  @NonNull
  public final WheelView periodTimePickerMonth;

  @NonNull
  public final WheelView periodTimePickerPrefix;

  @NonNull
  public final View periodTimePickerSplit;

  @NonNull
  public final WheelView periodTimePickerSuffix;

  @NonNull
  public final TextView periodTimePickerTip;

  @NonNull
  public final TextView periodTimePickerTitle;

  @NonNull
  public final LinearLayoutCompat periodTimePickerWheelLayout;

  @NonNull
  public final ConstraintLayout periodTimePickerWheelTitle;

  @NonNull
  public final WheelView periodTimePickerYear;

  /**
   * Private, so bind is the only way in; it runs only after all twelve children are found, which
   * is why every field can be marked NonNull.
   */
  private LayoutPeriodTimePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView periodTimePickerCancel, @NonNull TextView periodTimePickerConfirm,
      @NonNull WheelView periodTimePickerDay, @NonNull WheelView periodTimePickerMonth,
      @NonNull WheelView periodTimePickerPrefix, @NonNull View periodTimePickerSplit,
      @NonNull WheelView periodTimePickerSuffix, @NonNull TextView periodTimePickerTip,
      @NonNull TextView periodTimePickerTitle,
      @NonNull LinearLayoutCompat periodTimePickerWheelLayout,
      @NonNull ConstraintLayout periodTimePickerWheelTitle,
      @NonNull WheelView periodTimePickerYear) {
    this.rootView = rootView;
    this.periodTimePickerCancel = periodTimePickerCancel;
    this.periodTimePickerConfirm = periodTimePickerConfirm;
    this.periodTimePickerDay = periodTimePickerDay;
    this.periodTimePickerMonth = periodTimePickerMonth;
    this.periodTimePickerPrefix = periodTimePickerPrefix;
    this.periodTimePickerSplit = periodTimePickerSplit;
    this.periodTimePickerSuffix = periodTimePickerSuffix;
    this.periodTimePickerTip = periodTimePickerTip;
    this.periodTimePickerTitle = periodTimePickerTitle;
    this.periodTimePickerWheelLayout = periodTimePickerWheelLayout;
    this.periodTimePickerWheelTitle = periodTimePickerWheelTitle;
    this.periodTimePickerYear = periodTimePickerYear;
  }

  /**
   * Returns the same view that bind received, so adding it to a container shows every view held in
   * the fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout_ attributes in the XML are dropped.
   */
  @NonNull
  public static LayoutPeriodTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeriodTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the value it returns is the inflated root and
    // not parent; passing parent still lets it build layout params for that root.
    View root = inflater.inflate(R.layout.layout_period_time_picker, parent, false);
    // A non-null parent is required when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeriodTimePickerBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup fails and the block is left, it still holds
    // the ID that was not found.
    int id;
    // Any break out of this labeled block skips the return and lands on the error path; finding
    // every view falls through to the constructor call instead.
    missingId: {
      id = R.id.periodTimePickerCancel;
      TextView periodTimePickerCancel = ViewBindings.findChildViewById(rootView, id);
      if (periodTimePickerCancel == null) {
        break missingId;
      }

      id = R.id.periodTimePickerConfirm;
      TextView periodTimePickerConfirm = ViewBindings.findChildViewById(rootView, id);
      if (periodTimePickerConfirm == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss: if cancel and confirm are found
      // but the day wheel is not, id holds R.id.periodTimePickerDay and only that name is
      // reported, even if later views are missing too.
      id = R.id.periodTimePickerDay;
      WheelView periodTimePickerDay = ViewBindings.findChildViewById(rootView, id);
      if (periodTimePickerDay == null) {
        break missingId;
      }

      id = R.id.periodTimePickerMonth;
      WheelView periodTimePickerMonth = ViewBindings.findChildViewById(rootView, id);
      if (periodTimePickerMonth == null) {
        break missingId;
      }

      id = R.id.periodTimePickerPrefix;
      WheelView periodTimePickerPrefix = ViewBindings.findChildViewById(rootView, id);
      if (periodTimePickerPrefix == null) {
        break missingId;
      }

      id = R.id.periodTimePickerSplit;
      View periodTimePickerSplit = ViewBindings.findChildViewById(rootView, id);
      if (periodTimePickerSplit == null) {
        break missingId;
      }

      id = R.id.periodTimePickerSuffix;
      WheelView periodTimePickerSuffix = ViewBindings.findChildViewById(rootView, id);
      if (periodTimePickerSuffix == null) {
        break missingId;
      }

      id = R.id.periodTimePickerTip;
      TextView periodTimePickerTip = ViewBindings.findChildViewById(rootView, id);
      if (periodTimePickerTip == null) {
        break missingId;
      }

      id = R.id.periodTimePickerTitle;
      TextView periodTimePickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (periodTimePickerTitle == null) {
        break missingId;
      }

      id = R.id.periodTimePickerWheelLayout;
      LinearLayoutCompat periodTimePickerWheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (periodTimePickerWheelLayout == null) {
        break missingId;
      }

      id = R.id.periodTimePickerWheelTitle;
      ConstraintLayout periodTimePickerWheelTitle = ViewBindings.findChildViewById(rootView, id);
      if (periodTimePickerWheelTitle == null) {
        break missingId;
      }

      id = R.id.periodTimePickerYear;
      WheelView periodTimePickerYear = ViewBindings.findChildViewById(rootView, id);
      if (periodTimePickerYear == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout, even when
      // every child was found.
      return new LayoutPeriodTimePickerBinding((ConstraintLayout) rootView, periodTimePickerCancel,
          periodTimePickerConfirm, periodTimePickerDay, periodTimePickerMonth,
          periodTimePickerPrefix, periodTimePickerSplit, periodTimePickerSuffix, periodTimePickerTip,
          periodTimePickerTitle, periodTimePickerWheelLayout, periodTimePickerWheelTitle,
          periodTimePickerYear);
    }
    // Turns the failed integer ID into its full resource name, so the NullPointerException message
    // says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
