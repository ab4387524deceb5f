/*
 * Binds the agreement dialog layout. inflate creates the view tree and hands it to bind, which
 * finds two action TextViews plus the content and title TextViews by id and wraps them with the
 * ConstraintLayout root. The object only caches these references, all set once in the private
 * constructor.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;
import com.dorvilix.chaohaoyun.base.R;

public final class AgreementDialogBinding implements ViewBinding {
    @NonNull
    public final TextView applyDialogCancel;
    @NonNull
    public final TextView applyDialogConfirm;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    private AgreementDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView applyDialogCancel, @NonNull TextView applyDialogConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.applyDialogCancel = applyDialogCancel;
        this.applyDialogConfirm = applyDialogConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.agreement_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgreementDialogBinding bind(@NonNull View rootView) {
        int id = R.id.applyDialogCancel;
        TextView applyDialogCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.applyDialogCancel);
        if (applyDialogCancel != null) {
            int id2 = R.id.applyDialogConfirm;
            TextView applyDialogConfirm = (TextView) ViewBindings.findChildViewById(rootView, R.id.applyDialogConfirm);
            if (applyDialogConfirm != null) {
                int id3 = R.id.tvContent;
                TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvContent);
                if (tvContent != null) {
                    int id4 = R.id.tvTitle;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                    if (tvTitle != null) {
                        // All four children were found; the cast throws ClassCastException if the
                        // root view is not a ConstraintLayout.
                        return new AgreementDialogBinding((ConstraintLayout) rootView, applyDialogCancel, applyDialogConfirm, tvContent, tvTitle);
                    }
                    id = id4;
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
