/*
 * Holds one loading or unloading record and turns it into a loading or an unloading submission,
 * chosen by loadMode. The caller sets loadMode and currentCode, then calls loadInfo to fill info.
 * Uploaded photo URLs, the user-entered weight and a ticking clock string are kept alongside.
 * confirm builds the request from these and does nothing until info has loaded. Progress and
 * errors are reported through the BaseViewModel loading calls.
 */
package com.dorvilix.chaohaoyun.source.ui.detail

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.obs.ObsHelper
import com.dorvilix.chaohaoyun.obs.ObsUploadException
import com.dorvilix.chaohaoyun.source.vo.LoadingOrUnloading
import com.dorvilix.chaohaoyun.source.vo.LoadingOrUnloadingInfo
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.BitmapCompressor
import com.dorvilix.chaohaoyun.core.ErrorLogger
import com.dorvilix.chaohaoyun.core.KeyValueStore
import com.dorvilix.chaohaoyun.core.LoadingService
import com.dorvilix.chaohaoyun.core.UploadCallback
import com.dorvilix.chaohaoyun.core.ImageUtils
import kotlinx.coroutines.Dispatchers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LoadingUnloadingViewModel : BaseViewModel() {

    private val service = NetWorkRequest.realService(LoadingService::class.java)

    /**
     * Stays null until loadInfo succeeds, and buildLoadingOrUnloading returns null while it does.
     */
    private val infoState = MutableStateFlow<LoadingOrUnloadingInfo?>(null)
    val info: StateFlow<LoadingOrUnloadingInfo?> = infoState

    private val imageUrlsState = MutableStateFlow<List<String>>(emptyList())
    val imageUrls: StateFlow<List<String>> = imageUrlsState

    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    private val timeState = MutableStateFlow(dateFormat.format(Date()))
    val time: StateFlow<String> = timeState

    private val weightState = MutableStateFlow("")
    val weight: StateFlow<String> = weightState

    private val refreshInterval: Long = 1000L

    var loadMode = true

    var currentCode = ""

    init {
        // Keeps the displayed time ticking forward once per interval
        viewModelScope.launch(Dispatchers.Default) {
            // The shown time is the start time plus one interval per tick, not a fresh clock read.
            // For example, starting at 10:00:00, three ticks show 10:00:03. The loop ends only
            // when viewModelScope is cancelled.
            val date = Date()
            while (true) {
                timeState.value = dateFormat.format(date.time)
                delay(refreshInterval)
                date.time = date.time + refreshInterval
            }
        }
    }

    fun updateRemark(remark: String) {
        // Changes the loaded object in place without assigning infoState a new value, so
        // collectors of info are not notified. It is also separate from weightState.
        infoState.value?.remark = remark
    }

    fun setWeight(value: String) {
        weightState.value = value
    }

    suspend fun executeLoading(loadingOrUnloading: LoadingOrUnloading, onSuccess: () -> Unit = {}) {
        loading()
        // onSuccess runs only on Result.Success, and any other result type is ignored.
        val result = statusCenter { service.loading(loadingOrUnloading) }
        if (result is Result.Success) {
            loadingSuccess("装货成功")
            onSuccess()
        } else if (result is Result.Error) {
            loadingError(result.exception)
        }
    }

    suspend fun executeUnloading(loadingOrUnloading: LoadingOrUnloading, onSuccess: () -> Unit = {}) {
        loading()
        val result = statusCenter { service.unloading(loadingOrUnloading) }
        if (result is Result.Success) {
            loadingSuccess("卸货成功")
            onSuccess()
        } else if (result is Result.Error) {
            loadingError(result.exception)
        }
    }

    fun buildLoadingOrUnloading(): LoadingOrUnloading? {
        // Null codes become empty strings. The user-entered weightState and the loaded record's
        // remark go into separate constructor positions. The coordinates are read from
        // KeyValueStore as floats and sent as strings.
        val current = infoState.value ?: return null
        val orderFormCode = current.orderCode.orEmpty()
        val waybillCode = current.waybillCode.orEmpty()
        val goodsCode = current.goodsCode.orEmpty()
        val remark = current.remark.orEmpty()
        val vehicleCode = current.vehicleCode.orEmpty()
        return LoadingOrUnloading(
            orderFormCode,
            goodsCode,
            waybillCode,
            vehicleCode,
            weightState.value,
            timeState.value,
            imageUrlsState.value,
            remark,
            KeyValueStore.getFloat("LOCATION_LONGITUDE_KEY").toString(),
            KeyValueStore.getFloat("LOCATION_LATITUDE_KEY").toString()
        )
    }

    /**
     * Checks only the user-entered weight.
     */
    fun hasWeight() = weightState.value.isNotEmpty()

    fun confirm(onSuccess: () -> Unit = {}): Job = viewModelScope.launch(Dispatchers.IO) {
        // Returns quietly if info has not been loaded yet, and the returned Job completes without
        // a request.
        val loadingOrUnloading = buildLoadingOrUnloading() ?: return@launch
        if (loadMode) {
            executeLoading(loadingOrUnloading, onSuccess)
        } else {
            executeUnloading(loadingOrUnloading, onSuccess)
        }
    }

    fun uploadImage(context: Context, uri: Uri) {
        loading("上传中")
        viewModelScope.launch(Dispatchers.IO) {
            val bitmap = ImageUtils.getBitmap(uri, context.contentResolver)
            if (bitmap == null) {
                loadingError("图片上传失败")
                return@launch
            }
            val file = ImageUtils.getFile(context, uri)
            if (file == null) {
                loadingError("图片上传失败")
                return@launch
            }
            // Compresses only files over 1048576 bytes. A 2 MB file goes through BitmapCompressor
            // with 1048576, 1920 and 1080, while a 900 KB file is uploaded as the decoded bitmap.
            val compressedBitmap = if (file.length() > 1048576L) {
                BitmapCompressor.compress(bitmap, 1048576L, 1920, 1080)
            } else bitmap
            if (compressedBitmap == null) {
                loadingError("图片上传失败")
                return@launch
            }
            // The upload is named after the local file name, and the returned URL is appended only
            // on success.
            ObsHelper.helper.uploadBitmapAsync(FileUtils.getFileName(file), compressedBitmap, object : UploadCallback {
                override fun onError(exception: ObsUploadException) {
                    loadingError("图片上传失败")
                }

                override fun onSuccess(url: String) {
                    loadingSuccess("图片上传成功")
                    addImageUrl(url)
                }
            })
        }
    }

    fun addImageUrl(url: String) {
        // Copies the list and assigns the copy, because changing the current list in place and
        // setting the same object would not make the StateFlow emit.
        val urls = imageUrlsState.value.toMutableList()
        urls.add(url)
        imageUrlsState.value = urls
    }

    fun removeImageUrl(url: String) {
        val urls = imageUrlsState.value.toMutableList()
        // Removes only the first matching URL. If the URL is absent, the new list equals the old
        // one and the StateFlow emits nothing.
        urls.remove(url)
        imageUrlsState.value = urls
    }

    fun loadInfo() = viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
        loading()
        // Sends 1 in load mode and 2 otherwise, together with currentCode, so both must be set
        // before this call.
        val result = statusCenter { service.getLoadingInfo(if (loadMode) 1 else 2, currentCode) }
        if (result is Result.Success) {
            loadingSuccess()
            val data = result.data
            infoState.value = data
        } else if (result is Result.Error) {
            loadingError(result.exception)
        }
    }

    /**
     * For a time string in the dateFormat pattern, substring(5, 16) drops the year and the seconds
     * and keeps month, day, hour and minute. A shorter or null-free but malformed string throws,
     * and runCatching logs the error. Text appended before the failure stays in the result.
     */
    fun formatLoadTime(info: LoadingOrUnloadingInfo): String = StringBuilder().apply {
        runCatching {
            if (loadMode) {
                append(info.minLoadTime?.substring(5, 16).orEmpty())
                    .append("~")
                    .append(info.maxLoadTime?.substring(5, 16).orEmpty())
                    .append("可装")
            } else {
                append(info.loadingTime?.substring(5, 16).orEmpty())
                    .append("已装")
            }
        }.onFailure(ErrorLogger::log)
    }.toString()

}
