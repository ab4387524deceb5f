/*
 * Binds one freight rule row in a multi-type list: a label and two numeric inputs, each followed
 * by a unit. convert splits the item's rule value with parseRuleValues and fills the two inputs
 * only when exactly two parts come out; otherwise both inputs show "0". When disabled is true,
 * neither input accepts typing.
 */
package com.dorvilix.chaohaoyun.core

import android.view.View
import android.widget.EditText
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.source.R
import com.dorvilix.chaohaoyun.source.activity.detail.vo.OrderFreightBoListVo

class OrderFreightItemProvider constructor(val disabled: Boolean?) : BaseItemProvider<OrderFreightBoListVo>() {

    /**
     * The adapter sends items with view type 2 to this provider.
     */
    override val itemViewType: Int
        get() {
            return 2
        }
    override val layoutId: Int
        get() {
            return R.layout.item_dynamic_multiple_input_layout
        }

    companion object {
    }

    override fun convert(helper: BaseViewHolder, item: OrderFreightBoListVo) {

        // 设置标签
        helper.setText(R.id.itemDynamicMultipleLabel, item.cnName)

        // 获取 EditText 并设置初始值
        val prefixEditText: EditText = helper.getView(R.id.itemDynamicMultiplePrefixInput)
        val suffixEditText: EditText = helper.getView(R.id.itemDynamicMultipleSuffixInput)

        helper.getView<View>(R.id.itemDynamicMultipleLabel)

        // 解析规则值字符串
        val ruleValues = parseRuleValues(item.ruleValue)
        // For example, "[10,20]" gives "10" and "20", while "5" yields one part, so both fields
        // show 0.
        if (ruleValues != null && ruleValues.size == 2) {
            prefixEditText.setText(ruleValues[0])
            suffixEditText.setText(ruleValues[1])
        } else {
            // 处理错误或空数据的情况
            prefixEditText.setText("0")
            suffixEditText.setText("0")
        }
        // 设置前缀和后缀单位
        helper.setText(R.id.itemDynamicMultiplePrefixUnit, item.unit ?: "元")
        // Both unit labels show the same unit, and 元 is used when the item has none.
        helper.setText(R.id.itemDynamicMultipleSuffixUnit, item.unit ?: "元")

        if (disabled == true)
        {
            // Removing the key listener stops keyboard input into both fields.
            prefixEditText.setKeyListener(null)
            suffixEditText.setKeyListener(null)
        }

    }

    // 将字符串的方括号和短横线去掉，并根据逗号切分为 List<String>
    fun parseRuleValues(ruleValue: String?): List<String>? {
        // A null rule value gives null, which convert treats like a malformed value.
        return ruleValue?.replace("[", "")
            ?.replace("-", "")
            ?.replace("]", "")
            ?.split(",")
    }
}
