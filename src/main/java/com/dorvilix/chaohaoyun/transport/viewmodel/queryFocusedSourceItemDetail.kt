/*
 * Launches a coroutine in viewModelScope that runs queryFocusedSourceItemDetailData through
 * statusCenter and posts the result to getRunningGoodsResult(), where each later page replaces the
 * earlier value.
 */
package com.dorvilix.chaohaoyun.transport.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun TransportViewModel.queryFocusedSourceItemDetail(
    focusCode: String,
    pageNum: Int,
    pageSize: Int
) = viewModelScope.launch {
    val res = statusCenter {
        queryFocusedSourceItemDetailData(focusCode, pageNum, pageSize)
    }

    runningGoodsResult.postValue(res)
}
