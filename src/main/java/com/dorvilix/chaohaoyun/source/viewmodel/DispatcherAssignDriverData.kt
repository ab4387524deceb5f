/*
 * Forwards the caller's map unchanged to the service's driver dispatch assignment.
 */
package com.dorvilix.chaohaoyun.source.viewmodel

import java.util.HashMap

suspend fun SourceViewModel.dispatcherAssignDriverData(map: HashMap<String, Any>) = service.dispatcherAssignDriver(map)
