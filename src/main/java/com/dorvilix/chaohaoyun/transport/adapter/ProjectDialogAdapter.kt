/*
 * Binds project items into a radio-row dialog list: bindItem receives each row's generated binding
 * and writes the project's name into its label.
 */
package com.dorvilix.chaohaoyun.transport.adapter

import com.dorvilix.chaohaoyun.base.databinding.LayoutDialogRadioItemBinding
import com.dorvilix.chaohaoyun.transport.bean.ProjectItem
import com.dorvilix.chaohaoyun.widget.dialog.SingleSelectDialogAdapter

class ProjectDialogAdapter : SingleSelectDialogAdapter<ProjectItem>() {
    override fun bindItem(binding: LayoutDialogRadioItemBinding, bean: ProjectItem) {
        binding.labelName.text = bean.projectName
    }
}
