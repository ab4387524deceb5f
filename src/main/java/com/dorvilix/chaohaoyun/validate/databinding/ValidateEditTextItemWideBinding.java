/*
 * Binds the wide edit-text row, which has the same content, redStar and title children as the
 * plain row but a LinearLayout root. Callers inflate through either overload or pass an existing
 * root to bind. bind looks the children up in order and builds the binding only when all three are
 * present, otherwise it throws with the missing id's resource name.
 */
package com.dorvilix.chaohaoyun.validate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.validate.R;

public final class ValidateEditTextItemWideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText content;

  @NonNull
  public final ValidateRedStarBinding redStar;

  @NonNull
  public final TextView title;

  private ValidateEditTextItemWideBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText content, @NonNull ValidateRedStarBinding redStar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.redStar = redStar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidateEditTextItemWideBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and false, returning a detached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidateEditTextItemWideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; the branch below adds it only when the caller
    // asks, and a null parent then throws.
    View root = inflater.inflate(R.layout.validate_edit_text_item_wide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidateEditTextItemWideBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.content;
      // content must actually be an AppCompatEditText; a plain view under the same id fails on the
      // cast rather than being reported as missing.
      AppCompatEditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.redStar;
      View redStar = ViewBindings.findChildViewById(rootView, id);
      if (redStar == null) {
        break missingId;
      }
      // The nested mark binding is built at once, so its own required-view checks run before title
      // is looked up.
      ValidateRedStarBinding binding_redStar = ValidateRedStarBinding.bind(redStar);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast is why this class only fits the wide layout: a ConstraintLayout root from the
      // plain row would throw ClassCastException here.
      return new ValidateEditTextItemWideBinding((LinearLayout) rootView, content, binding_redStar,
          title);
    }
    // If title alone is absent, id is R.id.title and the message gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
