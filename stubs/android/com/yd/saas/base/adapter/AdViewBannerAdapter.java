/*
 * Stand-in for the YD mediation SDK's banner network adapter base (AdViewBannerAdapter) (com.yd.saas), which is not served. The adapter hands over its banner view when it has loaded.
 */
package com.yd.saas.base.adapter;

public abstract class AdViewBannerAdapter extends AdViewAdapter {
}
