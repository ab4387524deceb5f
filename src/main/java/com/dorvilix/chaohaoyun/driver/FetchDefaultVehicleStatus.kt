/*
 * Forwards the popup check to the service and returns its DefaultVehicleVo wrapper untouched to
 * the calling coroutine.
 */
package com.dorvilix.chaohaoyun.driver

import com.dorvilix.chaohaoyun.vo.BaseEntity
import com.dorvilix.chaohaoyun.vo.DefaultVehicleVo

// 查询是否需要弹出默认车辆设置
suspend fun MainViewModel.fetchDefaultVehicleStatus(): BaseEntity<DefaultVehicleVo> {
    return service.whetherToPopUp()
}
