/*
 * Gives typed access to the loading_dialog layout, whose FrameLayout root must contain a TextView
 * with ID content and a ProgressBar with ID progress. inflate creates the tree, and bind checks it
 * and wraps the views.
 */
package net.taltatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.taltatix.base.R;
import net.taltatix.base.R;

public final class LoadingDialogBinding implements ViewBinding {
    @NonNull
    public final TextView content;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ProgressBar progress;

    private LoadingDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView content, @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.content = content;
        this.progress = progress;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Inflates without attaching, then adds the root to parent only when attachToParent is true; a
     * null parent with true throws at addView.
     */
    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.loading_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingDialogBinding bind(@NonNull View rootView) {
        int id = R.id.content;
        TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
            id = R.id.progress;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progress != null) {
                return new LoadingDialogBinding((FrameLayout) rootView, content, progress);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
