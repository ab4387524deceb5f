/*
 * Wraps the voucher-editing layout so callers reach its views through typed fields instead of
 * repeated id lookups. Callers either call inflate, which expands R.layout.layout_edit_voucher and
 * hands the root to bind, or call bind directly on a tree already inflated from that layout. bind
 * resolves every required child in a fixed order and wraps the toolbar child in its own nested
 * binding. Only then does it build the instance, so every public field is non-null once
 * construction succeeds.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.widget.InputLabel;
import com.dorvilix.chaohaoyun.widget.SelectInputLabel;

public final class LayoutEditVoucherBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every view field here, it is assigned once in the constructor and cannot be null after
     * bind returns.
     */
    @NonNull
    public final Button layoutGoodsVoucherDetermine;

    @NonNull
    public final LinearLayout llLoadVoucher;

    @NonNull
    public final LinearLayout llUnloadVoucher;

    @NonNull
    public final SelectInputLabel silCar;

    @NonNull
    public final LinearLayout silLoadPicPv;

    @NonNull
    public final SelectInputLabel silLoadingTime;

    @NonNull
    public final RecyclerView silPicRv;

    @NonNull
    public final TextView silPicRvLabel;

    @NonNull
    public final LinearLayout silUnloadPicPv;

    @NonNull
    public final RecyclerView silUnloadPicRv;

    @NonNull
    public final TextView silUnloadPicRvLabel;

    @NonNull
    public final SelectInputLabel silUnloadTime;

    @NonNull
    public final InputLabel silUnloadWeight;

    @NonNull
    public final InputLabel silWeight;

    /**
     * Holds the nested binding for the included toolbar layout, not the toolbar View itself, so
     * its views are reached through this object's own fields.
     */
    @NonNull
    public final LayoutCommonToolbarBinding toolbar;

    /**
     * Private, so instances come only from bind, which has already found every argument.
     */
    private LayoutEditVoucherBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button layoutGoodsVoucherDetermine, @NonNull LinearLayout llLoadVoucher,
            @NonNull LinearLayout llUnloadVoucher, @NonNull SelectInputLabel silCar,
            @NonNull LinearLayout silLoadPicPv, @NonNull SelectInputLabel silLoadingTime,
            @NonNull RecyclerView silPicRv, @NonNull TextView silPicRvLabel,
            @NonNull LinearLayout silUnloadPicPv, @NonNull RecyclerView silUnloadPicRv,
            @NonNull TextView silUnloadPicRvLabel, @NonNull SelectInputLabel silUnloadTime,
            @NonNull InputLabel silUnloadWeight, @NonNull InputLabel silWeight,
            @NonNull LayoutCommonToolbarBinding toolbar) {
        this.rootView = rootView;
        this.layoutGoodsVoucherDetermine = layoutGoodsVoucherDetermine;
        this.llLoadVoucher = llLoadVoucher;
        this.llUnloadVoucher = llUnloadVoucher;
        this.silCar = silCar;
        this.silLoadPicPv = silLoadPicPv;
        this.silLoadingTime = silLoadingTime;
        this.silPicRv = silPicRv;
        this.silPicRvLabel = silPicRvLabel;
        this.silUnloadPicPv = silUnloadPicPv;
        this.silUnloadPicRv = silUnloadPicRv;
        this.silUnloadPicRvLabel = silUnloadPicRvLabel;
        this.silUnloadTime = silUnloadTime;
        this.silUnloadWeight = silUnloadWeight;
        this.silWeight = silWeight;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEditVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container, and the caller must
        // attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEditVoucherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout params suit that container. attachToRoot stays
        // false so the returned view is the layout root rather than the parent, which is what bind
        // needs. When attachToParent is true, parent must be non-null or addView below throws.
        View root = inflater.inflate(R.layout.layout_edit_voucher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEditVoucherBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so the error can name the missing view
        int id;
        // Each failed lookup breaks out of this labeled block to the error path below. Full
        // success returns from inside, so the code after the block runs only when a view is
        // missing.
        missingId: {
            // Lookups run in this fixed order, so if several ids are absent only the first one is
            // reported. For example, if both layout_goods_voucher_determine and sil_car are
            // missing, the error names layout_goods_voucher_determine.
            id = R.id.layout_goods_voucher_determine;
            // findChildViewById searches under rootView, and the result is cast to the declared
            // type. A view with this id but another class fails with ClassCastException, not the
            // missing-view error.
            Button layoutGoodsVoucherDetermine = ViewBindings.findChildViewById(rootView, id);
            if (layoutGoodsVoucherDetermine == null) {
                break missingId;
            }

            id = R.id.ll_load_voucher;
            LinearLayout llLoadVoucher = ViewBindings.findChildViewById(rootView, id);
            if (llLoadVoucher == null) {
                break missingId;
            }

            id = R.id.ll_unload_voucher;
            LinearLayout llUnloadVoucher = ViewBindings.findChildViewById(rootView, id);
            if (llUnloadVoucher == null) {
                break missingId;
            }

            id = R.id.sil_car;
            SelectInputLabel silCar = ViewBindings.findChildViewById(rootView, id);
            if (silCar == null) {
                break missingId;
            }

            id = R.id.silLoadPicPv;
            LinearLayout silLoadPicPv = ViewBindings.findChildViewById(rootView, id);
            if (silLoadPicPv == null) {
                break missingId;
            }

            id = R.id.sil_loading_time;
            SelectInputLabel silLoadingTime = ViewBindings.findChildViewById(rootView, id);
            if (silLoadingTime == null) {
                break missingId;
            }

            id = R.id.sil_pic_rv;
            RecyclerView silPicRv = ViewBindings.findChildViewById(rootView, id);
            if (silPicRv == null) {
                break missingId;
            }

            id = R.id.sil_pic_rv_label;
            TextView silPicRvLabel = ViewBindings.findChildViewById(rootView, id);
            if (silPicRvLabel == null) {
                break missingId;
            }

            id = R.id.silUnloadPicPv;
            LinearLayout silUnloadPicPv = ViewBindings.findChildViewById(rootView, id);
            if (silUnloadPicPv == null) {
                break missingId;
            }

            id = R.id.sil_unload_pic_rv;
            RecyclerView silUnloadPicRv = ViewBindings.findChildViewById(rootView, id);
            if (silUnloadPicRv == null) {
                break missingId;
            }

            id = R.id.sil_unload_pic_rv_label;
            TextView silUnloadPicRvLabel = ViewBindings.findChildViewById(rootView, id);
            if (silUnloadPicRvLabel == null) {
                break missingId;
            }

            id = R.id.sil_unload_time;
            SelectInputLabel silUnloadTime = ViewBindings.findChildViewById(rootView, id);
            if (silUnloadTime == null) {
                break missingId;
            }

            id = R.id.sil_unload_weight;
            InputLabel silUnloadWeight = ViewBindings.findChildViewById(rootView, id);
            if (silUnloadWeight == null) {
                break missingId;
            }

            id = R.id.sil_weight;
            InputLabel silWeight = ViewBindings.findChildViewById(rootView, id);
            if (silWeight == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar binding's own bind does the nested lookup, and any exception it throws
            // propagates out of this method unchanged.
            LayoutCommonToolbarBinding binding_toolbar = LayoutCommonToolbarBinding.bind(toolbar);

            // The cast limits bind to roots that are a ConstraintLayout. Any other root throws
            // ClassCastException here, after all children were already found.
            return new LayoutEditVoucherBinding((ConstraintLayout) rootView,
                    layoutGoodsVoucherDetermine, llLoadVoucher, llUnloadVoucher, silCar, silLoadPicPv,
                    silLoadingTime, silPicRv, silPicRvLabel, silUnloadPicPv, silUnloadPicRv,
                    silUnloadPicRvLabel, silUnloadTime, silUnloadWeight, silWeight,
                    binding_toolbar);
        }
        // getResourceName turns the numeric id back into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // If sil_car was the first lookup to fail, the message ends with id/sil_car.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
