/*
 * Binds each image address in the banner list to its holder and loads it through Glide, using the
 * fragment's activity as context.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.fragment

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dorvilix.chaohaoyun.driver.usercenter.R
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/** 轮播图适配器，使用 Glide 加载图片地址 */
class FragmentBannerAdapter(
    list: List<String>,
    private val fragment: UserCenterMainFragment,
) : BannerImageAdapter<String>(list) {
    override fun onBindView(
        holder: BannerImageHolder,
        data: String,
        position: Int,
        size: Int
    ) {
        // FIT_XY stretches every image to fill the slide, whatever its aspect ratio.
        holder.imageView.scaleType = android.widget.ImageView.ScaleType.FIT_XY
        // requireActivity throws if the fragment is detached when a slide binds, and a failed load
        // shows the error drawable instead.
        Glide.with(fragment.requireActivity())
            .load(data)
            .error(R.drawable.shape_address_default_address_status)
            .into(holder.imageView)
    }
}
