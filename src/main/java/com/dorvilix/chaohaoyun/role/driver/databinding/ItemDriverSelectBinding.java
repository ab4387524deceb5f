/*
 * Wraps one driver selection row: a ConstraintLayout root with the driver's portrait, name, phone
 * and status button, a nested info block with cooperation, history and score texts, and plain View
 * separators. inflate builds the row from item_driver_select and delegates to bind, which can also
 * wrap a root inflated elsewhere. bind resolves all eleven children in a fixed order and stops at
 * the first missing one with a NullPointerException carrying its resource name, so every instance
 * exposes non-null references fixed at construction.
 */
package com.dorvilix.chaohaoyun.role.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.role.driver.R;
import com.dorvilix.chaohaoyun.role.driver.R;
import com.dorvilix.chaohaoyun.widget.NiceImageView;

public final class ItemDriverSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDriverInfoCooperation;

  @NonNull
  public final TextView itemDriverInfoHistory;

  /**
   * Held as a plain View, so callers get only View methods on it; the same holds for the score and
   * driver separator fields.
   */
  @NonNull
  public final View itemDriverInfoHistoryLine;

  @NonNull
  public final ConstraintLayout itemDriverInfoLayout;

  @NonNull
  public final TextView itemDriverInfoScore;

  @NonNull
  public final View itemDriverInfoScoreLine;

  @NonNull
  public final View itemDriverLine;

  @NonNull
  public final TextView itemDriverName;

  @NonNull
  public final TextView itemDriverPhone;

  /**
   * NiceImageView comes from the shared widget package; bind casts the found view to it, so an ID
   * reused on another view type fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final NiceImageView itemDriverPortrait;

  @NonNull
  public final Button itemDriverStatus;

  /**
   * Private so that instances only come from bind with all eleven views resolved.
   */
  private ItemDriverSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDriverInfoCooperation, @NonNull TextView itemDriverInfoHistory,
      @NonNull View itemDriverInfoHistoryLine, @NonNull ConstraintLayout itemDriverInfoLayout,
      @NonNull TextView itemDriverInfoScore, @NonNull View itemDriverInfoScoreLine,
      @NonNull View itemDriverLine, @NonNull TextView itemDriverName,
      @NonNull TextView itemDriverPhone, @NonNull NiceImageView itemDriverPortrait,
      @NonNull Button itemDriverStatus) {
    this.rootView = rootView;
    this.itemDriverInfoCooperation = itemDriverInfoCooperation;
    this.itemDriverInfoHistory = itemDriverInfoHistory;
    this.itemDriverInfoHistoryLine = itemDriverInfoHistoryLine;
    this.itemDriverInfoLayout = itemDriverInfoLayout;
    this.itemDriverInfoScore = itemDriverInfoScore;
    this.itemDriverInfoScoreLine = itemDriverInfoScoreLine;
    this.itemDriverLine = itemDriverLine;
    this.itemDriverName = itemDriverName;
    this.itemDriverPhone = itemDriverPhone;
    this.itemDriverPortrait = itemDriverPortrait;
    this.itemDriverStatus = itemDriverStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriverSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters; attaching happens below when requested, and
    // requesting it with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_driver_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriverSelectBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the failure;
    // e.g. a layout lacking item_driver_phone passes eight checks, breaks with id =
    // R.id.item_driver_phone, and the exception reports that resource's name.
    missingId: {
      id = R.id.item_driver_info_cooperation;
      TextView itemDriverInfoCooperation = ViewBindings.findChildViewById(rootView, id);
      if (itemDriverInfoCooperation == null) {
        break missingId;
      }

      id = R.id.item_driver_info_history;
      TextView itemDriverInfoHistory = ViewBindings.findChildViewById(rootView, id);
      if (itemDriverInfoHistory == null) {
        break missingId;
      }

      id = R.id.item_driver_info_history_line;
      View itemDriverInfoHistoryLine = ViewBindings.findChildViewById(rootView, id);
      if (itemDriverInfoHistoryLine == null) {
        break missingId;
      }

      id = R.id.item_driver_info_layout;
      ConstraintLayout itemDriverInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDriverInfoLayout == null) {
        break missingId;
      }

      id = R.id.item_driver_info_score;
      TextView itemDriverInfoScore = ViewBindings.findChildViewById(rootView, id);
      if (itemDriverInfoScore == null) {
        break missingId;
      }

      id = R.id.item_driver_info_score_line;
      View itemDriverInfoScoreLine = ViewBindings.findChildViewById(rootView, id);
      if (itemDriverInfoScoreLine == null) {
        break missingId;
      }

      id = R.id.item_driver_line;
      View itemDriverLine = ViewBindings.findChildViewById(rootView, id);
      if (itemDriverLine == null) {
        break missingId;
      }

      id = R.id.item_driver_name;
      TextView itemDriverName = ViewBindings.findChildViewById(rootView, id);
      if (itemDriverName == null) {
        break missingId;
      }

      id = R.id.item_driver_phone;
      TextView itemDriverPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemDriverPhone == null) {
        break missingId;
      }

      id = R.id.item_driver_portrait;
      NiceImageView itemDriverPortrait = ViewBindings.findChildViewById(rootView, id);
      if (itemDriverPortrait == null) {
        break missingId;
      }

      id = R.id.item_driver_status;
      Button itemDriverStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemDriverStatus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found, so a root of
      // another type fails here with ClassCastException rather than with the missing-view message.
      return new ItemDriverSelectBinding((ConstraintLayout) rootView, itemDriverInfoCooperation,
          itemDriverInfoHistory, itemDriverInfoHistoryLine, itemDriverInfoLayout,
          itemDriverInfoScore, itemDriverInfoScoreLine, itemDriverLine, itemDriverName,
          itemDriverPhone, itemDriverPortrait, itemDriverStatus);
    }
    // getResourceName turns the int back into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if the ID is unknown to rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
