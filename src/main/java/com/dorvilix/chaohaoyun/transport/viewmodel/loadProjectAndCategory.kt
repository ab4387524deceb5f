/*
 * Launches a coroutine in viewModelScope that runs loadProjectData through projectCenterFor and
 * posts the result to getProjectList().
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
