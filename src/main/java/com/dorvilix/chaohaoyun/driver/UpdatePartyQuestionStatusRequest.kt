/*
 * Passes the driver code and party-question flag to the service and returns its response
 * unchanged.
 */
package com.dorvilix.chaohaoyun.driver

import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun MainViewModel.updatePartyQuestionStatusRequest(driverCode: String, isShowedPartyQuestion: Int): BaseEntity<Any> {
    return service.updatePartyQuestionStatus(driverCode, isShowedPartyQuestion)
}
