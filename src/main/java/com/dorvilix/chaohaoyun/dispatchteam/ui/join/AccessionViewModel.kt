/*
 * Shows one list of dispatch teams, either the teams already joined or search results, and lets
 * the user join or exit a team. Two child list models fetch the pages. A MediatorLiveData forwards
 * the items of one of them, and isSearching picks which one refresh, loadMore and hasMoreData
 * delegate to. After a successful join or exit, the forwarded list is patched in place instead of
 * being fetched again. Calls run on the IO dispatcher, so list changes go through postValue.
 */
package com.dorvilix.chaohaoyun.dispatchteam.ui.join

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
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

class AccessionViewModel : BaseViewModel() {
    /**
     * Both children are created lazily and given this model's loadingViewModel, so their page
     * loads report through the same object as join and exit.
     */
    private val joinedModel by lazy { JoinedViewModel().apply { loadingViewModel = this@AccessionViewModel.loadingViewModel } }
    private val searchModel by lazy { SearchViewModel().apply { loadingViewModel = this@AccessionViewModel.loadingViewModel } }
    private val teamsMediator = MediatorLiveData<List<DispatchTeam>>()
    private val teams: LiveData<List<DispatchTeam>> = teamsMediator
    /**
     * Set true by enableSearchMode and false only when the search text becomes empty.
     */
    private var isSearching = false

    fun exit(code: String) {
        loading()
        viewModelScope.launch(Dispatchers.IO) {
            val resource = statusCenter {
                NetWorkRequest.realService(DispatchTeamService::class.java).exitTeam(code)
            }
            if (resource is Result.Success) {
                removeByCode(code)
                loadingSuccess()
            } else if (resource is Result.Error) {
                loadingError(resource.exception)
            }
        }
    }

    /**删除*/
    private fun removeByCode(code: String) {
        val values = teamsMediator.value
        values?.apply {
            // Drops every team whose code matches, so duplicates go too; a null current value
            // leaves the list untouched.
            val list = filterNot { it.code == code }
            teamsMediator.postValue(list)
        }
    }

    val joinedViewModel: JoinedViewModel
        get() = joinedModel
    val searchText: String
        get() = searchModel.searchText
    val searchViewModel: SearchViewModel
        get() = searchModel

    fun getTeams(): LiveData<List<DispatchTeam>> {
        return teams
    }

    fun hasMoreData(): Boolean {
        return if (isSearching) searchModel.loadingMore else joinedModel.loadingMore
    }

    fun join(code: String) {
        loading()
        viewModelScope.launch(Dispatchers.IO) {
            val request = JoinRequest(listOf(code))
            val resource = statusCenter {
                NetWorkRequest.realService(DispatchTeamService::class.java).joinTeam(request)
            }
            if (resource is Result.Success) {
                // A null success payload counts as false: data true sets joinStatus to
                // JoinStatus.JOINED.code, while false or null sets JoinStatus.APPLIED.code.
                updateJoinStatus(code, resource.data ?: false)
                loadingSuccess()
            } else if (resource is Result.Error) {
                loadingError(resource.exception)
            } else {
                loadingError()
            }
        }
    }

    /**更新加入状态*/
    private fun updateJoinStatus(code: String, isJoin: Boolean) {
        val values = teamsMediator.value
        values?.apply {
            val list = map {
                if (code == it.code) {
                    it.copy(joinStatus = if (isJoin) JoinStatus.JOINED.code else JoinStatus.APPLIED.code)
                } else {
                    it
                }
            }
            teamsMediator.postValue(list)
        }
    }

    fun refresh() {
        if (isSearching) {
            searchModel.refresh()
        } else {
            joinedModel.refresh()
        }
    }

    fun loadMore() {
        if (isSearching) {
            searchModel.loadMore()
        } else {
            joinedModel.loadMore()
        }
    }

    fun enableSearchMode() {
        isSearching = true
        searchModel.refresh()
        // Both sources are removed before one is added, because MediatorLiveData rejects re-adding
        // a source with a different observer, and the other child must stop overwriting the list.
        teamsMediator.removeSource(joinedModel.getItems())
        teamsMediator.removeSource(searchModel.getItems())
        teamsMediator.addSource(searchModel.getItems()) { teamsMediator.postValue(it) }
    }

    fun onSearchTextChanged(text: String) {
        searchModel.searchText = text
        // Only empty text leaves search mode; non-empty text just stores the query for the next
        // search request.
        if (text.isEmpty()) {
            isSearching = false
            teamsMediator.removeSource(searchModel.getItems())
            teamsMediator.removeSource(joinedModel.getItems())
            teamsMediator.addSource(
                joinedModel.getItems()
            ) { teamsMediator.postValue(it) }
        }
    }
}
