/*
 * Holds typed references into a receive-details item whose LinearLayout root contains three
 * SelectInputLabel views and one InputLabel. inflate creates the tree and bind fills the fields.
 * bind checks tvCar, tvTeam, tvTime and tvWeight in that order and throws on the first one not
 * found. All fields are final, so each binding stays tied to the single view tree it was bound to.
 */
package com.dorvilix.chaohaoyun.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.container.R;
import com.dorvilix.chaohaoyun.container.R;
import com.dorvilix.chaohaoyun.widget.InputLabel;
import com.dorvilix.chaohaoyun.widget.SelectInputLabel;

public final class ItemContainerTakeOrderReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, kept as a public field next to the child views.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SelectInputLabel tvCar;

  @NonNull
  public final SelectInputLabel tvTeam;

  @NonNull
  public final SelectInputLabel tvTime;

  /**
   * Unlike the other three fields this is an InputLabel, so a view of another class under the
   * tvWeight id fails with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final InputLabel tvWeight;

  private ItemContainerTakeOrderReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull SelectInputLabel tvCar,
      @NonNull SelectInputLabel tvTeam, @NonNull SelectInputLabel tvTime,
      @NonNull InputLabel tvWeight) {
    this.rootView = rootView;
    this.root = root;
    this.tvCar = tvCar;
    this.tvTeam = tvTeam;
    this.tvTime = tvTime;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerTakeOrderReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContainerTakeOrderReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the item view itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_container_take_order_receive, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerTakeOrderReceiveBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before the lookups, so a root that is not a LinearLayout fails here with
      // ClassCastException rather than with the missing-view message.
      LinearLayout root = (LinearLayout) rootView;

      // Example: if tvTeam and tvWeight are both absent, the break happens while id holds
      // R.id.tvTeam, so only tvTeam is named.
      id = R.id.tvCar;
      SelectInputLabel tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tvTeam;
      SelectInputLabel tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tvTime;
      SelectInputLabel tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      InputLabel tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // rootView and root are passed as the same object, so getRoot and the root field always
      // agree.
      return new ItemContainerTakeOrderReceiveBinding((LinearLayout) rootView, root, tvCar, tvTeam,
          tvTime, tvWeight);
    }
    // Builds the message from the id that was being checked when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
