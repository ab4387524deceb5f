/*
 * Holds one process-wide ImageLoader and creates it lazily on first request. It uses a lock-free
 * read first, then a synchronized create-or-return. An optional one-shot factory can be set
 * beforehand to control how the loader is built.
 */
package com.dorvilix.chaohaoyun.core

import android.content.Context
import coil.ImageLoader
import coil.ImageLoaderFactory

object ImageLoaderHolder {
    var imageLoader: ImageLoader? = null

    var imageLoaderFactory: ImageLoaderFactory? = null

    @JvmStatic
    fun getImageLoader(context: Context): ImageLoader {
        // Fast path: once a loader exists, it is returned without taking the lock.
        imageLoader?.let { return it }

        return getOrCreateImageLoader(context)
    }

    @Synchronized
    fun getOrCreateImageLoader(context: Context): ImageLoader {
        val imageLoader = imageLoader
        return if (imageLoader == null) {
            // Priority order is the explicitly set factory, then an application context that
            // implements ImageLoaderFactory, then the default factory.
            val newImageLoader = (
                    imageLoaderFactory?.newImageLoader()
                            ?: (context.applicationContext as? ImageLoaderFactory)?.newImageLoader()
                            ?: ImageLoader(context)
                    )
            // The factory is dropped after use, so it takes effect at most once.
            imageLoaderFactory = null
            newImageLoader.also { this.imageLoader = it }
        } else {
            imageLoader
        }
    }

}
