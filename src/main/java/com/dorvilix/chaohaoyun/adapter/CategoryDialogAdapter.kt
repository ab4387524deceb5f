/*
 * Labels each row of a single-select dialog with the category's dictLabel. The rest of the row's
 * behaviour is inherited from SingleSelectDialogAdapter.
 */
package com.dorvilix.chaohaoyun.adapter

import com.dorvilix.chaohaoyun.base.databinding.LayoutDialogRadioItemBinding
import com.dorvilix.chaohaoyun.entity.CategoryItem
import com.dorvilix.chaohaoyun.widget.dialog.SingleSelectDialogAdapter

class CategoryDialogAdapter : SingleSelectDialogAdapter<CategoryItem>() {

    override fun bindItem(binding: LayoutDialogRadioItemBinding, bean: CategoryItem) {
        binding.labelName.text = bean.dictLabel
    }
}
