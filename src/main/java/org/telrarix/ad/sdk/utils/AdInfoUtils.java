/*
 * Reads an ad's settings and advertiser details off its AdInfoDTO; a missing ad reads as 0 or null.
 */
package org.telrarix.ad.sdk.utils;

import org.telrarix.ad.sdk.vo.AdInfo;
import org.telrarix.ad.sdk.vo.mgo.AdInfoDTO;

/**
 * Each getter returns 0 or null for a null dto, so callers can pass an ad that failed to load
 * without checking.
 */
public final class AdInfoUtils {
    private AdInfoUtils() {
    }

    public static AdInfo info(AdInfoDTO dto) {
        // A null dto gives an AdInfo with price 0, the value NativeAdChip passes to onSuccess.
        return new AdInfo(dto == null ? 0 : dto.price);
    }

    public static int getAdBaseInfoCallClick(AdInfoDTO dto) {
        // The fields are returned as stored, with no range check; a null dto reads as 0, the same
        // as a field left at 0.
        return dto == null ? 0 : dto.callClick;
    }

    public static int getAdBaseInfoCountDownStyle(AdInfoDTO dto) {
        return dto == null ? 0 : dto.countDownStyle;
    }

    public static int getAdBaseInfoShake(AdInfoDTO dto) {
        return dto == null ? 0 : dto.shake;
    }

    public static int getAdBaseInfoShakeGrade(AdInfoDTO dto) {
        return dto == null ? 0 : dto.shakeGrade;
    }

    public static int getAdBaseInfoIsJustClick(AdInfoDTO dto) {
        return dto == null ? 0 : dto.isJustClick;
    }

    public static String appName(AdInfoDTO dto) {
        return dto == null ? null : dto.appName;
    }

    public static String corporationName(AdInfoDTO dto) {
        return dto == null ? null : dto.corporationName;
    }

    public static String appVersion(AdInfoDTO dto) {
        return dto == null ? null : dto.appVersion;
    }

    public static String getAppIconUrl(AdInfoDTO dto) {
        // With no ad this returns null, the same as an ad that has no icon URL.
        return dto == null ? null : dto.appIconUrl;
    }
}
