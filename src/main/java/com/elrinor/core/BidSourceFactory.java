/*
 * Maps an ad type and a channel to a source class name, loads that class by reflection and
 * constructs it from the channel config. Unsupported pairs, unknown channels, unpackaged classes
 * and failed construction all yield null, which BidAdapterHelper.addAvailableBidSources skips.
 */
package com.elrinor.core;

import com.elrinor.core.utils.AdChannel;
import com.elrinor.core.utils.SDKLogUtil;
import com.elrinor.core.utils.model.AdConfig;

/**
 * 竞价渠道反射工厂：按广告形态与渠道拼出 source 类名并反射实例化。
 */
public final class BidSourceFactory {
    private static final String TAG = "BidSourceFactory";

    /** 竞价支持的广告形态；packageName/classSegment 与 ad 包目录、类名一致。 */
    public enum AdType {
        REWARD("reward", "Reward"),
        BANNER("banner", "Banner"),
        INTERSTITIAL("interstitial", "Interstitial"),
        SPLASH("splash", "Splash"),
        NATIVE("natives", "Native");

        private final String packageName;
        private final String classSegment;

        AdType(String packageName, String classSegment) {
            this.packageName = packageName;
            this.classSegment = classSegment;
        }
    }

    private BidSourceFactory() {
    }

    /** 渠道 → 类名前缀。 */
    private static String classPrefix(AdChannel channel) {
        switch (channel) {
            case mg: return "Mg";
            case ms: return "MGMM";
            case yt: return "MGHX";
            case jt: return "MGJJ";
            case fw: return "MGFF";
            case wm: return "MGWW";
            case uu: return "MGUU";
            case szyd: return "MGSZ";
            case ky: return "MGKK";
            // A channel without a prefix is never built.
            default: return null;
        }
    }

    /**
     * 反射构造竞价 source。该渠道未接入（源码未打包）/不支持该广告形态时返回 null，由调用方跳过。
     */
    public static AllBidSource create(AdType type, AdChannel channel, AdConfig config) {
        if (type == null || channel == null || config == null) return null;
        String prefix = classPrefix(channel);
        if (prefix == null || !supports(type, channel)) return null;
        // Example: NATIVE with channel ms gives com.elrinor.core.natives.MGMMNativeBidSource.
        String className = "com.elrinor.core." + type.packageName + "." + prefix + type.classSegment + "BidSource";
        try {
            Class<?> clazz = Class.forName(className);
            if (!AllBidSource.class.isAssignableFrom(clazz)) {
                SDKLogUtil.e(TAG, className + " does not implement AllBidSource");
                return null;
            }
            // The three-argument constructor taking appId, slotId and appKey is tried first; a
            // source without it falls back to the constructor taking appId and slotId.
            try {
                return (AllBidSource) clazz.getConstructor(String.class, String.class, String.class)
                        .newInstance(config.getAppId(), config.getSlotId(), config.getAppKey());
            } catch (NoSuchMethodException e) {
                return (AllBidSource) clazz.getConstructor(String.class, String.class)
                        .newInstance(config.getAppId(), config.getSlotId());
            }
        } catch (ClassNotFoundException e) {
            SDKLogUtil.d(TAG, "source not packaged, skip: " + channel + "/" + type);
            return null;
        } catch (Throwable e) {
            SDKLogUtil.e(TAG, "create source failed: " + channel + "/" + type, e);
            return null;
        }
    }

    /** banner 不支持 jt/wm。 */
    private static boolean supports(AdType type, AdChannel channel) {
        return !(type == AdType.BANNER && (channel == AdChannel.jt || channel == AdChannel.wm));
    }
}
