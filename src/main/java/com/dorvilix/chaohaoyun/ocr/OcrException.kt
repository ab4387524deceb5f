/*
 * The failure of one recognition: the service's error code (null when the request itself failed)
 * and its message.
 */
package com.dorvilix.chaohaoyun.ocr

class OcrException(val code: String?, message: String?, cause: Throwable? = null) :
    Exception(message, cause)
