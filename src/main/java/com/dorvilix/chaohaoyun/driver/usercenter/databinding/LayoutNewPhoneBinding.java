/*
 * Binds R.layout.layout_new_phone under a LinearLayout root and exposes its button, card and two
 * text inputs as final, non-null references. inflate produces the tree and hands its root to bind.
 * bind resolves BtnSendSms, change_password_new_input_layout, etPhone and etSms in that order. It
 * either returns a complete instance or throws, naming the first id it could not find.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.driver.usercenter.R;

public final class LayoutNewPhoneBinding implements ViewBinding {
    @NonNull
    public final Button BtnSendSms;

    /**
     * The field is camelCase, but bind looks it up by R.id.change_password_new_input_layout, so
     * the layout id must keep that snake_case name.
     */
    @NonNull
    public final CardView changePasswordNewInputLayout;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etSms;

    @NonNull
    private final LinearLayout rootView;

    private LayoutNewPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button BtnSendSms,
                                  @NonNull CardView changePasswordNewInputLayout, @NonNull EditText etPhone,
                                  @NonNull EditText etSms) {
        this.rootView = rootView;
        this.BtnSendSms = BtnSendSms;
        this.changePasswordNewInputLayout = changePasswordNewInputLayout;
        this.etPhone = etPhone;
        this.etSms = etSms;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root has no parent; the caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the layout root for bind. Attaching happens
        // by hand below, which makes a non-null parent a precondition when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_new_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNewPhoneBinding bind(@NonNull View rootView) {
        // On the first missing child, id still holds that child's id for the error message.
        int id;
        missingId: {
            id = R.id.BtnSendSms;
            Button BtnSendSms = ViewBindings.findChildViewById(rootView, id);
            if (BtnSendSms == null) {
                break missingId;
            }

            // Example: if BtnSendSms is found but this CardView is not, id stays
            // R.id.change_password_new_input_layout, and the message ends with
            // id/change_password_new_input_layout.
            id = R.id.change_password_new_input_layout;
            CardView changePasswordNewInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordNewInputLayout == null) {
                break missingId;
            }

            id = R.id.etPhone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.etSms;
            EditText etSms = ViewBindings.findChildViewById(rootView, id);
            if (etSms == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even when all
            // four children were found.
            return new LayoutNewPhoneBinding((LinearLayout) rootView, BtnSendSms,
                    changePasswordNewInputLayout, etPhone, etSms);
        }
        // This is reached only through a break. The resource name of the last id assigned
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
