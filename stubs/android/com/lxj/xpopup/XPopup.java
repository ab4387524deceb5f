/*
 * Stand-in for XPopup's entry point (com.lxj.xpopup, not served by Maven Central). Its Builder
 * shows a popup that the caller made (asCustom), a confirm dialog (asConfirm) or a list attached
 * below a view (asAttachList). The one-letter options r, m, n, o, p, q and s are settings whose
 * meaning their callers don't show: they are taken and change nothing here.
 */
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private View atView;
        private int maxHeight;
        private PopupAnimation popupAnimation;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder m(boolean value) { return this; }
        public Builder n(boolean value) { return this; }
        public Builder o(boolean value) { return this; }
        public Builder p(boolean value) { return this; }
        public Builder q(boolean value) { return this; }
        public Builder r(boolean value) { return this; }
        public Builder s(int value) { return this; }

        /** The view that an attached list opens below. */
        public Builder atView(View view) {
            atView = view;
            return this;
        }

        /** Caps an attached list's height, in pixels; the rest scrolls. */
        public Builder maxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder popupAnimation(PopupAnimation animation) {
            popupAnimation = animation;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.popupAnimation = popupAnimation;
            return popup;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                          CharSequence confirmText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel, int bindLayoutId) {
            return (ConfirmPopupView) asCustom(new ConfirmPopupView(context, title, content, cancelText,
                    confirmText, confirmListener, cancelListener, isHideCancel, bindLayoutId));
        }

        /** contentLayoutId and itemLayoutId of 0 take the plain list rows. */
        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener,
                                                int contentLayoutId, int itemLayoutId) {
            return (AttachListPopupView) asCustom(new AttachListPopupView(context, data, listener, atView, maxHeight));
        }

        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener) {
            return asAttachList(data, iconIds, listener, 0, 0);
        }
    }
}
