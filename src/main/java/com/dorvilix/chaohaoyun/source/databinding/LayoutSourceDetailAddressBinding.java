/*
 * Gives typed, non-null access to twenty-two child views of the layout_source_detail_address
 * layout, whose root is a LinearLayoutCompat. The inflate overloads inflate that resource,
 * optionally add it to a parent, and pass the root to bind; bind can also be called on a view that
 * is already inflated. bind resolves each id under the root in the fixed order below. It
 * constructs the binding only after every lookup succeeds and otherwise throws, naming the first
 * missing id. The resulting object is immutable and offers nothing beyond getRoot and its public
 * fields.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;

public final class LayoutSourceDetailAddressBinding implements ViewBinding {
  /**
   * The top-level LinearLayoutCompat returned by getRoot; it is the same view bind received, cast
   * to this type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView detailAddressLabel;

  @NonNull
  public final LinearLayoutCompat detailAddressLoadLayout;

  @NonNull
  public final TextView detailAddressLoadTime;

  @NonNull
  public final TextView detailLoadingAddressDescription;

  @NonNull
  public final TextView detailLoadingAddressName;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * detailUnloadingIcon and labelBlueLine.
   */
  @NonNull
  public final View detailLoadingIcon;

  @NonNull
  public final TextView detailUnloadingAddressDescription;

  @NonNull
  public final TextView detailUnloadingAddressName;

  @NonNull
  public final View detailUnloadingIcon;

  @NonNull
  public final View labelBlueLine;

  @NonNull
  public final AppCompatImageView sourceDetailAvatar;

  @NonNull
  public final TextView sourceDetailDeliveryCount;

  @NonNull
  public final TextView sourceDetailEvaluationCount;

  @NonNull
  public final CheckBox sourceDetailFocused;

  @NonNull
  public final AppCompatImageView sourceDetailSchedule;

  @NonNull
  public final CardView sourceDetailScheduleCard;

  @NonNull
  public final TextView sourceDetailTransCount;

  @NonNull
  public final TextView sourceDetailUserName;

  @NonNull
  public final AppCompatTextView toLoading;

  @NonNull
  public final AppCompatTextView toLoadingDistance;

  @NonNull
  public final AppCompatTextView toSchedule;

  @NonNull
  public final AppCompatTextView unloadingDistance;

  /**
   * bind is the only caller of this private constructor, and arguments are matched by position.
   * Because many parameters share the TextView type, a swapped argument in bind's return would
   * still compile and bind the wrong view.
   */
  private LayoutSourceDetailAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView detailAddressLabel,
      @NonNull LinearLayoutCompat detailAddressLoadLayout,
      @NonNull TextView detailAddressLoadTime,
      @NonNull TextView detailLoadingAddressDescription,
      @NonNull TextView detailLoadingAddressName, @NonNull View detailLoadingIcon,
      @NonNull TextView detailUnloadingAddressDescription,
      @NonNull TextView detailUnloadingAddressName, @NonNull View detailUnloadingIcon,
      @NonNull View labelBlueLine, @NonNull AppCompatImageView sourceDetailAvatar,
      @NonNull TextView sourceDetailDeliveryCount,
      @NonNull TextView sourceDetailEvaluationCount, @NonNull CheckBox sourceDetailFocused,
      @NonNull AppCompatImageView sourceDetailSchedule,
      @NonNull CardView sourceDetailScheduleCard,
      @NonNull TextView sourceDetailTransCount, @NonNull TextView sourceDetailUserName,
      @NonNull AppCompatTextView toLoading, @NonNull AppCompatTextView toLoadingDistance,
      @NonNull AppCompatTextView toSchedule, @NonNull AppCompatTextView unloadingDistance) {
    this.rootView = rootView;
    this.detailAddressLabel = detailAddressLabel;
    this.detailAddressLoadLayout = detailAddressLoadLayout;
    this.detailAddressLoadTime = detailAddressLoadTime;
    this.detailLoadingAddressDescription = detailLoadingAddressDescription;
    this.detailLoadingAddressName = detailLoadingAddressName;
    this.detailLoadingIcon = detailLoadingIcon;
    this.detailUnloadingAddressDescription = detailUnloadingAddressDescription;
    this.detailUnloadingAddressName = detailUnloadingAddressName;
    this.detailUnloadingIcon = detailUnloadingIcon;
    this.labelBlueLine = labelBlueLine;
    this.sourceDetailAvatar = sourceDetailAvatar;
    this.sourceDetailDeliveryCount = sourceDetailDeliveryCount;
    this.sourceDetailEvaluationCount = sourceDetailEvaluationCount;
    this.sourceDetailFocused = sourceDetailFocused;
    this.sourceDetailSchedule = sourceDetailSchedule;
    this.sourceDetailScheduleCard = sourceDetailScheduleCard;
    this.sourceDetailTransCount = sourceDetailTransCount;
    this.sourceDetailUserName = sourceDetailUserName;
    this.toLoading = toLoading;
    this.toLoadingDistance = toLoadingDistance;
    this.toSchedule = toSchedule;
    this.unloadingDistance = unloadingDistance;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no container layout params;
   * callers add getRoot() to a hierarchy themselves.
   */
  @NonNull
  public static LayoutSourceDetailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSourceDetailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root rather than parent; parent, when
    // non-null, only provides layout params until the addView below.
    View root = inflater.inflate(R.layout.layout_source_detail_address, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since it is only reached with attachToParent true.
      parent.addView(root);
    }
    // The new root goes through the same bind path used for existing views, so all the
    // required-view checks apply.
    return bind(root);
  }

  @NonNull
  public static LayoutSourceDetailAddressBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each check that finds nothing breaks to the throw after the block, leaving id set to the
    // view that was looked for. For example, with detailAddressLabel through detailUnloadingIcon
    // present but labelBlueLine absent, id ends as R.id.labelBlueLine and the message names
    // labelBlueLine.
    missingId: {
      id = R.id.detailAddressLabel;
      TextView detailAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailAddressLabel == null) {
        break missingId;
      }

      id = R.id.detailAddressLoadLayout;
      LinearLayoutCompat detailAddressLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailAddressLoadLayout == null) {
        break missingId;
      }

      id = R.id.detailAddressLoadTime;
      TextView detailAddressLoadTime = ViewBindings.findChildViewById(rootView, id);
      if (detailAddressLoadTime == null) {
        break missingId;
      }

      id = R.id.detailLoadingAddressDescription;
      TextView detailLoadingAddressDescription = ViewBindings.findChildViewById(rootView, id);
      if (detailLoadingAddressDescription == null) {
        break missingId;
      }

      id = R.id.detailLoadingAddressName;
      TextView detailLoadingAddressName = ViewBindings.findChildViewById(rootView, id);
      if (detailLoadingAddressName == null) {
        break missingId;
      }

      id = R.id.detailLoadingIcon;
      // Declared as View, so a view of any class carrying this id is accepted, unlike the typed
      // lookups, which fail with ClassCastException on a class mismatch.
      View detailLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailLoadingIcon == null) {
        break missingId;
      }

      id = R.id.detailUnloadingAddressDescription;
      TextView detailUnloadingAddressDescription = ViewBindings.findChildViewById(rootView, id);
      if (detailUnloadingAddressDescription == null) {
        break missingId;
      }

      id = R.id.detailUnloadingAddressName;
      TextView detailUnloadingAddressName = ViewBindings.findChildViewById(rootView, id);
      if (detailUnloadingAddressName == null) {
        break missingId;
      }

      id = R.id.detailUnloadingIcon;
      View detailUnloadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailUnloadingIcon == null) {
        break missingId;
      }

      id = R.id.labelBlueLine;
      View labelBlueLine = ViewBindings.findChildViewById(rootView, id);
      if (labelBlueLine == null) {
        break missingId;
      }

      id = R.id.sourceDetailAvatar;
      AppCompatImageView sourceDetailAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sourceDetailAvatar == null) {
        break missingId;
      }

      id = R.id.sourceDetailDeliveryCount;
      TextView sourceDetailDeliveryCount = ViewBindings.findChildViewById(rootView, id);
      if (sourceDetailDeliveryCount == null) {
        break missingId;
      }

      id = R.id.sourceDetailEvaluationCount;
      TextView sourceDetailEvaluationCount = ViewBindings.findChildViewById(rootView, id);
      if (sourceDetailEvaluationCount == null) {
        break missingId;
      }

      id = R.id.sourceDetailFocused;
      // The generic result is assigned to CheckBox, so a view of another class with this id throws
      // ClassCastException here rather than breaking out.
      CheckBox sourceDetailFocused = ViewBindings.findChildViewById(rootView, id);
      if (sourceDetailFocused == null) {
        break missingId;
      }

      id = R.id.sourceDetailSchedule;
      AppCompatImageView sourceDetailSchedule = ViewBindings.findChildViewById(rootView, id);
      if (sourceDetailSchedule == null) {
        break missingId;
      }

      id = R.id.sourceDetailScheduleCard;
      CardView sourceDetailScheduleCard = ViewBindings.findChildViewById(rootView, id);
      if (sourceDetailScheduleCard == null) {
        break missingId;
      }

      id = R.id.sourceDetailTransCount;
      TextView sourceDetailTransCount = ViewBindings.findChildViewById(rootView, id);
      if (sourceDetailTransCount == null) {
        break missingId;
      }

      id = R.id.sourceDetailUserName;
      TextView sourceDetailUserName = ViewBindings.findChildViewById(rootView, id);
      if (sourceDetailUserName == null) {
        break missingId;
      }

      // This and the next three lookups assign to AppCompatTextView, so a view under these ids
      // that is not an AppCompatTextView fails the assignment.
      id = R.id.toLoading;
      AppCompatTextView toLoading = ViewBindings.findChildViewById(rootView, id);
      if (toLoading == null) {
        break missingId;
      }

      id = R.id.toLoadingDistance;
      AppCompatTextView toLoadingDistance = ViewBindings.findChildViewById(rootView, id);
      if (toLoadingDistance == null) {
        break missingId;
      }

      id = R.id.toSchedule;
      AppCompatTextView toSchedule = ViewBindings.findChildViewById(rootView, id);
      if (toSchedule == null) {
        break missingId;
      }

      id = R.id.unloadingDistance;
      // Last lookup; reaching the return below means all twenty-two views were found.
      AppCompatTextView unloadingDistance = ViewBindings.findChildViewById(rootView, id);
      if (unloadingDistance == null) {
        break missingId;
      }

      // The cast requires bind's argument to be a LinearLayoutCompat; it runs only after every
      // lookup succeeds, so a wrong root type with all children present fails here with
      // ClassCastException.
      return new LayoutSourceDetailAddressBinding((LinearLayoutCompat) rootView, detailAddressLabel,
          detailAddressLoadLayout, detailAddressLoadTime, detailLoadingAddressDescription,
          detailLoadingAddressName, detailLoadingIcon, detailUnloadingAddressDescription,
          detailUnloadingAddressName, detailUnloadingIcon, labelBlueLine, sourceDetailAvatar,
          sourceDetailDeliveryCount, sourceDetailEvaluationCount, sourceDetailFocused,
          sourceDetailSchedule, sourceDetailScheduleCard, sourceDetailTransCount,
          sourceDetailUserName, toLoading, toLoadingDistance, toSchedule, unloadingDistance);
    }
    // Reached only by a break; getResourceName maps the stored id to its full resource name, so
    // the exception text identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the caller gets this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
