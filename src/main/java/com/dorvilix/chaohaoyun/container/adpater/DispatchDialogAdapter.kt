/*
 * Shows each team in the generic single-select dialog by putting its team name into the label of
 * the shared radio item layout.
 */
package com.dorvilix.chaohaoyun.container.adpater

import com.dorvilix.chaohaoyun.base.databinding.LayoutDialogRadioItemBinding
import com.dorvilix.chaohaoyun.entity.ContainerOrderEntity
import com.dorvilix.chaohaoyun.widget.dialog.SingleSelectDialogAdapter

class DispatchDialogAdapter : SingleSelectDialogAdapter<ContainerOrderEntity.Team>() {
    override fun bindItem(binding: LayoutDialogRadioItemBinding, bean: ContainerOrderEntity.Team) {
        binding.labelName.text = bean.teamName
    }
}
