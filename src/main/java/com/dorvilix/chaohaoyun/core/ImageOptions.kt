/*
 * Immutable set of decoding and caching options for one image load. It covers bitmap config, color
 * space, size and scale, sizing flags, cache key, headers, tags, parameters and the three cache
 * policies. copy builds a changed instance, and equals/hashCode let instances be compared and used
 * as keys.
 */
package com.dorvilix.chaohaoyun.core

import coil.request.Parameters
import coil.request.Tags
import coil.size.Size

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.os.Build
import coil.request.CachePolicy
import coil.size.Scale
import okhttp3.Headers

/**
 * Every field is a val, so a change is made by building a new instance with copy.
 */
internal class ImageOptions(
    val context: Context,

    // Data
    val config: Bitmap.Config,
    val colorSpace: ColorSpace?,
    val size: Size,
    val scale: Scale,

    val allowInexactSize: Boolean,
    val allowRgb565: Boolean,
    val premultipliedAlpha: Boolean,

    // General
    val diskCacheKey: String?,
    val headers: Headers,
    val tags: Tags,
    val parameters: Parameters,

    // Cache Policies
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy
) {

    /**
     * Hand-written copy for a non-data class: each argument defaults to the current value, so
     * callers name only the fields they change.
     */
    fun copy(
        context: Context = this.context,
        config: Bitmap.Config = this.config,
        colorSpace: ColorSpace? = this.colorSpace,
        size: Size = this.size,
        scale: Scale = this.scale,
        allowInexactSize: Boolean = this.allowInexactSize,
        allowRgb565: Boolean = this.allowRgb565,
        premultipliedAlpha: Boolean = this.premultipliedAlpha,
        diskCacheKey: String? = this.diskCacheKey,
        headers: Headers = this.headers,
        tags: Tags = this.tags,
        parameters: Parameters = this.parameters,
        memoryCachePolicy: CachePolicy = this.memoryCachePolicy,
        diskCachePolicy: CachePolicy = this.diskCachePolicy,
        networkCachePolicy: CachePolicy = this.networkCachePolicy
    ): ImageOptions = ImageOptions(
        context, config, colorSpace, size, scale, allowInexactSize, allowRgb565, premultipliedAlpha,
        diskCacheKey, headers, tags, parameters, memoryCachePolicy, diskCachePolicy, networkCachePolicy
    )

    /**
     * Identity is checked first; otherwise all fields are compared in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // colorSpace is compared only on API 26 and above, where ColorSpace exists. On older
        // devices, two options differing only there are equal.
        return other is ImageOptions &&
                context == other.context &&
                config == other.config &&
                (Build.VERSION.SDK_INT < 26 || colorSpace == other.colorSpace) &&
                size == other.size &&
                scale == other.scale &&
                allowInexactSize == other.allowInexactSize &&
                allowRgb565 == other.allowRgb565 &&
                premultipliedAlpha == other.premultipliedAlpha &&
                diskCacheKey == other.diskCacheKey &&
                headers == other.headers &&
                tags == other.tags &&
                parameters == other.parameters &&
                memoryCachePolicy == other.memoryCachePolicy &&
                diskCachePolicy == other.diskCachePolicy &&
                networkCachePolicy == other.networkCachePolicy
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, so the
        // order of fields changes the result.
        var result = 31 * context.hashCode() + config.hashCode()
        // A null colorSpace or diskCacheKey adds 0.
        result = 31 * result + (colorSpace?.hashCode() ?: 0)
        result = 31 * result + size.hashCode()
        result = 31 * result + scale.hashCode()
        result = 31 * result + allowInexactSize.hashCode()
        result = 31 * result + allowRgb565.hashCode()
        result = 31 * result + premultipliedAlpha.hashCode()
        result = 31 * result + (diskCacheKey?.hashCode() ?: 0)
        result = 31 * result + headers.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + parameters.hashCode()
        result = 31 * result + memoryCachePolicy.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + networkCachePolicy.hashCode()
        return result
    }
}
