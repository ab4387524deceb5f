/*
 * Stand-in for the YD mediation SDK's rewarded-video network adapter base (AdViewVideoAdapter) (com.yd.saas), which is not served.
 */
package com.yd.saas.base.adapter;

import com.yd.saas.base.base.builder.InnerVideoBuilder;

import java.util.Optional;
import java.util.function.Function;

public abstract class AdViewVideoAdapter extends AdViewAdapter {
    private final InnerVideoBuilder builder = new InnerVideoBuilder();

    public abstract void showRewardVideo();

    protected <T> Optional<T> getBuilderFieldOptional(Function<InnerVideoBuilder, T> field) {
        return Optional.ofNullable(field.apply(builder));
    }
}
