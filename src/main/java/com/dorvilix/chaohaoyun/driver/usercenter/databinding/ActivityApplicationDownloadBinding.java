/*
 * Binds the views of the activity_application_download layout into typed fields so callers need no
 * repeated lookups. inflate creates the view tree and hands its root to bind. bind looks up each
 * required child by id, wraps the included title layout in its own TitleLayoutBinding, and throws
 * a NullPointerException naming the first id it cannot find. A built binding only holds references
 * and never looks them up again.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.TitleLayoutBinding;
import com.dorvilix.chaohaoyun.driver.usercenter.R;

public final class ActivityApplicationDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout androidLayout;

  /**
   * Both guidelines are required children too; bind fails if either id is absent.
   */
  @NonNull
  public final Guideline endLine;

  @NonNull
  public final LinearLayout iosLayout;

  @NonNull
  public final Guideline startLine;

  /**
   * Not a raw View: the included layout is itself bound, so its children are reached through this
   * nested binding.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  private ActivityApplicationDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout androidLayout, @NonNull Guideline endLine,
      @NonNull LinearLayout iosLayout, @NonNull Guideline startLine,
      @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.androidLayout = androidLayout;
    this.endLine = endLine;
    this.iosLayout = iosLayout;
    this.startLine = startLine;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplicationDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplicationDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards. This keeps the
    // returned view the layout's own root rather than the parent, which bind needs for its
    // ConstraintLayout cast. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_application_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplicationDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so after any break the variable holds exactly the
    // missing id. For example, a missing iosLayout leaves id equal to R.id.iosLayout for the error
    // message below.
    missingId: {
      id = R.id.androidLayout;
      LinearLayout androidLayout = ViewBindings.findChildViewById(rootView, id);
      if (androidLayout == null) {
        break missingId;
      }

      id = R.id.endLine;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.iosLayout;
      LinearLayout iosLayout = ViewBindings.findChildViewById(rootView, id);
      if (iosLayout == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // Casts rootView without a check; a root of another type throws ClassCastException here.
      return new ActivityApplicationDownloadBinding((ConstraintLayout) rootView, androidLayout,
          endLine, iosLayout, startLine, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
