/*
 * Wraps a stream upload as a no-argument function; the first invoke reads the stream and closes
 * it.
 */
package com.dorvilix.chaohaoyun.obs

import com.dorvilix.chaohaoyun.core.UploadResult
import java.io.InputStream

private class PutInputStreamAction(
    private val objectKey: String,
    private val inputStream: InputStream
) : () -> UploadResult {
    override fun invoke(): UploadResult = ObsHelper.putInputStream(objectKey, inputStream)
}
