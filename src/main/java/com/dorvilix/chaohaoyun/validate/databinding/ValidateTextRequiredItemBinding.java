/*
 * Binds one required text row: a content field that takes typed or picked values, a red star
 * bound as ValidateRedStarBinding, and a TextView title, under a ConstraintLayout root. bind looks
 * them up as content, redStar, title, and the first absent one ends the call with an error.
 */
package com.dorvilix.chaohaoyun.validate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.validate.R;

/**
 * View binding for the validate_text_required_item layout. redStar is a nested
 * ValidateRedStarBinding, so its TextView is reached through redStar.getRoot().
 */
public final class ValidateTextRequiredItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ValidateRedStarBinding redStar;

  @NonNull
  public final TextView title;

  /**
   * Private; only bind builds it, after all three children have been found.
   */
  private ValidateTextRequiredItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content,
      @NonNull ValidateRedStarBinding redStar,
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
  public static ValidateTextRequiredItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated detached and added by hand when attachToParent is true. That path needs a non-null
   * parent.
   */
  @NonNull
  public static ValidateTextRequiredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.validate_text_required_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidateTextRequiredItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the message below names the absent view.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.redStar;
      // Looked up as a plain View. The nested bind casts it to TextView and throws
      // ClassCastException if it is not one.
      View redStar = ViewBindings.findChildViewById(rootView, id);
      if (redStar == null) {
        break missingId;
      }
      // Bound before title is looked for, so a failure inside the star's bind is reported even
      // when title is also absent.
      ValidateRedStarBinding binding_redStar = ValidateRedStarBinding.bind(redStar);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new ValidateTextRequiredItemBinding((ConstraintLayout) rootView, content, binding_redStar, title);
    }
    // For example, a row without R.id.redStar fails here with that id's resource name, even though
    // content was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
