/*
 * Holds the loading dialog's message; postValue accepts updates from any thread and delivers only
 * the latest value on the main thread.
 */
package com.dorvilix.chaohaoyun.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LoadingDialogViewModel : ViewModel() {
    private val mutableMessage = MutableLiveData<String>()
    val message: LiveData<String> = mutableMessage

    fun postMessage(message: String) {
        mutableMessage.postValue(message)
    }
}
