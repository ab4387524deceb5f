/*
 * Binds each AreasBean in the list given to the constructor to an item_address_city row, showing
 * only its name; that list becomes the adapter's backing data.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.driver.usercenter.R
import com.dorvilix.chaohaoyun.entity.AreasBean
import java.util.ArrayList

class AddressCityAdapter(districts: ArrayList<AreasBean>) : BaseQuickAdapter<AreasBean, BaseViewHolder>(R.layout.item_address_city, districts) {
    override fun convert(helper: BaseViewHolder, item: AreasBean) {
        helper.setText(R.id.item_address_city_name, item.name)
    }
}
