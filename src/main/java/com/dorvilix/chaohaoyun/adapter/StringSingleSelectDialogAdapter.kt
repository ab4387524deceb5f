/*
 * Labels each radio row of a single-select dialog with the text itself, for lists of plain
 * strings such as the bank-card account types.
 */
package com.dorvilix.chaohaoyun.adapter

import com.dorvilix.chaohaoyun.base.databinding.LayoutDialogRadioItemBinding
import com.dorvilix.chaohaoyun.widget.dialog.SingleSelectDialogAdapter

class StringSingleSelectDialogAdapter : SingleSelectDialogAdapter<String>() {

    override fun bindItem(binding: LayoutDialogRadioItemBinding, bean: String) {
        binding.labelName.text = bean
    }
}
