/*
 * Runs the manage-external-storage step of a permission chain. It finishes at once when that
 * permission was not asked for, below Android R, or when it is already granted. Otherwise it asks
 * the listener to request it, and on grant hands control back to the builder.
 */
package com.dorvilix.chaohaoyun.core

import android.Manifest
import android.os.Build
import android.os.Environment

class ManageStoragePermissionRequest(permissionBuilder: PermissionBuilder) :
    PermissionRequest(permissionBuilder) {


    override fun request() {
        if (!builder.isManageStorage || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {

            finish()
            return
        }
        if (Environment.isExternalStorageManager()) {

            finish()
            return
        }
        // With no listener there is no one to ask, so the step ends here.
        if (builder.listener == null) {
            finish()
        } else {

            val permissions = mutableListOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            builder.listener!!.onRequest(context, permissions)
        }
    }


    override fun onPermissionsGranted(permissions: List<String>) {
        builder.dispatch(this)
    }

    companion object
}
