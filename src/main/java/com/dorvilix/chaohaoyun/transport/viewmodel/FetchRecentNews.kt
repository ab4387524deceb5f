/*
 * Returns the raw recent-message response from service, unwrapped, for callers such as
 * loadUnreadMessageCount.
 */
package com.dorvilix.chaohaoyun.transport.viewmodel

import com.dorvilix.chaohaoyun.vo.BaseEntity
import com.dorvilix.chaohaoyun.vo.Message

internal suspend fun TransportViewModel.fetchRecentNews(): BaseEntity<List<Message>> = service.getRecentNewsList()
