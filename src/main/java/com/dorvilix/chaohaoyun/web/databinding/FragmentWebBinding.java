/*
 * Binds the fragment_web layout, whose root is a SwipeRefreshLayout holding a LinearLayout with
 * the id ll_content. inflate builds the view tree and passes it to bind. bind throws a
 * NullPointerException naming ll_content if that view is missing, and otherwise wraps both views
 * in the binding.
 */
package com.dorvilix.chaohaoyun.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.web.R;
import com.dorvilix.chaohaoyun.web.R;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The same object as the root, so srlContent and getRoot return one instance.
   */
  @NonNull
  public final SwipeRefreshLayout srlContent;

  private FragmentWebBinding(@NonNull SwipeRefreshLayout rootView, @NonNull LinearLayout llContent,
      @NonNull SwipeRefreshLayout srlContent) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.srlContent = srlContent;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attachToParent must not be true with a null parent, because
    // addView is called on parent directly.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // ll_content is the only lookup, so id always holds that value when the block is left by
    // break.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The root view itself is the srl_content view.
      SwipeRefreshLayout srlContent = (SwipeRefreshLayout) rootView;

      // rootView was already cast above, so a root of any other type throws ClassCastException
      // before this line.
      return new FragmentWebBinding((SwipeRefreshLayout) rootView, llContent, srlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
