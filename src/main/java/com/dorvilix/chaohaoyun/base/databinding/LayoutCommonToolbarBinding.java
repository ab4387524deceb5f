/*
 * Binds the views of layout_common_toolbar, whose root is a MaterialToolbar, to typed fields.
 * inflate creates the tree and passes its root to bind, which looks up three children by id. bind
 * throws naming the first absent one, or otherwise builds the binding.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class LayoutCommonToolbarBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final TextView barTitle;

  /**
   * The same object as rootView and getRoot: bind takes it from the root by a cast, not by an id
   * lookup.
   */
  @NonNull
  public final MaterialToolbar commonToolbar;

  @NonNull
  public final ConstraintLayout menuClose;

  @NonNull
  public final TextView menuRight;

  private LayoutCommonToolbarBinding(@NonNull MaterialToolbar rootView,
      @NonNull TextView barTitle, @NonNull MaterialToolbar commonToolbar,
      @NonNull ConstraintLayout menuClose, @NonNull TextView menuRight) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.commonToolbar = commonToolbar;
    this.menuClose = menuClose;
    this.menuRight = menuRight;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the toolbar itself. With attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_common_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonToolbarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.barTitle;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds R.id.barTitle. If rootView is not a
      // MaterialToolbar, the cast throws ClassCastException before any missing-view message could
      // be built.
      MaterialToolbar commonToolbar = (MaterialToolbar) rootView;

      id = R.id.menuClose;
      ConstraintLayout menuClose = ViewBindings.findChildViewById(rootView, id);
      if (menuClose == null) {
        break missingId;
      }

      id = R.id.menuRight;
      TextView menuRight = ViewBindings.findChildViewById(rootView, id);
      if (menuRight == null) {
        break missingId;
      }

      return new LayoutCommonToolbarBinding((MaterialToolbar) rootView, barTitle, commonToolbar,
          menuClose, menuRight);
    }
    // id names the first failed lookup among barTitle, menuClose and menuRight, checked in that
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
