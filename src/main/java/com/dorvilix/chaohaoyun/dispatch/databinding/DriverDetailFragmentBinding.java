/*
 * Binds the driver_detail_fragment layout: a bottom FrameLayout, a remove TextView and an embedded
 * content view that is bound with DriverDetailContentLayoutBinding. Inflation ends in bind, which
 * checks bottom, then content, then remove. It builds the object only when every one of them
 * resolves.
 */
package com.dorvilix.chaohaoyun.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.dispatch.R;
import com.dorvilix.chaohaoyun.dispatch.R;

public final class DriverDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottom;

  /**
   * Not a view but the nested binding of the content child, so its views are reached as
   * content.name, content.recyclerView and so on.
   */
  @NonNull
  public final DriverDetailContentLayoutBinding content;

  @NonNull
  public final TextView remove;

  private DriverDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottom, @NonNull DriverDetailContentLayoutBinding content,
      @NonNull TextView remove) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.content = content;
    this.remove = remove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by inflate; with attachToParent true the
    // parent must not be null.
    View root = inflater.inflate(R.layout.driver_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverDetailFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottom;
      FrameLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // The content child is found as a plain View and then bound on its own. If any of its nine
      // children is missing, the nested bind throws with that child's ID before remove is ever
      // checked.
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      DriverDetailContentLayoutBinding binding_content = DriverDetailContentLayoutBinding.bind(content);

      id = R.id.remove;
      TextView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new DriverDetailFragmentBinding((ConstraintLayout) rootView, bottom, binding_content,
          remove);
    }
    // id still holds the ID whose lookup failed, which is either bottom, content or remove, never
    // an ID inside content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
