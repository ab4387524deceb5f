/*
 * Holds the state of a vehicle-license form: the photos the user took, the fields filled in by
 * text recognition or by hand, and the dictionary lists used for picking values. Each photo first
 * goes to the OCR client. On success the bitmap is kept in LiveData for display, and the
 * recognised fields are merged into one VehicleLicense object, which lives inside licenseData and
 * is changed in place. Before submitting, validate() runs the checks and confirm() uploads any
 * bitmaps that have no URL yet. Setting a new photo clears that photo's stored URL so the next
 * confirm uploads it.
 */
package com.dorvilix.chaohaoyun.validate.ui.license.vehicle

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvilix.chaohaoyun.entity.CategoryItem
import com.dorvilix.chaohaoyun.obs.uploadBitmap
import com.dorvilix.chaohaoyun.ocr.DORVILIXOcrClient
import com.dorvilix.chaohaoyun.ocr.OcrException
import com.dorvilix.chaohaoyun.ocr.vo.TransportationLicenseResult
import com.dorvilix.chaohaoyun.ocr.vo.VehicleLicenseResult
import com.dorvilix.chaohaoyun.validate.base.BaseViewModel
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.vo.TransportationLicense
import com.dorvilix.chaohaoyun.vo.VehicleLicense
import com.dorvilix.chaohaoyun.core.ErrorLogger
import com.dorvilix.chaohaoyun.core.DateValidator
import com.dorvilix.chaohaoyun.core.FormatChecker
import com.dorvilix.chaohaoyun.ocr.ResponseCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.text.DecimalFormat

/**
 * Relies on BaseViewModel for toast, loading state, statusCenter, handleOcrException, viewCallback
 * and the dictionary result calls.
 */
class VehicleLicenseViewModel : BaseViewModel() {
    companion object

    var type = 0

    // 是否默认车辆
    var defaultVehicle = 0

    /**
     * Writes straight into the shared license object without posting, so observers of license are
     * not notified.
     */
    fun setVehicleCode(code: String) {
        vehicleLicense.vehicleCode = code
    }


    /**
     * Set only after OCR of the front side succeeds; confirm uploads it when the license has no
     * front image URL.
     */
    private val frontImageData = MutableLiveData<Bitmap>()
    val frontImage = frontImageData as LiveData<Bitmap>

    private val backImageData = MutableLiveData<Bitmap>()
    val backImage = backImageData as LiveData<Bitmap>


    val trailerRoadPermitImageData = MutableLiveData<Bitmap>()
    val trailerRoadPermitImage = trailerRoadPermitImageData as LiveData<Bitmap>
    val trailerLicenseFrontImageData = MutableLiveData<Bitmap>()
    val trailerLicenseFrontImage = trailerLicenseFrontImageData as LiveData<Bitmap>

    /**
     * Nulling the stored URL makes confirm upload this bitmap instead of reusing the earlier
     * address.
     */
    fun setTrailerRoadPermitImage(bitmap: Bitmap) {
        trailerRoadPermitImageData.postValue(bitmap)
        vehicleLicense.vehicleTrailerRoadTransportPermitImg = null
    }

    fun setTrailerLicenseFrontImage(bitmap: Bitmap) {
        trailerLicenseFrontImageData.postValue(bitmap)
        vehicleLicense.vehicleTrailerLicenseFrontImg = null
    }

    val transportPermitImageData = MutableLiveData<Bitmap>()

    val transportPermitImage = transportPermitImageData as LiveData<Bitmap>


    /**
     * Both sides go through the same OCR path; the flag picks which LiveData and which license
     * fields receive the result.
     */
    fun recognizeFrontImage(bitmap: Bitmap) {
        recognizeVehicleLicense(bitmap, true)
    }

    fun recognizeBackImage(bitmap: Bitmap) {
        recognizeVehicleLicense(bitmap, false)
    }

    var selectedIndex: Int? = null

    private var colorList: List<CategoryItem>? = null

