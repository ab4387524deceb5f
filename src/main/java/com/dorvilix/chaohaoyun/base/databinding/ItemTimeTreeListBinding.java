/*
 * Holds typed references to the views of the item_time_tree_list layout so callers can reach them
 * without repeated lookups. Callers get an instance from inflate, which creates the view tree and
 * then binds it, or from bind on a root that is already inflated; only bind reaches the private
 * constructor. bind requires every listed child to exist, and all fields are final, so a returned
 * binding keeps non-null references for its whole life.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;
import com.dorvilix.chaohaoyun.base.R;

public final class ItemTimeTreeListBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the supplied view to ConstraintLayout, so a
   * root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox iconCheck;

  @NonNull
  public final View itemLine;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final CheckBox tvContent;

  @NonNull
  public final CheckBox tvDate;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final CheckBox tvInfo;

  @NonNull
  public final CheckBox tvTime;

  @NonNull
  public final CheckBox tvTitle;

  private ItemTimeTreeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox iconCheck, @NonNull View itemLine, @NonNull LinearLayoutCompat llContent,
      @NonNull CheckBox tvContent, @NonNull CheckBox tvDate, @NonNull TextView tvImage,
      @NonNull CheckBox tvInfo, @NonNull CheckBox tvTime, @NonNull CheckBox tvTitle) {
    this.rootView = rootView;
    this.iconCheck = iconCheck;
    this.itemLine = itemLine;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvImage = tvImage;
    this.tvInfo = tvInfo;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeTreeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeTreeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself. The parent is still given, so
    // the root's layout parameters are built for it, and attaching is done explicitly below. If
    // attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.item_time_tree_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeTreeListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out of this labelled block leaves id
    // naming the first view that was not found. The checks run in field order, so only that first
    // missing view is reported.
    missingId: {
      id = R.id.iconCheck;
      CheckBox iconCheck = ViewBindings.findChildViewById(rootView, id);
      if (iconCheck == null) {
        break missingId;
      }

      id = R.id.itemLine;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      CheckBox tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      CheckBox tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvImage;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      CheckBox tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTime;
      CheckBox tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CheckBox tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTimeTreeListBinding((ConstraintLayout) rootView, iconCheck, itemLine,
          llContent, tvContent, tvDate, tvImage, tvInfo, tvTime, tvTitle);
    }
    // Reached only by a break, so id here always holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
