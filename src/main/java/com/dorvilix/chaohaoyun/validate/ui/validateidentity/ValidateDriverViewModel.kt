/*
 * Holds driver-verification state: an auth-enabled switch, the selected undertaker exposed
 * read-only as LiveData, two real-person-auth flags, and the latest face result. uploadFaceImg
 * uploads the face image through upLoadFaceImage on background dispatchers. It writes the returned
 * URL back into faceResult.uploadImgUrl and reports it as a Result, so faceResult must be set
 * first.
 */
package com.dorvilix.chaohaoyun.validate.ui.validateidentity

import android.content.Context
import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvilix.chaohaoyun.entity.Undertaker
import com.dorvilix.chaohaoyun.obs.uploadBitmapUrl
import com.dorvilix.chaohaoyun.utils.AppConfigManager
import com.dorvilix.chaohaoyun.validate.base.BaseViewModel
import com.dorvilix.chaohaoyun.validate.vo.Licenses
import com.dorvilix.chaohaoyun.vo.FaceResult
import com.dorvilix.chaohaoyun.vo.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ValidateDriverViewModel : BaseViewModel() {

    var authEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

    private val undertakerLiveData: MutableLiveData<Undertaker> = MutableLiveData()
    val undertakerData: LiveData<Undertaker> = undertakerLiveData

    /**
     * 人脸识别结果
     */
    var faceResult: FaceResult? = null
    var faceAuth: Licenses.FaceAuth? = null

    /**
     * Both flags are read once, when the view model is built. Each is false if the system params
     * or the field is null.
     */
    var enableRealPersonAuth: Boolean =
        AppConfigManager.getSystemParams()?.enable_real_person_authentication ?: false
    var forceRealPersonAuth: Boolean =
        AppConfigManager.getSystemParams()?.force_real_person_authentication ?: false

    @MainThread
    fun setUndertaker(team: Undertaker) {
        // Assigning value directly is why callers must be on the main thread.
        undertakerLiveData.value = team
    }

    suspend fun upLoadFaceImage(context: Context): String {
        return withContext(Dispatchers.IO) {
            // A missing or empty image returns "" without attempting an upload.
            if (faceResult?.img.isNullOrEmpty()) {
                return@withContext ""
            }
            uploadBitmapUrl(faceResult?.img ?: "", context)
        }
    }

    suspend fun uploadFaceImg(context: Context): Result<String> {
        return withContext(Dispatchers.Default) {
            try {
                // If faceResult is null, nothing is uploaded and the null check below returns an
                // Error. Any exception during the upload returns Error("").
                faceResult?.apply {
                    uploadImgUrl = upLoadFaceImage(context)
                }
            } catch (e: Throwable) {
                return@withContext Result.Error("")
            }
            try {
                if (faceResult?.uploadImgUrl == null) {
                    return@withContext Result.Error("")
                }
                Result.Success(faceResult?.uploadImgUrl ?: "")
            } catch (e: Throwable) {
                Result.Error("")
            }
        }
    }
}