    var vehicleColorItem: CategoryItem? = null
        private set
    /**
     * Returns the cached list after the first success. On error it returns null without caching,
     * so the next call asks the server again. The loading, loadingSuccess and loadingError calls
     * bracket the request.
     */
    suspend fun loadColorList() = withContext(Dispatchers.IO) {
        if (colorList != null) {
            colorList
        } else {
            loading()
            when (val result = statusCenter { loadColorCategories() }) {
                is Result.Success -> {
                    loadingSuccess()
                    colorList = result.data
                    result.data
                }

                is Result.Error -> {
                    loadingError()
                    null
                }
            }
        }
    }

    /**
     * Stores the item's dictLabel, not the item itself, on the license; the item is kept in
     * vehicleColorItem.
     */
    fun selectVehicleColor(item: CategoryItem) {
        vehicleLicense.run {
            vehicleColor = item.dictLabel
        }
        this.vehicleColorItem = item
    }

    private var vehicleTypeList: List<CategoryItem>? = null
    /**
     * Same caching rule as loadColorList: a success is kept and a failure leaves the cache empty
     * for a retry.
     */
    suspend fun loadVehicleTypeList() = withContext(Dispatchers.IO) {
        if (vehicleTypeList != null) {
            vehicleTypeList
        } else {
            loading()
            when (val result = statusCenter { loadVehicleTypeCategories() }) {
                is Result.Success -> {
                    loadingSuccess()
                    vehicleTypeList = result.data
                    result.data
                }

                is Result.Error -> {
                    loadingError()
                    null
                }
            }
        }
    }

    var selectedItem: CategoryItem? = null
        private set
    /**
     * selectedItem has a private setter, so only the select methods change it.
     */
    fun selectVehicleType(item: CategoryItem) {
        vehicleLicense.run {
            vehicleType = item.dictLabel
        }
        this.selectedItem = item
    }

    private var energyTypeList: List<CategoryItem>? = null

    var energyTypeItem: CategoryItem? = null
        private set
    /**
     * Same load-once pattern for energy types, feeding selectEnergyType and createLicense.
     */
    suspend fun loadEnergyTypeList() = withContext(Dispatchers.IO) {
        if (energyTypeList != null) {
            energyTypeList
        } else {
            loading()
            when (val result = statusCenter { loadEnergyTypeCategories() }) {
                is Result.Success -> {
                    loadingSuccess()
                    energyTypeList = result.data
                    result.data
                }

                is Result.Error -> {
                    loadingError()
                    null
                }
            }
        }
    }

    fun selectEnergyType(item: CategoryItem) {
        vehicleLicense.run {
            energyType = item.dictLabel
        }
        this.energyTypeItem = item
    }

    var isEnabled = true

