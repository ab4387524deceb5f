/*
 * Binds one certificate row of the overview: a title, three value rows info1 to info3 bound as
 * IncludeValidateMoreInfoItemBinding, a status TextView and an edit TextView, under a
 * ConstraintLayout root. bind resolves them in that order and throws on the first absent one.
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
 * View binding for the validate_text_more_info_item layout. info1 to info3 share one nested
 * binding type, but each is bound to its own child view.
 */
public final class ValidateTextMoreInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate IncludeValidateMoreInfoItemBinding instance from info2 and info3. They share a
   * class but no views.
   */
  @NonNull
  public final IncludeValidateMoreInfoItemBinding info1;

  @NonNull
  public final IncludeValidateMoreInfoItemBinding info2;

  @NonNull
  public final IncludeValidateMoreInfoItemBinding info3;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private; the parameters follow the order in which bind resolves the children.
   */
  private ValidateTextMoreInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeValidateMoreInfoItemBinding info1,
      @NonNull IncludeValidateMoreInfoItemBinding info2,
      @NonNull IncludeValidateMoreInfoItemBinding info3,
      @NonNull TextView title,
      @NonNull TextView tvEdit,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.info1 = info1;
    this.info2 = info2;
    this.info3 = info3;
    this.title = title;
    this.tvEdit = tvEdit;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the ConstraintLayout root, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and attachToParent false.
   */
  @NonNull
  public static ValidateTextMoreInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidateTextMoreInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added only when attachToParent is true. A null parent with true
    // throws at addView.
    View root = inflater.inflate(R.layout.validate_text_more_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidateTextMoreInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent lookup, so a break leaves the absent view's id for the
    // message.
    missingId: {
      id = R.id.info1;
      View info1 = ViewBindings.findChildViewById(rootView, id);
      if (info1 == null) {
        break missingId;
      }
      // The included row is bound as soon as it is found. A fault inside info1 therefore throws
      // before info2 is looked for.
      IncludeValidateMoreInfoItemBinding binding_info1 = IncludeValidateMoreInfoItemBinding.bind(info1);

      id = R.id.info2;
      View info2 = ViewBindings.findChildViewById(rootView, id);
      if (info2 == null) {
        break missingId;
      }
      IncludeValidateMoreInfoItemBinding binding_info2 = IncludeValidateMoreInfoItemBinding.bind(info2);

      id = R.id.info3;
      View info3 = ViewBindings.findChildViewById(rootView, id);
      if (info3 == null) {
        break missingId;
      }
      IncludeValidateMoreInfoItemBinding binding_info3 = IncludeValidateMoreInfoItemBinding.bind(info3);

      // The three TextViews are looked up only after all three info rows have bound without error.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ValidateTextMoreInfoItemBinding((ConstraintLayout) rootView, binding_info1, binding_info2, binding_info3, title, tvEdit, tvStatus);
    }
    // For example, when tvEdit is absent the message ends with R.id.tvEdit's resource name in
    // package:id/name form. title and the info rows had already been found by then.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
