/*
 * Shows the tip line of the loading/unloading confirmation screen (the loading time window).
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.source.databinding.DetailTipBinding

class TipViewHolder(private val binding: DetailTipBinding) {
    fun bind(text: String) {
        binding.value.text = text
    }
}
