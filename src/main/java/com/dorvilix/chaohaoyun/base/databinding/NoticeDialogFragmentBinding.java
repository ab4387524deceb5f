/*
 * Inflates the notice dialog layout, a FrameLayout with six text views, and exposes those views as
 * typed final fields. Both inflate overloads end in bind, which looks up every child by id. bind
 * builds an instance through the private constructor only once all six views are found. A layout
 * that lacks any of these ids fails at once with an exception naming that id.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;

public final class NoticeDialogFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to FrameLayout, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView addNoteContent;

  @NonNull
  public final AppCompatTextView addNoteTitle;

  @NonNull
  public final AppCompatTextView agree;

  @NonNull
  public final AppCompatTextView agreement;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView title;

  private NoticeDialogFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView addNoteContent, @NonNull AppCompatTextView addNoteTitle,
      @NonNull AppCompatTextView agree, @NonNull AppCompatTextView agreement,
      @NonNull AppCompatTextView cancel, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.addNoteContent = addNoteContent;
    this.addNoteTitle = addNoteTitle;
    this.agree = agree;
    this.agreement = agreement;
    this.cancel = cancel;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so parent only supplies layout params for the root.
    // Attaching is left to addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.notice_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so after a break it holds the first id that failed.
    // Lookups run in field order: if agree and title are both missing, only agree is named.
    missingId: {
      id = R.id.addNoteContent;
      AppCompatTextView addNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (addNoteContent == null) {
        break missingId;
      }

      id = R.id.addNoteTitle;
      AppCompatTextView addNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (addNoteTitle == null) {
        break missingId;
      }

      id = R.id.agree;
      AppCompatTextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.agreement;
      AppCompatTextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new NoticeDialogFragmentBinding((FrameLayout) rootView, addNoteContent, addNoteTitle,
          agree, agreement, cancel, title);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in id/agree
    // when agree is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
