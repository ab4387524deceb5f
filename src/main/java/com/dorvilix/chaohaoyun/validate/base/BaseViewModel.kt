/*
 * Extends the shared base view model with an optional view callback for string results and a
 * common reaction to OCR failures: a toast asking for a re-upload, plus an error log.
 */
package com.dorvilix.chaohaoyun.validate.base

import com.dorvilix.chaohaoyun.ocr.OcrException
import com.dorvilix.chaohaoyun.core.ErrorLogger
import com.dorvilix.chaohaoyun.core.ToastUtil

abstract class BaseViewModel : com.dorvilix.chaohaoyun.base.BaseViewModel() {

    var viewCallback: ViewCallback? = null

    fun handleOcrException(e: OcrException) {
        ToastUtil.show("证件识别失败，请重新上传")
        ErrorLogger.log(e)
    }

    interface ViewCallback {
        fun onResult(result: String)
    }
}
