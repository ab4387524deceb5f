/*
 * Loads the invitation list from InvitationApi into LiveData and lets the user agree to or refuse
 * one invitation by its code. fetchInvitations fills the shared list, and process sends the
 * decision and then removes the matching team from that same list, so processing only changes the
 * list after a load. Both run on the IO dispatcher and report progress through the base class
 * loading callbacks.
 */
package com.dorvilix.chaohaoyun.dispatchteam.ui.invitation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.dispatchteam.vo.DispatchTeam
import com.dorvilix.chaohaoyun.dispatchteam.vo.ProcessAction
import com.dorvilix.chaohaoyun.dispatchteam.vo.ProcessInvitationRequest
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.InvitationApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 派遣单位管理 - 邀请列表 ViewModel
 */
class InvitationViewModel : BaseViewModel() {

    private val mutableTeams = MutableLiveData<List<DispatchTeam>>()
    val teams: LiveData<List<DispatchTeam>> = mutableTeams

    /**
     * 加载邀请列表
     */
    fun fetchInvitations() {
        loading()
        // The work runs off the main thread, so results are published with postValue instead of
        // being set directly.
        viewModelScope.launch(Dispatchers.IO) {
            val result = statusRowsCenter {
                NetWorkRequest.realService(InvitationApi::class.java).fetchInvitations()
            }
            if (result is Result.Success) {
                // A success that carries no body is still reported as a loading error.
                if (result.data != null) {
                    mutableTeams.postValue(result.data.list)
                    loadingSuccess()
                } else {
                    loadingError()
                }
            } else if (result is Result.Error) {
                loadingError(result.exception)
            }
        }
    }

    /**
     * 同意邀请
     */
    fun agree(code: String) {
        process(code, ProcessAction.AGREE)
    }

    /**
     * 拒绝邀请
     */
    fun refuse(code: String) {
        process(code, ProcessAction.REFUSE)
    }

    fun process(code: String, action: ProcessAction) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = statusCenter {
                NetWorkRequest.realService(InvitationApi::class.java)
                    .processInvitation(ProcessInvitationRequest(listOf(code), action.code))
            }
            if (result is Result.Success) {
                // The list is trimmed locally instead of being fetched again.
                removeTeam(code)
                loadingSuccess()
            } else if (result is Result.Error) {
                loadingError(result.exception)
            }
        }
    }

    private fun removeTeam(code: String) {
        // If nothing has been loaded yet, the value is null and no update is posted.
        mutableTeams.value?.let { list ->
            mutableTeams.postValue(list.filter { it.code != code })
        }
    }

    /**
     * A retry simply reloads the list.
     */
    fun restart() {
        fetchInvitations()
    }
}
