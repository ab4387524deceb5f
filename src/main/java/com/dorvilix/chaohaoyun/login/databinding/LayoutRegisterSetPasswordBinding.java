/*
 * Wraps the view tree inflated from layout_register_set_password in a typed object. It exposes an
 * edit text with its visibility checkbox and relative container, an agreement checkbox, two
 * buttons, three text views, a linear container and a binding for an included toolbar layout.
 * Callers either use inflate, which builds the tree and delegates to bind, or call bind directly
 * on a root they inflated themselves. bind must find all eleven children before constructing the
 * instance, and the first one not found aborts with a NullPointerException carrying its resource
 * name.
 */
package com.dorvilix.chaohaoyun.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.login.R;
import com.dorvilix.chaohaoyun.login.R;

/**
 * Final, with only a private constructor, so instances come solely from bind, and the field
 * references never change after construction.
 */
public final class LayoutRegisterSetPasswordBinding implements ViewBinding 
{
    /**
     * Private and reached through getRoot, which is what callers pass to setContentView or return
     * from a fragment's view creation.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout registerGoToLogin;

    @NonNull
    public final TextView registerGoToLoginBtn;

    @NonNull
    public final CheckBox registerPasswordAgree;

    @NonNull
    public final Button registerPasswordAgreeProtocol;

    @NonNull
    public final EditText registerPasswordInputEdit;

    @NonNull
    public final RelativeLayout registerPasswordInputLayout;

    @NonNull
    public final CheckBox registerPasswordInputVisibleToggle;

    @NonNull
    public final Button registerPasswordStartRegisterBtn;

    @NonNull
    public final TextView registerSetPasswordTitle;

    /**
     * A binding object rather than a view: bind resolved the include's root and then its inner
     * children before this was set.
     */
    @NonNull
    public final LayoutCommonToolbarBinding registerSetPasswordToolbar;

    @NonNull
    public final TextView tvPasswordHint;

