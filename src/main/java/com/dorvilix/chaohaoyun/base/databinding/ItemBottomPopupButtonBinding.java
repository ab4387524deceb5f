/*
 * Binds the item_bottom_popup_button layout, whose root view is itself the single Button, so bind
 * needs no child lookups. inflate creates the view and passes it to bind, which casts and wraps
 * it.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvilix.chaohaoyun.base.R;

public final class ItemBottomPopupButtonBinding implements ViewBinding {
    @NonNull
    private final Button rootView;

    /**
     * Refers to the same object as rootView; both fields point at the one Button.
     */
    @NonNull
    public final Button itemBottomPopupOptionBtn;

    private ItemBottomPopupButtonBinding(@NonNull Button rootView,
            @NonNull Button itemBottomPopupOptionBtn) {
        this.rootView = rootView;
        this.itemBottomPopupOptionBtn = itemBottomPopupOptionBtn;
    }

    @Override
    @NonNull
    public Button getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBottomPopupButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBottomPopupButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation, so the returned root is always the Button and
        // not parent; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_bottom_popup_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBottomPopupButtonBinding bind(@NonNull View rootView) {
        // Casting null does not fail, so without this check a null root would produce a binding
        // whose fields are null; a non-Button root instead throws ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        Button itemBottomPopupOptionBtn = (Button) rootView;

        return new ItemBottomPopupButtonBinding((Button) rootView, itemBottomPopupOptionBtn);
    }
}
