/*
 * Binds the layout_table_bar layout: a LinearLayout root with a RadioGroup, four RadioButtons and
 * one ImageButton. inflate creates the views and delegates to bind, and LayoutMainBinding calls
 * bind directly on the included bar. bind collects the six children by id in order and returns an
 * object only when all of them exist; otherwise it throws, naming the first missing id.
 */
package com.dorvilix.chaohaoyun.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.driver.R;

public final class LayoutTableBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton tableBarFuncFindGoods;

  @NonNull
  public final RadioGroup tableBarFuncGroup;

  @NonNull
  public final RadioButton tableBarFuncRunGoods;

  /**
   * The only control here that is not a RadioButton or the group. The id must point to an
   * ImageButton, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton tableBarFuncScan;

  @NonNull
  public final RadioButton tableBarFuncStatistical;

  @NonNull
  public final RadioButton tableBarFuncUserCenter;

  private LayoutTableBarBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton tableBarFuncFindGoods, @NonNull RadioGroup tableBarFuncGroup,
      @NonNull RadioButton tableBarFuncRunGoods, @NonNull ImageButton tableBarFuncScan,
      @NonNull RadioButton tableBarFuncStatistical, @NonNull RadioButton tableBarFuncUserCenter) {
    this.rootView = rootView;
    this.tableBarFuncFindGoods = tableBarFuncFindGoods;
    this.tableBarFuncGroup = tableBarFuncGroup;
    this.tableBarFuncRunGoods = tableBarFuncRunGoods;
    this.tableBarFuncScan = tableBarFuncScan;
    this.tableBarFuncStatistical = tableBarFuncStatistical;
    this.tableBarFuncUserCenter = tableBarFuncUserCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTableBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTableBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView below attaches the root, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.layout_table_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTableBarBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      // This order sets which id is reported when several children are missing.
      id = R.id.table_bar_func_find_goods;
      RadioButton tableBarFuncFindGoods = ViewBindings.findChildViewById(rootView, id);
      if (tableBarFuncFindGoods == null) {
        break missingId;
      }

      id = R.id.table_bar_func_group;
      RadioGroup tableBarFuncGroup = ViewBindings.findChildViewById(rootView, id);
      if (tableBarFuncGroup == null) {
        break missingId;
      }

      id = R.id.table_bar_func_run_goods;
      RadioButton tableBarFuncRunGoods = ViewBindings.findChildViewById(rootView, id);
      if (tableBarFuncRunGoods == null) {
        break missingId;
      }

      id = R.id.table_bar_func_scan;
      ImageButton tableBarFuncScan = ViewBindings.findChildViewById(rootView, id);
      if (tableBarFuncScan == null) {
        break missingId;
      }

      id = R.id.table_bar_func_statistical;
      RadioButton tableBarFuncStatistical = ViewBindings.findChildViewById(rootView, id);
      if (tableBarFuncStatistical == null) {
        break missingId;
      }

      id = R.id.table_bar_func_user_center;
      RadioButton tableBarFuncUserCenter = ViewBindings.findChildViewById(rootView, id);
      if (tableBarFuncUserCenter == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, and a different root throws
      // ClassCastException.
      return new LayoutTableBarBinding((LinearLayout) rootView, tableBarFuncFindGoods,
          tableBarFuncGroup, tableBarFuncRunGoods, tableBarFuncScan, tableBarFuncStatistical,
          tableBarFuncUserCenter);
    }
    // For example, if the first three lookups succeed and the scan button is missing, id holds
    // R.id.table_bar_func_scan and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
