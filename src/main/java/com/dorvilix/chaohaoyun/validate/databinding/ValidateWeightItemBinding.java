/*
 * Binds the validate_weight_item layout: an editable content field, a nested
 * ValidateRedStarBinding, a title text view and an AppCompatTextView named ton. Both inflate
 * overloads end in bind, which checks the four children in the order content, redStar, title, ton.
 * bind throws for the first one that is absent.
 */
package com.dorvilix.chaohaoyun.validate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.validate.R;
import com.dorvilix.chaohaoyun.validate.R;

public final class ValidateWeightItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * content is the only editable child. Because it is typed as AppCompatEditText, a view with this
   * id of another class makes the lookup in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatEditText content;

  @NonNull
  public final ValidateRedStarBinding redStar;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView ton;

  private ValidateWeightItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText content, @NonNull ValidateRedStarBinding redStar,
      @NonNull TextView title, @NonNull AppCompatTextView ton) {
    this.rootView = rootView;
    this.content = content;
    this.redStar = redStar;
    this.title = title;
    this.ton = ton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidateWeightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidateWeightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflated root, not the parent, comes back from the
    // inflater; addView below handles attaching.
    View root = inflater.inflate(R.layout.validate_weight_item, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidateWeightItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.content;
      AppCompatEditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.redStar;
      View redStar = ViewBindings.findChildViewById(rootView, id);
      if (redStar == null) {
        break missingId;
      }
      // The redStar child is wrapped in its own binding at once, so a failure inside
      // ValidateRedStarBinding.bind stops the lookups for title and ton.
      ValidateRedStarBinding binding_redStar = ValidateRedStarBinding.bind(redStar);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ton;
      AppCompatTextView ton = ViewBindings.findChildViewById(rootView, id);
      if (ton == null) {
        break missingId;
      }

      // This is reached only when all four children are non-null, and the root must be a
      // ConstraintLayout for the cast to hold.
      return new ValidateWeightItemBinding((ConstraintLayout) rootView, content, binding_redStar,
          title, ton);
    }
    // If content and redStar exist but title does not, id still holds R.id.title here, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
