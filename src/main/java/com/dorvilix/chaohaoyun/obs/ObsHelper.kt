/*
 * Uploads bytes to object storage in two steps: it asks the app's backend for a temporary signed
 * upload URL for an object key, then PUTs the raw bytes to that URL and returns the resource URL
 * the backend reported. The file, stream and image-byte entry points all go through uploadBytes,
 * which blocks the calling thread, so they must run off the main thread. Bitmap uploads run on a
 * shared three-thread pool that compresses to PNG, generates a random object key, and reports
 * either the URL or an ObsUploadException to a callback.
 */
package com.dorvilix.chaohaoyun.obs

import android.graphics.Bitmap
import androidx.annotation.WorkerThread
import com.dorvilix.chaohaoyun.entity.ObsProvisionalAuthorityRequest
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.utils.AppConfigManager
import com.dorvilix.chaohaoyun.core.UploadCallback
import com.dorvilix.chaohaoyun.core.UploadResult
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.security.MessageDigest
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

object ObsHelper {

    // The form that callers reach it by.
    val helper get() = this
    private const val DEFAULT_PRODUCE_CODE = "YOUR_PRODUCE_CODE"

    /** 图片存到 OBS 的子目录（object key 格式：image_directory/xxx.png） */
    private const val IMAGE_DIR_PREFIX = "image_directory"

    /**
     * Created on first use; at most three bitmap uploads run at once, and later ones queue behind
     * them.
     */
    private val threadPool by lazy { Executors.newFixedThreadPool(3) }

    /**
     * Math.random() is in [0,1), so the index always falls in 0..25; a length of 0 gives an empty
     * string.
     */
    private fun randomLetters(length: Int): String {
        val chars = "abcdefghijklmnopqrstuvwxyz"
        val sb = StringBuffer()
        repeat(length) { sb.append(chars[(Math.random() * chars.length).toInt()]) }
        return sb.toString()
    }

    /**
     * Each of the 16 digest bytes becomes two lowercase hex digits, so the result is always 32
     * characters.
     */
    private fun md5Hex(input: String): String {
        val bytes = MessageDigest.getInstance("MD5").digest(input.toByteArray(Charsets.UTF_8))
        return bytes.joinToString("") { "%02x".format(it) }
    }

    /**
     * The 16 random letters keep keys made in the same millisecond apart; for example, "png" gives
     * image_directory/<32 hex chars>.png.
     */
    private fun buildImageObjectKey(fileType: String): String {
        val nowTime = System.currentTimeMillis()
        val imageNameStr = "$nowTime${randomLetters(16)}"
        val imageName = md5Hex(imageNameStr)
        return "$IMAGE_DIR_PREFIX/$imageName.$fileType"
    }

    /**
     * A client separate from the backend service, with 60-second connect, read and write timeouts,
     * used only for the PUT to the signed URL.
     */
    private val uploadClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    /**
     * runBlocking makes the suspending backend call blocking; produceCode falls back to the
     * default when there is no config, and a non-200 code, missing data or missing uploadUrl each
     * throw before any bytes are sent.
     */
    @WorkerThread
    private fun uploadBytes(bytes: ByteArray, objectPath: String): UploadResult = runBlocking {
        val service = NetWorkRequest.realService(IService::class.java)
        val code = AppConfigManager.getConfig()?.produceCode ?: DEFAULT_PRODUCE_CODE
        val requestBody = ObsProvisionalAuthorityRequest(objectPath = objectPath, contentType = "multipart/form-data")
        val resp = service.getObsTemporarySignatureUrl(code, requestBody)
        if (resp.code != 200) throw ObsUploadException(resp.msg ?: "获取上传地址失败")
        val auth = resp.data ?: throw ObsUploadException(resp.msg ?: "获取上传地址失败")
        val uploadUrl = auth.uploadUrl ?: throw ObsUploadException("获取上传地址失败")
        // The body has no media type of its own; Host and Content-Type are added only when the
        // backend returned non-empty values.
        val putReq = Request.Builder().url(uploadUrl).put(bytes.toRequestBody(null)).apply {
            auth.header?.host?.takeIf { it.isNotEmpty() }?.let { addHeader("Host", it) }
            auth.header?.contentType?.takeIf { it.isNotEmpty() }?.let { addHeader("Content-Type", it) }
        }.build()
        uploadClient.newCall(putReq).execute().use { putResp ->
            if (!putResp.isSuccessful) throw ObsUploadException("上传失败: ${putResp.code}")
        }
        // The result is auth.url, not the upload URL; a null url throws even though the bytes were
        // already uploaded.
        UploadResult(auth.url ?: throw ObsUploadException("获取资源地址失败"))
    }

    @WorkerThread
    fun putFile(objectKey: String, file: File): UploadResult = uploadBytes(file.readBytes(), objectKey)

    @WorkerThread
    fun putInputStream(objectKey: String, inputStream: InputStream): UploadResult =
        inputStream.use { stream -> uploadBytes(stream.readBytes(), objectKey) }

    /** 上传 PNG 图片字节，objectKey 由内部随机生成（imageName 未使用） */
    @WorkerThread
    fun putImageBytes(imageName: String, byteArray: ByteArray): UploadResult {
        val objectKey = buildImageObjectKey("png")
        return uploadBytes(byteArray, objectKey)
    }

    /**
     * PNG is lossless, so the quality value of 100 has no effect; an ObsUploadException reaches
     * the callback unchanged, and any other exception is wrapped with its message.
     */
    private fun uploadBitmapTask(callBack: UploadCallback, bitmap: Bitmap, imageName: String) {
        try {
            ByteArrayOutputStream().use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                val result = putImageBytes(imageName, stream.toByteArray())
                callBack.onSuccess(result.url)
            }
        } catch (e: ObsUploadException) {
            callBack.onError(e)
        } catch (e: Exception) {
            callBack.onError(ObsUploadException(e.message ?: "上传失败"))
        }
    }

    /**
     * 在线程池中将 Bitmap 压缩为 PNG 并上传，结果通过 callBack 回调（回调在工作线程执行）。
     */
    fun uploadBitmapAsync(imageName: String, bitmap: Bitmap, callBack: UploadCallback) {
        // Returns at once; the callback later runs on a pool thread.
        threadPool.execute { uploadBitmapTask(callBack, bitmap, imageName) }
    }
}
