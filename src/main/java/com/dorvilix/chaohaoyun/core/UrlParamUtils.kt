/*
 * Reads one query parameter out of a scanned link, or "" when the text has none.
 */
package com.dorvilix.chaohaoyun.core

import android.net.Uri

object UrlParamUtils {

    fun getParam(url: String, name: String): String = Uri.parse(url).getQueryParameter(name) ?: ""
}
