/*
 * Gives typed access to the item_label_with_tick layout: a ConstraintLayout root with an
 * AppCompatTextView content and a view selected. inflate builds the tree and bind resolves both
 * children, producing a binding only when both exist.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;

public final class ItemLabelWithTickBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView content;

    /**
     * Typed as plain View, so the binding puts no limit on which widget carries this id.
     */
    @NonNull
    public final View selected;

    private ItemLabelWithTickBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView content, @NonNull View selected) {
        this.rootView = rootView;
        this.content = content;
        this.selected = selected;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLabelWithTickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLabelWithTickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout's own root for bind rather than parent, because attachToRoot is
        // false; adding to parent happens afterwards only on request and then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_label_with_tick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLabelWithTickBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // content is resolved before selected; if content is missing the search stops there,
        // selected is never checked, and the error names content.
        missingId: {
            id = R.id.content;
            AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.selected;
            View selected = ViewBindings.findChildViewById(rootView, id);
            if (selected == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout, or ClassCastException is
            // thrown.
            return new ItemLabelWithTickBinding((ConstraintLayout) rootView, content, selected);
        }
        // The missing id's resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
