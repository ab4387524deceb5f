/*
 * Binds the clearable edit text layout. inflate builds it, and bind finds an AppCompatEditText and
 * an ImageView with the id empty inside the ConstraintLayout root. Both must exist, otherwise bind
 * throws an exception naming the missing view. The two references are set once in the private
 * constructor and then exposed as final public fields.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;
import com.dorvilix.chaohaoyun.base.R;

public final class ClearableEditTextBinding implements ViewBinding {
    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final ImageView empty;
    @NonNull
    private final ConstraintLayout rootView;

    private ClearableEditTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText editText, @NonNull ImageView empty) {
        this.rootView = rootView;
        this.editText = editText;
        this.empty = empty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ClearableEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClearableEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.clearable_edit_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClearableEditTextBinding bind(@NonNull View rootView) {
        int id = R.id.editText;
        AppCompatEditText editText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.editText);
        if (editText != null) {
            int id2 = R.id.empty;
            ImageView empty = (ImageView) ViewBindings.findChildViewById(rootView, R.id.empty);
            if (empty != null) {
                // The cast requires the root view to be a ConstraintLayout, otherwise it throws
                // ClassCastException.
                return new ClearableEditTextBinding((ConstraintLayout) rootView, editText, empty);
            }
            id = id2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
