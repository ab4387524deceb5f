/*
 * Queries the user info from the service and returns the BaseEntity wrapper as is.
 */
package com.dorvilix.chaohaoyun.driver

import com.dorvilix.chaohaoyun.vo.BaseEntity
import com.dorvilix.chaohaoyun.vo.UserInfo

suspend fun MainViewModel.fetchUserInfo(): BaseEntity<UserInfo> {
    return service.queryUserInfo()
}
