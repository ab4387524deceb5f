/*
 * Binds a layout with a LinearLayout root that contains a FragmentContainerView, a confirm Button,
 * a tip TextView and a top-line ImageView. Both inflate overloads inflate the layout and hand it
 * to bind. bind resolves the children in order and throws with the resource name of the first
 * missing id. The root itself is exposed twice, through getRoot and through
 * fragmentExpensesAccountingRoot, and both are the same object.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;

public final class FragmentExpensesAccountingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fcvContent;

  /**
   * Refers to the very same LinearLayout as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout fragmentExpensesAccountingRoot;

  @NonNull
  public final Button mapBottomSheetMainMissingConfirm;

  @NonNull
  public final TextView mapBottomSheetMainMissingTip;

  @NonNull
  public final ImageView mapBottomSheetMainTopLine;

  private FragmentExpensesAccountingBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fcvContent,
      @NonNull LinearLayout fragmentExpensesAccountingRoot,
      @NonNull Button mapBottomSheetMainMissingConfirm,
      @NonNull TextView mapBottomSheetMainMissingTip, @NonNull ImageView mapBottomSheetMainTopLine) {
    this.rootView = rootView;
    this.fcvContent = fcvContent;
    this.fragmentExpensesAccountingRoot = fragmentExpensesAccountingRoot;
    this.mapBottomSheetMainMissingConfirm = mapBottomSheetMainMissingConfirm;
    this.mapBottomSheetMainMissingTip = mapBottomSheetMainMissingTip;
    this.mapBottomSheetMainTopLine = mapBottomSheetMainTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpensesAccountingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpensesAccountingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_expenses_accounting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpensesAccountingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The container is looked up first, so if both it and the button are absent, the error names
      // fcv_content.
      id = R.id.fcv_content;
      FragmentContainerView fcvContent = ViewBindings.findChildViewById(rootView, id);
      if (fcvContent == null) {
        break missingId;
      }

      // The root is taken directly instead of by lookup, because findChildViewById searches only
      // the root's children and would never match the root's own id. No id is recorded for this
      // step, and the cast throws a ClassCastException if the root is not a LinearLayout.
      LinearLayout fragmentExpensesAccountingRoot = (LinearLayout) rootView;

      id = R.id.mapBottomSheetMainMissingConfirm;
      Button mapBottomSheetMainMissingConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mapBottomSheetMainMissingConfirm == null) {
        break missingId;
      }

      id = R.id.mapBottomSheetMainMissingTip;
      TextView mapBottomSheetMainMissingTip = ViewBindings.findChildViewById(rootView, id);
      if (mapBottomSheetMainMissingTip == null) {
        break missingId;
      }

      id = R.id.mapBottomSheetMainTopLine;
      ImageView mapBottomSheetMainTopLine = ViewBindings.findChildViewById(rootView, id);
      if (mapBottomSheetMainTopLine == null) {
        break missingId;
      }

      return new FragmentExpensesAccountingBinding((LinearLayout) rootView, fcvContent,
          fragmentExpensesAccountingRoot, mapBottomSheetMainMissingConfirm,
          mapBottomSheetMainMissingTip, mapBottomSheetMainTopLine);
    }
    // id still holds the last id that was tried, which is the one that failed. For example, a
    // missing tip view yields a message ending in id/mapBottomSheetMainMissingTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
