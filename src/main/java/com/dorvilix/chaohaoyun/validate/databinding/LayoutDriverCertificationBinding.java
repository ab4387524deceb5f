/*
 * Wraps the layout_driver_certification tree: a ConstraintLayout root holding a
 * SwipeRefreshLayout, a tip text view and two included sections. Those sections are exposed as
 * ValidateBottomLayoutBinding and ValidateIdentityAllInfoBinding. inflate builds the views and
 * calls bind. bind resolves the four children in order, binding each include as it is found, and
 * either returns a complete instance or throws a NullPointerException naming the first missing id.
 */
package com.dorvilix.chaohaoyun.validate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.validate.R;
import com.dorvilix.chaohaoyun.validate.R;

public final class LayoutDriverCertificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ValidateBottomLayoutBinding bottomLayout;

  /**
   * Nested binding for the included info section; its inner views are resolved by
   * ValidateIdentityAllInfoBinding.bind during this class's bind.
   */
  @NonNull
  public final ValidateIdentityAllInfoBinding infoLayout;

  /**
   * Only the refresh container is held here; no refresh listener is attached, so refresh behaviour
   * is left to the caller.
   */
  @NonNull
  public final SwipeRefreshLayout srlContent;

  @NonNull
  public final AppCompatTextView tipView;

  private LayoutDriverCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ValidateBottomLayoutBinding bottomLayout,
      @NonNull ValidateIdentityAllInfoBinding infoLayout,
      @NonNull SwipeRefreshLayout srlContent, @NonNull AppCompatTextView tipView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.infoLayout = infoLayout;
    this.srlContent = srlContent;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDriverCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDriverCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the inflated root as the value handed to bind; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_driver_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDriverCertificationBinding bind(@NonNull View rootView) {
    int id;
    // Failed lookups break out of this block to the throw below, carrying in id the view that was
    // missing.
    missingId: {
      id = R.id.bottomLayout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The bottom include is bound before infoLayout is looked up, so a view missing inside it
      // raises that binding's error even if infoLayout is also absent.
      ValidateBottomLayoutBinding binding_bottomLayout = ValidateBottomLayoutBinding.bind(bottomLayout);

      id = R.id.infoLayout;
      View infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }
      ValidateIdentityAllInfoBinding binding_infoLayout = ValidateIdentityAllInfoBinding.bind(infoLayout);

      id = R.id.srlContent;
      SwipeRefreshLayout srlContent = ViewBindings.findChildViewById(rootView, id);
      if (srlContent == null) {
        break missingId;
      }

      id = R.id.tipView;
      AppCompatTextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // rootView is cast here, so a root that isn't a ConstraintLayout throws ClassCastException
      // after all lookups succeed.
      return new LayoutDriverCertificationBinding((ConstraintLayout) rootView,
          binding_bottomLayout, binding_infoLayout, srlContent, tipView);
    }
    // For example, if tipView is missing, id equals R.id.tipView and its full resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
