/*
 * Labels each radio row of a single-select address dialog with the item's addressName and nothing
 * else.
 */
package com.dorvilix.chaohaoyun.source.adapter

import com.dorvilix.chaohaoyun.base.databinding.LayoutDialogRadioItemBinding
import com.dorvilix.chaohaoyun.entity.AddressItem
import com.dorvilix.chaohaoyun.widget.dialog.SingleSelectDialogAdapter

class AddressDialogAdapter : SingleSelectDialogAdapter<AddressItem>() {

    override fun bindItem(binding: LayoutDialogRadioItemBinding, bean: AddressItem) {
        binding.labelName.text = bean.addressName
    }
}
