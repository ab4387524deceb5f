/*
 * Binds the empty-category layout, a RelativeLayout root holding a single text view, to typed
 * fields. inflate expands R.layout.layout_empty_category and passes the root to bind, which looks
 * up the text child and builds the instance only if that child exists.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;

public final class LayoutEmptyCategoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView layoutEmptyCategoryText;

    private LayoutEmptyCategoryBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView layoutEmptyCategoryText) {
        this.rootView = rootView;
        this.layoutEmptyCategoryText = layoutEmptyCategoryText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, not the parent.
        // Attaching happens below, and it needs a non-null parent when requested.
        View root = inflater.inflate(R.layout.layout_empty_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyCategoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout_empty_category_text;
            TextView layoutEmptyCategoryText = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmptyCategoryText == null) {
                break missingId;
            }

            // The cast limits bind to roots that are a RelativeLayout, and another root class
            // throws ClassCastException.
            return new LayoutEmptyCategoryBinding((RelativeLayout) rootView,
                    layoutEmptyCategoryText);
        }
        // Reached only when the lookup above breaks out, so id still holds
        // layout_empty_category_text here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
