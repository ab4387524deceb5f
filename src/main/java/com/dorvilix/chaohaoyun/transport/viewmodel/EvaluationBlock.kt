/*
 * Sends a waybill evaluation in viewModelScope and posts the statusCenter-wrapped result to
 * statusResult.
 */
package com.dorvilix.chaohaoyun.transport.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun TransportViewModel.evaluation(code: String?, score: Float, content: String?) = viewModelScope.launch {
    val map = hashMapOf<String, Any?>().apply {
        // A null code leaves out the waybillCode key, but a null content is still put in the map.
        code?.let { put("waybillCode", it) }
        put("score", score)
        put("content", content)
    }
    statusResult.postValue(statusCenter {
        addCommentRequest(map)
    })
}
