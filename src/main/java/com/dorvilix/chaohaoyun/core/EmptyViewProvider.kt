/*
 * The view that a list shows while it has no rows: the common empty layout with a line of text,
 * "暂无数据" unless the list names its own (initEmptyView sets it on a BRVAH adapter).
 */
package com.dorvilix.chaohaoyun.core

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvilix.chaohaoyun.base.databinding.CommomEmptyRecyclerViewBinding

object EmptyViewProvider {
    fun getInstance() = this

    fun getCommonEmptyLayout(context: Context, text: String = "暂无数据"): View {
        val binding = CommomEmptyRecyclerViewBinding.inflate(LayoutInflater.from(context))
        binding.emptyLayoutImg.text = text
        return binding.root
    }
}

fun initEmptyView(context: Context, adapter: BaseQuickAdapter<*, *>, text: String) {
    adapter.setEmptyView(EmptyViewProvider.getCommonEmptyLayout(context, text))
}
