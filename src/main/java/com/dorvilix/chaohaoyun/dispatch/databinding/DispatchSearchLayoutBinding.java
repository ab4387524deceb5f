/*
 * Binds the search layout, which holds an AppCompatEditText and a TextView with the id search.
 * bind requires both ids under the root and throws naming the first one absent, and inflate wraps
 * the inflation of dispatch_search_layout around bind.
 */
package com.dorvilix.chaohaoyun.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.dispatch.R;
import com.dorvilix.chaohaoyun.dispatch.R;

public final class DispatchSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatEditText, so the view inflated under R.id.editText must be an
   * AppCompatEditText or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final TextView search;

  private DispatchSearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editText, @NonNull TextView search) {
    this.rootView = rootView;
    this.editText = editText;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DispatchSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root stays detached, and its own layout_ attributes get no
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DispatchSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dispatch_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so attaching never changes which views
    // are found.
    return bind(root);
  }

  @NonNull
  public static DispatchSearchLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.editText;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // Both references are final and checked non-null before this constructor runs.
      return new DispatchSearchLayoutBinding((ConstraintLayout) rootView, editText, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
