/*
 * Sends the code string to cancelAppointOrder through the view model's service.
 */
package com.dorvilix.chaohaoyun.source.viewmodel

import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun SourceViewModel.cancelAppointOrderRequest(code: String): BaseEntity<String> {
    return service.cancelAppointOrder(code)
}
