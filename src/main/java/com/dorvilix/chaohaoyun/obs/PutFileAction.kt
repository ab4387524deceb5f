/*
 * Wraps an upload of one file to a fixed object key as a no-argument function.
 */
package com.dorvilix.chaohaoyun.obs

import com.dorvilix.chaohaoyun.core.UploadResult
import java.io.File

private class PutFileAction(
    private val objectKey: String,
    private val file: File
) : () -> UploadResult {
    override fun invoke(): UploadResult = ObsHelper.putFile(objectKey, file)
}
