/*
 * Wraps the inflated invite-drivers layout in one object whose fields point straight at its views,
 * so callers find each view once instead of searching the view tree every time. Callers either
 * start from inflate, which inflates the layout and passes its root to bind, or call bind on a
 * root they already hold. bind checks each required id in a fixed order and either returns a fully
 * filled instance or throws, so no field is ever null.
 */
package com.dorvilix.chaohaoyun.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.BottomLoadingLayoutBinding;
import com.dorvilix.chaohaoyun.dispatch.R;

public final class InviteDriversFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView download;

  @NonNull
  public final View line;

  /**
   * Holds what BottomLoadingLayoutBinding.bind returned for the view with id loading, not the raw
   * View found under that id.
   */
  @NonNull
  public final BottomLoadingLayoutBinding loading;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView search;

  @NonNull
  public final AppCompatEditText searchText;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has passed its null check.
   */
  private InviteDriversFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView download, @NonNull View line, @NonNull BottomLoadingLayoutBinding loading,
      @NonNull ImageView qrCode, @NonNull RecyclerView recyclerView, @NonNull TextView search,
      @NonNull AppCompatEditText searchText, @NonNull TextView title) {
    this.rootView = rootView;
    this.download = download;
    this.line = line;
    this.loading = loading;
    this.qrCode = qrCode;
    this.recyclerView = recyclerView;
    this.search = search;
    this.searchText = searchText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteDriversFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, so parent only supplies layout
   * parameters; attaching happens later through addView, which means passing true needs a non-null
   * parent.
   */
  @NonNull
  public static InviteDriversFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invite_drivers_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteDriversFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // The first lookup that returns null jumps past this block with id still naming that view. If
    // both download and title are missing, the message names download only.
    missingId: {
      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The loading child is wrapped as soon as it is found, before the remaining lookups run.
      BottomLoadingLayoutBinding binding_loading = BottomLoadingLayoutBinding.bind(loading);

      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchText;
      AppCompatEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view message.
      return new InviteDriversFragmentBinding((ConstraintLayout) rootView, download, line,
          binding_loading, qrCode, recyclerView, search, searchText, title);
    }
    // getResourceName turns the int id into its full name, in package:id/entry form, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
