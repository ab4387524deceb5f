/*
 * A slot's channel settings, keyed by channel name ("ms", "ky", ...).
 */
package com.elrinor.core.utils.model;

import com.elrinor.core.utils.AdChannel;

import java.util.Map;

public class AdPlatform {
    private Map<String, AdConfig> configs;

    public AdConfig getConfig(AdChannel channel) {
        return configs == null ? null : configs.get(channel.name());
    }
}
