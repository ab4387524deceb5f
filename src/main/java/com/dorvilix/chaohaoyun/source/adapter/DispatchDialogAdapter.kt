/*
 * Draws each team in a single-choice dialog as its name plus a radio icon that follows the team's
 * isSelect flag.
 */
package com.dorvilix.chaohaoyun.source.adapter

import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.base.databinding.LayoutDialogRadioItemBinding
import com.dorvilix.chaohaoyun.entity.TeamInfo
import com.dorvilix.chaohaoyun.widget.dialog.SingleSelectDialogAdapter

class DispatchDialogAdapter() : SingleSelectDialogAdapter<TeamInfo>() {
    override fun bindItem(binding: LayoutDialogRadioItemBinding, bean: TeamInfo) {
        binding.labelName.text = bean.name
        // Both branches set the icon, so a recycled row never keeps the previous team's checked
        // state.
        if (bean.isSelect) {
            binding.actionIc.setImageResource(R.drawable.ic_radio_button_checked)
        } else {
            binding.actionIc.setImageResource(R.drawable.ic_radio_button_unchecked)
        }
    }
}
