/*
 * Turns a banner's or function's JSON arguments into URL parameters: parse reads the JSON object
 * text into a map, and build writes a map back as an encoded query string (key=value joined by &).
 */
package com.dorvilix.chaohaoyun.core

import com.alibaba.fastjson.JSON
import java.net.URLEncoder

object UrlParamsHelper {

    fun parse(json: String): Map<String, Any?> = JSON.parseObject(json) ?: emptyMap()

    // A null map gives an empty query.
    fun build(params: Map<String, Any?>?): String =
        params.orEmpty().entries.joinToString("&") { (key, value) ->
            URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value?.toString() ?: "", "UTF-8")
        }
}
