/*
 * Binds the bottom-sheet main layout: a ConstraintLayout root that contains an included
 * expenses-accounting layout, wrapped in FragmentExpensesAccountingBinding from the base
 * databinding package. The root is exposed twice, through getRoot and through
 * transportDetailLayout. bind requires only the include to be present, so the error path can name
 * just one id.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.FragmentExpensesAccountingBinding;
import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.source.R;

public final class LayoutBottomSheetMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentExpensesAccountingBinding fragmentExpensesAccountingLayout;

  /**
   * The same object as rootView. bind sets it from the root instead of finding it by id, because
   * the child lookup does not match the root view itself.
   */
  @NonNull
  public final ConstraintLayout transportDetailLayout;

  private LayoutBottomSheetMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentExpensesAccountingBinding fragmentExpensesAccountingLayout,
      @NonNull ConstraintLayout transportDetailLayout) {
    this.rootView = rootView;
    this.fragmentExpensesAccountingLayout = fragmentExpensesAccountingLayout;
    this.transportDetailLayout = transportDetailLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens once below, when requested, and
    // that case requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetMainBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fragment_expenses_accounting_layout;
      View fragmentExpensesAccountingLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExpensesAccountingLayout == null) {
        break missingId;
      }
      // A view missing inside the include throws from FragmentExpensesAccountingBinding.bind, with
      // that layout's own id, rather than reaching the message below.
      FragmentExpensesAccountingBinding binding_fragmentExpensesAccountingLayout = FragmentExpensesAccountingBinding.bind(fragmentExpensesAccountingLayout);

      // The root view itself is the transport detail layout.
      ConstraintLayout transportDetailLayout = (ConstraintLayout) rootView;

      // The same root reference is passed twice, once as rootView and once as
      // transportDetailLayout. The cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      return new LayoutBottomSheetMainBinding((ConstraintLayout) rootView,
          binding_fragmentExpensesAccountingLayout, transportDetailLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
