/*
 * Binds a ConstraintLayout with a content checkbox, a title TextView and an embedded view wrapped
 * in ValidateRedStarBinding. bind checks content, then redStar, which it hands at once to
 * ValidateRedStarBinding.bind, then title. The first miss stops the sequence and throws. Apart
 * from the redStar field it has the same shape as ValidateCheckOptionalItemBinding.
 */
package com.dorvilix.chaohaoyun.validate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.validate.R;

public final class ValidateCheckRequiredItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox content;

  /**
   * A nested binding, not a view. It is built by passing the view under R.id.redStar to
   * ValidateRedStarBinding.bind, and its inner views come from that object's own fields.
   */
  @NonNull
  public final ValidateRedStarBinding redStar;

  @NonNull
  public final TextView title;

  private ValidateCheckRequiredItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox content, @NonNull ValidateRedStarBinding redStar,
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
  public static ValidateCheckRequiredItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidateCheckRequiredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.validate_check_required_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidateCheckRequiredItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      AppCompatCheckBox content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.redStar;
      View redStar = ViewBindings.findChildViewById(rootView, id);
      if (redStar == null) {
        break missingId;
      }
      // Runs before title is looked up, so any failure inside this nested bind surfaces before
      // title is checked, even if title is also absent.
      ValidateRedStarBinding binding_redStar = ValidateRedStarBinding.bind(redStar);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ValidateCheckRequiredItemBinding((ConstraintLayout) rootView, content,
          binding_redStar, title);
    }
    // id here is content, redStar or title, whichever was set last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
