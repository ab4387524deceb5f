/*
 * Pages through a list for a screen: subclasses supply one page through requestPage, and refresh
 * or loadMore set pageIndex before fetch runs it on the IO dispatcher. Results are merged into a
 * LiveData list, the total is posted separately, and the base-class loading calls report the
 * state.
 */
package com.dorvilix.chaohaoyun.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.vo.ListResponse
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class ListViewModel<T>() : BaseViewModel() {
    var totalCount = 0L
    var loadingMore = false

    val pageSize = 10
    var pageIndex = 1
    private val mutableItems = MutableLiveData<List<T>>()
    val mutableTotal = MutableLiveData<Long>(0L)

    fun getItems(): LiveData<List<T>> = mutableItems

    private fun fetch() {
        viewModelScope.launch(Dispatchers.IO) {
            Logger.log("viewModelScope.launch")
            loading()
            val result = withContext(Dispatchers.IO) {
                requestPage()
            }
            when (result) {
                is Result.Success -> {
                    result.data?.let {
                        it.handleResponse()
                        // A total of 0 still counts as success but shows the empty-data message,
                        // while a null payload is reported as an error.
                        if (it.total == 0L) {
                            loadingSuccess("暂无数据")
                        } else {
                            loadingSuccess()
                        }
                    } ?: loadingError("暂无数据")
                }

                is Result.Error -> {
                    loadingError(result.exception)
                }

                else -> {

                }
            }
            // Cleared after every result branch, so loadingMore stays true only while a fetch is
            // pending.
            loadingMore = false
        }
    }

    abstract suspend fun requestPage(): Result<ListResponse<T>>

    fun isLastPage(): Boolean {
        val size = mutableItems.value?.size ?: 0
        // For 23 items, 23 % 10 = 3, so there are no more pages; an empty list is last only when
        // totalCount is also 0.
        return size.toLong() == totalCount || size % pageSize != 0
    }

    fun loadMore() {
        if (isLastPage()) {
            return
        }

        loadingMore = true
        // The next page comes from the count already loaded, e.g. 20 items gives 20 / 10 + 1 = 3.
        pageIndex = (mutableItems.value?.size.let { it ?: 0 }) / pageSize + 1
        fetch()
    }

    fun refresh() {
        pageIndex = 1
        fetch()
    }

    private fun ListResponse<T>.handleResponse() {
        mutableTotal.postValue(total)
        // Page 1 replaces the list, so a refresh drops earlier pages; later pages are appended to
        // the current value.
        if (pageIndex == 1) {
            mutableItems.postValue(list)
        } else {
            val items = mutableItems.value.let { it?.toMutableList() ?: mutableListOf() }
            items.addAll(list)
            mutableItems.postValue(items)
        }
    }
}
