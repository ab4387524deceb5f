/*
 * Shows CategoryItem checkboxes and keeps each item's isCheck flag in step with the user's taps. A
 * null maxSize means single choice; any other value caps how many items may be checked. Each
 * handled tap updates the flags, passes the tapped item to the constructor callback and redraws
 * the whole list. getCheckedItems reads the same flags back.
 */
package com.dorvilix.chaohaoyun.adapter

import android.annotation.SuppressLint
import android.widget.CompoundButton

import com.dorvilix.chaohaoyun.base.BaseAdapter
import com.dorvilix.chaohaoyun.base.databinding.ItemTagCategoryBinding
import com.dorvilix.chaohaoyun.entity.CategoryItem
import com.dorvilix.chaohaoyun.core.ToastUtil

class TagCategoryAdapter(var maxSize: Int?,private val invoke: (bean: CategoryItem) -> Unit) :
    BaseAdapter<ItemTagCategoryBinding, CategoryItem>() {
    var isDisabled = false
    @SuppressLint("NotifyDataSetChanged")
    override fun bindItem(
        holder: BaseViewHolder<ItemTagCategoryBinding>,
        position: Int,
        binding: ItemTagCategoryBinding,
        bean: CategoryItem
    ) {
        // The listener is cleared before isChecked is set, so a recycled view's old listener
        // cannot fire for its previous bean while this row is being bound.
        binding.categoryCheck.setOnCheckedChangeListener(null)

        binding.categoryCheck.text = bean.dictLabel
        binding.categoryCheck.isChecked = bean.isCheck
        if (isDisabled) {
            binding.categoryCheck.isEnabled = false
        }
        binding.categoryCheck.setOnCheckedChangeListener { button, isCheck ->
            onItemCheckedChanged(bean, binding, button, isCheck)
        }
    }

    /**
     * 处理选择事件
     *
     * @param bean    当前数据
     * @param binding 当前Item View Binding
     * @param isCheck 是否被选中
     */
    private fun onItemCheckedChanged(
        bean: CategoryItem,
        binding: ItemTagCategoryBinding,
        button: CompoundButton,
        isCheck: Boolean
    ) {
        // 单选
        if (maxSize == null) {
            // 取消所有选择
            for (categoryItem in data) {
                categoryItem.isCheck = false
            }
            bean.isCheck = isCheck
        } else { // 多选
            val checkedItems = data.filter {
                it.isCheck
            }
            // With maxSize 3 and three items already checked, checking a fourth reverts the box
            // and shows the toast, and bean.isCheck stays false. Reverting the box fires this
            // listener again with isCheck false, which takes the else branch.
            if (checkedItems.size == maxSize && isCheck) {
                binding.categoryCheck.isChecked = false
                ToastUtil.show("最多选择${maxSize}项")
            } else {
                bean.isCheck = isCheck
            }
        }
        // The callback runs on every call, including a rejected check.
        invoke(bean)
        notifyDataSetChanged()
    }

    /**
     * Returns the checked items in list order, or an empty list when none is checked.
     */
    fun getCheckedItems(): List<CategoryItem> {
        val result = mutableListOf<CategoryItem>()
        for (categoryItem in data) {
            if (categoryItem.isCheck) {
                result.add(categoryItem)
            }
        }
        return result
    }
}
