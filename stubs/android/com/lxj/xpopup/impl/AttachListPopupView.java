/*
 * Stand-in for XPopup's attached list (com.lxj.xpopup.impl): a list of texts in a window that opens
 * just below its anchor view, as wide as the anchor, scrolling past maxHeight pixels when one is
 * given. A tapped row reaches the listener with its position and text, and the list closes.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * This stub always places the list directly below its anchor, even when there is too little room
 * below, whereas XPopup's own attached list opens above the anchor in that case.
 */
public class AttachListPopupView extends BasePopupView {
    private final String[] data;
    private final OnSelectListener listener;
    private final View anchor;
    private final int maxHeight;

    public AttachListPopupView(Context context, String[] data, OnSelectListener listener, View anchor, int maxHeight) {
        super(context);
        this.data = data;
        this.listener = listener;
        this.anchor = anchor;
        this.maxHeight = maxHeight;
    }

    @Override
    protected void onCreate() {
        int pad = (int) (getResources().getDisplayMetrics().density * 12);
        ScrollView scroll = new ScrollView(getContext()) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                if (maxHeight > 0) heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
                super.onMeasure(widthSpec, heightSpec);
            }
        };
        scroll.setBackgroundColor(Color.WHITE);
        LinearLayout rows = new LinearLayout(getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView row = new TextView(getContext());
            row.setText(data[i]);
            row.setTextSize(15);
            row.setTextColor(Color.BLACK);
            row.setPadding(pad, pad, pad, pad);
            row.setOnClickListener(v -> {
                if (listener != null) listener.onSelected(position, data[position]);
                dismiss();
            });
            rows.addView(row);
        }
        scroll.addView(rows);
        addView(scroll);
    }

    @Override
    protected void place(WindowManager.LayoutParams params) {
        super.place(params);
        params.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        if (anchor == null) return;
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = location[0];
        params.y = location[1] + anchor.getHeight();
        params.width = Math.max(anchor.getWidth(), (int) (getResources().getDisplayMetrics().density * 120));
    }
}
