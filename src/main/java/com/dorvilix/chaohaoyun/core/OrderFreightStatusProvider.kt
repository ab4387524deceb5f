/*
 * Binds a freight rule row with one choice among radio buttons (view type 4): the label and a
 * button per option, the one whose value is the row's rule value checked. Unless disabled, checking
 * another makes its value the rule value.
 */
package com.dorvilix.chaohaoyun.core

import android.widget.RadioButton
import android.widget.RadioGroup
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.source.R
import com.dorvilix.chaohaoyun.source.activity.detail.vo.OrderFreightBoListVo

class OrderFreightStatusProvider(val disabled: Boolean?) : BaseItemProvider<OrderFreightBoListVo>() {

    override val itemViewType: Int
        get() = 4

    override val layoutId: Int
        get() = R.layout.item_dynamic_radio_group_layout

    override fun convert(helper: BaseViewHolder, item: OrderFreightBoListVo) {
        helper.setText(R.id.itemDynamicGroupLabel, item.cnName)
        val group = helper.getView<RadioGroup>(R.id.itemDynamicRadioGroup)
        group.setOnCheckedChangeListener(null)
        group.removeAllViews()
        val options = item.options.orEmpty()
        options.forEachIndexed { index, option ->
            val radio = RadioButton(context)
            radio.id = index + 1
            radio.text = option.dictLabel
            radio.isEnabled = disabled != true
            group.addView(radio)
            radio.isChecked = option.dictValue == item.ruleValue
        }
        group.setOnCheckedChangeListener { _, checkedId ->
            options.getOrNull(checkedId - 1)?.let { item.ruleValue = it.dictValue }
        }
    }
}
