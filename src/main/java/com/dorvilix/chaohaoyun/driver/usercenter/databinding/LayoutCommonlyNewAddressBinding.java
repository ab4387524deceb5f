/*
 * Wraps the view tree of layout_commonly_new_address: a RelativeLayout root with a SourceLoadCard,
 * commit and delete Buttons, and the shared toolbar as a nested LayoutCommonToolbarBinding. Both
 * inflate overloads end in bind, which resolves the children by id in a fixed order. bind returns
 * a complete object only when all are present, and otherwise throws, naming the first missing id.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.driver.usercenter.R;
import com.dorvilix.chaohaoyun.driver.usercenter.R;
import com.dorvilix.chaohaoyun.widget.SourceLoadCard;

public final class LayoutCommonlyNewAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SourceLoadCard commonlyNewAddressCardView;

  @NonNull
  public final Button commonlyNewAddressCommit;

  @NonNull
  public final Button commonlyNewAddressDelete;

  @NonNull
  public final LayoutCommonToolbarBinding commonlyNewAddressToolbar;

  private LayoutCommonlyNewAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull SourceLoadCard commonlyNewAddressCardView,
      @NonNull Button commonlyNewAddressCommit, @NonNull Button commonlyNewAddressDelete,
      @NonNull LayoutCommonToolbarBinding commonlyNewAddressToolbar) {
    this.rootView = rootView;
    this.commonlyNewAddressCardView = commonlyNewAddressCardView;
    this.commonlyNewAddressCommit = commonlyNewAddressCommit;
    this.commonlyNewAddressDelete = commonlyNewAddressDelete;
    this.commonlyNewAddressToolbar = commonlyNewAddressToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonlyNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonlyNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind receives this layout's own root. A true attachToParent with a
    // null parent throws NullPointerException at the addView below.
    View root = inflater.inflate(R.layout.layout_commonly_new_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonlyNewAddressBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The card view is checked first, then commit, delete and the toolbar. A layout missing both
    // buttons therefore reports commonly_new_address_commit.
    missingId: {
      id = R.id.commonly_new_address_card_view;
      // The assignment enforces the SourceLoadCard type, so a view of another class under this id
      // throws ClassCastException rather than the missing-view message.
      SourceLoadCard commonlyNewAddressCardView = ViewBindings.findChildViewById(rootView, id);
      if (commonlyNewAddressCardView == null) {
        break missingId;
      }

      id = R.id.commonly_new_address_commit;
      Button commonlyNewAddressCommit = ViewBindings.findChildViewById(rootView, id);
      if (commonlyNewAddressCommit == null) {
        break missingId;
      }

      id = R.id.commonly_new_address_delete;
      Button commonlyNewAddressDelete = ViewBindings.findChildViewById(rootView, id);
      if (commonlyNewAddressDelete == null) {
        break missingId;
      }

      id = R.id.commonly_new_address_toolbar;
      View commonlyNewAddressToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonlyNewAddressToolbar == null) {
        break missingId;
      }
      // The toolbar child is found as a plain View and handed to the nested bind. Any exception
      // from that call propagates unchanged.
      LayoutCommonToolbarBinding binding_commonlyNewAddressToolbar = LayoutCommonToolbarBinding.bind(commonlyNewAddressToolbar);

      // The root is cast only after every lookup succeeds, so a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new LayoutCommonlyNewAddressBinding((RelativeLayout) rootView,
          commonlyNewAddressCardView, commonlyNewAddressCommit, commonlyNewAddressDelete,
          binding_commonlyNewAddressToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