    /**
     * Agreement values are read from the view model passed in, not from this one's own fields. The
     * call returns Success with the mutated license, or Error with an empty message if anything
     * throws, including a failed upload await.
     */
    suspend fun confirm(vehicleLicenseViewModel: VehicleLicenseViewModel): Result<VehicleLicense> =
        withContext(Dispatchers.Default) {
            try {
                // All five uploads start at once as child coroutines and run concurrently. Each
                // one switches to IO and returns "" when there is neither a URL nor a bitmap.
                val frontImages = async { upLoadFrontImage() }
                val backImages = async { upLoadBackImage() }
                val vehicleTrailerLicenseFrontImg = async {
                    uploadImage(vehicleLicense.vehicleTrailerLicenseFrontImg, trailerLicenseFrontImageData)
                }
                val vehicleTrailerRoadTransportPermitImg = async {
                    uploadImage(vehicleLicense.vehicleTrailerRoadTransportPermitImg, trailerRoadPermitImageData)
                }
                val loadImage = async { uploadImage(vehicleLicense.transportPermitImage, transportPermitImageData) }
                // This local refers to the same object held in licenseData, so every assignment
                // below changes the form state itself.
                val vehicleLicense = vehicleLicense
                vehicleLicense.isDefaultVehicle = defaultVehicle
                // Empty agreement strings are sent as null, so "" never reaches the server.
                vehicleLicense.affiliationAgreement =
                    (if (vehicleLicenseViewModel.affiliationAgreement.value.isNullOrEmpty()) null else vehicleLicenseViewModel.affiliationAgreement.value)
                vehicleLicense.rentAgreement =
                    (if (vehicleLicenseViewModel.rentAgreement.value.isNullOrEmpty()) null else vehicleLicenseViewModel.rentAgreement.value)
                vehicleLicense.buyCarAgreement =
                    (if (vehicleLicenseViewModel.buyCarAgreement.value.isNullOrEmpty()) null else vehicleLicenseViewModel.buyCarAgreement.value)

                // 默认车辆不设置 affiliation；否则车辆所有人名称长度大于 5 时为 1，其余为 0
                vehicleLicense.isAffiliation = if (vehicleLicense.isDefaultVehicle == 1){
                    null
                }else{
                    // ownerType holds the owner name from OCR. An 8-character name gives 1 and a
                    // 3-character name gives 0. A missing name counts as length 0, which gives 0.
                    if ((vehicleLicense.ownerType?.length ?: 0) > 5) 1 else 0
                }

                // Awaiting after the fields are set lets the uploads overlap with that work; if an
                // upload fails, the exception surfaces here.
                vehicleLicense.frontImage = frontImages.await()
                vehicleLicense.backImage = backImages.await()
                vehicleLicense.vehicleTrailerLicenseFrontImg = vehicleTrailerLicenseFrontImg.await()
                vehicleLicense.vehicleTrailerRoadTransportPermitImg =
                    vehicleTrailerRoadTransportPermitImg.await()
                vehicleLicense.transportPermitImage = loadImage.await()
                // The transport permit URL is written both to the license and to
                // transportationLicense, so both carry the same address.
                transportationLicense.image = loadImage.await()
                Result.Success(vehicleLicense)
            } catch (e: Throwable) {
                Result.Error("")
            }
        }

    /**
     * An existing URL wins, so a photo that was already uploaded is not sent twice. A null result
     * from uploadBitmap becomes "".
     */
    suspend fun upLoadFrontImage(): String = withContext(Dispatchers.IO) {
        val image = vehicleLicense.frontImage
        if (!image.isNullOrEmpty()) {
            return@withContext image
        }
        val bitmap = frontImageData.value ?: return@withContext ""
        uploadBitmap(bitmap) ?: ""
    }


    var transportationLicense = TransportationLicense()
        private set
    /**
     * Seeded with an empty VehicleLicense so the non-null vehicleLicense getter works before any
     * recognition or save.
     */
    private val licenseData = MutableLiveData<VehicleLicense>(VehicleLicense())
    val license = licenseData as LiveData<VehicleLicense>
    val affiliationAgreement = MutableLiveData<String>()

    val rentAgreement = MutableLiveData<String>()

    val buyCarAgreement = MutableLiveData<String>()

    /**
     * Works like the agreement and affiliation part of confirm, but always computes affiliation
     * from the owner name length and ignores defaultVehicle. A null argument is returned
     * unchanged.
     */
    fun applyAgreements(vehicleLicense: VehicleLicense?): VehicleLicense? {
        val affiliated = if (affiliationAgreement.value.isNullOrEmpty()) null else affiliationAgreement.value
        val rented = if (rentAgreement.value.isNullOrEmpty()) null else rentAgreement.value
        val bought = if (buyCarAgreement.value.isNullOrEmpty()) null else buyCarAgreement.value
        vehicleLicense?.run {
            affiliationAgreement = affiliated
            rentAgreement = rented
            buyCarAgreement = bought
            isAffiliation = if ((this.ownerType?.length ?: 0) > 5) 1 else 0
        }
        return vehicleLicense
    }

