/*
 * Static factory that returns a new AudioFocusRequest.Builder for the given focus-gain value.
 */
package com.dorvilix.chaohaoyun.core;

import android.media.AudioFocusRequest;

public final class AudioFocusRequestFactory {
    public static AudioFocusRequest.Builder createAudioFocusBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

}
