/*
 * Labels single-select dialog rows for CityVo entries. The province name is shown when it is
 * present, and the city name is used otherwise, so an entry with a province name never shows its
 * city name.
 */
package com.dorvilix.chaohaoyun.adapter

import com.dorvilix.chaohaoyun.base.databinding.LayoutDialogRadioItemBinding
import com.dorvilix.chaohaoyun.entity.CityVo
import com.dorvilix.chaohaoyun.widget.dialog.SingleSelectDialogAdapter

class CityDialogAdapter : SingleSelectDialogAdapter<CityVo>() {
    override fun bindItem(binding: LayoutDialogRadioItemBinding, bean: CityVo) {
        if (bean.provinceName != null) {
            binding.labelName.text = bean.provinceName
        } else {
            binding.labelName.text = bean.cityName
        }
    }
}
