/*
 * Stand-in for the UU ad SDK's BannerLoadListener (com.mgmobiy), which is not served.
 */
package com.mgmobiy.sdk.core.scene;

import java.util.List;

public interface BannerLoadListener {
    void onLoaded(List<BannerAd> ads);

    void onFail(int code, String message);
}
