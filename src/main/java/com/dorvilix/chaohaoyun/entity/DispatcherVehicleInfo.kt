package com.dorvilix.chaohaoyun.entity

import java.io.Serializable
import java.util.ArrayList

// 调度员车辆信息
data class DispatcherVehicleInfo(val dispatcherCode: String,
                       val vehicleInfos: ArrayList<VehicleInfo>): Serializable