    /**
     * Mirror of upLoadFrontImage for the back side, using backImageData.
     */
    suspend fun upLoadBackImage(): String = withContext(Dispatchers.IO) {
        val image = vehicleLicense.backImage
        if (!image.isNullOrEmpty()) {
            return@withContext image
        }
        val bitmap = backImageData.value ?: return@withContext ""
        uploadBitmap(bitmap) ?: ""
    }

    /**
     * The !! holds because licenseData starts non-null and saveLicense only accepts a non-null
     * license.
     */
    val vehicleLicense: VehicleLicense
        get() = licenseData.value!!

    /**
     * The && chain stops at the first failing check, so the user sees one toast at a time, in the
     * order listed here.
     */
    fun validate(): Boolean =
        checkFrontImage() && checkVin() && checkVehicleNumber() && checkVehicleColor() && checkGrossMass() && checkApprovedLoad() && checkRegisterDate() && checkIssueDate() && checkOwnerType() && checkBrand() && checkNatureOfUse() && checkIssuingOrganizations()

    /**
     * A front side counts as present if either a new bitmap or an uploaded URL exists. Unlike the
     * other checks, its message goes through loadingViewModel.
     */
    private fun checkFrontImage() = if (frontImageData.value == null && vehicleLicense.frontImage.isNullOrEmpty()) {
        loadingViewModel?.toast("行驶证正面未上传")
        false
    } else true

    /**
     * Each check below treats null and "" alike as missing, and shows its own message before
     * returning false.
     */
    fun checkVin(): Boolean = if (vehicleLicense.vin.isNullOrEmpty()) {
        toast("车辆识别码为空")
        false
    } else true

    fun checkVehicleNumber(): Boolean = if (vehicleLicense.vehicleNumber.isNullOrEmpty()) {
        toast("车牌号为空")
        false
    } else true

    fun checkRegisterDate(): Boolean = if (vehicleLicense.registerDate.isNullOrEmpty()) {
        toast("注册日期为空")
        false
    } else true

    fun checkOwnerType(): Boolean = if (vehicleLicense.ownerType.isNullOrEmpty()) {
        toast("车辆所有人为空")
        false
    } else true

    fun checkIssueDate(): Boolean = if (vehicleLicense.issueDate.isNullOrEmpty()) {
        toast("行驶证发证日期为空")
        false
    } else true

    fun checkGrossMass(): Boolean = if (vehicleLicense.grossMass.isNullOrEmpty()) {
        toast("车辆总重量为空")
        false
    } else true

    fun checkVehicleColor() = if (vehicleLicense.vehicleColor.isNullOrEmpty()) {
        toast("车牌颜色为空")
        false
    } else true

    fun checkBrand() = if (vehicleLicense.brand.isNullOrEmpty()) {
        toast("车辆品牌为空")
        false
    } else true

    fun checkNatureOfUse(): Boolean = if (vehicleLicense.natureOfUse.isNullOrEmpty()) {
        toast("使用性质为空")
        false
    } else true

    fun checkApprovedLoad(): Boolean = if (vehicleLicense.approvedLoad.isNullOrEmpty()) {
        toast("车辆可载重量为空")
        false
    } else true

    private fun checkIssuingOrganizations(): Boolean = if (vehicleLicense.issuingOrganizations.isNullOrEmpty()) {
        toast("行驶证发证机关为空")
        false
    } else true

    /**
     * Logs the license and then replaces the whole object, so later getter calls see this
     * instance.
     */
    fun saveLicense(value: VehicleLicense) {
        ErrorLogger.error(value.toString())
        // viewModelScope runs on the main dispatcher, which lets setValue be used even when this
        // is called from createLicense on a background dispatcher.
        viewModelScope.launch {
            licenseData.value = value
        }
    }

