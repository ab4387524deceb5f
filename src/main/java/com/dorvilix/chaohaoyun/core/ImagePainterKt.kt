package com.dorvilix.chaohaoyun.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter
import coil.compose.LocalImageLoader

/**
 * A convenience wrapper around [coil.compose.rememberAsyncImagePainter] that uses the image loader from [LocalImageLoader].
 */
@Composable
public fun rememberAsyncImagePainter(
    data: Any?,
    transform: (AsyncImagePainter.State) -> AsyncImagePainter.State = AsyncImagePainter.DefaultTransform,
    onState: ((AsyncImagePainter.State) -> Unit)? = null,
    contentScale: ContentScale = ContentScale.Fit,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
): AsyncImagePainter = coil.compose.rememberAsyncImagePainter(
    data,
    imageLoader = LocalImageLoader.current,
    transform = transform,
    onState = onState,
    contentScale = contentScale,
    filterQuality = filterQuality,
)
