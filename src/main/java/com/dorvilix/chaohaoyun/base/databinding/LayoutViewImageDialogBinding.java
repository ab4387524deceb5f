/*
 * Binds a dialog layout holding a close ImageButton and a NiceImageView from
 * com.dorvilix.chaohaoyun.widget. Both inflate overloads end in bind, which needs both IDs present
 * under a ConstraintLayout root and otherwise throws, so a returned binding always has both views.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;
import com.dorvilix.chaohaoyun.base.R;
import com.dorvilix.chaohaoyun.widget.NiceImageView;

/**
 * A view binding class for the layout <code>layout_view_image_dialog.xml</code>.
 */
public final class LayoutViewImageDialogBinding implements ViewBinding {
  /**
   * The layout's root, returned unchanged by getRoot; adding it to a window also shows both child
   * views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton dialogViewImageClose;

  @NonNull
  public final NiceImageView dialogViewImageImg;

  private LayoutViewImageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton dialogViewImageClose, @NonNull NiceImageView dialogViewImageImg) {
    this.rootView = rootView;
    this.dialogViewImageClose = dialogViewImageClose;
    this.dialogViewImageImg = dialogViewImageImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link LayoutViewImageDialogBinding} from the standard LayoutInflater.
   * 
   * @param inflater The LayoutInflater used for inflation.
   * @return A new instance of {@link LayoutViewImageDialogBinding}.
   */
  @NonNull
  public static LayoutViewImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link LayoutViewImageDialogBinding} from a LayoutInflater.
   * 
   * @param inflater The LayoutInflater used for inflation.
   * @param parent The container to pass to
   * {@link LayoutInflater#inflate(int,ViewGroup,boolean)}
   * @param attachToParent Whether to add the inflated view to <code>parent</code>.
   * @return A new instance of {@link LayoutViewImageDialogBinding}.
   */
  @NonNull
  public static LayoutViewImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the return value is the inflated root and not parent.
    View root = inflater.inflate(R.layout.layout_view_image_dialog, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided View to a new instance of {@link LayoutViewImageDialogBinding}.
   * 
   * @param rootView The view to bind to the binding object.
   * @return A new instance of {@link LayoutViewImageDialogBinding}.
   */
  @NonNull
  public static LayoutViewImageDialogBinding bind(@NonNull View rootView) {
    // Records the ID being looked up; after a break it names the missing view in the error.
    int id;
    missingId: {
      id = R.id.dialog_view_image_close;
      ImageButton dialogViewImageClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogViewImageClose == null) {
        break missingId;
      }

      id = R.id.dialog_view_image_img;
      // The generic lookup returns its result through an unchecked cast, so if the view at this ID
      // is not a NiceImageView the assignment throws ClassCastException instead of taking the
      // missing-view path.
      NiceImageView dialogViewImageImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogViewImageImg == null) {
        break missingId;
      }

      return new LayoutViewImageDialogBinding((ConstraintLayout) rootView, dialogViewImageClose,
          dialogViewImageImg);
    }
    // Reached only through a break: e.g. if the close button is found but dialog_view_image_img is
    // not, id still holds that second ID and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
