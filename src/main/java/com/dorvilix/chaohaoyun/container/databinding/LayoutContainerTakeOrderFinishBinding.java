/*
 * Binds a take-order finish layout, whose outer view is a LinearLayout, to typed references for a
 * divider view, two text views and several SelectInputLabel fields. Both inflate overloads funnel
 * into bind. bind resolves all eight children in a fixed order before calling the private
 * constructor, so the binding either comes back complete or not at all. A missing child ends bind
 * with a NullPointerException carrying that child's resource name.
 */
package com.dorvilix.chaohaoyun.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.container.R;
import com.dorvilix.chaohaoyun.container.R;
import com.dorvilix.chaohaoyun.widget.SelectInputLabel;

public final class LayoutContainerTakeOrderFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain View found under the snake-case ID bottom_line; the field name is its camel-case form.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final SelectInputLabel tvAccount;

  @NonNull
  public final SelectInputLabel tvCar;

  @NonNull
  public final SelectInputLabel tvCompany;

  @NonNull
  public final SelectInputLabel tvGoodType;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final SelectInputLabel tvWeight;

  private LayoutContainerTakeOrderFinishBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull SelectInputLabel tvAccount,
      @NonNull SelectInputLabel tvCar, @NonNull SelectInputLabel tvCompany,
      @NonNull SelectInputLabel tvGoodType, @NonNull TextView tvHint, @NonNull TextView tvRoute,
      @NonNull SelectInputLabel tvWeight) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.tvAccount = tvAccount;
    this.tvCar = tvCar;
    this.tvCompany = tvCompany;
    this.tvGoodType = tvGoodType;
    this.tvHint = tvHint;
    this.tvRoute = tvRoute;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContainerTakeOrderFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContainerTakeOrderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when a parent is given, so the returned view is this
    // layout's LinearLayout and not the parent. A non-null parent only shapes the layout params.
    View root = inflater.inflate(R.layout.layout_container_take_order_finish, parent, false);
    // Requires parent to be non-null whenever attachToParent is true, since addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContainerTakeOrderFinishBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup order only decides which child gets reported. If both bottom_line and tvHint
      // are absent, the error names bottom_line, because it is checked first.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      SelectInputLabel tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvCar;
      SelectInputLabel tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      SelectInputLabel tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvGoodType;
      SelectInputLabel tvGoodType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodType == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvRoute;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      SelectInputLabel tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout means a view of any other type fails here with
      // ClassCastException rather than the missing-view error.
      return new LayoutContainerTakeOrderFinishBinding((LinearLayout) rootView, bottomLine,
          tvAccount, tvCar, tvCompany, tvGoodType, tvHint, tvRoute, tvWeight);
    }
    // Only a break reaches this line. getResourceName converts the int ID still held in id back to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
