/*
 * RecyclerView holder that loads a Uri into an image view and, on a long press, offers to save
 * that image. Saving runs in the coroutine scope that the adapter shares with its holders. It
 * shows loading and checks the storage permission. It then fetches the image again as a bitmap on
 * the IO dispatcher and writes it through ImageUtils.saveBitmap. A toast reports the result, and
 * finally loading is hidden and the dialog dismissed.
 */
package net.taltatix.base.ui.pictureviewer

import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import coil.request.ImageRequest
import com.dorvilix.chaohaoyun.core.ImageUtils
import com.dorvilix.chaohaoyun.core.PermissionUtil
import com.dorvilix.chaohaoyun.core.getActivity
import com.dorvilix.chaohaoyun.core.ImageLoaderHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.taltatix.base.databinding.ImageItemBinding
import net.taltatix.base.event.hideLoading
import net.taltatix.base.event.showLoading
import net.taltatix.base.event.showToast

class ImageViewHolder(
    private val binding: ImageItemBinding,
    private val coroutineScope: CoroutineScope
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(uri: Uri) {
        binding.image.apply {
            ImageLoaderHolder.getImageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data(uri)
                    .target(this)
                    .build()
            )
            // Returning true consumes the long press, so no ordinary click follows it.
            setOnLongClickListener {
                showDialog(uri)
                true
            }
        }
    }

    /**
     * Returns false when the request yields no drawable; otherwise it returns whatever
     * ImageUtils.saveBitmap reports.
     */
    private suspend fun saveUrlImage(uri: Uri) =
        withContext(Dispatchers.IO) {
            val context = binding.root.context
            val request = ImageRequest.Builder(context).data(uri).build()
            ImageLoaderHolder.getImageLoader(context).execute(request).drawable?.toBitmap()?.let {
                ImageUtils.saveBitmap(it, context.contentResolver)
            } ?: false
        }

    private fun showDialog(uri: Uri) {
        AlertDialog.Builder(binding.root.context)
            .setMessage("保存到相册")
            .setNegativeButton("否") { di, _ -> di.cancel() }
            .setPositiveButton("是") { di, _ ->
                coroutineScope.launch {
                    showLoading()
                    val context = binding.root.context
                    val permission = android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    // Without the permission only ask for it; the image is not saved this time
                    if (!PermissionUtil.hasPermission(context, permission)) {
                        // Does nothing when the context does not resolve to an activity.
                        getActivity(context)?.requestPermissions(arrayOf(permission), 0)
                    } else {
                        val saveToPhotosSuccess = saveUrlImage(uri)
                        showToast(if (saveToPhotosSuccess) "保存成功" else "保存失败")
                    }
                    // Runs after either branch, so loading is always hidden and the dialog closed,
                    // whether or not saving was attempted.
                    hideLoading()
                    di.dismiss()
                }
            }
            .show()
    }
}
