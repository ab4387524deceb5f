/*
 * Binds a list item layout whose CardView root wraps one included focused-card layout. bind finds
 * the include by id, binds it through IncludeFocusedCardBinding and casts the root to CardView. A
 * missing include raises a NullPointerException carrying its resource name.
 */
package com.dorvilix.chaohaoyun.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.transport.R;

public final class LayoutSourceFocusedItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Nested binding of the include. The same binding type backs the card on the detail screen, so
   * the item and the detail share one set of child fields.
   */
  @NonNull
  public final IncludeFocusedCardBinding itemSourceFocusedInclude;

  private LayoutSourceFocusedItemBinding(@NonNull CardView rootView,
      @NonNull IncludeFocusedCardBinding itemSourceFocusedInclude) {
    this.rootView = rootView;
    this.itemSourceFocusedInclude = itemSourceFocusedInclude;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSourceFocusedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSourceFocusedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the CardView root itself is returned and later cast in bind;
    // attaching happens only through addView.
    View root = inflater.inflate(R.layout.layout_source_focused_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSourceFocusedItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.item_source_focused_include;
      View itemSourceFocusedInclude = ViewBindings.findChildViewById(rootView, id);
      if (itemSourceFocusedInclude == null) {
        break missingId;
      }
      // A view missing inside the include throws from IncludeFocusedCardBinding.bind rather than
      // from this method's own message.
      IncludeFocusedCardBinding binding_itemSourceFocusedInclude = IncludeFocusedCardBinding.bind(itemSourceFocusedInclude);

      // Throws ClassCastException if the layout root is not a CardView, even though the include
      // was found.
      return new LayoutSourceFocusedItemBinding((CardView) rootView, binding_itemSourceFocusedInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
