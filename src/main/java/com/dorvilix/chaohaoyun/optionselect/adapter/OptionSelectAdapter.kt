/*
 * Shows category items as single-choice checkboxes, with each item's isCheck flag as the source of
 * truth. Checking a box clears every other flag, tells the hosting WasteOptionSelectActivity to
 * clear its last choice, and redraws the whole list. The adapter's context must be that activity
 * for its casts to succeed.
 */
package com.dorvilix.chaohaoyun.optionselect.adapter

import android.widget.CheckBox
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.entity.CategoryItem
import com.dorvilix.chaohaoyun.optionselect.activity.WasteOptionSelectActivity
import com.google.android.flexbox.AlignSelf
import com.google.android.flexbox.FlexboxLayoutManager

class OptionSelectAdapter(response: ArrayList<CategoryItem>) :
    BaseQuickAdapter<CategoryItem, BaseViewHolder>(R.layout.layout_sub_category_item, response) {
    val categoryItems: ArrayList<CategoryItem> = response
    override fun convert(holder: BaseViewHolder, item: CategoryItem) {
        // Detaching the listener first keeps a recycled view's old listener from firing while
        // isChecked is restored below.
        holder.getView<CheckBox>(R.id.category_check).setOnCheckedChangeListener(null)
        holder.getView<CheckBox>(R.id.category_check).text = item.dictLabel
        holder.getView<CheckBox>(R.id.category_check).isChecked = item.isCheck
        holder.getView<CheckBox>(R.id.category_check).setOnCheckedChangeListener { buttonView, isChecked ->
            // Single choice: checking one item clears all others
            for (data in categoryItems) {
                // Unchecking leaves other flags as they are, so only a check clears them.
                data.isCheck = if (isChecked) false else data.isCheck
            }
            categoryItems[holder.layoutPosition].isCheck = isChecked

            if (item.dictLabel == "其它" && isChecked) {
                (context as WasteOptionSelectActivity).dismissKeyBroadPopup()
            }

            if (isChecked) {
                (context as WasteOptionSelectActivity).clearLastChecked()
            }
            setList(categoryItems)
            // A full refresh is needed so the boxes of other rows show their cleared state.
            notifyDataSetChanged()
        }

        val params = holder.getView<LinearLayout>(R.id.category_check_root).layoutParams
        // Sizing is applied only when the row sits in a FlexboxLayoutManager.
        if (params is FlexboxLayoutManager.LayoutParams) {
            params.apply {
                flexGrow = 1f
                alignSelf = AlignSelf.FLEX_END
            }
        }
    }
}
