/*
 * Backs a single-choice list in a dialog. Each row inflates the radio item layout, lets the
 * subclass fill its content, and shows a checked or unchecked icon by comparing its position with
 * selectedPosition. A row tap or selectPosition changes that index, publishes the chosen item
 * through the selected LiveData, and redraws every row so only one icon is checked.
 */
package com.dorvilix.chaohaoyun.widget.dialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.dorvilix.chaohaoyun.base.BaseAdapter
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.base.databinding.LayoutDialogRadioItemBinding
import com.dorvilix.chaohaoyun.core.throttleClicks

@SuppressLint("NotifyDataSetChanged")
abstract class SingleSelectDialogAdapter<T> : BaseAdapter<LayoutDialogRadioItemBinding, T>() {

    /**
     * Observers receive the chosen item or null; values go through postValue, so they reach
     * observers on the main thread after the current call returns.
     */
    private val selected = MutableLiveData<T>()
    /**
     * -1 means nothing is chosen, and every row then shows the unchecked icon.
     */
    private var selectedPosition = -1

    abstract fun bindItem(binding: LayoutDialogRadioItemBinding, bean: T)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<LayoutDialogRadioItemBinding> {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.layout_dialog_radio_item, parent, false)
        val binding = LayoutDialogRadioItemBinding.bind(itemView)
        return BaseViewHolder(binding)
    }

    fun getSelected(): MutableLiveData<T> {
        return selected
    }

    override fun bindItem(holder: BaseViewHolder<LayoutDialogRadioItemBinding>, position: Int, binding: LayoutDialogRadioItemBinding, bean: T) {
        bindItem(binding, bean)
        if (position == selectedPosition) {
            binding.actionIc.setImageResource(R.drawable.ic_radio_button_checked)
        } else {
            binding.actionIc.setImageResource(R.drawable.ic_radio_button_unchecked)
        }
        // A tap stores this row's index, publishes its item and rebinds all rows, so the row
        // checked before is redrawn unchecked; for example, tapping row 2 while row 0 is checked
        // posts data[2] and flips both icons.
        binding.root.throttleClicks {
            setSelectedPosition(position)
            postSelected()
            notifyDataSetChanged()
        }
    }

    /**
     * Publishes null for -1, otherwise the item at the stored index.
     */
    fun postSelected() {
        if (selectedPosition == -1) {
            selected.postValue(null)
        } else {
            selected.postValue(data[selectedPosition])
        }
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    /**
     * Unlike a tap, this posts only for an index inside the list: -1 or an index past the end
     * leaves the last posted value unchanged, yet still redraws the rows so that no icon is
     * checked.
     */
    fun selectPosition(position: Int) {
        selectedPosition = position
        if (position != -1 && position < data.size) {
            selected.postValue(data[position])
        }
        notifyDataSetChanged()
    }
}
