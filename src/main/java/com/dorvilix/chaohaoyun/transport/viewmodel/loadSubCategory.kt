/*
 * Launches a coroutine in viewModelScope that runs loadSubCategoryData through statusCenter and
 * posts the result to getCategoryOptions(); callers can cancel the returned Job.
 */
package com.dorvilix.chaohaoyun.transport.viewmodel

import androidx.lifecycle.viewModelScope
import com.dorvilix.chaohaoyun.network.common.IService
import kotlinx.coroutines.launch

fun TransportViewModel.loadSubCategory(
    cIService: IService,
    categoryId: Int
) = viewModelScope.launch {
    val res = statusCenter {
        loadSubCategoryData(cIService, categoryId)
    }

    categoryOptions.postValue(res)
}
