/*
 * Fetches one page of the teams the user has joined, using the page index and size kept by
 * ListViewModel. AccessionViewModel shows these items whenever it is not searching.
 */
package com.dorvilix.chaohaoyun.dispatchteam.ui.join

import com.dorvilix.chaohaoyun.dispatchteam.vo.DispatchTeam
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.viewmodel.ListViewModel
import com.dorvilix.chaohaoyun.vo.ListRequest
import com.dorvilix.chaohaoyun.vo.ListResponse
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.DispatchTeamService

class JoinedViewModel : ListViewModel<DispatchTeam>() {
    override suspend fun requestPage(): Result<ListResponse<DispatchTeam>> {
        val request = ListRequest(pageIndex, pageSize)
        return statusRowsCenter {
            NetWorkRequest.realService(DispatchTeamService::class.java).getJoinedTeams(request)
        }
    }
}
