/*
 * Sends the code string to applyAppointOrder through the view model's service.
 */
package com.dorvilix.chaohaoyun.source.viewmodel

import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun SourceViewModel.applyAppointOrderRequest(code: String): BaseEntity<String> {
    return service.applyAppointOrder(code)
}
