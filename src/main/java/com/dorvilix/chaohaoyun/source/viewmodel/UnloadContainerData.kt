/*
 * Sends the unload map through the caller-supplied service, not the view model's own, and returns
 * its untyped response.
 */
package com.dorvilix.chaohaoyun.source.viewmodel

import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun SourceViewModel.unloadContainerData(
    mIService: IService,
    map: HashMap<String, Any>
): BaseEntity<Any> = mIService.unloadContainer(map)
