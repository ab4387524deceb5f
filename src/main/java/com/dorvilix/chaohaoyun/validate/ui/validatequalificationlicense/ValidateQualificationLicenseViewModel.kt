/*
 * Holds the state of the qualification licence form: the chosen picture and a QualificationLicense
 * object, both exposed as LiveData. Picking a picture sends it to OCR, and a successful result
 * copies the recognised number and expiry date into the shared licence object. Submitting checks
 * the inputs, uploads the picture only when the licence has no image URL yet, stores the URL, and
 * passes a Licenses wrapper to the caller. getData offers the same upload as a suspend call
 * returning a Result.
 */
package com.dorvilix.chaohaoyun.validate.ui.validatequalificationlicense

import android.graphics.Bitmap
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvilix.chaohaoyun.obs.uploadBitmap
import com.dorvilix.chaohaoyun.obs.uploadBitmapRx
import com.dorvilix.chaohaoyun.ocr.DORVILIXOcrClient
import com.dorvilix.chaohaoyun.ocr.OcrException
import com.dorvilix.chaohaoyun.ocr.vo.QualificationResult
import com.dorvilix.chaohaoyun.validate.base.BaseViewModel
import com.dorvilix.chaohaoyun.validate.vo.Licenses
import com.dorvilix.chaohaoyun.vo.QualificationLicense
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.DateValidator
import com.dorvilix.chaohaoyun.ocr.ResponseCallback
import com.dorvilix.chaohaoyun.core.loadBitmap
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 从业资格证认证界面 viewModel
 */
class ValidateQualificationLicenseViewModel : BaseViewModel() {

    private val bitmapData = MutableLiveData<Bitmap>()
    val bitmapLiveData: LiveData<Bitmap> = bitmapData
    private val licenseData = MutableLiveData(QualificationLicense())
    val licenseLiveData: LiveData<QualificationLicense> = licenseData
    /**
     * The LiveData starts with an empty QualificationLicense, and the shown code only posts
     * non-null values, so the `!!` holds. OCR and upload change this object in place.
     */
    val license get() = licenseData.value!!
    var isUploadEnabled = true
    var isRecognizeEnabled = true
    private val disposables = CompositeDisposable()

    /**
     * 校验输入
     */
    private fun validateInputs() = checkImage() && checkDueDate() && checkNumber()

    private fun checkDueDate(): Boolean {
        val dueDate = license.workLicenseDueDate
        if (dueDate.isNullOrEmpty()) {
            toast("到期时间为空")
            return false
        }
        return true
    }

    private fun checkImage(): Boolean {
        if (bitmapData.value == null) {
            toast("图片未上传")
            return false
        }
        return true
    }

    private fun checkNumber(): Boolean {
        val number = license.number
        if (number.isNullOrEmpty()) {
            toast("从业资格证号为空")
            return false
        }
        return true
    }

    /**
     * 选中图片后进行识别
     */
    fun selectBitmap(bitmap: Bitmap) {
        recognizeBitmap(bitmap)
    }

    @MainThread
    fun submit(submit: (Licenses?) -> Unit) {
        // The checks short-circuit in the order image, due date, number, so only the first failing
        // one shows a toast.
        if (!validateInputs()) {
            return
        }
        loading()
        // validateInputs has already required a bitmap, so the empty branch of createImageSource
        // is not reached here. The stream emits either the existing URL or the upload result.
        createImageSource().map {
            license.image = it // 上传完成后,将URL存入vo
        }.subscribe({
            val licenses = Licenses(qualificationLicense = license)
            // Only the qualification licence is filled; every other field of the wrapper is null
            // for this screen.
            submit.invoke(licenses)
        }, {
            // On upload failure the error state is shown and the submit callback is not called.
            loadingError()
        }).let { disposables.add(it) }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Any failure becomes Result.Error with an empty message. On success, license.image is
     * overwritten with the URL, or with an empty string when there is no bitmap.
     */
    suspend fun getData(): Result<QualificationLicense> = withContext(Dispatchers.Default) {
        try {
            license.image = upLoad()
            Result.Success(license)
        } catch (throwable: Throwable) {
            Result.Error("")
        }
    }

    private fun recognizeBitmap(bitmap: Bitmap) {
        val callback = object : ResponseCallback<QualificationResult> {
            override fun onSuccess(
                result: QualificationResult,
                resultString: String,
            ) {
                // postValue is used because the OCR callback thread is not guaranteed to be the
                // main thread.
                bitmapData.postValue(bitmap)
                // Clearing the old URL makes the next submit upload this new picture instead of
                // reusing the previous one.
                license.image = null
                license.workLicenseImageContent = resultString
                applyQualificationResult(result)
            }

            override fun onError(exception: OcrException) {
                handleOcrException(exception)
            }
        }
        DORVILIXOcrClient.recognizeQualificationCertificate(bitmap, callback)
    }

    private fun applyQualificationResult(result: QualificationResult) {
        val recognizeError = mutableListOf<String>()
        // A missing number is stored as an empty string, which checkNumber later rejects.
        license.number = result.number ?: ""
        // Only the first category's expiry date is used. An empty list clears the date without an
        // error message.
        if (result.qualification_category_list.isNullOrEmpty()) {
            license.workLicenseDueDate = ""
        } else if (DateValidator.isValidDate(result.qualification_category_list!![0].expiry_date)) {
            license.workLicenseDueDate = result.qualification_category_list!![0].expiry_date
        } else if (DateValidator.isAcceptedDate(result.qualification_category_list!![0].expiry_date)) {
            license.workLicenseDueDate = result.qualification_category_list!![0].expiry_date
        } else {
            // An unrecognised date leaves the previous due date in place and shows, for example,
            // "有效日期识别错误，请手动修改。".
            recognizeError.add("有效日期")
        }

        if (recognizeError.isNotEmpty()) {
            viewCallback?.onResult(
                recognizeError.joinToString("、") + "识别错误，请手动修改。",
            )
        }
        // The object was changed in place, so it is posted again to make observers refresh.
        licenseData.postValue(license)
    }

    /**
     * 将从业资格证及其图片展示在表单中
     */
    fun setLicense(
        fragment: Fragment,
        license: QualificationLicense,
    ) {
        // The given object replaces the current licence. Its existing image URL is then reused by
        // submit instead of uploading again.
        postLicense(license)
        val image = license.image
        if (image != null) {
            loadBitmap(fragment, image) {
                bitmapData.postValue(
                    it,
                )
            }
        }
    }

    fun postLicense(value: QualificationLicense) {
        licenseData.postValue(value)
    }

    /**
     * This is the suspend form of createImageSource's choice. It reads bitmapData.value from an IO
     * thread.
     */
    private suspend fun upLoad(): String = withContext(Dispatchers.IO) {
        if (license.image.isNullOrEmpty()) {
            bitmapData.value?.let { uploadBitmap(it) } ?: ""
        } else {
            license.image!!
        }
    }

    private fun createImageSource(): Flowable<String> {
        val url = license.image
        return if (url.isNullOrEmpty()) {
            bitmapData.value?.let { uploadBitmapRx(it) } ?: Flowable.empty()
        } else {
            Flowable.just(url)
        }
    }
}
