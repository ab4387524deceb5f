/*
 * Wraps the shipper_content layout, whose ConstraintLayout root holds a ProgressBar, an
 * AppCompatTextView and two SelectInputLabel views. inflate creates the hierarchy and hands its
 * root to bind, which looks up each view once and fails fast if one is absent.
 * ShipperInfoFragmentBinding also calls bind directly on an included copy of this layout, so the
 * same checks cover both uses.
 */
package com.dorvilix.chaohaoyun.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.transport.R;
import com.dorvilix.chaohaoyun.transport.R;
import com.dorvilix.chaohaoyun.widget.SelectInputLabel;

public final class ShipperContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar scoreBar;

  @NonNull
  public final AppCompatTextView scoreName;

  @NonNull
  public final SelectInputLabel title;

  @NonNull
  public final SelectInputLabel waybillCountContent;

  /**
   * Reached only from bind once all four views are found.
   */
  private ShipperContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar scoreBar, @NonNull AppCompatTextView scoreName,
      @NonNull SelectInputLabel title, @NonNull SelectInputLabel waybillCountContent) {
    this.rootView = rootView;
    this.scoreBar = scoreBar;
    this.scoreName = scoreName;
    this.title = title;
    this.waybillCountContent = waybillCountContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipperContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipperContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is left to addView, so the inflater returns
    // this layout's root, which bind expects.
    View root = inflater.inflate(R.layout.shipper_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipperContentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in the order scoreBar, scoreName, title, waybillCountContent. id is updated
    // before each one, so a break reports the first of these that is missing.
    missingId: {
      id = R.id.scoreBar;
      ProgressBar scoreBar = ViewBindings.findChildViewById(rootView, id);
      if (scoreBar == null) {
        break missingId;
      }

      id = R.id.scoreName;
      AppCompatTextView scoreName = ViewBindings.findChildViewById(rootView, id);
      if (scoreName == null) {
        break missingId;
      }

      id = R.id.title;
      SelectInputLabel title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.waybillCountContent;
      SelectInputLabel waybillCountContent = ViewBindings.findChildViewById(rootView, id);
      if (waybillCountContent == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. When bind is called from ShipperInfoFragmentBinding,
      // the view found under its content id is what gets cast here.
      return new ShipperContentBinding((ConstraintLayout) rootView, scoreBar, scoreName, title,
          waybillCountContent);
    }
    // Example: if scoreBar and scoreName are present but title is absent, id holds R.id.title at
    // the break, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
