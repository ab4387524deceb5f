/*
 * Loads one dispatch team's detail and lets the user join or leave it, keeping the result in a
 * LiveData the screen observes through team. Each action shows loading, runs a DispatchTeamService
 * call on the IO dispatcher inside statusCenter, then reports success or error. Join and exit only
 * change the join status of a team that requestData has already loaded.
 */
package com.dorvilix.chaohaoyun.dispatchteam.ui.dispatcher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.dispatchteam.vo.DispatchTeam
import com.dorvilix.chaohaoyun.dispatchteam.vo.JoinRequest
import com.dorvilix.chaohaoyun.dispatchteam.vo.JoinStatus
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.DispatchTeamService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DispatcherDetailViewModel : BaseViewModel() {
    /**
     * Every request reads this when it runs, so it must be set before requestData, join or exit.
     */
    var teamCode: String = ""
    private val teamData = MutableLiveData<DispatchTeam>()
    val team : LiveData<DispatchTeam> = teamData

    fun exit() {
        loading()
        viewModelScope.launch(Dispatchers.IO) {
            val result = statusCenter { NetWorkRequest.realService(DispatchTeamService::class.java).exitTeam(teamCode) }
            when (result) {
                is Result.Success -> {
                    // After leaving, only the join status changes locally, and the rest of the
                    // loaded team is kept without a reload.
                    resetJoinStatus()
                    loadingSuccess()
                }
                is Result.Error -> loadingError(result.exception)
            }
        }
    }

    private fun resetJoinStatus() {
        // If no team has been loaded, value is null and nothing is posted. Otherwise a copy with
        // only the status replaced is posted.
        teamData.value?.apply {
            teamData.postValue(copy(joinStatus = JoinStatus.Default.code))
        }
    }

    fun join() {
        loading()
        viewModelScope.launch(Dispatchers.IO) {
            val request = JoinRequest(listOf(teamCode))
            val result = statusCenter { NetWorkRequest.realService(DispatchTeamService::class.java).joinTeam(request) }
            when (result) {
                is Result.Success -> {
                    // true: joined directly, false: application submitted
                    (result.data ?: false).apply {
                        // A null result counts as false, so the status becomes APPLIED and the
                        // application message is shown. True gives JOINED and the joined message.
                        updateJoinStatus(this)
                        if (this) {
                            loadingSuccess("加入成功")
                        } else {
                            loadingSuccess("申请成功")
                        }
                    }
                }
                is Result.Error -> loadingError(result.exception)
                else -> loadingError()
            }
        }
    }

    private fun updateJoinStatus(join: Boolean) {
        teamData.value?.apply {
            val nextStatus = if (join) JoinStatus.JOINED.code else JoinStatus.APPLIED.code
            teamData.postValue(copy(joinStatus = nextStatus))
        }
    }

    fun requestData() {
        loading()
        viewModelScope.launch(Dispatchers.IO) {
            val result = statusCenter { NetWorkRequest.realService(DispatchTeamService::class.java).getTeamDetail(teamCode) }
            when (result) {
                is Result.Success -> {
                    // A success without data posts nothing and keeps the previous team, but
                    // loading still ends as success.
                    result.data?.apply {
                        teamData.postValue(this)
                    }
                    loadingSuccess()
                }
                is Result.Error -> loadingError(result.exception)
                else -> loadingError()
            }
        }
    }
}
