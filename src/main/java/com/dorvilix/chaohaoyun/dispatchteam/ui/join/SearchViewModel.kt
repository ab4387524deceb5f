/*
 * Fetches one page of teams matching a query, built from ListViewModel's paging fields and the
 * current searchText.
 */
package com.dorvilix.chaohaoyun.dispatchteam.ui.join

import com.dorvilix.chaohaoyun.dispatchteam.vo.DispatchTeam
import com.dorvilix.chaohaoyun.dispatchteam.vo.SearchRequest
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.viewmodel.ListViewModel
import com.dorvilix.chaohaoyun.vo.ListResponse
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.DispatchTeamService

class SearchViewModel : ListViewModel<DispatchTeam>() {
    /**
     * Written by AccessionViewModel on every text change and read again for each page request, so
     * later pages use the newest query.
     */
    var searchText = ""

    override suspend fun requestPage(): Result<ListResponse<DispatchTeam>> {
        val request = SearchRequest(pageIndex, pageSize, searchText)
        return statusRowsCenter {
            NetWorkRequest.realService(DispatchTeamService::class.java).searchTeams(request)
        }
    }
}