    /**
     * Merges OCR output into the current license. Empty fields never overwrite what is already
     * there. Dates and weights that fail the format checks are named in one message instead of
     * being stored.
     */
    private fun recognitionSuccess(result: VehicleLicenseResult) = viewModelScope.launch(Dispatchers.Default) {
        val vehicleLicense = vehicleLicense
        var errorRegex = ArrayList<String>()
        if (!result.carNumber.isNullOrEmpty())
            vehicleLicense.vehicleNumber = result.carNumber
        if (!result.vin.isNullOrEmpty())
            vehicleLicense.vin = result.vin
        // A date is stored only if DateValidator.isValidDate accepts it; otherwise its label is
        // added to the error list.
        if (!result.registerDate.isNullOrEmpty()) {
            if (DateValidator.isValidDate(result.registerDate)) {
                vehicleLicense.registerDate = result.registerDate
            } else {
                errorRegex.add("注册日期")
            }
        }
        if (!result.issueDate.isNullOrEmpty()) {
            if (DateValidator.isValidDate(result.issueDate)) {
                vehicleLicense.issueDate = result.issueDate
            } else {
                errorRegex.add("行驶证发证日期")
            }
        }
        if (!result.vehicleType.isNullOrEmpty()) {
            // The recognised vehicle type is kept only if it matches a dictionary label exactly,
            // which may load the list from the server first.
            loadVehicleTypeList()?.let { list ->
                if (list.any {
                        it.dictLabel == result.vehicleType
                    }
                ) {
                    vehicleLicense.vehicleType = result.vehicleType
                }
            }
        }
        // Kilogram values are converted to tonnes before the number check. For example, "15000kg"
        // becomes "15" and is stored.
        result.grossMass.weightUnitConversion().run {
            if (isNotEmpty()) {
                if (FormatChecker.checkNumber(this)) {
                    vehicleLicense.grossMass = this
                } else {
                    errorRegex.add("车辆总重量")
                }
            }
        }
        result.approvedLoad.weightUnitConversion().run {
            if (isNotEmpty()) {
                if (FormatChecker.checkNumber(this)) {
                    vehicleLicense.approvedLoad = this
                } else {
                    errorRegex.add("车辆可载重量")
                }
            }
        }
        if (!result.brand.isNullOrEmpty()) {
            vehicleLicense.brand = result.brand
        }

        if (!result.name.isNullOrEmpty()) {
            vehicleLicense.ownerType = result.name
        }
        if (!result.natureOfUse.isNullOrEmpty()) {
            vehicleLicense.natureOfUse = result.natureOfUse
        }
        if (!result.attribution.isNullOrEmpty()) {
            vehicleLicense.issuingOrganizations = result.attribution
        }
        // Unladen mass is converted but not number-checked, so any non-empty result is stored.
        result.unladenMass.weightUnitConversion().run {
            if (isNotEmpty()) {
                vehicleLicense.unladenMass = this
            }
        }
        if (errorRegex.isNotEmpty()){
            // Labels are joined with the Chinese enumeration comma. For example, two bad dates
            // give "注册日期、行驶证发证日期识别错误，请手动修改。".
            viewCallback?.onResult("${errorRegex.joinToString("、")}识别错误，请手动修改。")
        }
        // postValue is needed because this coroutine runs on Dispatchers.Default; it republishes
        // the same object so observers refresh.
        licenseData.postValue(vehicleLicense)
    }

    /**
     * The bitmap is stored only once recognition succeeds, so a failed OCR leaves the previous
     * photo and fields as they were.
     */
    private fun recognizeVehicleLicense(bitmap: Bitmap, isFront: Boolean) {
        DORVILIXOcrClient.recognizeVehicleLicense(
            bitmap,
            isFront,
            object : ResponseCallback<VehicleLicenseResult> {
                override fun onError(exception: OcrException) {
                    handleOcrException(exception)
                }

                override fun onSuccess(result: VehicleLicenseResult, resultString: String) {
                    ErrorLogger.error(result.toString())

                    if (isFront) {
                        frontImageData.postValue(bitmap)
                        // Clearing the old URL forces confirm to upload the new photo. The raw OCR
                        // response string is kept alongside it.
                        vehicleLicense.frontImage = null
                        vehicleLicense.frontImageContent = resultString
                    } else {
                        backImageData.postValue(bitmap)
                        vehicleLicense.backImage = null
                        vehicleLicense.backImageContent = resultString
                    }
                    recognitionSuccess(result)
                }
            }
        )
    }

