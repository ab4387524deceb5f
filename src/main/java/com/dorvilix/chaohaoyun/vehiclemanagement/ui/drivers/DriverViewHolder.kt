/*
 * Fills one driver row. The avatar is loaded through Glide from the image URL when there is one,
 * and otherwise set to a bundled default drawable. Then the name and phone text are set.
 */
package com.dorvilix.chaohaoyun.vehiclemanagement.ui.drivers

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.vehiclemanagement.databinding.AssociatedDriverItemBinding
import com.dorvilix.chaohaoyun.vehiclemanagement.vo.Driver

class DriverViewHolder(val binding:AssociatedDriverItemBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(item:Driver){
        if(item.image !=null){
            loadAvatar(binding.avatar,item.image!!)
        }else{
            // The default must be set explicitly because holders are reused; without it, a
            // recycled row would keep the previous driver's avatar.
            binding.avatar.setImageResource(R.drawable.default_avatar_icon)
        }

        binding.name.text = item.name
        binding.phoneNumber.text = item.phoneNumber
    }

    fun loadAvatar(view: ImageView,url:String) {
        Glide.with(view).load(url).into(view)
    }

}
