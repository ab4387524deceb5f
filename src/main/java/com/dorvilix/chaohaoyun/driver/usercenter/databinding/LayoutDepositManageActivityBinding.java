/*
 * Holds typed references to the views of R.layout.layout_deposit_manage_activity so callers avoid
 * repeated lookups. Callers get an instance either from inflate, which inflates the layout and
 * hands its root to bind, or by calling bind on a root they already inflated. bind looks up each
 * required child in a fixed order and wraps the toolbar child in its own
 * LayoutCommonToolbarBinding. It calls the private constructor only after every lookup succeeds,
 * so every public field is non-null once an instance exists.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.driver.usercenter.R;

public final class LayoutDepositManageActivityBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView depositAlready;

    @NonNull
    public final AppCompatTextView depositAlreadyLabel;

    @NonNull
    public final LinearLayoutCompat depositAmountLayout;

    @NonNull
    public final AppCompatTextView depositAwait;

    @NonNull
    public final AppCompatTextView depositAwaitLabel;

    @NonNull
    public final AppCompatTextView depositDate;

    @NonNull
    public final LinearLayoutCompat depositFilterLayout;

    @NonNull
    public final AppCompatTextView depositStatus;

    @NonNull
    public final RecyclerView deposits;

    @NonNull
    public final SwipeRefreshLayout depositsRefresh;

    /**
     * This is a nested binding rather than a view: its root is the view found under R.id.toolbar,
     * and LayoutCommonToolbarBinding.bind resolves the children inside it.
     */
    @NonNull
    public final LayoutCommonToolbarBinding toolbar;

    /**
     * The field is private and read through getRoot, which returns the narrower ConstraintLayout
     * type instead of View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The constructor is private, so bind is the only way to build an instance; it stores its
     * arguments unchecked and relies on bind having rejected nulls.
     */
    private LayoutDepositManageActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView depositAlready, @NonNull AppCompatTextView depositAlreadyLabel, @NonNull LinearLayoutCompat depositAmountLayout, @NonNull AppCompatTextView depositAwait, @NonNull AppCompatTextView depositAwaitLabel, @NonNull AppCompatTextView depositDate, @NonNull LinearLayoutCompat depositFilterLayout, @NonNull AppCompatTextView depositStatus, @NonNull RecyclerView deposits, @NonNull SwipeRefreshLayout depositsRefresh, @NonNull LayoutCommonToolbarBinding toolbar) {
        this.rootView = rootView;
        this.depositAlready = depositAlready;
        this.depositAlreadyLabel = depositAlreadyLabel;
        this.depositAmountLayout = depositAmountLayout;
        this.depositAwait = depositAwait;
        this.depositAwaitLabel = depositAwaitLabel;
        this.depositDate = depositDate;
        this.depositFilterLayout = depositFilterLayout;
        this.depositStatus = depositStatus;
        this.deposits = deposits;
        this.depositsRefresh = depositsRefresh;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDepositManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload gives a detached root, so the caller must attach getRoot() to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDepositManageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root rather than the
        // parent, and bind receives that root. The parent only supplies layout params; attaching
        // is done by hand below. For that reason a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_deposit_manage_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDepositManageActivityBinding bind(@NonNull View rootView) {
        // On the first missing child, id still holds that child's id for the error message.
        int id;
        missingId: {
            // Example: if every view before depositDate is found but depositDate is not, the break
            // leaves id at R.id.depositDate, and the message ends with id/depositDate.
            id = R.id.depositAlready;
            AppCompatTextView depositAlready = ViewBindings.findChildViewById(rootView, id);
            if (depositAlready == null) {
                break missingId;
            }

            id = R.id.depositAlreadyLabel;
            AppCompatTextView depositAlreadyLabel = ViewBindings.findChildViewById(rootView, id);
            if (depositAlreadyLabel == null) {
                break missingId;
            }

            id = R.id.depositAmountLayout;
            LinearLayoutCompat depositAmountLayout = ViewBindings.findChildViewById(rootView, id);
            if (depositAmountLayout == null) {
                break missingId;
            }

            id = R.id.depositAwait;
            AppCompatTextView depositAwait = ViewBindings.findChildViewById(rootView, id);
            if (depositAwait == null) {
                break missingId;
            }

            id = R.id.depositAwaitLabel;
            AppCompatTextView depositAwaitLabel = ViewBindings.findChildViewById(rootView, id);
            if (depositAwaitLabel == null) {
                break missingId;
            }

            id = R.id.depositDate;
            AppCompatTextView depositDate = ViewBindings.findChildViewById(rootView, id);
            if (depositDate == null) {
                break missingId;
            }

            id = R.id.depositFilterLayout;
            LinearLayoutCompat depositFilterLayout = ViewBindings.findChildViewById(rootView, id);
            if (depositFilterLayout == null) {
                break missingId;
            }

            id = R.id.depositStatus;
            AppCompatTextView depositStatus = ViewBindings.findChildViewById(rootView, id);
            if (depositStatus == null) {
                break missingId;
            }

            id = R.id.deposits;
            RecyclerView deposits = ViewBindings.findChildViewById(rootView, id);
            if (deposits == null) {
                break missingId;
            }

            id = R.id.depositsRefresh;
            SwipeRefreshLayout depositsRefresh = ViewBindings.findChildViewById(rootView, id);
            if (depositsRefresh == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The toolbar is looked up as a plain View, since its children are resolved by the
            // nested binding on the next steps.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // This runs only after the toolbar view is found, and any exception from it leaves
            // this bind uncaught.
            LayoutCommonToolbarBinding binding_toolbar = LayoutCommonToolbarBinding.bind(toolbar);

            // The cast expects the layout root to be a ConstraintLayout; a root of another type
            // throws ClassCastException here, only after every child was found.
            return new LayoutDepositManageActivityBinding((ConstraintLayout) rootView, depositAlready,
                    depositAlreadyLabel, depositAmountLayout, depositAwait, depositAwaitLabel, depositDate,
                    depositFilterLayout, depositStatus, deposits, depositsRefresh, binding_toolbar);
        }
        // This is reached only through a break. getResourceName turns the numeric id into a
        // readable package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
