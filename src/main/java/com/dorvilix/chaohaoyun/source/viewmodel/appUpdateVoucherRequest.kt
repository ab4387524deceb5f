/*
 * Uses the receiver view model's service to send the bean to appUpdateVoucher and returns its
 * result.
 */
package com.dorvilix.chaohaoyun.source.viewmodel

import com.dorvilix.chaohaoyun.base.LoadUnloadBean
import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun SourceViewModel.appUpdateVoucherRequest(bean: LoadUnloadBean): BaseEntity<Any> {
    return service.appUpdateVoucher(bean)
}
