/*
 * Lets a screen offer a take-photo or pick-from-album choice in a bottom popup, then hands the
 * image to subclasses after decoding and downscaling it. showBottomPopup shows the popup, and the
 * chosen row goes to pickImageFrom, which delegates to imagePickerHelper. Results arrive either
 * through that helper's callback or through onActivityResult, which routes the camera and album
 * request codes to their handlers. Every path ends in loadBitmap and then onImageLoaded. The
 * result handlers decode on AppExecutors.diskIO, so onImageLoaded can run off the main thread.
 */
package com.dorvilix.chaohaoyun.base

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import com.dorvilix.chaohaoyun.core.pathToUri
import androidx.annotation.WorkerThread
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ImageUtils
import com.dorvilix.chaohaoyun.AppExecutors
import com.dorvilix.chaohaoyun.utils.BottomPopupWindow
import com.dorvilix.chaohaoyun.utils.ImagePickerHelper
import com.lxj.xpopup.XPopup
import com.dorvilix.chaohaoyun.core.OnPopupOptionSelectListener
import com.luck.picture.lib.basic.PictureSelector

/**
 * 带拍照/相册选图能力的 Activity 基类。
 * 封装 [ImagePickerHelper] 初始化及相机/相册结果回调，
 * 子类只需重写 [onImageLoaded] 处理回调。
 */
open class CorePhotoActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity<VB, VM>() {

    /**
     * Assigned in onCreate. pickImageFrom reads it, so the popup must not be used before onCreate
     * has run.
     */
    protected lateinit var imagePickerHelper: ImagePickerHelper

    /**
     * Read by handleCameraResult. While it is null, a camera result is dropped and onImageLoaded
     * is not called.
     */
    protected var cameraUri: Uri? = null

    /**
     * Built on first use. The row order (camera, album, cancel) gives the positions 0, 1 and 2
     * that pickImageFrom switches on.
     */
    private val bottomPopupWindow: BottomPopupWindow<String> by lazy {
        BottomPopupWindow(
            this,
            arrayListOf(
                getString(R.string.str_take_photo_from_camera),
                getString(R.string.str_select_pic_from_album),
                getString(R.string.str_cancel)
            )
        ).apply {
            setShowCancel(false)
            setOnPopupOptionSelectListener(object : OnPopupOptionSelectListener<String> {
                override fun onOptionSelected(position: Int, text: String) {
                    pickImageFrom(position)
                }
            })
        }
    }

    /**
     * Called only when decoding produced a bitmap. From the result handlers it runs on the diskIO
     * thread, so an override must move any UI work to the main thread.
     */
    protected open fun onImageLoaded(bitmap: Bitmap, uri: Uri) {}

    private fun initImagePicker() {
        imagePickerHelper = ImagePickerHelper(this) { uri, _ ->
            loadBitmap(uri)?.let { onImageLoaded(it, uri) }
        }
    }

    /**
     * Returns null when the resolver gives no stream. Otherwise it decodes the full image and
     * downsamples it to fit within 1080 by 1920. use closes the stream even if decoding throws.
     */
    @WorkerThread
    private fun loadBitmap(uri: Uri): Bitmap? {
        val input = contentResolver.openInputStream(uri) ?: return null
        return input.use { stream ->
            val bitmap = BitmapFactory.decodeStream(stream)
            ImageUtils.compressBySampleSize(bitmap, 1080, 1920)
        }
    }

    /**
     * Position 0 opens the camera and 1 opens the album. The cancel row (2), or any other value,
     * only closes the popup.
     */
    private fun pickImageFrom(position: Int) {
        when (position) {
            0 -> imagePickerHelper.openCameraWithPermission()
            1 -> imagePickerHelper.openGalleryWithPermission()
            else -> { /* 取消 */ }
        }
        bottomPopupWindow.dismiss()
    }

    protected fun showBottomPopup() {
        XPopup.Builder(this)
            .r(false)
            .m(true)
            .n(true)
            .q(true)
            .asCustom(bottomPopupWindow)
            .show()
    }

    protected fun handleCameraResult() {
        AppExecutors.diskIO.execute {
            val resultUri = cameraUri ?: return@execute
            loadBitmap(resultUri)?.let { onImageLoaded(it, resultUri) }
        }
    }

    /**
     * Only the first selected item is used. Its availablePath is preferred and realPath is the
     * fallback; if both are empty, nothing is loaded.
     */
    protected fun handleAlbumResult(data: Intent?) {
        val selectList = PictureSelector.obtainSelectorList(data)
        if (selectList.isEmpty()) return
        AppExecutors.diskIO.execute {
            val media = selectList[0]
            val uri = if (media.availablePath.isNotEmpty()) {
                pathToUri(media.availablePath)
            } else if (media.realPath.isNotEmpty()) {
                pathToUri(media.realPath)
            } else null
            uri?.let {
                loadBitmap(it)?.let { bitmap -> onImageLoaded(bitmap, it) }
            }
        }
    }

    override fun init() {}

    override fun initView() {}

    /**
     * The picker has to exist before any popup row can be tapped, so it is created right after
     * super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initImagePicker()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results stop here, so neither handler runs.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_CODE_CAMERA -> handleCameraResult()
            REQUEST_CODE_ALBUM -> handleAlbumResult(data)
        }
    }

    /**
     * Request codes that match each result in onActivityResult to its handler.
     */
    companion object {
        private const val REQUEST_CODE_CAMERA = 1
        private const val REQUEST_CODE_ALBUM = 8192
    }
}
