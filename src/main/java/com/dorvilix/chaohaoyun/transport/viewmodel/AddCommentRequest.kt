/*
 * Sends the comment map to driverService.addComment; evaluation builds this map and calls it.
 */
package com.dorvilix.chaohaoyun.transport.viewmodel

import com.dorvilix.chaohaoyun.vo.BaseEntity
import java.util.HashMap

suspend fun TransportViewModel.addCommentRequest(map: HashMap<String, Any?>): BaseEntity<String> =
    driverService.addComment(map)
