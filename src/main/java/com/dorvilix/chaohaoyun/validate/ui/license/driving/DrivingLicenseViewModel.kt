/*
 * Keeps the state of a driving-licence form. A picked bitmap is sent to OCR, the recognized fields
 * are merged into one shared DriverLicense, and the bitmap is kept for a later upload. The methods
 * read and change the same DriverLicense instance held by mutableLicense, so fillFromResult,
 * applyEffective and confirm all alter the object that observers already hold. The expected order
 * is recognize (through onBitmapSelected), then isValid, then confirm, which uploads the image and
 * returns the filled licence.
 */
package com.dorvilix.chaohaoyun.validate.ui.license.driving

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvilix.chaohaoyun.obs.uploadBitmap
import com.dorvilix.chaohaoyun.ocr.DORVILIXOcrClient
import com.dorvilix.chaohaoyun.ocr.OcrException
import com.dorvilix.chaohaoyun.ocr.vo.DriverLicenseResult
import com.dorvilix.chaohaoyun.validate.base.BaseViewModel
import com.dorvilix.chaohaoyun.validate.vo.DriverLicense
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.DateValidator
import com.dorvilix.chaohaoyun.core.OcrCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DrivingLicenseViewModel : BaseViewModel() {
    private val mutableImage = MutableLiveData<Bitmap>()
    val image: LiveData<Bitmap> = mutableImage
    /**
     * Starts with an empty DriverLicense so the non-null assertion in getCurrentLicense holds.
     * setLicense posts its value asynchronously, so right after that call getCurrentLicense may
     * still return the previous object.
     */
    private val mutableLicense = MutableLiveData(DriverLicense())
    val license: LiveData<DriverLicense> = mutableLicense
    var enabled = true
    var sourceIndex: Int? = null
    fun getCurrentLicense(): DriverLicense {
        return mutableLicense.value!!
    }

    fun isEffective(): Boolean {
        return getCurrentLicense().effective == 1
    }

    fun applyEffective(value: Boolean) {
        getCurrentLicense().effective = if (value) 1 else 0
        // validTo is cleared whenever the flag is set, so a date entered under the previous
        // setting never carries over to the other setting.
        getCurrentLicense().validTo = null
    }

    // Reuses the already uploaded image when present, otherwise uploads the recognized bitmap.
    private suspend fun uploadBackImage(): String {
        return withContext(Dispatchers.IO) {
            // An empty string counts as no image, so the bitmap is uploaded instead. With neither
            // an image value nor a bitmap present, the result is an empty string.
            getCurrentLicense().image?.takeIf { it.isNotEmpty() }
                ?: mutableImage.value?.let {
                    uploadBitmap(it)
                } ?: ""
        }
    }

    private fun postOcrResult(result: DriverLicenseResult) {
        val license = fillFromResult(result)
        mutableLicense.postValue(license)
    }

    fun onBitmapSelected(bitmap: Bitmap) {
        recognize(bitmap)
    }

    fun isValid(): Boolean {
        // The checks run left to right and && stops at the first failure, so at most one toast
        // appears. For example, an empty number stops evaluation before the valid-from date is
        // checked.
        return isImageValid() && isNumberValid() && isValidFromPresent() && isIssuingAuthorityValid() && isTypeValid()
    }

    fun isTypeValid(): Boolean {
        val type = getCurrentLicense().type
        if (type.isNullOrEmpty()) {
            toast("驾驶证类型为空")
            return false
        }
        return true
    }

    fun isValidFromPresent(): Boolean {
        val validFrom = getCurrentLicense().validFrom
        if (validFrom.isNullOrEmpty()) {
            toast("驾驶证生效日期为空")
            return false
        }
        return true
    }

    fun isImageValid(): Boolean {
        if (mutableImage.value == null && getCurrentLicense().image.isNullOrEmpty()) {
            toast("驾驶证图片未上传")
            return false
        }
        return true
    }

    fun isIssuingAuthorityValid(): Boolean {
        val issuingAuthority = getCurrentLicense().issuingAuthority
        if (issuingAuthority.isNullOrEmpty()) {
            toast("发证机关为空")
            return false
        }
        return true
    }

    fun isNumberValid(): Boolean {
        val number = getCurrentLicense().number
        if (number.isNullOrEmpty()) {
            toast("驾驶证号为空")
            return false
        }
        return true
    }

    suspend fun confirm(): Result<DriverLicense> {
        return withContext(Dispatchers.Default) {
            try {
                val license = getCurrentLicense()
                // The image is written onto the shared licence before it is returned, so a later
                // confirm finds image non-empty and skips the upload. Any throwable, including a
                // failed upload, becomes Result.Error with an empty message.
                license.image = uploadBackImage()
                Result.Success(getCurrentLicense())
            } catch (e: Throwable) {
                Result.Error("")
            }
        }
    }

    fun fillFromResult(result: DriverLicenseResult): DriverLicense {
        // Changes and returns the current licence rather than a copy. Name, number, type and
        // authority are overwritten even with null. Dates are set only when they are non-empty and
        // DateValidator accepts them. A rejected date keeps its previous value, and all rejected
        // dates are reported together in one message.
        return getCurrentLicense().apply {
            name = result.name
            number = result.number
            type = result.type
            issuingAuthority = result.issuingAuthority
            val errors = mutableListOf<String>()
            if (!result.validFrom.isNullOrEmpty()) {
                if (DateValidator.isValidDate(result.validFrom)) {
                    validFrom = result.validFrom
                } else {
                    errors.add("生效日期")
                }
            }
            if (!result.validTo.isNullOrEmpty()) {
                if (DateValidator.isValidDate(result.validTo)) {
                    validTo = result.validTo
                } else {
                    errors.add("失效日期")
                }
            }
            if (errors.isNotEmpty()) {
                viewCallback?.onResult(errors.joinToString("、") + "识别错误，请手动修改。")
            }
        }
    }


    fun recognize(bitmap: Bitmap) {
        DORVILIXOcrClient.recognizeDriverLicense(
            bitmap,
            true,
            object : OcrCallback<DriverLicenseResult> {
                override fun onSuccess(result: DriverLicenseResult, resultString: String) {
                    // Posting the new bitmap and nulling image makes confirm upload the newly
                    // recognized picture instead of reusing an earlier image value. The raw OCR
                    // text is kept in imageContent.
                    mutableImage.postValue(bitmap)
                    getCurrentLicense().image = null
                    getCurrentLicense().imageContent = resultString
                    postOcrResult(result)
                }

                override fun onError(exception: OcrException) {
                    handleOcrException(exception)
                }
            }
        )

    }

    fun setLicense(value: DriverLicense) {
        mutableLicense.postValue(value)
    }
}
