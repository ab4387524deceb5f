/*
 * Stand-in for XPopup's confirm dialog (com.lxj.xpopup.impl): a centred popup with a title, a text
 * and cancel and confirm buttons. With a bound layout, it fills that layout's tv_title, tv_content,
 * tv_cancel and tv_confirm where present; without one, it builds those four views itself. Null
 * or empty texts keep the layout's own; isHideCancel hides the cancel button. Either button
 * dismisses the popup after its listener runs.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Unlike XPopup, whose confirm dialog hides the title and content views when their text is empty,
 * this stub keeps those views shown with the layout's own text, which is empty in the views it
 * builds itself.
 */
public class ConfirmPopupView extends BasePopupView {
    private final CharSequence title, content, cancelText, confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean isHideCancel;
    private final int bindLayoutId;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence cancelText,
                            CharSequence confirmText, OnConfirmListener confirmListener,
                            OnCancelListener cancelListener, boolean isHideCancel, int bindLayoutId) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.isHideCancel = isHideCancel;
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        if (bindLayoutId == 0) {
            buildDefaultViews();
        }
        TextView tvTitle = find("tv_title");
        TextView tvContent = find("tv_content");
        TextView tvCancel = find("tv_cancel");
        TextView tvConfirm = find("tv_confirm");
        setText(tvTitle, title);
        setText(tvContent, content);
        setText(tvCancel, cancelText);
        setText(tvConfirm, confirmText);
        if (tvCancel != null) {
            tvCancel.setVisibility(isHideCancel ? GONE : VISIBLE);
            tvCancel.setOnClickListener(v -> {
                if (cancelListener != null) cancelListener.onCancel();
                dismiss();
            });
        }
        if (tvConfirm != null) {
            tvConfirm.setOnClickListener(v -> {
                if (confirmListener != null) confirmListener.onConfirm();
                dismiss();
            });
        }
    }

    private TextView find(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        View view = id == 0 ? findViewWithTag(name) : findViewById(id);
        if (view == null && id != 0) view = findViewWithTag(name);
        return view instanceof TextView ? (TextView) view : null;
    }

    private static void setText(TextView view, CharSequence text) {
        if (view != null && !TextUtils.isEmpty(text)) view.setText(text);
    }

    private void buildDefaultViews() {
        int pad = (int) (getResources().getDisplayMetrics().density * 16);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(pad, pad, pad, pad / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(pad / 2f);
        box.setBackground(background);
        box.addView(label("tv_title", "", 18, Color.BLACK, Gravity.CENTER));
        box.addView(label("tv_content", "", 15, Color.DKGRAY, Gravity.CENTER));
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        buttons.addView(label("tv_cancel", "取消", 16, Color.GRAY, Gravity.CENTER));
        buttons.addView(label("tv_confirm", "确定", 16, Color.rgb(0x1E, 0x6F, 0xE8), Gravity.CENTER));
        box.addView(buttons);
        addView(box);
    }

    private TextView label(String tag, String text, int sizeSp, int color, int gravity) {
        int pad = (int) (getResources().getDisplayMetrics().density * 8);
        TextView view = new TextView(getContext());
        view.setTag(tag);
        view.setText(text);
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        view.setGravity(gravity);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
