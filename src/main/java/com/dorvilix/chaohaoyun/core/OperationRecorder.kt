/*
 * Records a user operation (such as "装货成功") in the app's log.
 */
package com.dorvilix.chaohaoyun.core

import android.util.Log

object OperationRecorder {
    fun record(text: String) {
        Log.i("Operation", text)
    }
}
