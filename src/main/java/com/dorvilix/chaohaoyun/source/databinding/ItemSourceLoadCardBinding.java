/*
 * Wraps the load-card item layout, whose RelativeLayout root holds one SourceLoadCard child found
 * by id. inflate builds the view and hands it to bind, which either returns a binding with the
 * card set or throws an exception naming the missing id.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.widget.SourceLoadCard;

public final class ItemSourceLoadCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The single required child. It is never null once bind has returned.
   */
  @NonNull
  public final SourceLoadCard itemSourceLoadCard;

  private ItemSourceLoadCardBinding(@NonNull RelativeLayout rootView,
      @NonNull SourceLoadCard itemSourceLoadCard) {
    this.rootView = rootView;
    this.itemSourceLoadCard = itemSourceLoadCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceLoadCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is inflated without container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceLoadCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_source_load_card, parent, false);
    // A true value requires a non-null parent. The view is inflated detached and added here, so it
    // is attached exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourceLoadCardBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_source_load_card;
      SourceLoadCard itemSourceLoadCard = ViewBindings.findChildViewById(rootView, id);
      if (itemSourceLoadCard == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemSourceLoadCardBinding((RelativeLayout) rootView, itemSourceLoadCard);
    }
    // Only reached when the card is absent, so the message always names item_source_load_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
