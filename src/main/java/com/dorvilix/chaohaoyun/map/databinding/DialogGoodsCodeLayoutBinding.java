/*
 * Ties the dialog goods code layout to typed view references. Either inflate creates the layout
 * and hands the root to bind, or bind is called on a root inflated elsewhere. bind then looks up
 * seven required child views by id and builds the binding only if all of them exist. A missing
 * view ends in a NullPointerException that names the first absent id, so a layout edit that drops
 * or renames one fails at binding time rather than at first use.
 */
package com.dorvilix.chaohaoyun.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.map.R;
import com.dorvilix.chaohaoyun.map.R;

public final class DialogGoodsCodeLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever view it receives to ConstraintLayout, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dialogGoodsCodeCancel;

  @NonNull
  public final View dialogGoodsCodeDottedLine;

  @NonNull
  public final ImageView dialogGoodsCodeImg;

  @NonNull
  public final Button dialogGoodsCodeSave;

  @NonNull
  public final Button dialogGoodsCodeShare;

  @NonNull
  public final View dialogGoodsCodeShareLine;

  @NonNull
  public final TextView dialogGoodsCodeTitle;

  /**
   * Private, and reached only from bind after every lookup has returned non-null.
   */
  private DialogGoodsCodeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dialogGoodsCodeCancel, @NonNull View dialogGoodsCodeDottedLine,
      @NonNull ImageView dialogGoodsCodeImg, @NonNull Button dialogGoodsCodeSave,
      @NonNull Button dialogGoodsCodeShare, @NonNull View dialogGoodsCodeShareLine,
      @NonNull TextView dialogGoodsCodeTitle) {
    this.rootView = rootView;
    this.dialogGoodsCodeCancel = dialogGoodsCodeCancel;
    this.dialogGoodsCodeDottedLine = dialogGoodsCodeDottedLine;
    this.dialogGoodsCodeImg = dialogGoodsCodeImg;
    this.dialogGoodsCodeSave = dialogGoodsCodeSave;
    this.dialogGoodsCodeShare = dialogGoodsCodeShare;
    this.dialogGoodsCodeShareLine = dialogGoodsCodeShareLine;
    this.dialogGoodsCodeTitle = dialogGoodsCodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters from XML are not resolved against
   * any container.
   */
  @NonNull
  public static DialogGoodsCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view by hand, so the value handed to bind is the
    // layout root itself; inflating with attach set to true would return the parent instead. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_goods_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsCodeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a break leaves this block, id holds the
    // first missing view's id. For example, with cancel found but the dotted line absent, the
    // error names dialog_goods_code_dotted_line.
    missingId: {
      id = R.id.dialog_goods_code_cancel;
      Button dialogGoodsCodeCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogGoodsCodeCancel == null) {
        break missingId;
      }

      id = R.id.dialog_goods_code_dotted_line;
      View dialogGoodsCodeDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogGoodsCodeDottedLine == null) {
        break missingId;
      }

      id = R.id.dialog_goods_code_img;
      ImageView dialogGoodsCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogGoodsCodeImg == null) {
        break missingId;
      }

      id = R.id.dialog_goods_code_save;
      Button dialogGoodsCodeSave = ViewBindings.findChildViewById(rootView, id);
      if (dialogGoodsCodeSave == null) {
        break missingId;
      }

      id = R.id.dialog_goods_code_share;
      Button dialogGoodsCodeShare = ViewBindings.findChildViewById(rootView, id);
      if (dialogGoodsCodeShare == null) {
        break missingId;
      }

      id = R.id.dialog_goods_code_share_line;
      View dialogGoodsCodeShareLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogGoodsCodeShareLine == null) {
        break missingId;
      }

      id = R.id.dialog_goods_code_title;
      TextView dialogGoodsCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogGoodsCodeTitle == null) {
        break missingId;
      }

      return new DialogGoodsCodeLayoutBinding((ConstraintLayout) rootView, dialogGoodsCodeCancel,
          dialogGoodsCodeDottedLine, dialogGoodsCodeImg, dialogGoodsCodeSave, dialogGoodsCodeShare,
          dialogGoodsCodeShareLine, dialogGoodsCodeTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
