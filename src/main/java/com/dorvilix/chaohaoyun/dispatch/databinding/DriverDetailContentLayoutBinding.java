/*
 * Holds typed references to the views of the driver_detail_content_layout resource, so callers
 * read fields instead of searching by ID. A caller either inflates the layout through one of the
 * inflate overloads, which both end in bind, or passes an existing view straight to bind. bind
 * resolves each required child in a fixed order and builds the object only when all nine are
 * present. Otherwise it throws, naming the first ID it could not find.
 */
package com.dorvilix.chaohaoyun.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.dispatch.R;
import com.dorvilix.chaohaoyun.dispatch.R;

public final class DriverDetailContentLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endLine;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView typeView;

  @NonNull
  public final TextView vehicleTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private DriverDetailContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endLine, @NonNull AppCompatImageView icon, @NonNull View line1,
      @NonNull TextView name, @NonNull TextView phoneNumber, @NonNull RecyclerView recyclerView,
      @NonNull Guideline startLine, @NonNull TextView typeView, @NonNull TextView vehicleTitle) {
    this.rootView = rootView;
    this.endLine = endLine;
    this.icon = icon;
    this.line1 = line1;
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.recyclerView = recyclerView;
    this.startLine = startLine;
    this.typeView = typeView;
    this.vehicleTitle = vehicleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverDetailContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from any container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverDetailContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to inflate only so the root picks up layout parameters from it.
    // Attaching is done separately by addView below, so attachToParent true with a null parent
    // fails at that call.
    View root = inflater.inflate(R.layout.driver_detail_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverDetailContentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its resource ID into id before searching below rootView. When a lookup
    // returns null and breaks out of this block, id still names the missing view. For example, if
    // endLine and icon are found but line1 is not, the message names line1 and the remaining six
    // are never searched.
    missingId: {
      id = R.id.endLine;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.typeView;
      TextView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      id = R.id.vehicleTitle;
      TextView vehicleTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when every child was found.
      return new DriverDetailContentLayoutBinding((ConstraintLayout) rootView, endLine, icon, line1,
          name, phoneNumber, recyclerView, startLine, typeView, vehicleTitle);
    }
    // Reached only through a break. The resource name turns the numeric ID into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
