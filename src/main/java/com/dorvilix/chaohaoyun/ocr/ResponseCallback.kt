/*
 * Receives the outcome of one recognition on the main thread: the parsed result with the raw JSON
 * of the fields, or the failure.
 */
package com.dorvilix.chaohaoyun.ocr

interface ResponseCallback<T> {
    fun onSuccess(result: T, resultString: String)

    fun onError(exception: OcrException)
}
