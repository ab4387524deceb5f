/*
 * Receives the end of an asynchronous storage upload: the stored object's address, or the error.
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.obs.ObsUploadException

interface UploadCallback {
    fun onSuccess(url: String)
    fun onError(e: ObsUploadException)
}
