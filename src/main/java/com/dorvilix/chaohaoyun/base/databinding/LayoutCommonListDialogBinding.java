/*
 * Binds the layout_common_list_dialog layout, a ConstraintLayout holding a MaxHeightRecyclerView
 * and an included action bar. The action_layout child is wrapped in a nested
 * LayoutCommonDialogActionBinding instead of being kept as a plain view. Callers therefore reach
 * the dialog's cancel and confirm buttons through actionLayout. Construction always goes through
 * bind, which checks both the outer ids and the nested ones before an instance exists.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;
import com.dorvilix.chaohaoyun.base.R;
import com.dorvilix.chaohaoyun.widget.MaxHeightRecyclerView;

public final class LayoutCommonListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding, not a view; its getRoot() is the action_layout child.
   */
  @NonNull
  public final LayoutCommonDialogActionBinding actionLayout;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  private LayoutCommonListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonDialogActionBinding actionLayout,
      @NonNull MaxHeightRecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonListDialogBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.action_layout;
      View actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }
      // The nested bind runs before recyclerView is looked up and throws its own exception. A
      // missing action_cancel or action_confirm is therefore reported by that inner id, not by
      // action_layout. The included root must also be a LinearLayout.
      LayoutCommonDialogActionBinding binding_actionLayout = LayoutCommonDialogActionBinding.bind(actionLayout);

      id = R.id.recyclerView;
      MaxHeightRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutCommonListDialogBinding((ConstraintLayout) rootView, binding_actionLayout,
          recyclerView);
    }
    // Only a missing action_layout or recyclerView reaches this line; failures inside the included
    // layout leave through the nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
