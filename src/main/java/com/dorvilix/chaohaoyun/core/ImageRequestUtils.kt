/*
 * Image-request helpers. It provides a shared Defaults instance, a check that maps a request's
 * Precision to whether inexact sizing is allowed, and a three-step drawable lookup used when a
 * request needs a placeholder-style drawable.
 */
package com.dorvilix.chaohaoyun.core

import androidx.appcompat.content.res.AppCompatResources
import coil.request.DefaultRequestOptions
import coil.target.ViewTarget

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.request.ImageRequest
import coil.size.DisplaySizeResolver
import coil.size.Precision
import coil.size.ViewSizeResolver

/**
 * A single top-level Defaults instance shared by every caller of this file.
 */
val defaults = DefaultRequestOptions()

/** Whether [request] may be served at an inexact size under its [Precision]. */
internal fun allowInexactSize(request: ImageRequest): Boolean = when (request.precision) {
    Precision.EXACT -> false
    Precision.INEXACT -> true
    // AUTOMATIC is the only case that inspects the request. EXACT and INEXACT decide the result
    // outright.
    Precision.AUTOMATIC -> {
        // Inexact is allowed for the display size resolver when no size is defined,
        // or when the target and the size resolver share the same ImageView.
        request.defined.sizeResolver == null && request.sizeResolver is DisplaySizeResolver ||
                request.target is ViewTarget<*> && request.sizeResolver is ViewSizeResolver<*> &&
                (request.target as ViewTarget<*>).view is ImageView &&
                (request.target as ViewTarget<*>).view === (request.sizeResolver as ViewSizeResolver<*>).view
    }
}

/**
 * Returns [precedent0] if set; otherwise the drawable for [id] (null when [id] is 0);
 * otherwise [fallback].
 */
internal fun resolveDrawable(
    request: ImageRequest,
    precedent0: Drawable?,
    @DrawableRes id: Int?,
    fallback: Drawable?
): Drawable? {
    // An explicitly supplied drawable always wins over both the id and the fallback.
    precedent0?.let { return it }

    // A non-null id ends the lookup here, so the fallback is used only when id is null.
    if (id != null) {
        return when (id) {
            // Id 0 yields null even when a fallback exists. For example, precedent0 null, id 0 and
            // a non-null fallback return null.
            0 -> null
            else -> AppCompatResources.getDrawable(request.context, id)
        }
    }

    return fallback
}
