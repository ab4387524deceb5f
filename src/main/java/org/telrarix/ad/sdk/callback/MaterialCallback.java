/*
 * Told what material an ad view shows once it is in place: an image, or a video with its player,
 * each with the material's size.
 */
package org.telrarix.ad.sdk.callback;

import android.media.MediaPlayer;
import android.widget.VideoView;

public interface MaterialCallback {
    void image(MaterialBean materialBean);

    void video(VideoView videoView, MediaPlayer mediaPlayer, MaterialBean materialBean);

    class MaterialBean {
        public int width;
        public int height;

        public MaterialBean(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
