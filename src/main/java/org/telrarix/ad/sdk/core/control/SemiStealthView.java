/*
 * The floating "red packet": the advertiser's icon at the right edge of the activity, over its
 * content. A tap is the ad's click; the small × closes it.
 */
package org.telrarix.ad.sdk.core.control;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import org.telrarix.ad.sdk.listener.SuperAdListener;

/**
 * One view per activity: updateConfig sets the listener and loads the icon, show attaches the view
 * to the activity's content frame, and the × detaches it again. A tap on the icon is reported as
 * the ad's click.
 */
public class SemiStealthView extends FrameLayout {
    private final Activity activity;
    private final ImageView iconView;
    /**
     * Starts as the do-nothing INSTANCE, so a tap or close before updateConfig raises no event
     * instead of failing on a null listener.
     */
    private SuperAdListener listener = SuperAdListener.INSTANCE;

    public SemiStealthView(Activity activity) {
        super(activity);
        this.activity = activity;
        // 64 dp in pixels, rounded; at density 2.0 this is 128 px, and the close square is 128 / 3
        // = 42 px by integer division.
        int size = Math.round(64 * activity.getResources().getDisplayMetrics().density);
        iconView = new ImageView(activity);
        addView(iconView, new LayoutParams(size, size));
        iconView.setOnClickListener(v -> listener.clicks());
        TextView close = new TextView(activity);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(0x80000000);
        close.setGravity(Gravity.CENTER);
        addView(close, new LayoutParams(size / 3, size / 3, Gravity.TOP | Gravity.END));
        close.setOnClickListener(v -> {
            // The view leaves the screen first, then the close is reported to whatever listener
            // updateConfig last set.
            dismiss();
            listener.closeAd();
        });
    }

    public void updateConfig(SuperAdListener listener, Handler handler, String iconUrl) {
        this.listener = listener;
        // The icon load runs on the given handler's thread, and Glide puts the fetched image into
        // iconView.
        handler.post(() -> Glide.with(iconView).load(iconUrl).into(iconView));
    }

    public void show() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Without a content frame there is nowhere to attach, and a view that already has a parent
        // can't be added again, so a second show while visible does nothing.
        if (content == null || getParent() != null) {
            return;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL);
        content.addView(this, params);
    }

    private void dismiss() {
        // When the view is not attached, dismiss does nothing.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
