/*
 * Answers of a bid source for the parts it has no use for: the in-house ad "chip" behind a source
 * (adChip) and a banner view of a source that does not show banners. Sources of outside networks
 * have neither, so each answer is null.
 */
package com.dorvilix.chaohaoyun.core;

import android.view.View;

import com.elrinor.core.AllBidSource;

public final class BidChipHelper {
    private BidChipHelper() {
    }

    public static Object adChip(AllBidSource source) {
        return null;
    }

    public static Object chip(AllBidSource source) {
        return null;
    }

    public static Object createChip(AllBidSource source) {
        return null;
    }

    public static Object wrap(AllBidSource source) {
        return null;
    }

    public static Object buildChip(AllBidSource source) {
        return null;
    }

    public static View getBannerView(AllBidSource source) {
        return null;
    }

    public static View bannerView(AllBidSource source) {
        return null;
    }

    public static View createBannerView(AllBidSource source) {
        return null;
    }

    public static View chipView(AllBidSource source) {
        return null;
    }
}
