/*
 * Stand-in for the MS ad SDK's BannerCommonAdLoader (com.mgmobim), which is not served.
 */
package com.mgmobim.core.ad.banner;


import com.mgmobim.core.loader.NoFillLoader;

public abstract class BannerCommonAdLoader extends NoFillLoader {
}
