/*
 * Holds the dialog's current message in LiveData. postMessage uses postValue, so callers on any
 * thread can use it.
 */
package net.taltatix.base.ui.loading

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LoadingDialogViewModel : ViewModel() {
    private val _message = MutableLiveData<String>()
    val message = _message as LiveData<String>
    fun postMessage(message: String) {
        _message.postValue(message)
    }
}
