/*
 * Runs an image-code check: loadImageCode fetches an image and its characters, publishes the
 * decoded bytes and indexed characters through StateFlows, and keeps the returned seq. The UI
 * passes each selection to onImageCodeCheckedChange, which enables submit at four picks and sends
 * the joined string with seq through check. The outcome of check is posted to checkResult. reset
 * clears the characters and loads a fresh code, so loadImageCode must succeed before check carries
 * a non-null seq.
 */
package com.dorvilix.chaohaoyun.login.viewmodel

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.vo.ImageCode
import com.dorvilix.chaohaoyun.vo.Result
import timber.log.Timber

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NumberCheckViewModel : BaseViewModel() {
    val service: IService = NetWorkRequest.realService(IService::class.java)
    /**
     * Set only by a successful loadImageCode and sent with every check.
     */
    private var seq: String? = null

    private val _codeCharsFlow = MutableStateFlow<List<Pair<String,Int>>>(emptyList())
    val codeCharsFlow: StateFlow<List<Pair<String, Int>>> = _codeCharsFlow
    private val _imageBytesFlow = MutableStateFlow<ByteArray>(ByteArray(0))
    val imageBytesFlow: StateFlow<ByteArray> = _imageBytesFlow
    private val _submitEnableFlow = MutableStateFlow<Boolean>(false)
    val submitEnabledFlow: StateFlow<Boolean> = _submitEnableFlow

    var checkResult = MutableLiveData<Result<Any>>()


    /**
     * Runs on the IO dispatcher, so the result is delivered with postValue rather than by setting
     * the value.
     */
    fun check(code: String) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusCenter {
                service.checkImageCode(seq.orEmpty(), code)
            }
            checkResult.postValue(result)
        }
    }

    fun loadImageCode() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
                val result = statusCenter {
                    service.getImageCode()
                }
            when (result) {
                is Result.Success -> {
                    result.data?.image?.let { barcode ->
                        try {
                            // the image arrives as a data URI; decode the part after the comma
                            val imageBytes = withContext(Dispatchers.IO) {
                                // Indexing [1] needs a comma in the string; without one the index
                                // throws, and the catch below keeps the previous image.
                                Base64.decode(
                                    barcode.split(",")[1],
                                    Base64.DEFAULT
                                )
                            }
                            _imageBytesFlow.value = imageBytes
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    }
                    result.data?.text?.let { text ->
                        val codeChars = text.mapIndexed { index, it ->
                            it.toString() to index
                        }
                        _codeCharsFlow.value = codeChars
                    }
                    seq = result.data?.seq
                }
                is Result.Error -> {
                    toast("获取验证码失败")
                }
            }
        }
    }

    fun onImageCodeCheckedChange(list: List<Pair<String, Int>>): Job {
        return viewModelScope.launch(Dispatchers.Main) {
            // Exactly four picks enable submit; three or five disable it and skip the check.
            _submitEnableFlow.value = list.size == 4
            if (_submitEnableFlow.value) {
                var code = ""
                // Joins the first elements in list order, so ("7",2), ("a",0) gives "7a".
                list.forEach { code += it.first }
                check(code)
            }
        }
    }

    fun reset() {
        // Old characters vanish at once, while the old image stays until new bytes arrive.
        _codeCharsFlow.value = emptyList()
        loadImageCode()
    }
}
