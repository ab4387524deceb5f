/*
 * Shows category items as check boxes. Each box writes its checked state back into its
 * CategoryItem, so the item list itself holds the selection.
 */
package com.dorvilix.chaohaoyun.adapter

import android.content.Context
import com.dorvilix.chaohaoyun.base.BaseAdapter
import com.dorvilix.chaohaoyun.base.databinding.LayoutSubCategoryItemBinding
import com.dorvilix.chaohaoyun.entity.CategoryItem

class CategoryAdapter(private val context: Context) : BaseAdapter<LayoutSubCategoryItemBinding, CategoryItem>() {

    override fun bindItem(
        holder: BaseViewHolder<LayoutSubCategoryItemBinding>,
        position: Int,
        binding: LayoutSubCategoryItemBinding,
        bean: CategoryItem
    ) {
        binding.categoryCheck.let {
            // The old listener is removed before isChecked is set. Otherwise a recycled view's
            // listener would write this item's state into the item it showed before.
            it.setOnCheckedChangeListener(null)
            it.text = bean.dictLabel
            it.isChecked = bean.isCheck
            it.setOnCheckedChangeListener { _, isChecked ->
                bean.isCheck = isChecked
            }
        }
    }

    /**
     * Clears the selection of every item, then redraws all rows.
     */
    fun uncheckAll() {
        data.forEach {
            it.isCheck = false
        }
        notifyDataSetChanged()
    }

}
