/*
 * As a SourceViewModel extension, it passes the bean to that view model's service and returns the
 * typed result.
 */
package com.dorvilix.chaohaoyun.source.viewmodel

import com.dorvilix.chaohaoyun.base.LoadUnloadBean
import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun SourceViewModel.appReceiveAndLoadOrderRequest(bean: LoadUnloadBean): BaseEntity<LoadUnloadBean> {
    return service.appReceiveAndLoadOrder(bean)
}
