/*
 * Static bridge that calls presenter.showAdUnit with the ad unit and state, always passing null as
 * the third argument.
 */
package com.dorvilix.chaohaoyun.core;

import com.mgmobisdk.base.models.AdgainAdUnit;

/**
 * Adgain 广告单元辅助
 *
 * 以空的第三个参数调用展示方法。
 */
public final class AdgainAdUnitHelper {
    public static boolean showAdUnit(AdUnitPresenter presenter, AdgainAdUnit adUnit,
                                      String state) {
        return presenter.showAdUnit(adUnit, state, null);
    }
}
