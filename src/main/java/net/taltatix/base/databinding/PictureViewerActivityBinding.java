/*
 * Gives typed access to the picture_viewer_activity layout, whose root view is itself a
 * FragmentContainerView. No children are looked up, so bind only checks for null and casts.
 */
package net.taltatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import net.taltatix.base.R;

public final class PictureViewerActivityBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView container;
    @NonNull
    private final FragmentContainerView rootView;

    private PictureViewerActivityBinding(@NonNull FragmentContainerView rootView, @NonNull FragmentContainerView container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PictureViewerActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * The root is never attached during inflation; it is added to parent afterward only when
     * attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static PictureViewerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.picture_viewer_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PictureViewerActivityBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            FragmentContainerView container = (FragmentContainerView) rootView;
            return new PictureViewerActivityBinding(container, container);
        }
        throw new NullPointerException("rootView");
    }
}
