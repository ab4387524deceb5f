/*
 * Binds the dispatcher_detail_fragment layout: a ConstraintLayout root with a confirm text view
 * and an included content view. bind finds confirm, then finds content and passes it to
 * DispatcherDetailContentBinding.bind, so the finished binding holds a nested binding whose fields
 * reach the detail views. A failure at either level throws before any binding is returned.
 */
package com.dorvilix.chaohaoyun.dispatchteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.dispatchteam.R;
import com.dorvilix.chaohaoyun.dispatchteam.R;

public final class DispatcherDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView confirm;

  /**
   * A nested binding rather than a View; its getRoot is the view found under the content ID.
   */
  @NonNull
  public final DispatcherDetailContentBinding content;

  private DispatcherDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView confirm, @NonNull DispatcherDetailContentBinding content) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DispatcherDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DispatcherDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value this layout's root; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dispatcher_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DispatcherDetailFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Confirm is checked first, then content; if both are missing the message names confirm.
    missingId: {
      id = R.id.confirm;
      AppCompatTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // If a child inside content is missing, DispatcherDetailContentBinding.bind throws with that
      // child's name rather than content's, and the exception leaves this method directly.
      DispatcherDetailContentBinding binding_content = DispatcherDetailContentBinding.bind(content);

      return new DispatcherDetailFragmentBinding((ConstraintLayout) rootView, confirm,
          binding_content);
    }
    // Covers only confirm and content themselves; failures inside content never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
