/*
 * The answer of an OBS upload (ObsHelper.uploadBitmapAsync): the uploaded object's URL, or the
 * exception that stopped the upload.
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.obs.ObsUploadException

interface UploadCallback {
    fun onSuccess(url: String)
    fun onError(exception: ObsUploadException)
}
