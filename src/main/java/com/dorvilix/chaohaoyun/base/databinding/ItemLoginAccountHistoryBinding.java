/*
 * Wraps the item_login_account_history layout, a ConstraintLayout row with the TextView
 * itemHistoryAccount and the ImageButton itemHistoryAccountDelete. inflate creates the row and
 * bind resolves both views by id, returning the binding only if both are present. Its fields are
 * final and it keeps no state beyond these view references.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;

public final class ItemLoginAccountHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemHistoryAccount;

    /**
     * Typed as ImageButton, so a view of another class with this id makes the lookup throw
     * ClassCastException rather than return null.
     */
    @NonNull
    public final ImageButton itemHistoryAccountDelete;

    private ItemLoginAccountHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView itemHistoryAccount,
            @NonNull ImageButton itemHistoryAccountDelete) {
        this.rootView = rootView;
        this.itemHistoryAccount = itemHistoryAccount;
        this.itemHistoryAccountDelete = itemHistoryAccountDelete;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLoginAccountHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are not turned into layout params; the
        // three-argument overload avoids that.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLoginAccountHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the row itself, not parent, reaches bind; attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_login_account_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLoginAccountHistoryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in order: if item_history_account is present but item_history_account_delete
        // is absent, id is left at the delete button's id and the thrown message names it.
        missingId: {
            id = R.id.item_history_account;
            TextView itemHistoryAccount = ViewBindings.findChildViewById(rootView, id);
            if (itemHistoryAccount == null) {
                break missingId;
            }

            id = R.id.item_history_account_delete;
            ImageButton itemHistoryAccountDelete = ViewBindings.findChildViewById(rootView, id);
            if (itemHistoryAccountDelete == null) {
                break missingId;
            }

            // Reached only when both views were found; the root must be a ConstraintLayout for the
            // cast to succeed.
            return new ItemLoginAccountHistoryBinding((ConstraintLayout) rootView,
                    itemHistoryAccount, itemHistoryAccountDelete);
        }
        // The id is turned into its resource name so the message says which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
