/*
 * Builds cache keys for URIs: the URI string itself, with the current configuration key appended
 * for android.resource URIs.
 */
package com.dorvilix.chaohaoyun.core

import android.content.ContentResolver
import android.net.Uri

class UriCacheKeyer : CacheKeyer<Uri> {

    override fun getKey(data: Uri, options: ImageOptions): String {
        // Resource URIs resolve differently per configuration, so the key includes it.
        if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            val resources = options.context.resources
            return data.toString() + '-' + DimensionUtils.configurationKey(resources.configuration)
        }
        // Every other scheme keys on the URI string alone.
        return data.toString()
    }
}
