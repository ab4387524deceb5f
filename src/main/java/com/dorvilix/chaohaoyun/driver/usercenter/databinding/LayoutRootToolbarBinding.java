/*
 * Binds layout_root_toolbar, whose root is itself a Toolbar holding a back image button, a menu
 * button and a title text. bind looks up the three children by id and reuses the root for
 * includeToolbarRoot, so that field and getRoot return the same object. A missing child aborts
 * with an exception naming its id.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.driver.usercenter.R;
import com.dorvilix.chaohaoyun.driver.usercenter.R;

public final class LayoutRootToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton includeToolbarBack;

  @NonNull
  public final Button includeToolbarMenu;

  /**
   * Always the same object as rootView, taken from the cast root in bind rather than from a
   * lookup.
   */
  @NonNull
  public final Toolbar includeToolbarRoot;

  @NonNull
  public final TextView includeToolbarTitle;

  private LayoutRootToolbarBinding(@NonNull Toolbar rootView,
      @NonNull ImageButton includeToolbarBack, @NonNull Button includeToolbarMenu,
      @NonNull Toolbar includeToolbarRoot, @NonNull TextView includeToolbarTitle) {
    this.rootView = rootView;
    this.includeToolbarBack = includeToolbarBack;
    this.includeToolbarMenu = includeToolbarMenu;
    this.includeToolbarRoot = includeToolbarRoot;
    this.includeToolbarTitle = includeToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRootToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRootToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is always the Toolbar root that bind
    // expects; it is attached afterwards only if asked.
    View root = inflater.inflate(R.layout.layout_root_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRootToolbarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include_toolbar_back;
      ImageButton includeToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarBack == null) {
        break missingId;
      }

      id = R.id.include_toolbar_menu;
      Button includeToolbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarMenu == null) {
        break missingId;
      }

      // No id lookup here, so the root can never take the missing-view path; the cast throws
      // ClassCastException if the layout root is not a Toolbar.
      Toolbar includeToolbarRoot = (Toolbar) rootView;

      id = R.id.include_toolbar_title;
      TextView includeToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarTitle == null) {
        break missingId;
      }

      return new LayoutRootToolbarBinding((Toolbar) rootView, includeToolbarBack, includeToolbarMenu,
          includeToolbarRoot, includeToolbarTitle);
    }
    // Only the three child ids can reach this point, e.g. R.id.include_toolbar_title when the
    // title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
