/*
 * Builds a URL query string ("a=1&b=2") from a map, each value URL-encoded; null values are left
 * out.
 */
package com.dorvilix.chaohaoyun.core

import java.net.URLEncoder

object UrlParamsBuilder {
    fun encode(params: Map<String, String?>): String =
        params.filterValues { it != null }.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }
}
