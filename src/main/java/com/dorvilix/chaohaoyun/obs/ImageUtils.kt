/*
 * Compresses a bitmap and stores it through ObsHelper.helper.putImageBytes, returning the stored
 * object's URL. The same compress-then-put step is offered three ways: as an RxJava Flowable, as a
 * suspend function taking a Bitmap, and as a suspend function that first loads the bitmap from a
 * URL with Glide.
 */
package com.dorvilix.chaohaoyun.obs

import android.content.Context
import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.dorvilix.chaohaoyun.core.ObjectKeys
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

// Each upload compresses the bitmap to at most 1 MB and stores it under a freshly generated object key.
fun uploadBitmapRx(bitmap: Bitmap):Flowable<String>{
    // The key is created once, when the Flowable is built, so every subscription to the returned
    // Flowable uploads under this same key.
    val key = ObjectKeys.create()
    val bitmapFlowable = Flowable.just(bitmap).observeOn(Schedulers.io())
    return bitmapFlowable.map {
        val bitmapBytes = ImageUtils.compressByQuality(bitmap, 1048576L)
        return@map ObsHelper.helper.putImageBytes(key, bitmapBytes).url
    }
}

suspend fun uploadBitmap(bitmap: Bitmap):String {
    return withContext(Dispatchers.IO){
        val key = ObjectKeys.create()
        val bitmapBytes = ImageUtils.compressByQuality(bitmap, 1048576L)
        return@withContext ObsHelper.helper.putImageBytes(key, bitmapBytes).url
    }
}

suspend fun uploadBitmapUrl(bitmapUrl: String,context: Context): String {
    return withContext(Dispatchers.IO) {
        // The Glide load runs in a child coroutine and blocks an IO thread in get() while the key
        // is created. The await call then suspends until the bitmap arrives and rethrows any load
        // failure.
        val bitmap= async { Glide.with(context).asBitmap().load(bitmapUrl).submit().get() }
        val key = ObjectKeys.create()
        val bitmapBytes = ImageUtils.compressByQuality(bitmap.await(), 1048576L)
        return@withContext ObsHelper.helper.putImageBytes(key, bitmapBytes).url
    }
}
