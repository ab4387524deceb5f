/*
 * Wraps fetchRecentNews in statusCenter and returns the Result instead of posting it to LiveData.
 */
package com.dorvilix.chaohaoyun.transport.viewmodel

import com.dorvilix.chaohaoyun.vo.Message
import com.dorvilix.chaohaoyun.vo.Result

internal suspend fun TransportViewModel.loadUnreadMessageCount(): Result<List<Message>> {
    return statusCenter { fetchRecentNews() }
}
