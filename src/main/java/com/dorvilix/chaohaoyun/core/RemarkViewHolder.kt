/*
 * The remark box of the loading/unloading confirmation screen: shows the record's remark, writes
 * every edit back to the view model's record (updateRemark), and counts the characters typed.
 */
package com.dorvilix.chaohaoyun.core

import androidx.core.widget.doAfterTextChanged
import com.dorvilix.chaohaoyun.source.databinding.DetailRemarkBinding
import com.dorvilix.chaohaoyun.source.ui.detail.LoadingUnloadingViewModel

class RemarkViewHolder(
    private val binding: DetailRemarkBinding,
    private val viewModel: LoadingUnloadingViewModel
) {
    init {
        binding.editText.doAfterTextChanged {
            val text = it?.toString() ?: ""
            binding.count.text = "${text.length}/200"
            viewModel.updateRemark(text)
        }
    }

    fun bind(remark: String) {
        if (binding.editText.text?.toString() != remark) binding.editText.setText(remark)
        binding.count.text = "${remark.length}/200"
    }
}
