/*
 * Holds the ordered list of permission rows the screen shows, each with a key, a title, the shared
 * default state label and a description. The list is mutable so that addBackgroundLocation can
 * insert a row. getItems hands out the list itself, so the adapter sees the same instance.
 */
package com.dorvilix.chaohaoyun.permission

import android.annotation.TargetApi
import android.os.Build

import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.permission.entity.PermissionItem

/**
 * 权限管理viewModel
 */
class PermissionMgrViewModel : BaseViewModel() {

    /**
     * Every row starts with this unauthorised label. The view holder sets the shown state at bind
     * time.
     */
    private val defaultState = "未授权"

    /**
     * These keys must match the keys the view holder switches on; an unknown key shows as granted.
     */
    private val items =
            mutableListOf(
                    PermissionItem(
                            "PERMISSION_EXTERNAL_STORAGE", "访问照片、媒体内容等文件", defaultState,
                            "此权限允许APP将数据存入或读取，以保证一些基础功能的使用，如APP离线音频文件、图片缓存文件、APP日志文件、上传图片等。"),
                    PermissionItem(
                            "PERMISSION_LOCATION",
                            "获取手机位置信息", defaultState, "此权限允许APP获取手机位置信息，以保证一些功能的使用。列举功能如下。\n" +
                            "\n" +
                            "蓝牙连接：根据Android平台的规定，低功耗蓝牙扫描设备时，需要获取手机位置信息，否则无法使用。\n" +
                            "\n" +
                            "车辆行驶轨迹：为了精确记录车辆行驶轨迹。"),
                    PermissionItem(
                            "PERMISSION_CAMERA", "拍摄照片、录制视频", defaultState, "此权限确保APP可以使用手机的摄像头，在使用绑定设备扫描二维码、拍照上传头像等功能时会用到。"),

                    PermissionItem(
                            "PERMISSION_PHONE", "访问手机状态", defaultState,
                            "此权限确保APP可以正常采集应用数据，用于账号安全校验及设备识别。"),

                    PermissionItem(
                            "PERMISSION_NOTIFY", "通知栏权限", defaultState,
                            "此权限确保APP可以正常收到推送消息，在行驶过程中可以保证APP可以正常采集行驶轨迹信息。"),

                    PermissionItem(
                            "PERMISSION_BACKGROUND", "后台运行权限", defaultState,
                            "<font color='#E55C5C'>部分机型需打开应用管理下权限管理的自启动。</font><br /><br />此权限确保APP在行驶过程中可以保证APP可以正常采集行驶轨迹信息。")
            )

    /**
     * Android 10 及以上添加后台位置信息权限项
     */
    @TargetApi(Build.VERSION_CODES.Q)
    fun addBackgroundLocation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Index 2 places the background location row right after the location row and before
            // camera.
            items.add(2, PermissionItem(
                    "PERMISSION_BACKGROUND_LOCATION", "获取手机位置信息(后台运行时)", defaultState,
                    "此权限允许APP在后台运行时获取手机位置信息"))
        }
    }

    fun getItems() = items
}
