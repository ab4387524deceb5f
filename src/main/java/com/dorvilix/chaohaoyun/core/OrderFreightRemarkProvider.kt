/*
 * Binds a freight rule row that picks one option (view type 3): the label, and a button showing the
 * option whose value is the row's rule value. Unless disabled, a tap lists the options and the
 * chosen one becomes the rule value.
 */
package com.dorvilix.chaohaoyun.core

import android.app.AlertDialog
import android.widget.Button
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.source.R
import com.dorvilix.chaohaoyun.source.activity.detail.vo.OrderFreightBoListVo

class OrderFreightRemarkProvider(val disabled: Boolean?) : BaseItemProvider<OrderFreightBoListVo>() {

    override val itemViewType: Int
        get() = 3

    override val layoutId: Int
        get() = R.layout.item_dynamic_select_layout

    override fun convert(helper: BaseViewHolder, item: OrderFreightBoListVo) {
        helper.setText(R.id.itemDynamicSelectLabel, item.cnName)
        val options = item.options.orEmpty()
        val button = helper.getView<Button>(R.id.itemDynamicSelectSelect)
        button.text = options.firstOrNull { it.dictValue == item.ruleValue }?.dictLabel ?: "请选择"
        button.isEnabled = disabled != true
        button.setOnClickListener {
            AlertDialog.Builder(context)
                .setItems(options.map { it.dictLabel ?: "" }.toTypedArray()) { _, which ->
                    item.ruleValue = options[which].dictValue
                    button.text = options[which].dictLabel
                }
                .show()
        }
    }
}
