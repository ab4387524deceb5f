/*
 * Shows each fuel-related waybill entry as its waybill number and a signed amount in yuan; the
 * adapter starts empty because no list is passed to the base constructor.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.driver.usercenter.R
import com.dorvilix.chaohaoyun.driver.usercenter.bean.OilAboutWaybillBean
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 *@file OilAboutWaybillAdapter
 *@des   加油-运单列表适配器
 */
class OilAboutWaybillAdapter() : BaseQuickAdapter<OilAboutWaybillBean, BaseViewHolder>(R.layout.item_oil_about_waybill_list),
        LoadMoreModule {


    override fun convert(helper: BaseViewHolder, item: OilAboutWaybillBean) {

        item.waybillNo?.let { helper.setText(R.id.tvWaybillNum, "运单号：$it") }
        item.paidAmount?.let {
            // paidFeeType 0 prints a plus and any other value a minus, so 50 with type 1 shows as
            // -50元. A null amount leaves the price view untouched.
            val sign = if (item.paidFeeType == 0) {
                "+"
            } else {
                "-"
            }
            helper.setText(R.id.tvPrice, "${sign}${it}元")
        }

    }

}
