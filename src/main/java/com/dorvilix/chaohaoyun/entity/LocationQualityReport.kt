/*
 * Immutable value holder for one location-quality check: GPS satellite count and status, network
 * type and time, Wi-Fi availability, mock-app detection and advice text.
 */
package com.dorvilix.chaohaoyun.entity

data class LocationQualityReport(val adviseMessage:String,
                                 val gPSSatellites:Int,
                                 val gPSStatus:Int,
                                 val installedHighDangerMockApp:Boolean,
                                 val netUseTime:Int,
                                 val networkType:String,
                                 val wifiAble:Boolean
                                 )
