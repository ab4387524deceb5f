/*
 * Fills one driver row with the avatar, name, phone number, a vehicle summary and a type tag, then
 * sends row clicks to the given action. bind calls the other methods: loadAvatar falls back to a
 * default image, bindTag picks the tag and vehicleSummary turns the vehicle list into one line.
 */
package com.dorvilix.chaohaoyun.dispatch.ui.common

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.dorvilix.chaohaoyun.dispatch.R
import com.dorvilix.chaohaoyun.dispatch.databinding.DriverItemBinding
import com.dorvilix.chaohaoyun.dispatch.vo.Driver
import com.dorvilix.chaohaoyun.dispatch.vo.Vehicle
import com.dorvilix.chaohaoyun.vo.DriverType
import com.dorvilix.chaohaoyun.core.throttleClicks

/**
 * ViewHolder
 */
class DriverViewHolder(
    private val binding: DriverItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: Driver,
        action: (Driver) -> Unit = {}
    ) {
        // 头像
        loadAvatar(item.image)

        // 文本
        binding.name.text = item.name
        binding.phoneNumber.text = item.phoneNumber
        // 车辆列表
        binding.vehicle.text = vehicleSummary(item.vehicles)

        // 标签
        bindTag(item.driverType ?: DriverType.OTHER.type)

        // Set again on every bind, so a click passes the item that is bound to this row right now.
        binding.root.throttleClicks(
            listener = {
                action(item)
            }
        )
    }

    fun loadAvatar(url: String?) {
        // A null or empty URL shows the default avatar at once, without starting a Glide request.
        if (url.isNullOrEmpty()) {
            binding.icon.setImageResource(com.dorvilix.chaohaoyun.base.R.drawable.default_avatar_icon)
            return
        }

        Glide.with(binding.root)
            .load(url)
            .placeholder(com.dorvilix.chaohaoyun.base.R.drawable.default_avatar_icon)
            .transform(CenterCrop(), CircleCrop())
            .into(binding.icon)
    }

    fun bindTag(driverType: Int) {
        // Only the EMPLOYED and FREE types show a tag; any other value hides it, so a recycled row
        // does not keep an old tag.
        when (driverType) {
            DriverType.EMPLOYED.type -> showEmployedTag()
            DriverType.FREE.type -> showFreeTag()
            else -> binding.tag.visibility = View.GONE
        }
    }

    fun showEmployedTag() {
        binding.tag.apply {
            visibility = View.VISIBLE
            text = context.getText(R.string.employed)
            setBackgroundResource(R.drawable.employed_tag_bg)
        }
    }

    fun showFreeTag() {
        binding.tag.apply {
            visibility = View.VISIBLE
            text = context.getText(R.string.free)
            setBackgroundResource(R.drawable.free_tag_bg)
        }
    }

    fun vehicleSummary(vehicles: List<Vehicle>?): String {
        return when {
            // A null or empty list gives the no-vehicle text. Two vehicles whose first number is
            // A1 give "A1 等2辆车". One vehicle gives its number, or an empty string if that number
            // is null.
            vehicles.isNullOrEmpty() -> "暂无车辆"
            vehicles.size > 1 ->
                "${vehicles[0].number ?: ""} 等${vehicles.size}辆车"
            else -> vehicles[0].number ?: ""
        }
    }

}
