/*
 * Stand-in for the UU ad SDK's BaseAd (com.mgmobiy), which is not served. A loaded ad; the stand-in loads none.
 */
package com.mgmobiy.sdk.core.scene.base;

public interface BaseAd {
    boolean isCanShow();
}
