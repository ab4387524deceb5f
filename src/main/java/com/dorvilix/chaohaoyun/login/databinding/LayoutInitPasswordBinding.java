/*
 * Wraps the view tree inflated from layout_init_password in a typed object holding a button, three
 * edit texts, two checkboxes, a card and bindings for two included layouts. Both inflate overloads
 * build the tree and pass it to bind. bind resolves every child by resource id before the private
 * constructor runs, so an instance exists only when all nine child references were found. The
 * first child that is not found raises a NullPointerException naming its id.
 */
package com.dorvilix.chaohaoyun.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonBottomButtonBinding;
import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.login.R;
import com.dorvilix.chaohaoyun.login.R;

public final class LayoutInitPasswordBinding implements ViewBinding 
{
    /**
     * Top of the tree; bind casts the passed view to ConstraintLayout, so the layout's root must
     * be that type or bind fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button BtnSendSms;

    @NonNull
    public final CheckBox cbPasswordAgainVisible;

    @NonNull
    public final CheckBox cbPasswordVisible;

    @NonNull
    public final CardView changePasswordNewInputLayout;

    /**
     * Holds the binding of the included toolbar layout, not its raw view, so its inner children
     * are reached through it.
     */
    @NonNull
    public final LayoutCommonToolbarBinding commonToolbar;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPasswordAgain;

    @NonNull
    public final EditText etSms;

    @NonNull
    public final LayoutCommonBottomButtonBinding includeBottom;

    private LayoutInitPasswordBinding( @NonNull ConstraintLayout rootView, @NonNull Button BtnSendSms, @NonNull CheckBox cbPasswordAgainVisible, @NonNull CheckBox cbPasswordVisible, @NonNull CardView changePasswordNewInputLayout, @NonNull LayoutCommonToolbarBinding commonToolbar, @NonNull EditText etPassword, @NonNull EditText etPasswordAgain, @NonNull EditText etSms, @NonNull LayoutCommonBottomButtonBinding includeBottom ) 
    {
        this.rootView = rootView;
        this.BtnSendSms = BtnSendSms;
        this.cbPasswordAgainVisible = cbPasswordAgainVisible;
        this.cbPasswordVisible = cbPasswordVisible;
        this.changePasswordNewInputLayout = changePasswordNewInputLayout;
        this.commonToolbar = commonToolbar;
        this.etPassword = etPassword;
        this.etPasswordAgain = etPasswordAgain;
        this.etSms = etSms;
        this.includeBottom = includeBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() 
    {
        return rootView;
    }

    @NonNull
    public static LayoutInitPasswordBinding inflate( @NonNull LayoutInflater inflater ) 
    {
        return inflate( inflater, null, false );
    }

    @NonNull
    public static LayoutInitPasswordBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent ) 
    {
        // Passing parent with attach forced to false lets the inflater build the root's
        // LayoutParams from the parent, while adding the view stays under the flag below.
        View root = inflater.inflate( R.layout.layout_init_password, parent, false );
        // A true flag needs a non-null parent, since addView is called on it directly; the view is
        // appended as the parent's last child.
        if ( attachToParent ) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutInitPasswordBinding bind( @NonNull View rootView ) 
    {
        // Any missing view leaves the block with its id, which is reported below.
        int id;
        // Each failed lookup breaks out of this labelled block, and a full pass returns from
        // inside it, so the code after the block runs only for a missing view.
        missingId: {
            // Lookups run in a fixed order and stop at the first gap: if both BtnSendSms and etSms
            // were absent, only BtnSendSms would be reported.
            id = R.id.BtnSendSms;
            Button BtnSendSms = ViewBindings.findChildViewById(rootView, id);
            if (BtnSendSms == null) {
                break missingId;
            }

            id = R.id.cbPasswordAgainVisible;
            CheckBox cbPasswordAgainVisible = ViewBindings.findChildViewById(rootView, id);
            if (cbPasswordAgainVisible == null) {
                break missingId;
            }

            id = R.id.cbPasswordVisible;
            CheckBox cbPasswordVisible = ViewBindings.findChildViewById(rootView, id);
            if (cbPasswordVisible == null) {
                break missingId;
            }

            id = R.id.change_password_new_input_layout;
            CardView changePasswordNewInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordNewInputLayout == null) {
                break missingId;
            }

            id = R.id.common_toolbar;
            View commonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commonToolbar == null) {
                break missingId;
            }
            // The nested bind may itself throw for a child missing inside the toolbar layout,
            // before the remaining ids here are checked.
            LayoutCommonToolbarBinding binding_commonToolbar = LayoutCommonToolbarBinding.bind(commonToolbar);

            id = R.id.etPassword;
            EditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.etPasswordAgain;
            EditText etPasswordAgain = ViewBindings.findChildViewById(rootView, id);
            if (etPasswordAgain == null) {
                break missingId;
            }

            id = R.id.etSms;
            EditText etSms = ViewBindings.findChildViewById(rootView, id);
            if (etSms == null) {
                break missingId;
            }

            id = R.id.includeBottom;
            View includeBottom = ViewBindings.findChildViewById(rootView, id);
            if (includeBottom == null) {
                break missingId;
            }
            LayoutCommonBottomButtonBinding binding_includeBottom = LayoutCommonBottomButtonBinding.bind(includeBottom);

            return new LayoutInitPasswordBinding((ConstraintLayout) rootView, BtnSendSms, cbPasswordAgainVisible, cbPasswordVisible, changePasswordNewInputLayout, binding_commonToolbar, etPassword, etPasswordAgain, etSms, binding_includeBottom);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
