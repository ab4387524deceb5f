/*
 * Receives the outcome of a camera capture: whether it succeeded, and the path of the saved photo.
 */
package com.dorvilix.chaohaoyun.core

interface PhotoResultCallback {
    fun onPhotoResult(success: Boolean, filePath: String)
}
