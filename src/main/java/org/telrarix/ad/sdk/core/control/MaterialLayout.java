/*
 * Shows an ad's material: its video, played in a VideoView, or else its image, loaded with Glide.
 * Once the material is in place the callback hears which it is and its size; a video tells the
 * listener when it starts and ends, and a tap on the material is the ad's click.
 */
package org.telrarix.ad.sdk.core.control;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;

import org.telrarix.ad.sdk.callback.MaterialCallback;
import org.telrarix.ad.sdk.listener.SuperAdListener;
import org.telrarix.ad.sdk.vo.mgo.AdInfoDTO;

public class MaterialLayout extends FrameLayout {
    public MaterialLayout(Context context) {
        this(context, null);
    }

    public MaterialLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void render(SuperAdListener listener, AdInfoDTO adInfoDTO, MaterialLayout container, MaterialCallback callback) {
        container.removeAllViews();
        container.setOnClickListener(v -> listener.clicks());
        if (!TextUtils.isEmpty(adInfoDTO.videoUrl)) {
            VideoView videoView = new VideoView(getContext());
            container.addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            videoView.setOnPreparedListener(mp -> {
                callback.video(videoView, mp, new MaterialCallback.MaterialBean(mp.getVideoWidth(), mp.getVideoHeight()));
                listener.startPlay();
                videoView.start();
            });
            videoView.setOnCompletionListener(mp -> listener.endPlay());
            videoView.setVideoURI(Uri.parse(adInfoDTO.videoUrl));
            return;
        }
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        container.addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        Glide.with(imageView).load(adInfoDTO.imageUrl).into(imageView);
        callback.image(new MaterialCallback.MaterialBean(adInfoDTO.width, adInfoDTO.height));
    }
}
