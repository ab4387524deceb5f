/*
 * Asks for runtime permissions on an activity's behalf: permissions already held succeed at once,
 * the rest go to the system dialog, and the activity hands the answer back through
 * onPermissionsResult, which calls the request's callback with the granted or refused ones.
 */
package com.dorvilix.chaohaoyun.core

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionManager private constructor() {

    private val callbacks = HashMap<Int, PermissionCallback>()

    fun requestPermissions(activity: Activity, requestCode: Int, callback: PermissionCallback, vararg permissions: String) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callback.onSuccess(requestCode, *permissions)
            return
        }
        callbacks[requestCode] = callback
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), requestCode)
    }

    fun onPermissionsResult(requestCode: Int, permissions: Array<out String>, deniedPermissions: List<String>) {
        val callback = callbacks.remove(requestCode) ?: return
        if (deniedPermissions.isEmpty()) {
            callback.onSuccess(requestCode, *permissions)
        } else {
            callback.onDenied(requestCode, *deniedPermissions.toTypedArray())
        }
    }

    companion object {
        val instance: PermissionManager by lazy { PermissionManager() }
    }
}
