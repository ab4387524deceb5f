/*
 * Binds the item_publish_address_layout layout, whose RelativeLayout root holds a single required
 * SourceLoadCard. inflate loads the layout and delegates to bind. bind requires that one card and
 * otherwise throws, naming its id.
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
import com.dorvilix.chaohaoyun.widget.SourceLoadCard;

public final class ItemPublishAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child this handle tracks; any other views in the layout are reachable only through
   * getRoot.
   */
  @NonNull
  public final SourceLoadCard itemPublishSourceAddressCard;

  private ItemPublishAddressLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SourceLoadCard itemPublishSourceAddressCard) {
    this.rootView = rootView;
    this.itemPublishSourceAddressCard = itemPublishSourceAddressCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then calls addView only when asked. A true attachToParent with a null
    // parent throws NullPointerException at that call.
    View root = inflater.inflate(R.layout.item_publish_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishAddressLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // With only one required child, the break can fire for just one id, so a failure message
    // always names item_publish_source_address_card.
    missingId: {
      id = R.id.item_publish_source_address_card;
      SourceLoadCard itemPublishSourceAddressCard = ViewBindings.findChildViewById(rootView, id);
      if (itemPublishSourceAddressCard == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout to match the rootView field's type; any other root type
      // raises ClassCastException.
      return new ItemPublishAddressLayoutBinding((RelativeLayout) rootView,
          itemPublishSourceAddressCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
