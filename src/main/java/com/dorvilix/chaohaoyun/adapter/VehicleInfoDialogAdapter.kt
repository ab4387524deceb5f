/*
 * Fills each radio row of the single-select dialog with the vehicle's license number as its label.
 */
package com.dorvilix.chaohaoyun.adapter

import com.dorvilix.chaohaoyun.base.databinding.LayoutDialogRadioItemBinding
import com.dorvilix.chaohaoyun.entity.VehicleInfo
import com.dorvilix.chaohaoyun.widget.dialog.SingleSelectDialogAdapter

class VehicleInfoDialogAdapter : SingleSelectDialogAdapter<VehicleInfo>() {
    override fun bindItem(binding: LayoutDialogRadioItemBinding, bean: VehicleInfo) {
        binding.labelName.text = bean.licenseNumber
    }
}
