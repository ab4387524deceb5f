/*
 * Binds the address card layout: a MaterialCardView root holding name and description texts for a
 * loading address and an unloading address, plus a navigate text view. bind looks up the five
 * children in a fixed order. It returns an instance holding all of them, or throws a
 * NullPointerException naming the first one it could not find. The inflate overloads only create
 * the view tree and delegate to bind.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;
import com.google.android.material.card.MaterialCardView;

public final class DetailAddressBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView loadingAddressDescription;

  @NonNull
  public final TextView loadingAddressName;

  /**
   * bind assigns the looked-up view to this type, so a different view class under the navigate id
   * fails with a ClassCastException, not a missing-view error.
   */
  @NonNull
  public final AppCompatTextView navigate;

  @NonNull
  public final TextView unloadingAddressDescription;

  @NonNull
  public final TextView unloadingAddressName;

  private DetailAddressBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView loadingAddressDescription, @NonNull TextView loadingAddressName,
      @NonNull AppCompatTextView navigate, @NonNull TextView unloadingAddressDescription,
      @NonNull TextView unloadingAddressName) {
    this.rootView = rootView;
    this.loadingAddressDescription = loadingAddressDescription;
    this.loadingAddressName = loadingAddressName;
    this.navigate = navigate;
    this.unloadingAddressDescription = unloadingAddressDescription;
    this.unloadingAddressName = unloadingAddressName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the card root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params; if
    // attachToParent is true, parent must be non-null for the addView.
    View root = inflater.inflate(R.layout.detail_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported when several views are absent. For example, if
    // both unloading views are gone, only unloadingAddressDescription is named, because it is
    // checked first.
    missingId: {
      id = R.id.loadingAddressDescription;
      TextView loadingAddressDescription = ViewBindings.findChildViewById(rootView, id);
      if (loadingAddressDescription == null) {
        break missingId;
      }

      id = R.id.loadingAddressName;
      TextView loadingAddressName = ViewBindings.findChildViewById(rootView, id);
      if (loadingAddressName == null) {
        break missingId;
      }

      id = R.id.navigate;
      AppCompatTextView navigate = ViewBindings.findChildViewById(rootView, id);
      if (navigate == null) {
        break missingId;
      }

      id = R.id.unloadingAddressDescription;
      TextView unloadingAddressDescription = ViewBindings.findChildViewById(rootView, id);
      if (unloadingAddressDescription == null) {
        break missingId;
      }

      id = R.id.unloadingAddressName;
      TextView unloadingAddressName = ViewBindings.findChildViewById(rootView, id);
      if (unloadingAddressName == null) {
        break missingId;
      }

      // The root passed to bind must be a MaterialCardView, or this cast throws.
      return new DetailAddressBinding((MaterialCardView) rootView, loadingAddressDescription,
          loadingAddressName, navigate, unloadingAddressDescription, unloadingAddressName);
    }
    // Only reached after a break, so id names the failed lookup; getResourceName throws
    // Resources.NotFoundException if that id is not among the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
