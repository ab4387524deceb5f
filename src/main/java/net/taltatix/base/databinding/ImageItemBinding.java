/*
 * Gives typed access to the image_item layout. inflate builds the view tree, and bind checks for
 * an AppCompatImageView with ID image under a ConstraintLayout root and wraps both.
 */
package net.taltatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.taltatix.base.R;
import net.taltatix.base.R;

public final class ImageItemBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    private final ConstraintLayout rootView;

    private ImageItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * The view is always inflated unattached and is added only afterward, when attachToParent is
     * true, so passing true with a null parent fails at addView.
     */
    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageItemBinding bind(@NonNull View rootView) {
        int id = R.id.image;
        AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            return new ImageItemBinding((ConstraintLayout) rootView, image);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
