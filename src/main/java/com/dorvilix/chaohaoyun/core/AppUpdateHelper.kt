/*
 * Fetches the new version's APK named by the app config into the app's own files folder and hands
 * it to installApk, which checks its signature before the system installer opens. onProgress gets
 * the percentage while the file comes in, when the size is known; onError gets the reason when the
 * fetch fails. Both run on the main thread.
 */
package com.dorvilix.chaohaoyun.core

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.dorvilix.chaohaoyun.entity.AppConfigBean
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

class AppUpdateHelper {
    fun startUpdate(config: AppConfigBean, activity: Activity, onProgress: ((Int) -> Unit)?, onError: ((String) -> Unit)?) {
        val url = config.version?.apk_url ?: return
        val main = Handler(Looper.getMainLooper())
        val file = File(activity.getExternalFilesDir(null) ?: activity.filesDir, "update.apk")
        Thread {
            try {
                OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body ?: throw IOException("empty body")
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                    val total = body.contentLength()
                    var read = 0L
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                read += n
                                if (total > 0) main.post { onProgress?.invoke((read * 100 / total).toInt()) }
                            }
                        }
                    }
                }
                main.post { installApk(activity, file.absolutePath) }
            } catch (e: IOException) {
                main.post { onError?.invoke(e.message ?: "下载失败") }
            }
        }.start()
    }
}
