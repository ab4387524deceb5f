/*
 * Checks unload deviation through the passed service, not a SourceViewModel's own service.
 */
package com.dorvilix.chaohaoyun.source.viewmodel

import com.dorvilix.chaohaoyun.base.LoadUnloadBean
import com.dorvilix.chaohaoyun.network.common.IService

suspend fun checkUnloadDeviationData(mIService: IService, loadUnloadBean: LoadUnloadBean) = mIService.checkUnloadDeviation(loadUnloadBean)
