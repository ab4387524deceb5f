/*
 * Receives the outcome of one camera capture: whether it succeeded and the saved file's path.
 */
package com.dorvilix.chaohaoyun.core

interface PhotoResultCallback {
    fun onPhotoResult(success: Boolean, filePath: String)
}
