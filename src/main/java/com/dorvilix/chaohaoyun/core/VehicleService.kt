/*
 * The Retrofit interface that vehicle verification reads one vehicle through: getVehicle comes
 * from IService.
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.network.common.IService

interface VehicleService : IService
