/*
 * Gives typed access to the item_driver_select layout, a ConstraintLayout root with eleven
 * children: TextViews for name, phone, score, history and cooperation, a NiceImageView portrait, a
 * status Button, a nested ConstraintLayout itemDriverInfoLayout and three plain View lines.
 * inflate creates the tree and bind resolves every child by id; a binding exists only when all
 * eleven were found. Fields are final and set once by the private constructor, so a binding always
 * matches the tree it was built from.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;
import com.dorvilix.chaohaoyun.widget.NiceImageView;

public final class ItemDriverSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemDriverInfoCooperation;

    @NonNull
    public final TextView itemDriverInfoHistory;

    /**
     * Typed only as View, as are the other line fields, so widget-specific methods need a cast.
     */
    @NonNull
    public final View itemDriverInfoHistoryLine;

    /**
     * A nested ConstraintLayout found beneath the root, a different object from rootView.
     */
    @NonNull
    public final ConstraintLayout itemDriverInfoLayout;

    @NonNull
    public final TextView itemDriverInfoScore;

    @NonNull
    public final View itemDriverInfoScoreLine;

    @NonNull
    public final View itemDriverLine;

    @NonNull
    public final TextView itemDriverName;

    @NonNull
    public final TextView itemDriverPhone;

    @NonNull
    public final NiceImageView itemDriverPortrait;

    @NonNull
    public final Button itemDriverStatus;

    private ItemDriverSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView itemDriverInfoCooperation, @NonNull TextView itemDriverInfoHistory,
            @NonNull View itemDriverInfoHistoryLine,
            @NonNull ConstraintLayout itemDriverInfoLayout, @NonNull TextView itemDriverInfoScore,
            @NonNull View itemDriverInfoScoreLine, @NonNull View itemDriverLine,
            @NonNull TextView itemDriverName, @NonNull TextView itemDriverPhone,
            @NonNull NiceImageView itemDriverPortrait, @NonNull Button itemDriverStatus) {
        this.rootView = rootView;
        this.itemDriverInfoCooperation = itemDriverInfoCooperation;
        this.itemDriverInfoHistory = itemDriverInfoHistory;
        this.itemDriverInfoHistoryLine = itemDriverInfoHistoryLine;
        this.itemDriverInfoLayout = itemDriverInfoLayout;
        this.itemDriverInfoScore = itemDriverInfoScore;
        this.itemDriverInfoScoreLine = itemDriverInfoScoreLine;
        this.itemDriverLine = itemDriverLine;
        this.itemDriverName = itemDriverName;
        this.itemDriverPhone = itemDriverPhone;
        this.itemDriverPortrait = itemDriverPortrait;
        this.itemDriverStatus = itemDriverStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDriverSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDriverSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the row itself for bind; parent only
        // supplies layout params unless attachToParent asks for addView, which then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_driver_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDriverSelectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each of the eleven lookups writes its id before searching, so a break leaves id on the
        // missing one; for example if the first eight are found and item_driver_phone is not, the
        // views already found are dropped and the error names item_driver_phone.
        missingId: {
            id = R.id.item_driver_info_cooperation;
            TextView itemDriverInfoCooperation = ViewBindings.findChildViewById(rootView, id);
            if (itemDriverInfoCooperation == null) {
                break missingId;
            }

            id = R.id.item_driver_info_history;
            TextView itemDriverInfoHistory = ViewBindings.findChildViewById(rootView, id);
            if (itemDriverInfoHistory == null) {
                break missingId;
            }

            id = R.id.item_driver_info_history_line;
            // Assigned to plain View, so any widget carrying this id satisfies the lookup.
            View itemDriverInfoHistoryLine = ViewBindings.findChildViewById(rootView, id);
            if (itemDriverInfoHistoryLine == null) {
                break missingId;
            }

            id = R.id.item_driver_info_layout;
            ConstraintLayout itemDriverInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemDriverInfoLayout == null) {
                break missingId;
            }

            id = R.id.item_driver_info_score;
            TextView itemDriverInfoScore = ViewBindings.findChildViewById(rootView, id);
            if (itemDriverInfoScore == null) {
                break missingId;
            }

            id = R.id.item_driver_info_score_line;
            View itemDriverInfoScoreLine = ViewBindings.findChildViewById(rootView, id);
            if (itemDriverInfoScoreLine == null) {
                break missingId;
            }

            id = R.id.item_driver_line;
            View itemDriverLine = ViewBindings.findChildViewById(rootView, id);
            if (itemDriverLine == null) {
                break missingId;
            }

            id = R.id.item_driver_name;
            TextView itemDriverName = ViewBindings.findChildViewById(rootView, id);
            if (itemDriverName == null) {
                break missingId;
            }

            id = R.id.item_driver_phone;
            TextView itemDriverPhone = ViewBindings.findChildViewById(rootView, id);
            if (itemDriverPhone == null) {
                break missingId;
            }

            id = R.id.item_driver_portrait;
            // The lookup's result is cast to NiceImageView on assignment, so a view of another
            // class with this id throws ClassCastException instead of reaching the null check.
            NiceImageView itemDriverPortrait = ViewBindings.findChildViewById(rootView, id);
            if (itemDriverPortrait == null) {
                break missingId;
            }

            id = R.id.item_driver_status;
            Button itemDriverStatus = ViewBindings.findChildViewById(rootView, id);
            if (itemDriverStatus == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed; the root cast requires a
            // ConstraintLayout.
            return new ItemDriverSelectBinding((ConstraintLayout) rootView,
                    itemDriverInfoCooperation, itemDriverInfoHistory, itemDriverInfoHistoryLine,
                    itemDriverInfoLayout, itemDriverInfoScore, itemDriverInfoScoreLine,
                    itemDriverLine, itemDriverName, itemDriverPhone, itemDriverPortrait,
                    itemDriverStatus);
        }
        // getResourceName converts the id to its package:type/entry form for the message, and
        // throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
