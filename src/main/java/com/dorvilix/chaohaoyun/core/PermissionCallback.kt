/*
 * The outcome of a PermissionManager request: all the asked permissions granted, or the ones that
 * were refused.
 */
package com.dorvilix.chaohaoyun.core

interface PermissionCallback {
    fun onSuccess(requestCode: Int, vararg permissions: String)
    fun onDenied(requestCode: Int, vararg permissions: String)
}
