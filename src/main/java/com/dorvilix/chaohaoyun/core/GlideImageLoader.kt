/*
 * Loads images by URL into ImageViews through Glide, with each variant applying its own options: a
 * fixed target size, full disk caching, rounded corners, or a 180-pixel square thumbnail. Every
 * load is skipped silently when the context's activity is finishing or gone, so the view keeps
 * whatever it already showed. Pause and resume act on the whole Glide request manager tied to the
 * given context.
 */
package com.dorvilix.chaohaoyun.core

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper

/**
 * 图片加载实现类
 */
object GlideImageLoader : ImageEngine{

    /**
     * 使用 Glide 调整图片大小加载图片到 ImageView
     *
     * @param context 上下文
     * @param imageView 目标 ImageView
     * @param imageUrl 图片地址
     * @param width 目标宽度
     * @param height 目标高度
     */
    override fun loadImage(context: Context, imageView: ImageView, imageUrl: String, width: Int, height: Int) {
        // override(width, height) makes Glide decode at that size instead of the view's measured
        // size. DiskCacheStrategy.ALL keeps both the original data and the decoded resource on
        // disk.
        if (ActivityCompatHelper.assertValidRequest(context)) {
            val requestOptions = RequestOptions()
                .override(width, height)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
            Glide.with(context)
                .load(imageUrl)
                .apply(requestOptions)
                .into(imageView)
        }
    }

    /**
     * 启用磁盘缓存加载图片到 ImageView
     *
     * @param context 上下文
     * @param imageUrl 图片地址
     * @param imageView 目标 ImageView
     */
    override fun loadImage(context: Context, imageUrl: String, imageView: ImageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
        }
    }

    /**
     * 加载带圆角效果的图片到 ImageView
     *
     * @param context 上下文
     * @param imageUrl 图片地址
     * @param imageView 目标 ImageView
     */
    override fun loadAlbumCover(context: Context, imageUrl: String, imageView: ImageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // RoundedCorners(8) takes its radius in pixels. The same placeholder drawable is shown
            // while loading and again if the load fails.
            val requestOptions = RequestOptions()
                .centerCrop()
                .transform(RoundedCorners(8))
                .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                .error(com.luck.picture.lib.R.drawable.ps_image_placeholder)

            Glide.with(context)
                .load(imageUrl)
                .apply(requestOptions)
                .into(imageView)
        }
    }

    /**
     * 加载缩略图到 ImageView
     *
     * @param context 上下文
     * @param imageUrl 图片地址
     * @param imageView 目标 ImageView
     */
    override fun loadGridImage(context: Context, imageUrl: String, imageView: ImageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // The thumbnail is decoded at 180 by 180 pixels and cropped to fill. Unlike the
            // rounded variant, only a placeholder is set here, with no error drawable.
            val requestOptions = RequestOptions()
                .centerCrop()
                .override(180, 180)
                .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)

            Glide.with(context)
                .load(imageUrl)
                .apply(requestOptions)
                .into(imageView)
        }
    }

    /**
     * 暂停图片加载请求
     *
     * @param context 上下文
     */
    override fun pauseRequests(context: Context) {
        // Pausing affects every in-flight request of the request manager for this context, not
        // just the ones started from this object.
        Glide.with(context).pauseRequests()
    }

    /**
     * 恢复图片加载请求
     *
     * @param context 上下文
     */
    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }
}
