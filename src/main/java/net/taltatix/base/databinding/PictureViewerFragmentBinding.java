/*
 * Gives typed access to the picture_viewer_fragment layout, whose root is a ViewPager2 and which
 * exposes no child views. inflate builds the tree, and bind wraps its root.
 */
package net.taltatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.taltatix.base.R;

public final class PictureViewerFragmentBinding implements ViewBinding {
    @NonNull
    private final ViewPager2 rootView;

    private PictureViewerFragmentBinding(@NonNull ViewPager2 rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ViewPager2 getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PictureViewerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Inflates unattached and adds the root to parent only when attachToParent is true, so that
     * case needs a non-null parent.
     */
    @NonNull
    public static PictureViewerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.picture_viewer_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PictureViewerFragmentBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            return new PictureViewerFragmentBinding((ViewPager2) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
