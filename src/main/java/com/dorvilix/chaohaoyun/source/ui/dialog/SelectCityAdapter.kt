/*
 * Shows each CityVo as a checkable grid item, keeps at most one item checked and reports each
 * change through the invoke callback.
 */
package com.dorvilix.chaohaoyun.source.ui.dialog

import android.annotation.SuppressLint
import com.dorvilix.chaohaoyun.base.BaseAdapter
import com.dorvilix.chaohaoyun.base.databinding.ItemGridTabCategoryBinding
import com.dorvilix.chaohaoyun.entity.CityVo

class SelectCityAdapter(val invoke: (it: CityVo) -> Unit) :
    BaseAdapter<ItemGridTabCategoryBinding, CityVo>() {
    @SuppressLint("NotifyDataSetChanged")
    override fun bindItem(
        holder: BaseViewHolder<ItemGridTabCategoryBinding>,
        position: Int,
        binding: ItemGridTabCategoryBinding,
        bean: CityVo
    ) {
        // Detaching first stops the isChecked assignment below from firing a recycled view's old
        // listener.
        binding.categoryCheck.setOnCheckedChangeListener(null)
        // The label is the first non-null name of province, city and county, so a bean with only
        // cityName shows that name.
        when {
            bean.provinceName != null -> {
                binding.categoryCheck.text = bean.provinceName
            }
            bean.cityName != null -> {
                binding.categoryCheck.text = bean.cityName
            }
            else -> {
                binding.categoryCheck.text = bean.countyName
            }
        }
        binding.categoryCheck.isChecked = bean.isCheck
        binding.categoryCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            // Single choice: clear every item before applying this one's state
            data.forEach {
                it.isCheck = false
            }
            // Unchecking the selected item leaves every item unchecked, and invoke still receives
            // the bean.
            bean.isCheck = isChecked
            invoke.invoke(bean)
            notifyDataSetChanged()
        }
    }
}
