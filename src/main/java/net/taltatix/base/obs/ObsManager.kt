/*
 * Uploads a local file or a content Uri to object storage in two steps. It first asks the backend,
 * through a Retrofit service, for signed upload details for a randomly named object. It then PUTs
 * the whole content to the signed URL with the returned headers. Both upload functions return
 * flows that emit Loading and then either Success with the object's url or Error, and any thrown
 * exception is logged and emitted as Error. The stream, Uri and byte helpers chain so that every
 * source ends in uploadBytes.
 */
package net.taltatix.base.obs

import android.content.ContentResolver
import android.net.Uri
import androidx.annotation.WorkerThread
import com.dorvilix.chaohaoyun.core.ApiResponse
import com.dorvilix.chaohaoyun.core.DebugConfig
import com.dorvilix.chaohaoyun.core.Logger
import com.dorvilix.chaohaoyun.core.ObsService
import com.dorvilix.chaohaoyun.core.ProvisionalAuthority
import com.dorvilix.chaohaoyun.core.Resource
import com.dorvilix.chaohaoyun.entity.ObsProvisionalAuthorityRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import net.taltatix.base.ext.GSON
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.UUID

class ObsManager(
    private val produceCode: String,
    private val url: String
) {

    /**
     * Built once on first use and shared by the signed uploads and the Retrofit service; the
     * body-level logger is attached only when DebugConfig reports a debug build.
     */
    private val okHttpClient by lazy {
        val httpLoggingInterceptor = HttpLoggingInterceptor { Logger.tag("OkHttp").log(it) }
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        OkHttpClient.Builder()
            .apply {
                if (DebugConfig.isDebug()) {
                    addInterceptor(httpLoggingInterceptor)
                }
            }
            .build()
    }

    /**
     * Lazy, so the Retrofit instance for the given base url is built only on the first
     * authorization request.
     */
    private val obsService by lazy {
        Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create(GSON))
            .build()
            .create(ObsService::class.java)
    }

    /**
     * @param fileName 文件名
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun upload(
        fileName: String,
        contentType: String
    ) = flow<Resource<String>> {
        emit(Resource.Loading)
        val fileType = fileName.substringAfterLast("/")
        // Each call gets a fresh UUID name; for example, fileName "/a/b.jpg" gives "<uuid>.b.jpg",
        // because the suffix is everything after the last slash.
        val objectName = UUID.randomUUID().toString() + "." + fileType
        val remotePath = objectName
        val data = getProvisionalAuthority(contentType, remotePath).data
        // If the authorization response carries no data, Error is emitted.
        if (data != null) {
            val file = File(fileName)
            val result = FileInputStream(file).use { it.uploadStream(data) }
            emit(result)
        } else {
            emit(Resource.Error(Throwable("上传失败")))
        }
    }
        .flowOn(Dispatchers.IO)
        .catch {
            Logger.error(it)
            emit(Resource.Error(it))
        }


    suspend fun upload(
        uri: Uri,
        contentResolver: ContentResolver
    ) = flow<Resource<String>> {
        emit(Resource.Loading)
        val contentType = contentResolver.getType(uri) ?: ""
        // For example, "image/png" gives "png"; an unknown type becomes "", which leaves the
        // object name ending in a bare dot.
        val fileType = contentType.substringAfter("/")
        val objectName = UUID.randomUUID().toString() + "." + fileType
        val remotePath = objectName
        val data = getProvisionalAuthority(contentType, remotePath).data
        if (data != null) {
            val result = uri.uploadUri(data, contentResolver)
            emit(result)
        } else {
            emit(Resource.Error(Throwable("上传失败")))
        }
    }
        .flowOn(Dispatchers.IO)
        .catch {
            Logger.error(it)
            emit(Resource.Error(it))
        }


    @WorkerThread
    private fun Uri.uploadUri(
        provisionalAuthority: ProvisionalAuthority,
        contentResolver: ContentResolver
    ): Resource<String> {
        // A null stream from the resolver yields an Error instead of an exception.
        return contentResolver.openInputStream(this)?.use { it.uploadStream(provisionalAuthority) }
            ?: Resource.Error(Throwable("上传失败"))
    }


    @WorkerThread
    private fun InputStream.uploadStream(
        provisionalAuthority: ProvisionalAuthority
    ): Resource<String> {
        // The entire content is read into memory before the request is built.
        return readBytes().uploadBytes(provisionalAuthority)
    }


    @WorkerThread
    private fun ByteArray.uploadBytes(
        provisionalAuthority: ProvisionalAuthority
    ): Resource<String> {
        // Without a signed URL, no request is sent and Error is returned.
        val uploadPath = provisionalAuthority.uploadUrl
        if (uploadPath != null) {
            val request = Request.Builder()
                .url(uploadPath)
                .put(toRequestBody())
                .addHeader("Host", provisionalAuthority.header?.host ?: "")
                .addHeader("Content-Type", provisionalAuthority.header?.contentType ?: "")
                .build()
            // This is a blocking call, so it must run off the main thread; a non-2xx response
            // falls through to Error.
            okHttpClient.newCall(request).execute().use { execute ->
                Logger.log(execute.toString())
                if (execute.isSuccessful) {
                    // Success carries the url field from the authority response, not the signed
                    // upload URL.
                    return Resource.Success(provisionalAuthority.url ?: "")
                }
            }
        }
        return Resource.Error(Throwable("上传失败"))
    }

    private suspend fun getProvisionalAuthority(
        contentType: String,
        objectPath: String
    ): ApiResponse<ProvisionalAuthority> {
        // The request runs on the IO dispatcher, so callers need not switch threads themselves.
        return withContext(Dispatchers.IO) {
            obsService.requestAuthorization(
                produceCode,
                ObsProvisionalAuthorityRequest(
                    objectPath,
                    contentType
                )
            )
        }
    }


}
