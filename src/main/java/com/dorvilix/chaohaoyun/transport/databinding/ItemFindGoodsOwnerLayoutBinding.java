/*
 * Binds the item_find_goods_owner_layout layout to seven typed child references: five text views,
 * a button and a plain View. The inflate overloads create the tree and pass its root to bind. bind
 * looks up each child by id in a fixed order and returns a new binding only when every lookup
 * succeeded; otherwise it throws with the resource name of the first missing id. The root is cast
 * to ConstraintLayout only when the binding is built, and getRoot returns it.
 */
package com.dorvilix.chaohaoyun.transport.databinding;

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

import com.dorvilix.chaohaoyun.transport.R;
import com.dorvilix.chaohaoyun.transport.R;

/**
 * Instances come only from bind, so each public field refers to a view that existed under the root
 * when bind ran.
 */
public final class ItemFindGoodsOwnerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView findSourceGoodsHistoryLabel;

  /**
   * Typed as a plain View, so only View methods such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View findSourceGoodsHistoryScoreLine;

  @NonNull
  public final TextView findSourceGoodsHistoryValue;

  @NonNull
  public final Button findSourceGoodsOwnerFocusedBtn;

  @NonNull
  public final TextView findSourceGoodsOwnerName;

  @NonNull
  public final TextView findSourceGoodsScoreLabel;

  @NonNull
  public final TextView findSourceGoodsScoreValue;

  /**
   * Private; it stores the references bind has already checked and performs no lookups.
   */
  private ItemFindGoodsOwnerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView findSourceGoodsHistoryLabel, @NonNull View findSourceGoodsHistoryScoreLine,
      @NonNull TextView findSourceGoodsHistoryValue, @NonNull Button findSourceGoodsOwnerFocusedBtn,
      @NonNull TextView findSourceGoodsOwnerName, @NonNull TextView findSourceGoodsScoreLabel,
      @NonNull TextView findSourceGoodsScoreValue) {
    this.rootView = rootView;
    this.findSourceGoodsHistoryLabel = findSourceGoodsHistoryLabel;
    this.findSourceGoodsHistoryScoreLine = findSourceGoodsHistoryScoreLine;
    this.findSourceGoodsHistoryValue = findSourceGoodsHistoryValue;
    this.findSourceGoodsOwnerFocusedBtn = findSourceGoodsOwnerFocusedBtn;
    this.findSourceGoodsOwnerName = findSourceGoodsOwnerName;
    this.findSourceGoodsScoreLabel = findSourceGoodsScoreLabel;
    this.findSourceGoodsScoreValue = findSourceGoodsScoreValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindGoodsOwnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindGoodsOwnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root, which bind requires. A non-null parent is
    // used only for layout params here.
    View root = inflater.inflate(R.layout.item_find_goods_owner_layout, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindGoodsOwnerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Any failed lookup breaks out with id set to that lookup's id. For example, if
    // find_source_goods_owner_focused_btn is absent, the first three lookups succeed, id holds
    // that button's id at the break, and the exception names it.
    missingId: {
      id = R.id.find_source_goods_history_label;
      TextView findSourceGoodsHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (findSourceGoodsHistoryLabel == null) {
        break missingId;
      }

      id = R.id.find_source_goods_history_score_line;
      // The result is taken as a View, so this lookup accepts whatever widget the layout uses at
      // that id.
      View findSourceGoodsHistoryScoreLine = ViewBindings.findChildViewById(rootView, id);
      if (findSourceGoodsHistoryScoreLine == null) {
        break missingId;
      }

      id = R.id.find_source_goods_history_value;
      TextView findSourceGoodsHistoryValue = ViewBindings.findChildViewById(rootView, id);
      if (findSourceGoodsHistoryValue == null) {
        break missingId;
      }

      id = R.id.find_source_goods_owner_focused_btn;
      Button findSourceGoodsOwnerFocusedBtn = ViewBindings.findChildViewById(rootView, id);
      if (findSourceGoodsOwnerFocusedBtn == null) {
        break missingId;
      }

      id = R.id.find_source_goods_owner_name;
      TextView findSourceGoodsOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (findSourceGoodsOwnerName == null) {
        break missingId;
      }

      id = R.id.find_source_goods_score_label;
      TextView findSourceGoodsScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (findSourceGoodsScoreLabel == null) {
        break missingId;
      }

      id = R.id.find_source_goods_score_value;
      TextView findSourceGoodsScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (findSourceGoodsScoreValue == null) {
        break missingId;
      }

      // The cast happens only after all seven lookups succeed. A root of another type yields
      // ClassCastException, not a missing-view message.
      return new ItemFindGoodsOwnerLayoutBinding((ConstraintLayout) rootView,
          findSourceGoodsHistoryLabel, findSourceGoodsHistoryScoreLine, findSourceGoodsHistoryValue,
          findSourceGoodsOwnerFocusedBtn, findSourceGoodsOwnerName, findSourceGoodsScoreLabel,
          findSourceGoodsScoreValue);
    }
    // getResourceName resolves the id to its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