    // 已有地址时直接返回，否则上传图片
    private suspend fun uploadImage(url: String?, image: MutableLiveData<Bitmap>): String =
        withContext(Dispatchers.IO) {
            // A non-empty URL means the image is already on the server, and it is returned as it
            // is.
            if (!url.isNullOrEmpty()) {
                return@withContext url
            }
            // No bitmap, or a null upload result, yields "".
            image.value?.let { uploadBitmap(it) } ?: ""
        }


    /**
     * Unlike the trailer setters, the permit photo is stored only after OCR of it succeeds.
     */
    fun setTransportPermitImage(bitmap: Bitmap) {
        recognizeTransportationLicense(bitmap)
    }

    private fun recognizeTransportationLicense(bitmap: Bitmap) {
        DORVILIXOcrClient.recognizeTransportationLicense(
            bitmap,
            object : ResponseCallback<TransportationLicenseResult> {
                override fun onError(exception: OcrException) {
                    handleOcrException(exception)
                }

                // Copies the permit number and certificate from the OCR result, and a patched copy
                // of the raw response.
                override fun onSuccess(result: TransportationLicenseResult, resultString: String) {
                    try {
                        transportPermitImageData.postValue(bitmap)
                        vehicleLicense.transportPermitImage = null
                        // Only digits are kept, so "AB 12-345" becomes "12345"; a null number
                        // becomes "".
                        transportationLicense.licenseNumber = result.licenseNumber?.replace("[^0-9]".toRegex(), "") ?: ""

                        // The raw JSON is re-serialised with license_number replaced by the
                        // digits-only form, so the stored content matches licenseNumber.
                        JSONObject(resultString).apply {
                            put("license_number", result.licenseNumber?.replace("[^0-9]".toRegex(), "") ?: "")
                        }.run {
                            transportationLicense.imageContent = toString()
                        }
                        transportationLicense.roadTransportBusinessCert = result.businessCertificate
                    } catch (e: Exception) {
                        // If the response does not parse as JSON, the digits-only number is still
                        // stored and the raw string is kept unchanged.
                        transportationLicense.licenseNumber = result.licenseNumber?.replace("[^0-9]".toRegex(), "") ?: ""
                        transportationLicense.imageContent = resultString
                    }
                }
            })
    }

    /**
     * Fills vehicle type and energy type with the first entry of each dictionary list, or null
     * when a list fails to load or is empty, then saves the license through saveLicense.
     */
    fun createLicense() = viewModelScope.launch(Dispatchers.Default) {
        val vl = vehicleLicense
        vl.vehicleType = loadVehicleTypeList()?.firstOrNull()?.dictLabel
        vl.energyType = loadEnergyTypeList()?.firstOrNull()?.dictLabel
        saveLicense(vl)
    }

    /**
     * Returns "" for null. A value containing "kg" is divided by 1000 when its digits and dots
     * form a number; anything else comes back unchanged.
     */
    private suspend fun String?.weightUnitConversion(): String = withContext(Dispatchers.Default) {
        val value = this@weightUnitConversion ?: return@withContext ""
        var result = value
        if (value.contains("kg")) {
            val number = value.replace("[^0-9.]".toRegex(), "")
            if (FormatChecker.checkNumber(number)) {
                // The pattern "#.###" keeps at most three decimals and drops trailing zeros. For
                // example, 12345kg gives "12.345" and 1500kg gives "1.5".
                DecimalFormat("#.###").format(number.toFloat() / 1000).run {
                    result = this
                }
            }
        }
        result
    }

}
