/*
 * Uploads the view model's permissionsState through the service and returns the response.
 */
package com.dorvilix.chaohaoyun.driver

import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun MainViewModel.uploadPermissionStateRequest(): BaseEntity<String> {
    return service.uploadPermissionsState(permissionsState)
}
