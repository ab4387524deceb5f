/*
 * Binds the map marker popup layout, a LinearLayout root containing a navigation button and a
 * ConstraintLayout around it. Callers inflate it or pass an existing root to bind, which looks up
 * both children, throws if either is absent and otherwise wraps them with the root. The inflate
 * paths never attach during inflation, so the attach check decides whether the parent receives the
 * view.
 */
package com.dorvilix.chaohaoyun.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.map.R;

public final class MapMarkerPopupWindowLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view to place in the popup or window that shows the marker
   * content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mapNavigationButton;

  @NonNull
  public final ConstraintLayout mapNavigationLayout;

  private MapMarkerPopupWindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button mapNavigationButton, @NonNull ConstraintLayout mapNavigationLayout) {
    this.rootView = rootView;
    this.mapNavigationButton = mapNavigationButton;
    this.mapNavigationLayout = mapNavigationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerPopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerPopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a null parent leaves the root without layout parameters from a container.
    View root = inflater.inflate(R.layout.map_marker_popup_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerPopupWindowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked first, so when both views are absent the error names the button ID.
      id = R.id.map_navigation_button;
      Button mapNavigationButton = ViewBindings.findChildViewById(rootView, id);
      if (mapNavigationButton == null) {
        break missingId;
      }

      // Found by searching the whole tree below the root, so whether the button sits inside this
      // layout or beside it has no effect on the lookup.
      id = R.id.map_navigation_layout;
      ConstraintLayout mapNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapNavigationLayout == null) {
        break missingId;
      }

      // The two children are stored as found; nothing is configured on them here, so listeners and
      // text are left to the caller.
      return new MapMarkerPopupWindowLayoutBinding((LinearLayout) rootView, mapNavigationButton,
          mapNavigationLayout);
    }
    // Any ID the layout does not define would make getResourceName throw its own exception
    // instead, but each id here comes from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
