/*
 * Binds the matching_settings_activity layout, rooted at a ConstraintLayout, to its banner, back
 * button, tip text, confirm button and confirm frame, plus two included sections. The includes are
 * not held as plain views. The content include is wrapped by MatchingContentBinding.bind and the
 * vehicleType include by VehicleTypeLayoutBinding.bind, so callers reach the inner views through
 * those nested holders. inflate always routes through bind, which either returns a fully populated
 * holder or throws before any partial holder exists.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;

public final class MatchingSettingsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View banner;

  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final FrameLayout confirmLayout;

  @NonNull
  public final MatchingContentBinding content;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatTextView tip;

  @NonNull
  public final VehicleTypeLayoutBinding vehicleType;

  private MatchingSettingsActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View banner,
      @NonNull AppCompatTextView confirm, @NonNull FrameLayout confirmLayout,
      @NonNull MatchingContentBinding content, @NonNull ImageView ivBack,
      @NonNull AppCompatTextView tip, @NonNull VehicleTypeLayoutBinding vehicleType) {
    this.rootView = rootView;
    this.banner = banner;
    this.confirm = confirm;
    this.confirmLayout = confirmLayout;
    this.content = content;
    this.ivBack = ivBack;
    this.tip = tip;
    this.vehicleType = vehicleType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchingSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchingSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false, so the root is not attached until addView runs. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.matching_settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchingSettingsActivityBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirmLayout;
      FrameLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.content;
      // The include is found by the ID on its include tag. Its own children are resolved only by
      // the nested bind below.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // This runs before ivBack, tip and vehicleType are checked. A missing child inside the
      // content card is therefore reported first, with its inner ID, by the nested bind's own
      // exception. The included root must also be a MaterialCardView.
      MatchingContentBinding binding_content = MatchingContentBinding.bind(content);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tip;
      AppCompatTextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.vehicleType;
      View vehicleType = ViewBindings.findChildViewById(rootView, id);
      if (vehicleType == null) {
        break missingId;
      }
      // The vehicleType include must likewise be a MaterialCardView with edit, length, titleBar
      // and type inside. Otherwise the nested bind throws from here.
      VehicleTypeLayoutBinding binding_vehicleType = VehicleTypeLayoutBinding.bind(vehicleType);

      return new MatchingSettingsActivityBinding((ConstraintLayout) rootView, banner, confirm,
          confirmLayout, binding_content, ivBack, tip, binding_vehicleType);
    }
    // Reached only through break. An exception thrown by a nested bind leaves this method directly
    // and never gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
