/*
 * The screen's width and height in pixels.
 */
package com.dorvilix.chaohaoyun.core

import android.content.Context

object DisplayUtil {
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
