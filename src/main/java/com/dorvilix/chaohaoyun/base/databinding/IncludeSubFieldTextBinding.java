/*
 * Wraps the view tree of the include_sub_field_text layout, a LinearLayout root with two
 * TextViews, so callers reach tvTitle and tvContent as typed fields instead of repeating id
 * lookups. Either inflate overload creates the tree and hands it to bind, which resolves both
 * children and throws as soon as one is absent; bind can also be called directly on a tree
 * inflated elsewhere.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;

public final class IncludeSubFieldTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private IncludeSubFieldTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeSubFieldTextBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are not turned into layout params, so
        // use the three-argument form when the view will sit in a known container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeSubFieldTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than parent, and bind receives it; parent is still passed so the root gets layout params
        // built for it. When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.include_sub_field_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeSubFieldTextBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before each lookup so that, after a break, it still holds the id that was
        // not found; for example if tvContent exists but tvTitle does not, the message names
        // tvTitle's resource.
        missingId: {
            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, so bind only
            // accepts trees of that shape.
            return new IncludeSubFieldTextBinding((LinearLayout) rootView, tvContent, tvTitle);
        }
        // getResourceName turns the int id into a readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
