/*
 * Lists packaged goods codes, showing shipment name, cargo name and order count on each row.
 */
package com.dorvilix.chaohaoyun.transport.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.entity.GoodCodeBean
import com.dorvilix.chaohaoyun.transport.R
import com.chad.library.adapter.base.module.LoadMoreModule

class QrCodePackageAdapter(data: MutableList<GoodCodeBean>):
    BaseQuickAdapter<GoodCodeBean, BaseViewHolder>(R.layout.item_qr_code_package ,data) , LoadMoreModule{
    init {
        // Registering the delete view lets the base adapter forward its clicks to whatever
        // child-click listener the owning screen sets.
        addChildClickViewIds(R.id.item_qr_code_package_delete)
    }

    override fun convert(helper: BaseViewHolder, item: GoodCodeBean) {
        helper.setText(R.id.item_qr_code_package_name, item.shipmentName)
        helper.setText(R.id.item_qr_code_package_address, item.cargoName)
        helper.setText(R.id.item_qr_code_package_number, item.orderCount)
    }
}
