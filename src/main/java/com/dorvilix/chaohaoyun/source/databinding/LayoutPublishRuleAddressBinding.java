/*
 * Wraps the view tree inflated from layout_publish_rule_address and gives typed, final references
 * to fifteen of its children plus the LinearLayout root. Both inflate overloads end in bind, and
 * bind is the only way to build an instance. bind looks up every child by id in a fixed order,
 * stops at the first one that is absent, and throws with that id's resource name, so a binding is
 * either complete or never created. Nothing is cached or re-queried later: the fields keep
 * whatever views existed when bind ran.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.widget.radio.RadioSelect;
import com.dorvilix.chaohaoyun.widget.radio.RadioSelectGroup;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind through the private constructor, so every public field points at a
 * view that was found; the binding holds no state beyond these references.
 */
public final class LayoutPublishRuleAddressBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; typed LinearLayout because bind casts the root to
     * that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView actionDownAdd;

    @NonNull
    public final CheckBox actionDownSelfCheck;

    @NonNull
    public final TextView actionUpAdd;

    @NonNull
    public final AppCompatCheckBox actionUpSelfCheck;

    @NonNull
    public final MaterialCardView downActionAdd;

    @NonNull
    public final ConstraintLayout downAddLayout;

    @NonNull
    public final RecyclerView downLayout;

    @NonNull
    public final RadioSelect moreToOneShip;

    @NonNull
    public final RadioSelect oneToMoreShip;

    @NonNull
    public final RadioSelect oneToOneShip;

    @NonNull
    public final RadioSelectGroup shipGroup;

    @NonNull
    public final TextView shipType;

    @NonNull
    public final MaterialCardView upActionAdd;

    @NonNull
    public final ConstraintLayout upAddLayout;

    @NonNull
    public final RecyclerView upLayout;

    /**
     * Only stores the references and checks none of them; it relies on bind having already
     * rejected any missing view.
     */
    private LayoutPublishRuleAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView actionDownAdd,
            @NonNull CheckBox actionDownSelfCheck, @NonNull TextView actionUpAdd,
            @NonNull AppCompatCheckBox actionUpSelfCheck, @NonNull MaterialCardView downActionAdd,
            @NonNull ConstraintLayout downAddLayout, @NonNull RecyclerView downLayout,
            @NonNull RadioSelect moreToOneShip, @NonNull RadioSelect oneToMoreShip, @NonNull RadioSelect oneToOneShip,
            @NonNull RadioSelectGroup shipGroup, @NonNull TextView shipType, @NonNull MaterialCardView upActionAdd,
            @NonNull ConstraintLayout upAddLayout, @NonNull RecyclerView upLayout) {
        this.rootView = rootView;
        this.actionDownAdd = actionDownAdd;
        this.actionDownSelfCheck = actionDownSelfCheck;
        this.actionUpAdd = actionUpAdd;
        this.actionUpSelfCheck = actionUpSelfCheck;
        this.downActionAdd = downActionAdd;
        this.downAddLayout = downAddLayout;
        this.downLayout = downLayout;
        this.moreToOneShip = moreToOneShip;
        this.oneToMoreShip = oneToMoreShip;
        this.oneToOneShip = oneToOneShip;
        this.shipGroup = shipGroup;
        this.shipType = shipType;
        this.upActionAdd = upActionAdd;
        this.upAddLayout = upAddLayout;
        this.upLayout = upLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPublishRuleAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root element's layout attributes are not resolved against a
        // container; suited to callers that attach the view themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPublishRuleAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Always passes false even when the caller asked to attach, because inflate would then
        // return the parent instead of the layout root and bind would search the wrong view; the
        // parent is still passed so the root gets matching layout parameters.
        View root = inflater.inflate(R.layout.layout_publish_rule_address, parent, false);
        // When attachToRoot is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPublishRuleAddressBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // The labelled block gives a single exit: any break skips the return and falls to the
        // error path, with id still holding the failing lookup's id.
        missingId: {
            // Lookups run in constructor-argument order, so only the first absent view is
            // reported; e.g. with action_down_self_check and ship_type both missing, the message
            // names action_down_self_check.
            id = R.id.action_down_add;
            TextView actionDownAdd = ViewBindings.findChildViewById(rootView, id);
            if (actionDownAdd == null) {
                break missingId;
            }

            id = R.id.action_down_self_check;
            CheckBox actionDownSelfCheck = ViewBindings.findChildViewById(rootView, id);
            if (actionDownSelfCheck == null) {
                break missingId;
            }

            id = R.id.action_up_add;
            TextView actionUpAdd = ViewBindings.findChildViewById(rootView, id);
            if (actionUpAdd == null) {
                break missingId;
            }

            id = R.id.action_up_self_check;
            // findChildViewById is generic, so the cast to AppCompatCheckBox happens at this
            // assignment; a view of another class under this id throws ClassCastException instead
            // of taking the missing-id path.
            AppCompatCheckBox actionUpSelfCheck = ViewBindings.findChildViewById(rootView, id);
            if (actionUpSelfCheck == null) {
                break missingId;
            }

            id = R.id.down_action_add;
            MaterialCardView downActionAdd = ViewBindings.findChildViewById(rootView, id);
            if (downActionAdd == null) {
                break missingId;
            }

            id = R.id.down_add_layout;
            ConstraintLayout downAddLayout = ViewBindings.findChildViewById(rootView, id);
            if (downAddLayout == null) {
                break missingId;
            }

            id = R.id.down_layout;
            RecyclerView downLayout = ViewBindings.findChildViewById(rootView, id);
            if (downLayout == null) {
                break missingId;
            }

            id = R.id.more_to_one_ship;
            RadioSelect moreToOneShip = ViewBindings.findChildViewById(rootView, id);
            if (moreToOneShip == null) {
                break missingId;
            }

            id = R.id.one_to_more_ship;
            RadioSelect oneToMoreShip = ViewBindings.findChildViewById(rootView, id);
            if (oneToMoreShip == null) {
                break missingId;
            }

            id = R.id.one_to_one_ship;
            RadioSelect oneToOneShip = ViewBindings.findChildViewById(rootView, id);
            if (oneToOneShip == null) {
                break missingId;
            }

            id = R.id.ship_group;
            RadioSelectGroup shipGroup = ViewBindings.findChildViewById(rootView, id);
            if (shipGroup == null) {
                break missingId;
            }

            id = R.id.ship_type;
            TextView shipType = ViewBindings.findChildViewById(rootView, id);
            if (shipType == null) {
                break missingId;
            }

            id = R.id.up_action_add;
            MaterialCardView upActionAdd = ViewBindings.findChildViewById(rootView, id);
            if (upActionAdd == null) {
                break missingId;
            }

            id = R.id.up_add_layout;
            ConstraintLayout upAddLayout = ViewBindings.findChildViewById(rootView, id);
            if (upAddLayout == null) {
                break missingId;
            }

            id = R.id.up_layout;
            RecyclerView upLayout = ViewBindings.findChildViewById(rootView, id);
            if (upLayout == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed; the cast throws ClassCastException
            // if the layout's root is not a LinearLayout.
            return new LayoutPublishRuleAddressBinding((LinearLayout) rootView, actionDownAdd,
                    actionDownSelfCheck, actionUpAdd, actionUpSelfCheck, downActionAdd,
                    downAddLayout, downLayout, moreToOneShip, oneToMoreShip, oneToOneShip, shipGroup,
                    shipType, upActionAdd, upAddLayout, upLayout);
        }
        // getResourceName turns the int id into its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
