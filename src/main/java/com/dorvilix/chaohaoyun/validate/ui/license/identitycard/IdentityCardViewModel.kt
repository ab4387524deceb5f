/*
 * Holds the state of one identity card being entered: two captured bitmaps and a single mutable
 * IdCard, each kept in LiveData. A captured bitmap goes through startIDCardOCR, whose success
 * handler stores the bitmap, clears that side's stored image string and merges the recognized
 * fields into the card through fillFromResult. Before submitting, validateAll checks the images
 * and fields, and confirm then uploads any side that has no stored string and returns the card.
 * Most methods edit the IdCard object in place, so currentCard shows the latest fields even before
 * a posted value is applied.
 */
package com.dorvilix.chaohaoyun.validate.ui.license.identitycard

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvilix.chaohaoyun.obs.uploadBitmap
import com.dorvilix.chaohaoyun.ocr.DORVILIXOcrClient
import com.dorvilix.chaohaoyun.ocr.OcrException
import com.dorvilix.chaohaoyun.ocr.vo.IDCardResult
import com.dorvilix.chaohaoyun.validate.base.BaseViewModel
import com.dorvilix.chaohaoyun.validate.vo.IdCard
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.DateValidator
import com.dorvilix.chaohaoyun.core.Logger
import com.dorvilix.chaohaoyun.ocr.ResponseCallback
import com.dorvilix.chaohaoyun.core.isAdult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class IdentityCardViewModel() : BaseViewModel() {

    /**
     * The non-null assertion holds because the LiveData starts with an IdCard and is only ever
     * given non-null IdCard values.
     */
    val currentCard: IdCard get() = mutableCardData.value!!
    val isEffective get() = currentCard.effective == 1
    var selectedIndex: Int? = null
    var recognitionEnabled = true

    val mutableBackImage = MutableLiveData<Bitmap>()
    val backImage: LiveData<Bitmap> get() = mutableBackImage

    val mutableFrontImage = MutableLiveData<Bitmap>()
    val frontImage: LiveData<Bitmap> get() = mutableFrontImage

    val mutableCardData = MutableLiveData<IdCard>(IdCard())
    val cardData: LiveData<IdCard> get() = mutableCardData

    private fun validateValidFrom(): Boolean {
        if (currentCard.validFrom.isNullOrEmpty()) {
            toast("身份证生效日期为空")
            return false
        }
        return true
    }

    private fun validateNumber(): Boolean {
        if (currentCard.number.isNullOrEmpty()) {
            toast("身份证号为空")
            return false
        }
        return true
    }

    /**
     * 填充身份证识别结果
     */
    fun fillFromResult(result: IDCardResult) {
        // Edits the current card object in place. Only non-empty OCR fields overwrite, so a blank
        // reading never erases a value the user already entered.
        val data = currentCard
        if (!result.name.isNullOrEmpty()) {
            data.name = result.name
        }
        if (!result.number.isNullOrEmpty()) {
            data.number = result.number
        }
        if (!result.sex.isNullOrEmpty()) {
            data.sex = result.sex
        }
        if (!result.address.isNullOrEmpty()) {
            data.address = result.address
        }
        if (!result.issue.isNullOrEmpty()) {
            data.issue = result.issue
        }
        // Dates that fail DateValidator are left unchanged and named in one message. If both fail,
        // the callback receives 生效日期、失效日期识别错误，请手动修改。
        val erroneousField = mutableListOf<String>()
        if (!result.validFrom.isNullOrEmpty()) {
            if (DateValidator.isValidDate(result.validFrom)) {
                data.validFrom = result.validFrom
            } else {
                erroneousField.add("生效日期")
            }
        }
        if (!result.validTo.isNullOrEmpty()) {
            if (DateValidator.isValidDate(result.validTo)) {
                data.validTo = result.validTo
            } else {
                erroneousField.add("失效日期")
            }
        }
        if (erroneousField.isNotEmpty()) {
            viewCallback?.onResult("${erroneousField.joinToString("、")}识别错误，请手动修改。")
        }
        // Posting the same instance again notifies observers of the in-place edits.
        mutableCardData.postValue(data)
    }

    /**
     * Posts asynchronously, so currentCard still returns the previous object until the main thread
     * applies the new value.
     */
    fun updateCard(value: IdCard) {
        mutableCardData.postValue(value)
    }

    /**
     * Changes the current card in place without posting, so observers of cardData are not
     * notified. Setting 1 also clears validTo.
     */
    fun setEffectiveState(value: Boolean) {
        val data = currentCard
        data.effective = if (value) 1 else 0
        if (value) {
            data.validTo = null
        }
    }

    /**
     * Reuses an image string that is already stored. Otherwise it uploads the captured bitmap. It
     * yields an empty string when there is no bitmap or uploadBitmap returns null, so a failed
     * upload does not throw here.
     */
    suspend fun upLoadFrontImage(): String {
        return withContext(Dispatchers.IO) {
            if (!currentCard.frontImage.isNullOrEmpty()) return@withContext currentCard.frontImage!!
            val bitmap = mutableFrontImage.value ?: return@withContext ""
            uploadBitmap(bitmap) ?: ""
        }
    }

    private suspend fun upLoadBackImage(): String {
        return withContext(Dispatchers.IO) {
            if (!currentCard.backImage.isNullOrEmpty()) return@withContext currentCard.backImage!!
            val bitmap = mutableBackImage.value ?: return@withContext ""
            uploadBitmap(bitmap) ?: ""
        }
    }

    fun recognizeBackImage(bitmap: Bitmap) {
        startIDCardOCR(bitmap, false)
    }

    fun recognizeFrontImage(bitmap: Bitmap) {
        startIDCardOCR(bitmap, true)
    }

    /**
     * The checks short-circuit in this order, so only the first failing check shows its toast.
     */
    fun validateAll(): Boolean {
        return validateBackImage()
                && validateFrontImage()
                && validateName()
                && validateNumber()
                && validateValidFrom()
                && validateIdNumber()
    }

    fun validateIdNumber(): Boolean {
        // A null number gives a null length, which also fails this check, so the later !! never
        // sees null. Example: a 15-digit number stops here and never reaches the age check.
        if (currentCard.number?.length != 18) {
            toast("身份证号码错误，请检查！")
            return false
        }
        if (!isAdult(currentCard.number!!)) {
            toast("身份信息核验失败，未成年人不允许注册！")
            return false
        }
        return true
    }

    fun validateBackImage(): Boolean {
        if (mutableBackImage.value == null && currentCard.backImage.isNullOrEmpty()) {
            toast("人像面未上传")
            return false
        }
        return true
    }

    fun validateFrontImage(): Boolean {
        if (mutableFrontImage.value == null && currentCard.frontImage.isNullOrEmpty()) {
            toast("国徽面未上传")
            return false
        }
        return true
    }

    fun validateName(): Boolean {
        if (currentCard.name.isNullOrEmpty()) {
            toast("姓名为空")
            return false
        }
        return true
    }

    /**
     * Both uploads run concurrently. Any throwable from either becomes an Error with an empty
     * message, while a missing image just stores an empty string on the card.
     */
    suspend fun confirm(): Result<IdCard> {
        return withContext(Dispatchers.Default) {
            try {
                val card = currentCard
                val backImage = async { upLoadBackImage() }
                val frontImage = async { upLoadFrontImage() }
                card.backImage = backImage.await()
                card.frontImage = frontImage.await()
                Result.Success(card)
            } catch (e: Throwable) {
                Result.Error("")
            }
        }
    }

    /**
     * The client receives the negated flag. On success the new bitmap replaces that side's image,
     * and the stored image string is cleared so that confirm uploads the new bitmap. The raw
     * response string is kept in the matching content field.
     */
    fun startIDCardOCR(bitmap: Bitmap, isFront: Boolean) {
        DORVILIXOcrClient.recognizeIdCard(bitmap, !isFront, object : ResponseCallback<IDCardResult> {
            override fun onSuccess(result: IDCardResult, resultString: String) {
                Logger.log(result.toString())
                if (isFront) {
                    mutableFrontImage.postValue(bitmap)
                    currentCard.frontImage = null
                    currentCard.frontImageContent = resultString
                } else {
                    mutableBackImage.postValue(bitmap)
                    currentCard.backImage = null
                    currentCard.backImageContent = resultString
                }
                fillFromResult(result)
            }

            // Failures change neither the images nor the card and are only passed to
            // handleOcrException.
            override fun onError(exception: OcrException) {
                handleOcrException(exception)
            }
        })
    }
}
