/*
 * Stand-in for the ad mediation SDK's rewarded-video adapter base (com.yd.saas.base.adapter):
 * loaded, shown by the network adapter, completed; a field of the slot's video request, where
 * there is one.
 */
package com.yd.saas.base.adapter;

import com.yd.saas.base.base.builder.InnerVideoBuilder;

import java.util.Optional;
import java.util.function.Function;

public abstract class AdViewVideoAdapter extends AdViewAdapter {
    private InnerVideoBuilder builder;
    protected boolean completed;

    protected void onLoadedEvent() {
        loaded = true;
    }

    protected void onVideoCompletedEvent() {
        completed = true;
    }

    protected <T> Optional<T> getBuilderFieldOptional(Function<InnerVideoBuilder, T> field) {
        return builder == null ? Optional.empty() : Optional.ofNullable(field.apply(builder));
    }

    public abstract void showRewardVideo();
}
