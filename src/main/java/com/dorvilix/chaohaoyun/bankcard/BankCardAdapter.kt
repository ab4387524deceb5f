/*
 * Lists bank cards with ListAdapter, which compares cards by id and then by equality to work out
 * row changes. The isSelect constructor flag switches every row between picker mode and management
 * mode. Picker mode shows a checkbox and hides unbinding. Management mode hides the checkbox and
 * asks for confirmation before it calls the unbinding callback.
 */
package com.dorvilix.chaohaoyun.bankcard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dorvilix.chaohaoyun.base.databinding.BankCardItemBinding
import com.dorvilix.chaohaoyun.ext.showAskDialog
import com.dorvilix.chaohaoyun.vo.BankCard
import com.dorvilix.chaohaoyun.core.throttleClicks

class BankCardAdapter(
    private val onUnbindingListener: (BankCard) -> Unit,
    private val isSelect: Boolean
) : ListAdapter<BankCard, BankCardAdapter.BankCardViewHolder>(
    object : DiffUtil.ItemCallback<BankCard>() {
        /**
         * Rows match by id; a matched row is only rebound when the cards are not equal.
         */
        override fun areItemsTheSame(oldItem: BankCard, newItem: BankCard): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: BankCard, newItem: BankCard): Boolean =
            oldItem == newItem
    }
) {

    // Defaults to doing nothing. Each row gets the value current at bind time, so a later change
    // only reaches rows bound after it.
    var onItemClickListener: (BankCard) -> Unit = {}

    class BankCardViewHolder(
        private val binding: BankCardItemBinding,
        private val isSelect: Boolean,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: BankCard,
            unbinding: (BankCard) -> Unit,
            onItemClickListener: (BankCard) -> Unit
        ) {
            binding.title.text = item.bankName
            binding.content.text = formatCardNumber(item.number)
            binding.tvName.text = item.ownerName

            binding.unbinding.throttleClicks {
                context.showAskDialog("确认解绑？"){
                    unbinding(item);
                }
            }
            // Checks this row's box in the view only; item.isSelect stays unchanged and other rows
            // are not unchecked here, so the listener decides what the selection is.
            binding.root.throttleClicks {
                binding.cbBankCard.isChecked = true
                onItemClickListener.invoke(item)
            }
            binding.cbBankCard.visibility = if (isSelect) View.VISIBLE else View.GONE
            binding.unbinding.visibility = if (isSelect) View.GONE else View.VISIBLE
            // Set on every bind, so a recycled row shows this card's state and not the previous
            // card's.
            binding.cbBankCard.isChecked = item.isSelect
        }

        /**
         * For "6222021234567890" the result is "**** **** **** 7890"; a null or empty number, or
         * one of four characters or fewer, gives an empty string.
         */
        private fun formatCardNumber(number: String?): String {
            return if (number.isNullOrEmpty() || number.length <= 4) {
                ""
            } else {
                val lastFour = number.substring(number.length - 4)
                "**** **** **** $lastFour"
            }
        }
    }

    override fun onBindViewHolder(holder: BankCardViewHolder, position: Int) {
        holder.bind(getItem(position), onUnbindingListener, onItemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankCardViewHolder {
        val binding = BankCardItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BankCardViewHolder(binding, isSelect, parent.context)
    }
}