    /**
     * Plain assignment only; reaching this constructor already means every argument was checked
     * non-null in bind.
     */
    private LayoutRegisterSetPasswordBinding( @NonNull ConstraintLayout rootView, @NonNull LinearLayout registerGoToLogin, @NonNull TextView registerGoToLoginBtn, @NonNull CheckBox registerPasswordAgree, @NonNull Button registerPasswordAgreeProtocol, @NonNull EditText registerPasswordInputEdit, @NonNull RelativeLayout registerPasswordInputLayout, @NonNull CheckBox registerPasswordInputVisibleToggle, @NonNull Button registerPasswordStartRegisterBtn, @NonNull TextView registerSetPasswordTitle, @NonNull LayoutCommonToolbarBinding registerSetPasswordToolbar, @NonNull TextView tvPasswordHint ) 
    {
        this.rootView = rootView;
        this.registerGoToLogin = registerGoToLogin;
        this.registerGoToLoginBtn = registerGoToLoginBtn;
        this.registerPasswordAgree = registerPasswordAgree;
        this.registerPasswordAgreeProtocol = registerPasswordAgreeProtocol;
        this.registerPasswordInputEdit = registerPasswordInputEdit;
        this.registerPasswordInputLayout = registerPasswordInputLayout;
        this.registerPasswordInputVisibleToggle = registerPasswordInputVisibleToggle;
        this.registerPasswordStartRegisterBtn = registerPasswordStartRegisterBtn;
        this.registerSetPasswordTitle = registerSetPasswordTitle;
        this.registerSetPasswordToolbar = registerSetPasswordToolbar;
        this.tvPasswordHint = tvPasswordHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() 
    {
        return rootView;
    }

    @NonNull
    public static LayoutRegisterSetPasswordBinding inflate( @NonNull LayoutInflater inflater ) 
    {
        // With a null parent the root element's layout attributes are not resolved against any
        // parent LayoutParams, and the view stays detached.
        return inflate( inflater, null, false );
    }

    @NonNull
    public static LayoutRegisterSetPasswordBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent ) 
    {
        // The layout is inflated with attach always false; attaching, if asked, is done by hand
        // below, so the parent is used only for LayoutParams.
        View root = inflater.inflate( R.layout.layout_register_set_password, parent, false );
        if ( attachToParent ) {
            // A true flag with a null parent would dereference null here, so callers must supply a
            // parent whenever they ask to attach.
            parent.addView(root);
        }
        // bind runs after attaching, so if a child is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    @NonNull
    public static LayoutRegisterSetPasswordBinding bind( @NonNull View rootView ) 
    {
        // Any missing view leaves the block with its id, which is reported below.
        int id;
        // The block is left by break on the first failed lookup; id then still holds that lookup's
        // resource id for the error after the block.
        missingId: {
            // Checks follow this fixed order: with both register_go_to_login and tvPasswordHint
            // absent, only register_go_to_login appears in the message.
            id = R.id.register_go_to_login;
            LinearLayout registerGoToLogin = ViewBindings.findChildViewById(rootView, id);
            if (registerGoToLogin == null) {
                break missingId;
            }

            id = R.id.register_go_to_login_btn;
            TextView registerGoToLoginBtn = ViewBindings.findChildViewById(rootView, id);
            if (registerGoToLoginBtn == null) {
                break missingId;
            }

            id = R.id.register_password_agree;
            CheckBox registerPasswordAgree = ViewBindings.findChildViewById(rootView, id);
            if (registerPasswordAgree == null) {
                break missingId;
            }

            id = R.id.register_password_agree_protocol;
            Button registerPasswordAgreeProtocol = ViewBindings.findChildViewById(rootView, id);
            if (registerPasswordAgreeProtocol == null) {
                break missingId;
            }

            id = R.id.register_password_input_edit;
            EditText registerPasswordInputEdit = ViewBindings.findChildViewById(rootView, id);
            if (registerPasswordInputEdit == null) {
                break missingId;
            }

            id = R.id.register_password_input_layout;
            RelativeLayout registerPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (registerPasswordInputLayout == null) {
                break missingId;
            }

            id = R.id.register_password_input_visible_toggle;
            CheckBox registerPasswordInputVisibleToggle = ViewBindings.findChildViewById(rootView, id);
            if (registerPasswordInputVisibleToggle == null) {
                break missingId;
            }

            id = R.id.register_password_start_register_btn;
            Button registerPasswordStartRegisterBtn = ViewBindings.findChildViewById(rootView, id);
            if (registerPasswordStartRegisterBtn == null) {
                break missingId;
            }

            id = R.id.register_set_password_title;
            TextView registerSetPasswordTitle = ViewBindings.findChildViewById(rootView, id);
            if (registerSetPasswordTitle == null) {
                break missingId;
            }

            id = R.id.register_set_password_toolbar;
            // Fetched as a plain View because the included layout is handed to its own binding
            // class instead of being cast to a widget type.
            View registerSetPasswordToolbar = ViewBindings.findChildViewById(rootView, id);
            if (registerSetPasswordToolbar == null) {
                break missingId;
            }
            // This nested bind throws on its own if the toolbar layout lacks one of its children,
            // before tvPasswordHint is looked up.
            LayoutCommonToolbarBinding binding_registerSetPasswordToolbar = LayoutCommonToolbarBinding.bind(registerSetPasswordToolbar);

            id = R.id.tvPasswordHint;
            TextView tvPasswordHint = ViewBindings.findChildViewById(rootView, id);
            if (tvPasswordHint == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a ConstraintLayout, even when bind
            // is called directly on a view inflated elsewhere.
            return new LayoutRegisterSetPasswordBinding((ConstraintLayout) rootView, registerGoToLogin, registerGoToLoginBtn, registerPasswordAgree, registerPasswordAgreeProtocol, registerPasswordInputEdit, registerPasswordInputLayout, registerPasswordInputVisibleToggle, registerPasswordStartRegisterBtn, registerSetPasswordTitle, binding_registerSetPasswordToolbar, tvPasswordHint);
        }
        // Reached only after a break; the resource name gives the readable id rather than the
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
