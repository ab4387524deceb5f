/*
 * Recognises certificates from photos: sends the photo as a Base64 JPEG to the recognition service
 * on a worker thread, parses the fields it reads into the card's result type, and hands result and
 * raw JSON (or the failure) to the callback on the main thread.
 */
package com.dorvilix.chaohaoyun.ocr

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.dorvilix.chaohaoyun.ocr.vo.BankCardResult
import com.dorvilix.chaohaoyun.ocr.vo.DriverLicenseResult
import com.dorvilix.chaohaoyun.ocr.vo.IDCardResult
import com.dorvilix.chaohaoyun.ocr.vo.QualificationResult
import com.dorvilix.chaohaoyun.ocr.vo.TransportationLicenseResult
import com.dorvilix.chaohaoyun.ocr.vo.VehicleLicenseResult
import com.google.gson.Gson
import ocrservice.OcrService
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.util.concurrent.Executors

object DORVILIXOcrClient {

    /**
     * The JPEG quality, on a scale of 0 to 100, used for the encoded photo.
     */
    private const val JPEG_QUALITY = 90

    private val gson = Gson()
    /**
     * A single worker thread, so recognitions run one at a time, in the order asked, off the main
     * thread.
     */
    private val worker = Executors.newSingleThreadExecutor()
    /**
     * Every callback goes through this handler, so it runs on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /** isBack picks the emblem side; otherwise the portrait side is read. */
    fun recognizeIdCard(bitmap: Bitmap, isBack: Boolean, callback: ResponseCallback<IDCardResult>) =
        recognize("id-card", bitmap, side(!isBack), IDCardResult::class.java, callback)

    /**
     * Only ID cards, driving licences and vehicle licences send a side; the other kinds send null.
     * ID cards pass !isBack, so isBack false reads the front.
     */
    fun recognizeDriverLicense(
        bitmap: Bitmap,
        isFront: Boolean,
        callback: ResponseCallback<DriverLicenseResult>
    ) = recognize("driver-license", bitmap, side(isFront), DriverLicenseResult::class.java, callback)

    fun recognizeVehicleLicense(
        bitmap: Bitmap,
        isFront: Boolean,
        callback: ResponseCallback<VehicleLicenseResult>
    ) = recognize("vehicle-license", bitmap, side(isFront), VehicleLicenseResult::class.java, callback)

    fun recognizeTransportationLicense(
        bitmap: Bitmap,
        callback: ResponseCallback<TransportationLicenseResult>
    ) = recognize("transportation-license", bitmap, null, TransportationLicenseResult::class.java, callback)

    fun recognizeQualificationCertificate(
        bitmap: Bitmap,
        callback: ResponseCallback<QualificationResult>
    ) = recognize("qualification-certificate", bitmap, null, QualificationResult::class.java, callback)

    fun recognizeBankCard(bitmap: Bitmap, callback: ResponseCallback<BankCardResult>) =
        recognize("bankcard", bitmap, null, BankCardResult::class.java, callback)

    private fun side(isFront: Boolean) = if (isFront) "front" else "back"

    private fun <T> recognize(
        kind: String,
        bitmap: Bitmap,
        side: String?,
        type: Class<T>,
        callback: ResponseCallback<T>
    ) {
        worker.execute {
            try {
                // The photo is encoded and sent with its kind and side, and the answer is parsed
                // as a JSON object. An answer that is not JSON throws and ends in the catch below.
                val response = JSONObject(OcrService.recognize(kind, encode(bitmap), side))
                val fields = response.optJSONObject("result")
                // A missing or non-object result field counts as failure. The error code and
                // message come from the answer and are empty strings when absent.
                if (fields == null) {
                    val error = OcrException(
                        response.optString("error_code"),
                        response.optString("error_msg")
                    )
                    mainHandler.post { callback.onError(error) }
                } else {
                    val raw = fields.toString()
                    // Gson fills the result type from the fields and ignores keys it does not
                    // know. The raw JSON of the fields travels with the result.
                    val result = gson.fromJson(raw, type)
                    mainHandler.post { callback.onSuccess(result, raw) }
                }
            } catch (e: Exception) {
                // Any exception on the way (encoding, the call, or JSON parsing) becomes an
                // OcrException with a null code and the original exception as its cause.
                val error = OcrException(null, e.message, e)
                mainHandler.post { callback.onError(error) }
            }
        }
    }

    private fun encode(bitmap: Bitmap): String {
        val out = ByteArrayOutputStream()
        // NO_WRAP keeps the Base64 text on a single line.
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
