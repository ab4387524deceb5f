/*
 * Wraps the item_grid_tab_category layout, a LinearLayout root holding one CheckBox. inflate
 * creates the tree and bind looks up the CheckBox by id, while the root itself is exposed twice:
 * through getRoot and through categoryCheckRoot.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;

public final class ItemGridTabCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox categoryCheck;

    /**
     * Refers to the same object as rootView; it is the root itself, not a child found by id.
     */
    @NonNull
    public final LinearLayout categoryCheckRoot;

    private ItemGridTabCategoryBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox categoryCheck, @NonNull LinearLayout categoryCheckRoot) {
        this.rootView = rootView;
        this.categoryCheck = categoryCheck;
        this.categoryCheckRoot = categoryCheckRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGridTabCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGridTabCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind receives the cell's own root; when attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_grid_tab_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGridTabCategoryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // category_check is the only id searched, so any failure message names it.
        missingId: {
            id = R.id.category_check;
            CheckBox categoryCheck = ViewBindings.findChildViewById(rootView, id);
            if (categoryCheck == null) {
                break missingId;
            }

            // No lookup is needed because the root is reused; this cast cannot miss, but throws
            // ClassCastException if the root is not a LinearLayout.
            LinearLayout categoryCheckRoot = (LinearLayout) rootView;

            return new ItemGridTabCategoryBinding((LinearLayout) rootView, categoryCheck,
                    categoryCheckRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
