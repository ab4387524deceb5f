/*
 * Backs the screens for a driver's abnormal-waybill records: list pages, a single record's detail
 * and its history are fetched on IO coroutines and posted to LiveData. Photos for an appeal are
 * uploaded and their returned URLs collected into three StateFlow lists, split into loading,
 * unloading and other. Those lists can also be preset from existing data, and are later sent by
 * submitAppeal together with waybill fields from the cached detail. detailCode must be set before
 * the detail fetch, and that fetch must succeed before submitting, or the waybill fields go out as
 * null.
 */
package com.dorvilix.chaohaoyun.source.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.obs.ObsHelper
import com.dorvilix.chaohaoyun.obs.ObsUploadException
import com.dorvilix.chaohaoyun.source.entity.AbnormalDetailVo
import com.dorvilix.chaohaoyun.source.entity.AbnormalListVo
import com.dorvilix.chaohaoyun.source.entity.AbnormalRecordVo
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.ListResponse
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.AbnormalApi
import com.dorvilix.chaohaoyun.core.BitmapCompressor
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.UploadCallback
import com.dorvilix.chaohaoyun.core.ImageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AbnormalViewModel : BaseViewModel() {
    val service: AbnormalApi = NetWorkRequest.realService(AbnormalApi::class.java)

    var listLiveData = MutableLiveData<Result<ListResponse<AbnormalListVo>>>()
    var recordsLiveData = MutableLiveData<Result<List<AbnormalRecordVo>>>()
    var detailLiveData = MutableLiveData<Result<AbnormalDetailVo>>()

    /**
     * Passed unchanged to the detail request, so it must be set before fetchAbnormalRecordDetail
     * is called; if it is still null, null is sent.
     */
    var detailCode: String? = null

    /**
     * Replaced only by a successful detail fetch, so a failed fetch leaves the earlier record in
     * place; submitAppeal reads its waybill identifiers from here.
     */
    var detail: AbnormalDetailVo? = null

    /**
     * Each update below assigns a new list rather than mutating the current one, so the StateFlow
     * sees a changed value and emits it to collectors.
     */
    private val loadAttachmentCodes: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())
    private val unloadAttachmentCodes: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())
    private val attachmentCodes: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())

    val loadAttachmentCodesFlow: StateFlow<List<String>> = loadAttachmentCodes
    val unloadAttachmentCodesFlow: StateFlow<List<String>> = unloadAttachmentCodes
    val attachmentCodesFlow: StateFlow<List<String>> = attachmentCodes

    // photoType: 1 = loading photos, 2 = unloading photos, 3 = other attachments
    fun addPhotoUrl(url: String, photoType: Int) {
        // Any photoType other than 1, 2 or 3 is ignored. Duplicates are kept, because add always
        // appends.
        when (photoType) {
            1 -> {
                val urls = loadAttachmentCodes.value.toMutableList()
                urls.add(url)
                loadAttachmentCodes.value = urls
            }
            2 -> {
                val urls = unloadAttachmentCodes.value.toMutableList()
                urls.add(url)
                unloadAttachmentCodes.value = urls
            }
            3 -> {
                val urls = attachmentCodes.value.toMutableList()
                urls.add(url)
                attachmentCodes.value = urls
            }
        }
    }

    fun removePhotoUrl(photoType: Int?, url: String) {
        when (photoType) {
            1 -> {
                val urls = loadAttachmentCodes.value.toMutableList()
                // Removes only the first matching entry; if the url is absent, an equal copy of
                // the list is assigned, and StateFlow does not emit it.
                urls.remove(url)
                loadAttachmentCodes.value = urls
            }
            2 -> {
                val urls = unloadAttachmentCodes.value.toMutableList()
                urls.remove(url)
                unloadAttachmentCodes.value = urls
            }
            3 -> {
                val urls = attachmentCodes.value.toMutableList()
                urls.remove(url)
                attachmentCodes.value = urls
            }
        }
    }

    /**
     * Page size is fixed at 10. If no driver is logged in, driverCode is sent as null instead of
     * being left out.
     */
    fun fetchAbnormalList(pageNum: Int, handlerStatus: Int) {
        val map = hashMapOf<String, Any?>()
        val driver = UserInfoManager.currentDriver()
        map["driverCode"] = driver?.code
        map["handlerStatus"] = handlerStatus
        map["pageNum"] = pageNum
        map["pageSize"] = 10
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // postValue is used because this runs off the main thread; the Result, success or
            // error, is forwarded unchanged.
            val result = statusRowsCenter { service.abnormalList(map) }
            listLiveData.postValue(result)
        }
    }

    fun fetchAbnormalRecordDetail() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusCenter { service.abnormalRecordDetail(detailCode) }
            if (result is Result.Success) {
                detail = result.data
            }
            detailLiveData.postValue(result)
        }
    }

    fun fetchAbnormalRecordList(code: String) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusCenter { service.abnormalRecordList(code) }
            recordsLiveData.postValue(result)
        }
    }

    /**
     * A null argument leaves that list as it is, while an empty list clears it, so callers can
     * preset only some of the three.
     */
    fun updateAttachmentCodes(
        loadAttachmentCodes: List<String>?,
        unloadAttachmentCodes: List<String>?,
        attachmentCodes: List<String>?,
    ) {
        if (loadAttachmentCodes != null) {
            this.loadAttachmentCodes.value = loadAttachmentCodes
        }
        if (unloadAttachmentCodes != null) {
            this.unloadAttachmentCodes.value = unloadAttachmentCodes
        }
        if (attachmentCodes != null) {
            this.attachmentCodes.value = attachmentCodes
        }
    }

    fun submitAppeal(remark: String?, unit: (it: Boolean, msg: String) -> Unit) {
        val map = hashMapOf<String, Any?>()
        // The remark and each photo list are added only when non-empty, so blank fields are left
        // out of the request rather than sent empty.
        if (remark.isNullOrEmpty().not()) {
            map["appealRemark"] = remark
        }
        if (loadAttachmentCodes.value.isNotEmpty()) {
            map["loadAttachmentCodes"] = loadAttachmentCodes.value
        }
        if (attachmentCodes.value.isNotEmpty()) {
            map["attachmentCodes"] = attachmentCodes.value
        }
        if (unloadAttachmentCodes.value.isNotEmpty()) {
            map["unloadAttachmentCodes"] = unloadAttachmentCodes.value
        }
        map["waybillAbnormalCode"] = detail?.waybillAbnormalCode
        map["waybillCode"] = detail?.waybillCode
        map["waybillNo"] = detail?.waybillNo
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusCenter { service.appeal(map) }
            // The callback runs on the IO coroutine, not the main thread, and is not called at all
            // for Result variants other than Success or Error.
            when (result) {
                is Result.Success -> {
                    unit.invoke(true, "提交成功")
                }
                is Result.Error -> {
                    unit.invoke(false, result.exception)
                }
                else -> {
                    //NOP
                }
            }
        }
    }

    /**
     * Runs on Dispatchers.IO without coroutineExceptionHandler. The image is decoded, resolved to
     * a file, and compressed only when that file is over 1024 * 1024 = 1,048,576 bytes. It is then
     * uploaded under the file's own name.
     */
    fun uploadObs(context: Context, uri: Uri, photoType: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            var bitmap = ImageUtils.getBitmap(uri, context.contentResolver)
            if (bitmap != null) {
                val file = ImageUtils.getFile(context, uri)
                // When no file can be resolved from the uri, the coroutine ends without a toast or
                // an upload.
                if (file != null) {
                    // compress images larger than 1 MB
                    if (file.length() > 1024 * 1024) {
                        // Compression can return null, which is caught by the check below and
                        // shown as an upload failure.
                        bitmap = BitmapCompressor.compress(bitmap, 1024 * 1024, 1920, 1080)
                    }
                    if (bitmap != null) {
                        val uploadFileName = FileUtils.getFileName(file)
                        ObsHelper.helper.uploadBitmapAsync(
                            uploadFileName,
                            bitmap,
                            object : UploadCallback {
                                override fun onError(exception: ObsUploadException) {
                                    ToastUtil.show("图片上传失败")
                                }

                                // The returned URL is appended to the list picked by photoType, so
                                // it is emitted to that list's collectors and included in the next
                                // submitAppeal.
                                override fun onSuccess(url: String) {
                                    ToastUtil.show("图片上传成功")
                                    addPhotoUrl(url, photoType)
                                }
                            })
                    } else {
                        ToastUtil.show("图片上传失败")
                    }
                }
            } else {
                ToastUtil.show("图片上传失败")
            }
        }
    }

    companion object
}
