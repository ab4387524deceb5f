/*
 * Binds the include_collect_qr_code_dialog layout, which holds a nested relative layout, two text
 * views and an edit text. inflate creates the tree and passes its root to bind. bind finds each
 * child by id in field order and throws a NullPointerException carrying the resource name of the
 * first id not found, so every field of a returned binding is non-null.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.driver.usercenter.R;

public final class IncludeCollectQrCodeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout inside the root, held as a plain view rather than a nested binding, so its
   * children need their own lookups.
   */
  @NonNull
  public final RelativeLayout collectQrCodeNameEditLayout;

  @NonNull
  public final TextView collectQrCodeTextNumber;

  @NonNull
  public final TextView collectQrCodeTitle;

  @NonNull
  public final EditText dialogCommonInputEdit;

  private IncludeCollectQrCodeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout collectQrCodeNameEditLayout,
      @NonNull TextView collectQrCodeTextNumber, @NonNull TextView collectQrCodeTitle,
      @NonNull EditText dialogCommonInputEdit) {
    this.rootView = rootView;
    this.collectQrCodeNameEditLayout = collectQrCodeNameEditLayout;
    this.collectQrCodeTextNumber = collectQrCodeTextNumber;
    this.collectQrCodeTitle = collectQrCodeTitle;
    this.dialogCommonInputEdit = dialogCommonInputEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCollectQrCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCollectQrCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; when attachToParent is
    // true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.include_collect_qr_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCollectQrCodeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if several ids are absent, id holds the first one. For
      // example, missing both the title and the text number reports collect_qr_code_text_number.
      id = R.id.collect_qr_code_name_edit_layout;
      RelativeLayout collectQrCodeNameEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectQrCodeNameEditLayout == null) {
        break missingId;
      }

      id = R.id.collect_qr_code_text_number;
      TextView collectQrCodeTextNumber = ViewBindings.findChildViewById(rootView, id);
      if (collectQrCodeTextNumber == null) {
        break missingId;
      }

      id = R.id.collect_qr_code_title;
      TextView collectQrCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectQrCodeTitle == null) {
        break missingId;
      }

      id = R.id.dialog_common_input_edit;
      EditText dialogCommonInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonInputEdit == null) {
        break missingId;
      }

      return new IncludeCollectQrCodeDialogBinding((RelativeLayout) rootView,
          collectQrCodeNameEditLayout, collectQrCodeTextNumber, collectQrCodeTitle,
          dialogCommonInputEdit);
    }
    // getResourceName turns the int id into a package:type/name string for the message; an id
    // unknown to these resources would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
