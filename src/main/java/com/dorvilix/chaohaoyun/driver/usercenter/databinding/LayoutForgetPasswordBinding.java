/*
 * Binds the two required children of R.layout.layout_forget_password under a LinearLayout root.
 * inflate creates the view tree and delegates to bind. bind looks up et_password, then tv_label,
 * and builds the instance only if both exist; otherwise it throws, naming the missing id.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.driver.usercenter.R;
import com.dorvilix.chaohaoyun.widget.PasswordEditText;

public final class LayoutForgetPasswordBinding implements ViewBinding{

    @NonNull
    public final PasswordEditText etPassword;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    private final LinearLayout rootView;

    private LayoutForgetPasswordBinding(@NonNull LinearLayout rootView, @NonNull PasswordEditText etPassword,
                                        @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.etPassword = etPassword;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public  static  LayoutForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast on null only gives the argument a type for the three-argument overload; the
        // returned root has no parent yet.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public  static  LayoutForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        LayoutForgetPasswordBinding bindings;
        // The root is always inflated unattached so that bind gets the layout root itself. The
        // parent only supplies layout params, and a true attachToParent needs a non-null parent
        // for addView.
        View view = inflater.inflate(R.layout.layout_forget_password, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        bindings = bind(view);
        return bindings;
    }

    @NonNull
    public static LayoutForgetPasswordBinding bind(@NonNull View view)
    {
        // id holds the id being looked up when break label runs, so the error below names the
        // first missing view. If et_password is found but tv_label is not, the message ends with
        // id/tv_label.
        int id;
        label:
        {
            //获得id
            id = R.id.et_password;
            PasswordEditText etPassword = (PasswordEditText) ViewBindings.findChildViewById(view, id);

            if (etPassword == null)
            {
                break  label;
            }
            id = R.id.tv_label;
            TextView  tvLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvLabel  ==  null)
            {
                break label;
            }
            // The cast throws ClassCastException if the given view is not a LinearLayout.
            return  new  LayoutForgetPasswordBinding((LinearLayout) view, etPassword, tvLabel);
        }

        String  missingid = view.getResources().getResourceName(id);
        throw  new NullPointerException("Missing required view with ID: ".concat(missingid));

    }

}
