/*
 * Loads the dictionary entries for one dictType from DictService and keeps them in a StateFlow,
 * marking the entry whose value matches selectedValue as checked. loadDictItems reports loading,
 * success or error through the base class, can put an extra entry first, and then publishes the
 * list. selectItem later rewrites the checked flags on that list. Setting selectedValue before
 * loading makes the loaded list start with that entry already checked.
 */
package com.dorvilix.chaohaoyun.source.ui.matching

import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.source.vo.DictItem
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.DictService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

class DictItemsViewModel(
    private val service: DictService,
    private val dictType: String
) : BaseViewModel() {
    private val itemsState = MutableStateFlow<List<DictItem>>(emptyList())
    val items: StateFlow<List<DictItem>> = itemsState

    /**
     * 已选取的字典项值
     */
    var selectedValue: String? = null

    /**
     * 加载字典项列表
     */
    suspend fun loadDictItems(addAllItem: Boolean = false) {
        withContext(Dispatchers.IO) {
            // 显示加载中
            loading()
            // 发起请求
            val res = statusCenter {
                service.getDictItems(dictType)
            }
            when (res) {
                // 成功处理数据，并发送状态
                is Result.Success -> {
                    // The extra entry has the value "0", so passing "0" to selectItem checks it.
                    val item = DictItem(0, "全部", "0", dictType)
                    var data = if (addAllItem) {
                        // A null result still gives a list: just the extra entry when addAllItem
                        // is true, or an empty list otherwise.
                        res.data?.toMutableList()?.apply {
                            add(0, item)
                        } ?: listOf(item)
                    } else
                        res.data ?: emptyList()
                    // 设置已选定标志
                    if (!selectedValue.isNullOrEmpty()) {
                        data = data.map {
                            if (it.value == selectedValue){
                                it.copy(checked = true)
                            }else{
                                it
                            }
                        }
                    }
                    updateItems(data)
                    // 加载完成
                    loadingSuccess()
                }
                // 发生错误
                is Result.Error -> loadingError(res.exception)
            }
        }
    }

    /**
     * 更新已选中的字典项
     */
    suspend fun selectItem(selectedItemValue: String) {
        withContext(Dispatchers.Default) {
            selectedValue = selectedItemValue
            // Only entries whose flag must change are copied. For example, with A checked and B
            // picked, A becomes unchecked and B checked, while every other entry keeps its
            // instance.
            itemsState.value = itemsState.run {
                this.value.map {
                    if (it.value == selectedItemValue) {
                        if (!it.checked) it.copy(checked = true) else it
                    } else {
                        if (it.checked) it.copy(checked = false) else it
                    }
                }
            }
        }
    }

    private fun updateItems(list: List<DictItem>) {
        itemsState.value = list
    }
}
