/*
 * Binds the bank card list item, whose root is a MotionLayout, by finding a CheckBox, an icon
 * ImageView and four TextViews under it by id. inflate builds the tree from the bank_card_item
 * layout and passes it to bind. bind either returns a binding holding all six references or
 * throws. The references are fixed at construction, so callers read the views through the public
 * fields after a single bind.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;
import com.dorvilix.chaohaoyun.base.R;

public final class BankCardItemBinding implements ViewBinding {
    @NonNull
    public final CheckBox cbBankCard;
    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView icon;
    /**
     * Kept private and exposed through getRoot, which returns the MotionLayout type so callers
     * need no cast.
     */
    @NonNull
    private final MotionLayout rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView unbinding;

    private BankCardItemBinding(@NonNull MotionLayout rootView, @NonNull CheckBox cbBankCard, @NonNull TextView content, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView tvName, @NonNull TextView unbinding) {
        this.rootView = rootView;
        this.cbBankCard = cbBankCard;
        this.content = content;
        this.icon = icon;
        this.title = title;
        this.tvName = tvName;
        this.unbinding = unbinding;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BankCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BankCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bank_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BankCardItemBinding bind(@NonNull View rootView) {
        int id = R.id.cb_bank_card;
        CheckBox cbBankCard = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_bank_card);
        if (cbBankCard != null) {
            int id2 = R.id.content;
            TextView content = (TextView) ViewBindings.findChildViewById(rootView, R.id.content);
            if (content != null) {
                int id3 = R.id.icon;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
                if (icon != null) {
                    int id4 = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                    if (title != null) {
                        int id5 = R.id.tvName;
                        TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
                        if (tvName != null) {
                            int id6 = R.id.unbinding;
                            TextView unbinding = (TextView) ViewBindings.findChildViewById(rootView, R.id.unbinding);
                            if (unbinding != null) {
                                // Reached only when all six children exist; a root view that is
                                // not a MotionLayout throws ClassCastException here.
                                return new BankCardItemBinding((MotionLayout) rootView, cbBankCard, content, icon, title, tvName, unbinding);
                            }
                            id = id6;
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message, so
        // the error names the first child that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
