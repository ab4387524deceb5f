/*
 * Keeps the license being edited and the latest picked bitmap, and prepares the license for
 * submission. recognizeImage posts a picked bitmap, clears the stored URL and copies the
 * recognized fields. submit checks that an image and a license number exist, uploads the bitmap
 * unless a URL is already present, stores the URL in the license and passes the license to the
 * caller wrapped in CarLicenses.
 */
package com.dorvilix.chaohaoyun.validate.ui.validatetransportationlicense

import android.graphics.Bitmap

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorvilix.chaohaoyun.obs.uploadBitmapRx
import com.dorvilix.chaohaoyun.ocr.DORVILIXOcrClient
import com.dorvilix.chaohaoyun.ocr.OcrException
import com.dorvilix.chaohaoyun.ocr.vo.TransportationLicenseResult
import com.dorvilix.chaohaoyun.validate.base.BaseViewModel
import com.dorvilix.chaohaoyun.validate.vo.CarLicenses
import com.dorvilix.chaohaoyun.vo.TransportationLicense
import com.dorvilix.chaohaoyun.core.OcrCallback

import io.reactivex.rxjava3.core.Flowable

import org.json.JSONObject

class ValidateTransportationLicenseViewModel : BaseViewModel() {

  // 是否可编辑（由 Fragment 注入）
  var editable: Boolean = false

  // 图片 LiveData
  private val mutableImage = MutableLiveData<Bitmap>()
  val imageLiveData: LiveData<Bitmap> = mutableImage

  // 车辆证件 LiveData（初始便包含空 License，以简化判空）
  private val mutableLicense =
      MutableLiveData(TransportationLicense())
  val licenseLiveData: LiveData<TransportationLicense> = mutableLicense

  /**
   * The getter's !! holds because the LiveData starts with an empty license. Assigning posts the
   * new object, so a read right after an assignment can still return the previous object until the
   * main thread handles the post.
   */
  var license: TransportationLicense
    get() = mutableLicense.value!!
    set(value) { mutableLicense.postValue(value) }

  /**
   * 提供待提交的图片 URL：已有 URL 直接使用，否则上传本地图片。
   */
  private fun buildImageSource(): Flowable<String> {
    // A license that was loaded with a URL keeps that URL. recognizeImage sets image to null, so a
    // newly picked bitmap is uploaded instead.
    val existingUrl = license.image
    return when {
      // 已有 URL 直接复用
      !existingUrl.isNullOrEmpty() -> Flowable.just(existingUrl)

      // 如果有新图片再去上传，既无 URL 也无图片时为空
      else -> mutableImage.value?.let { uploadBitmapRx(it) } ?: Flowable.empty()
    }
  }

  /**
   * 用户拍照／从相册选回一张图片后调用的统一入口，
   * 内部触发图片识别和填充逻辑
   *
   * @param bitmap 刚刚选中的图片
   */
  fun onBitmapSelected(bitmap: Bitmap) = recognizeImage(bitmap)

  @MainThread
  fun submit(submit: (CarLicenses) -> Unit) {
    // hasImage runs first, and && stops after the first failed check, so at most one toast
    // appears.
    if (!canSubmit()) return
    loading()
    // With neither a URL nor a bitmap the Flowable would be empty and the callback would never
    // run, but canSubmit has already ruled that case out.
    buildImageSource()
        .map { license.image = it }
        .subscribe(
            { submit(CarLicenses(transportationLicense = license)) },
            { loadingError() })
  }

  /** 将 OCR 结果填充到编辑中的 TransportationLicense 中 */
  fun fillFromOcr(result: TransportationLicenseResult) {
    val lic = license
    // Everything except digits is removed, so "No.123-456" becomes "123456". A null number becomes
    // an empty string.
    lic.licenseNumber = result.licenseNumber?.replace(Regex("[^0-9]"), "") ?: ""
    lic.vehicleWeight = result.vehicleWeight ?: ""
    mutableLicense.postValue(lic)
  }

  /**
   * 调用 OCR 识别道路运输证，并根据结果填充对应字段
   *
   * @param bitmap 待识别的原始图片
   */
  fun recognizeImage(bitmap: Bitmap) {
    DORVILIXOcrClient.recognizeTransportationLicense(
        bitmap,
        object : OcrCallback<TransportationLicenseResult> {
          override fun onSuccess(result: TransportationLicenseResult, raw: String) {
            try {
              // 1. 预览图始终更新，表示已处理
              mutableImage.postValue(bitmap)

              // 2. 清空旧 URL，保持“本地图”状态
              license.image = null

              // 3. 填充基础字段
              fillFromOcr(result)

              // 4. 构建 JSON，写入只保留数字的证号
              val json = JSONObject(raw)
              // The raw OCR JSON keeps all of its fields, but its license_number is replaced with
              // the same digits-only value.
              json.put(
                  "license_number",
                  result.licenseNumber?.replace(Regex("[^0-9]"), "") ?: ""
              )

              license.roadTransportBusinessCert = result.businessCertificate

              // 5. 保存识别内容
              license.imageContent = json.toString()
            } catch (ex: Exception) {

              // 异常时保留原始字符串
              license.imageContent = raw
              // If the raw text is not valid JSON, the unmodified response is stored and the
              // recognized fields are still applied.
              fillFromOcr(result)
            }
          }

          override fun onError(exception: OcrException) {
            handleOcrException(exception)
          }
        }
    )
  }

  /**
   * 校验是否满足提交条件：
   * 1. 已有图片
   * 2. 道路运输证号不能为空
   */
  private fun canSubmit(): Boolean {
    return hasImage() && hasLicenseNumber()
  }

  /**
   * 道路运输证号非空校验。
   * @return true 表示非空，false 表示未填
   */
  private fun hasLicenseNumber(): Boolean {
    return (license.licenseNumber.isNullOrEmpty()).let {
      if (it) toast("道路运输证号为空")
      !it
    }
  }

  /**
   * 图片校验：已有本地图片或图片 URL。
   * @return true 表示已有图片
   */
  private fun hasImage(): Boolean {
    return (mutableImage.value == null
        && license.image.isNullOrEmpty()).let {
      if (it) toast("图片未上传")
      !it
    }
  }

}
