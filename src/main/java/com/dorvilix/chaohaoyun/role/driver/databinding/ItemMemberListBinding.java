/*
 * Wraps one member list row: a ConstraintLayout root with a NiceImageView head image, a selection
 * CheckBox and the text views tvCurrent, tvName and tvPhone. inflate builds the row from
 * item_member_list and passes it to bind, which checks the five children in order and throws a
 * NullPointerException naming the first absent ID. A returned binding therefore holds five
 * non-null child references plus the root.
 */
package com.dorvilix.chaohaoyun.role.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.role.driver.R;
import com.dorvilix.chaohaoyun.role.driver.R;
import com.dorvilix.chaohaoyun.widget.NiceImageView;

public final class ItemMemberListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView ivHead;

  /**
   * bind only finds the CheckBox and never sets its checked state, so the state is whatever the
   * inflated or passed-in view already has.
   */
  @NonNull
  public final CheckBox selectStatusBox;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ItemMemberListBinding(@NonNull ConstraintLayout rootView, @NonNull NiceImageView ivHead,
      @NonNull CheckBox selectStatusBox, @NonNull TextView tvCurrent, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.selectStatusBox = selectStatusBox;
    this.tvCurrent = tvCurrent;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and attached below only on request; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberListBinding bind(@NonNull View rootView) {
    int id;
    // Example: a layout missing tv_current passes the iv_head and select_status_box checks, breaks
    // with id = R.id.tv_current, and the message names that resource.
    missingId: {
      id = R.id.iv_head;
      NiceImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.select_status_box;
      CheckBox selectStatusBox = ViewBindings.findChildViewById(rootView, id);
      if (selectStatusBox == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all five children were found.
      return new ItemMemberListBinding((ConstraintLayout) rootView, ivHead, selectStatusBox,
          tvCurrent, tvName, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
