/*
 * Shows each vehicle in the generic single-select dialog by putting its license number into the
 * label of the shared radio item layout.
 */
package com.dorvilix.chaohaoyun.container.adpater

import com.dorvilix.chaohaoyun.base.databinding.LayoutDialogRadioItemBinding
import com.dorvilix.chaohaoyun.entity.ContainerOrderEntity
import com.dorvilix.chaohaoyun.widget.dialog.SingleSelectDialogAdapter

class VehicleInfoDialogAdapter : SingleSelectDialogAdapter<ContainerOrderEntity.Vehicle>() {
    override fun bindItem(binding: LayoutDialogRadioItemBinding, bean: ContainerOrderEntity.Vehicle) {
        binding.labelName.text = bean.licenseNumber
    }
}
