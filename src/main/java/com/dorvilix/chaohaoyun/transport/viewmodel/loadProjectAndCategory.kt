/*
 * Launches a coroutine in viewModelScope that runs loadProjectData through projectCenter and
 * posts the result to projectList.
 */
package com.dorvilix.chaohaoyun.transport.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun TransportViewModel.loadProjectAndCategory() = viewModelScope.launch {
    val res = projectCenter {
        loadProjectData()
    }

    projectList.postValue(res)
}
