/*
 * Handles the background body-sensor permission as one step of a chained permission request that
 * shares its pending and special permission lists through a PermissionBuilder. request() checks in
 * a fixed order: whether the builder allows requests, then the SDK level, then whether the
 * background permission is already held, then whether the foreground BODY_SENSORS permission is
 * held. Every branch except the last calls finish(). The last branch goes through the builder's
 * explain callback, or straight to continueRequest via onPermissionsRationale.
 */
package com.dorvilix.chaohaoyun.core

import android.os.Build

/**
 * Android 13 及以上请求后台传感器权限的实现类
 *
 * 继承自 [Background]，封装了后台传感器权限的请求逻辑
 * 根据系统版本和当前权限状态决定是否需要请求后台传感器权限
 *
 * @param permissionBuilder 权限请求构建器，包含上下文和权限请求信息
 */
class BodySensorsBackgroundPermissionRequest(permissionBuilder: PermissionBuilder) : Background(permissionBuilder) {

    /**
     * 处理权限请求回退
     *
     * 后台传感器权限不需要解释原因，直接继续请求流程
     *
     * @param rationaleRequired 需要显示解释原因的权限列表
     */
    override fun onPermissionsRationale(rationaleRequired: List<String>) {
        // 后台传感器权限不需要解释原因
        builder.continueRequest(this)
    }

    /**
     * 请求后台传感器权限
     *
     * 检查系统版本和当前权限状态，决定是否需要请求权限
     * Android 13 以下版本会直接将权限从普通权限列表移动到特殊权限列表
     * Android 13 及以上版本会检查是否已持有 BODY_SENSORS 权限
     */
    override fun request() {
        // 检查是否允许请求后台传感器权限
        if (!builder.isAllowedRequest()) {
            finish()
            return
        }

        // Android 13 以下版本，将后台传感器权限移入特殊权限列表
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Below API 33 the permission is taken out of pendingPermissions and put into
            // specialPermissions on the shared builder, and this step then ends.
            builder.run {
                pendingPermissions.remove("android.permission.BODY_SENSORS_BACKGROUND")
                specialPermissions.add("android.permission.BODY_SENSORS_BACKGROUND")
            }
            finish()
            return
        }

        // 如果已经具有后台传感器权限，则直接结束请求，避免重复执行后续的 requestPermissions 流程
        if (PermissionUtil.hasPermission(builder.activity, "android.permission.BODY_SENSORS_BACKGROUND")) {
            finish()
            return
        }

        // 如果已经具有普通传感器权限，则直接请求后台传感器权限
        if (PermissionUtil.hasPermission(builder.activity, "android.permission.BODY_SENSORS")) {
            // With no explain callback, onPermissionsRationale is called with an empty list, which
            // continues the request at once. Otherwise the reason dialog receives this step's
            // chain and the single background permission.
            if (builder.explainCallback == null) {
                // 如果未设置解释回调，直接继续请求流程
                onPermissionsRationale(emptyList())
            } else {
                // 如果设置了解释回调，显示请求原因对话框
                val permissions = listOf("android.permission.BODY_SENSORS_BACKGROUND")
                builder.explainCallback!!.showRequestReasonDialog(chain(), permissions)
            }
            // Returns without calling finish(); any further progress is left to continueRequest or
            // to the chain handed to the dialog.
            return
        }

        // 其他情况，直接结束请求
        finish()
    }

    companion object {
    }
}
