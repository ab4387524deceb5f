/*
 * Binds the source detail info layout, rooted at a LinearLayoutCompat, to fifteen typed fields.
 * These are text labels, an image button, seven SelectInputLabel widgets, a divider view, and a
 * warning text with its icon. inflate builds the tree and passes the root to bind, which resolves
 * every child in a fixed order. bind returns only when all are present and otherwise throws,
 * naming the first missing ID. Unlike the other detail bindings, this layout has no included
 * layouts, so bind never delegates to a nested binding.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.widget.SelectInputLabel;

public final class LayoutSourceDetailInfoBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot. bind casts the root to LinearLayoutCompat, so another
     * root class fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView detailInfoLabel;

    @NonNull
    public final ImageButton detailInfoMicrophone;

    /**
     * The SelectInputLabel fields hold that custom widget type directly. A view with one of these
     * IDs but a different class would fail with a ClassCastException inside bind rather than later
     * at use.
     */
    @NonNull
    public final SelectInputLabel detailInfoOrderNumber;

    @NonNull
    public final SelectInputLabel detailInfoPrice;

    @NonNull
    public final TextView detailInfoRemark;

    @NonNull
    public final TextView detailInfoRemarkCount;

    @NonNull
    public final TextView detailInfoRemarkLabel;

    @NonNull
    public final SelectInputLabel detailInfoSourceType;

    @NonNull
    public final SelectInputLabel detailInfoSourceWeight;

    @NonNull
    public final SelectInputLabel detailInfoVehicleLength;

    @NonNull
    public final SelectInputLabel detailInfoVehicleType;

    @NonNull
    public final SelectInputLabel detailInfoWaitingNumber;

    @NonNull
    public final View infoLabelLine;

    @NonNull
    public final TextView sourceDetailWarning;

    /**
     * Typed as AppCompatImageView, so the view under this ID must be that class or a subclass of
     * it.
     */
    @NonNull
    public final AppCompatImageView sourceDetailWarningIcon;

    /**
     * Private, so every instance comes from bind after all fifteen views were found non-null.
     */
    private LayoutSourceDetailInfoBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView detailInfoLabel, @NonNull ImageButton detailInfoMicrophone,
            @NonNull SelectInputLabel detailInfoOrderNumber,
            @NonNull SelectInputLabel detailInfoPrice, @NonNull TextView detailInfoRemark,
            @NonNull TextView detailInfoRemarkCount, @NonNull TextView detailInfoRemarkLabel,
            @NonNull SelectInputLabel detailInfoSourceType,
            @NonNull SelectInputLabel detailInfoSourceWeight,
            @NonNull SelectInputLabel detailInfoVehicleLength,
            @NonNull SelectInputLabel detailInfoVehicleType,
            @NonNull SelectInputLabel detailInfoWaitingNumber, @NonNull View infoLabelLine,
            @NonNull TextView sourceDetailWarning,
            @NonNull AppCompatImageView sourceDetailWarningIcon) {
        this.rootView = rootView;
        this.detailInfoLabel = detailInfoLabel;
        this.detailInfoMicrophone = detailInfoMicrophone;
        this.detailInfoOrderNumber = detailInfoOrderNumber;
        this.detailInfoPrice = detailInfoPrice;
        this.detailInfoRemark = detailInfoRemark;
        this.detailInfoRemarkCount = detailInfoRemarkCount;
        this.detailInfoRemarkLabel = detailInfoRemarkLabel;
        this.detailInfoSourceType = detailInfoSourceType;
        this.detailInfoSourceWeight = detailInfoSourceWeight;
        this.detailInfoVehicleLength = detailInfoVehicleLength;
        this.detailInfoVehicleType = detailInfoVehicleType;
        this.detailInfoWaitingNumber = detailInfoWaitingNumber;
        this.infoLabelLine = infoLabelLine;
        this.sourceDetailWarning = sourceDetailWarning;
        this.sourceDetailWarningIcon = sourceDetailWarningIcon;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        // Same root object that bind received, so detaching it removes every bound view together.
        return rootView;
    }

    @NonNull
    public static LayoutSourceDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must place the returned root somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSourceDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root, which bind
        // requires. Attaching to the parent is a separate step below.
        View root = inflater.inflate(R.layout.layout_source_detail_info, parent, false);
        // A true flag requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSourceDetailInfoBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so a missing view can be named in the exception.
        int id;
        // All fifteen lookups share one exit. A single break from any of them skips the return and
        // lands on the throw after the block.
        missingId: {
            id = R.id.detailInfoLabel;
            // The lookup searches below the root, not the root itself, and casts the found view to
            // the local's type.
            TextView detailInfoLabel = ViewBindings.findChildViewById(rootView, id);
            if (detailInfoLabel == null) {
                break missingId;
            }

            id = R.id.detailInfoMicrophone;
            ImageButton detailInfoMicrophone = ViewBindings.findChildViewById(rootView, id);
            if (detailInfoMicrophone == null) {
                break missingId;
            }

            id = R.id.detailInfoOrderNumber;
            SelectInputLabel detailInfoOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (detailInfoOrderNumber == null) {
                break missingId;
            }

            id = R.id.detailInfoPrice;
            SelectInputLabel detailInfoPrice = ViewBindings.findChildViewById(rootView, id);
            if (detailInfoPrice == null) {
                break missingId;
            }

            id = R.id.detailInfoRemark;
            TextView detailInfoRemark = ViewBindings.findChildViewById(rootView, id);
            if (detailInfoRemark == null) {
                break missingId;
            }

            id = R.id.detailInfoRemarkCount;
            TextView detailInfoRemarkCount = ViewBindings.findChildViewById(rootView, id);
            if (detailInfoRemarkCount == null) {
                break missingId;
            }

            id = R.id.detailInfoRemarkLabel;
            TextView detailInfoRemarkLabel = ViewBindings.findChildViewById(rootView, id);
            if (detailInfoRemarkLabel == null) {
                break missingId;
            }

            id = R.id.detailInfoSourceType;
            SelectInputLabel detailInfoSourceType = ViewBindings.findChildViewById(rootView, id);
            if (detailInfoSourceType == null) {
                break missingId;
            }

            id = R.id.detailInfoSourceWeight;
            SelectInputLabel detailInfoSourceWeight = ViewBindings.findChildViewById(rootView, id);
            if (detailInfoSourceWeight == null) {
                break missingId;
            }

            id = R.id.detailInfoVehicleLength;
            SelectInputLabel detailInfoVehicleLength = ViewBindings.findChildViewById(rootView, id);
            if (detailInfoVehicleLength == null) {
                break missingId;
            }

            id = R.id.detailInfoVehicleType;
            SelectInputLabel detailInfoVehicleType = ViewBindings.findChildViewById(rootView, id);
            if (detailInfoVehicleType == null) {
                break missingId;
            }

            id = R.id.detailInfoWaitingNumber;
            SelectInputLabel detailInfoWaitingNumber = ViewBindings.findChildViewById(rootView, id);
            if (detailInfoWaitingNumber == null) {
                break missingId;
            }

            id = R.id.infoLabelLine;
            View infoLabelLine = ViewBindings.findChildViewById(rootView, id);
            if (infoLabelLine == null) {
                break missingId;
            }

            id = R.id.sourceDetailWarning;
            TextView sourceDetailWarning = ViewBindings.findChildViewById(rootView, id);
            if (sourceDetailWarning == null) {
                break missingId;
            }

            id = R.id.sourceDetailWarningIcon;
            AppCompatImageView sourceDetailWarningIcon = ViewBindings.findChildViewById(rootView, id);
            if (sourceDetailWarningIcon == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded. The root cast is the last point where
            // bind can fail.
            return new LayoutSourceDetailInfoBinding((LinearLayoutCompat) rootView, detailInfoLabel,
                    detailInfoMicrophone, detailInfoOrderNumber, detailInfoPrice, detailInfoRemark,
                    detailInfoRemarkCount, detailInfoRemarkLabel, detailInfoSourceType,
                    detailInfoSourceWeight, detailInfoVehicleLength, detailInfoVehicleType,
                    detailInfoWaitingNumber, infoLabelLine, sourceDetailWarning, sourceDetailWarningIcon);
        }
        // id keeps the ID of the first failed lookup. For example, if detailInfoPrice and
        // infoLabelLine were both missing, only detailInfoPrice is named, because the lookups stop
        // at the first break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
