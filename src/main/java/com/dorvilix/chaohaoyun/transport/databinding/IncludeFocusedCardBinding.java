/*
 * Binds the include_focused_card layout to final fields. That layout is a ConstraintLayout root
 * containing a Button, an ImageView and five TextViews. inflate builds the tree and gives its root
 * to bind. bind first takes the root itself as includeFocusedSource, then finds each child by id
 * and throws on the first absent one. The constructor therefore only ever receives views that
 * exist. Because includeFocusedSource is the root, getRoot() and that field return the same
 * object.
 */
package com.dorvilix.chaohaoyun.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.transport.R;

public final class IncludeFocusedCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView; bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout includeFocusedSource;

  @NonNull
  public final Button itemFocusedEdit;

  @NonNull
  public final TextView itemFocusedGoodsName;

  @NonNull
  public final ImageView itemFocusedGoodsNameLine;

  @NonNull
  public final TextView itemFocusedPublishCompanyName;

  @NonNull
  public final TextView itemFocusedPublishPosition;

  @NonNull
  public final TextView itemFocusedSourceLabel;

  @NonNull
  public final TextView itemFocusedSourceNumber;

  /**
   * Private: bind is the only path in, and it passes includeFocusedSource and rootView as one
   * object.
   */
  private IncludeFocusedCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout includeFocusedSource, @NonNull Button itemFocusedEdit,
      @NonNull TextView itemFocusedGoodsName, @NonNull ImageView itemFocusedGoodsNameLine,
      @NonNull TextView itemFocusedPublishCompanyName, @NonNull TextView itemFocusedPublishPosition,
      @NonNull TextView itemFocusedSourceLabel, @NonNull TextView itemFocusedSourceNumber) {
    this.rootView = rootView;
    this.includeFocusedSource = includeFocusedSource;
    this.itemFocusedEdit = itemFocusedEdit;
    this.itemFocusedGoodsName = itemFocusedGoodsName;
    this.itemFocusedGoodsNameLine = itemFocusedGoodsNameLine;
    this.itemFocusedPublishCompanyName = itemFocusedPublishCompanyName;
    this.itemFocusedPublishPosition = itemFocusedPublishPosition;
    this.itemFocusedSourceLabel = itemFocusedSourceLabel;
    this.itemFocusedSourceNumber = itemFocusedSourceNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFocusedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFocusedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout's root, then adds it to parent by hand only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.include_focused_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFocusedCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each child lookup, so a break leaves it holding the first id not found. If
    // item_focused_edit and item_focused_source_number are both absent, the message names
    // item_focused_edit.
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException before a missing child could be reported.
      ConstraintLayout includeFocusedSource = (ConstraintLayout) rootView;

      id = R.id.item_focused_edit;
      Button itemFocusedEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemFocusedEdit == null) {
        break missingId;
      }

      id = R.id.item_focused_goods_name;
      TextView itemFocusedGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (itemFocusedGoodsName == null) {
        break missingId;
      }

      id = R.id.item_focused_goods_name_line;
      ImageView itemFocusedGoodsNameLine = ViewBindings.findChildViewById(rootView, id);
      if (itemFocusedGoodsNameLine == null) {
        break missingId;
      }

      id = R.id.item_focused_publish_company_name;
      TextView itemFocusedPublishCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (itemFocusedPublishCompanyName == null) {
        break missingId;
      }

      id = R.id.item_focused_publish_position;
      TextView itemFocusedPublishPosition = ViewBindings.findChildViewById(rootView, id);
      if (itemFocusedPublishPosition == null) {
        break missingId;
      }

      id = R.id.item_focused_source_label;
      TextView itemFocusedSourceLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemFocusedSourceLabel == null) {
        break missingId;
      }

      id = R.id.item_focused_source_number;
      TextView itemFocusedSourceNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemFocusedSourceNumber == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as includeFocusedSource, both from the same
      // cast.
      return new IncludeFocusedCardBinding((ConstraintLayout) rootView, includeFocusedSource,
          itemFocusedEdit, itemFocusedGoodsName, itemFocusedGoodsNameLine,
          itemFocusedPublishCompanyName, itemFocusedPublishPosition, itemFocusedSourceLabel,
          itemFocusedSourceNumber);
    }
    // Reached only by a break. It turns the failing id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
