/*
 * Writes a base64 image into MediaStore's external images collection on the IO dispatcher, then
 * passes its URI to the system share chooser. The result is false when no entry or output stream
 * could be obtained.
 */
package net.taltatix.base.util

import android.content.ContentValues
import android.content.Context
import android.provider.MediaStore
import android.util.Base64
import androidx.core.app.ShareCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class Share(private val context: Context) {

    /**
     * 分享 base64 图片
     */
    suspend fun shareBase64Image(string: String): Boolean = withContext(Dispatchers.IO) {
        context.contentResolver.run {
            // 创建一个图片
            val uri = insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
                ?: return@withContext false
            // 保存图片
            openOutputStream(uri)?.use { stream ->
                val decode = Base64.decode(string.substringAfter(","), Base64.DEFAULT)
                stream.write(decode)
            } ?: return@withContext false
            //打开系统分享
            ShareCompat.IntentBuilder(context)
                .setStream(uri)
                .setType("image/*")
                .startChooser()
            // True means the chooser was launched, not that anything was actually shared.
            return@withContext true
        }
    }

}
