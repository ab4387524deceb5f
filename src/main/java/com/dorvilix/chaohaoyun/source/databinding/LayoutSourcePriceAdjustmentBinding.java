/*
 * Builds the price adjustment form from the layout_source_price_adjustment layout, giving typed
 * access to the price input, the timing radio buttons and their group, the time labels, a list and
 * a table. inflate creates the views without attaching them to the given parent, adds the root to
 * that parent only on request, and then calls bind. bind requires all eight children and creates
 * the object only when each of them is found. A missing child ends the lookup with an exception
 * that names its resource.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.widget.InputLabel;

/**
 * 修改价格
 */
public final class LayoutSourcePriceAdjustmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's InputLabel widget, so the view under et_price must be of that class or
   * the assignment in bind fails.
   */
  @NonNull
  public final InputLabel etPrice;

  @NonNull
  public final TextView labelTime;

  /**
   * rbNow and rbTime are kept as separate fields apart from their group, so each choice can be
   * read or set on its own.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbNow;

  @NonNull
  public final RadioButton rbTime;

  @NonNull
  public final RecyclerView rlContent;

  /**
   * Typed as TableLayout, so the view under tab_type must be a TableLayout.
   */
  @NonNull
  public final TableLayout tabType;

  @NonNull
  public final TextView tvTime;

  private LayoutSourcePriceAdjustmentBinding(@NonNull LinearLayout rootView,
      @NonNull InputLabel etPrice, @NonNull TextView labelTime, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbNow, @NonNull RadioButton rbTime, @NonNull RecyclerView rlContent,
      @NonNull TableLayout tabType, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.labelTime = labelTime;
    this.radioGroup = radioGroup;
    this.rbNow = rbNow;
    this.rbTime = rbTime;
    this.rlContent = rlContent;
    this.tabType = tabType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSourcePriceAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must place getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSourcePriceAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns this layout's root, which is what bind expects to
    // receive.
    View root = inflater.inflate(R.layout.layout_source_price_adjustment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSourcePriceAdjustmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // A break jumps past the constructor call to the throw, with id still naming the view that was
    // not found.
    missingId: {
      id = R.id.et_price;
      InputLabel etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.label_time;
      TextView labelTime = ViewBindings.findChildViewById(rootView, id);
      if (labelTime == null) {
        break missingId;
      }

      // The id is used exactly as the layout declares it.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_now;
      RadioButton rbNow = ViewBindings.findChildViewById(rootView, id);
      if (rbNow == null) {
        break missingId;
      }

      id = R.id.rb_time;
      RadioButton rbTime = ViewBindings.findChildViewById(rootView, id);
      if (rbTime == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RecyclerView rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tab_type;
      TableLayout tabType = ViewBindings.findChildViewById(rootView, id);
      if (tabType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new LayoutSourcePriceAdjustmentBinding((LinearLayout) rootView, etPrice, labelTime,
          radioGroup, rbNow, rbTime, rlContent, tabType, tvTime);
    }
    // For example, a missing rb_time gives a message ending in ":id/rb_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
