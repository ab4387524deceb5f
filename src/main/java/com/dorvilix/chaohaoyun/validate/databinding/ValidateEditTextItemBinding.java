/*
 * Binds one labelled edit-text row: an AppCompatEditText content field, a required-mark area bound
 * as ValidateRedStarBinding, and a TextView title, under a ConstraintLayout root. Other bindings
 * call bind on each row view they find, so several rows share this class and each keeps its own
 * fields. Lookups run content, redStar, title, and the first absent one ends the call with an
 * error.
 */
package com.dorvilix.chaohaoyun.validate.databinding;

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

import com.dorvilix.chaohaoyun.validate.R;

public final class ValidateEditTextItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText content;

  @NonNull
  public final ValidateRedStarBinding redStar;

  @NonNull
  public final TextView title;

  private ValidateEditTextItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText content, @NonNull ValidateRedStarBinding redStar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.redStar = redStar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidateEditTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a stand-alone row with no parent, so nothing is attached and no container layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidateEditTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent with a null parent throws at addView, so callers that attach must pass a
    // parent.
    View root = inflater.inflate(R.layout.validate_edit_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidateEditTextItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.content;
      // The result is assigned straight to AppCompatEditText; a view of another type under this id
      // fails with a cast error, not the missing-view message.
      AppCompatEditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.redStar;
      View redStar = ViewBindings.findChildViewById(rootView, id);
      if (redStar == null) {
        break missingId;
      }
      // The mark area is bound as its own nested binding before title is checked, so faults inside
      // it show up first.
      ValidateRedStarBinding binding_redStar = ValidateRedStarBinding.bind(redStar);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the wide variant uses a LinearLayout root with the
      // same child ids, so the two row bindings cannot be swapped.
      return new ValidateEditTextItemBinding((ConstraintLayout) rootView, content, binding_redStar,
          title);
    }
    // id is the last one assigned before the break, so the message names exactly the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
