/*
 * Binds the driver_requisition_fragment layout, whose root is a LinearLayout rather than a
 * ConstraintLayout. It exposes the agree and refuse actions, the check-all controls, the counters,
 * a RecyclerView and a SwipeRefreshLayout. Either inflate overload leads into bind, which resolves
 * all eight children in a fixed order. It returns a binding only if none is missing; otherwise it
 * throws a NullPointerException naming the first absent ID.
 */
package com.dorvilix.chaohaoyun.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.dispatch.R;
import com.dorvilix.chaohaoyun.dispatch.R;

public final class DriverRequisitionFragmentBinding implements ViewBinding {
  /**
   * Typed LinearLayout, so getRoot returns that type and bind casts the given view to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView checkAll;

  /**
   * An AppCompatCheckBox, kept separate from the checkAll TextView. The lookup result is cast to
   * this type, so a different widget under this ID makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView checkedCount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView refuse;

  @NonNull
  public final TextView total;

  private DriverRequisitionFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
      @NonNull TextView checkAll, @NonNull AppCompatCheckBox checkbox,
      @NonNull TextView checkedCount, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView refuse,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.agree = agree;
    this.checkAll = checkAll;
    this.checkbox = checkbox;
    this.checkedCount = checkedCount;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.refuse = refuse;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverRequisitionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverRequisitionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches; the addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.driver_requisition_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverRequisitionFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null leaves id at that view's ID. For instance,
    // with agree, checkAll and checkbox present but checkedCount missing, the exception names
    // checkedCount and the remaining four views are never searched.
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.checkAll;
      TextView checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkedCount;
      TextView checkedCount = ViewBindings.findChildViewById(rootView, id);
      if (checkedCount == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refuse;
      TextView refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed to bind is a LinearLayout.
      return new DriverRequisitionFragmentBinding((LinearLayout) rootView, agree, checkAll, checkbox,
          checkedCount, recyclerView, refreshLayout, refuse, total);
    }
    // Reached only after a break, with id naming the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
