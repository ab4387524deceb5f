/*
 * Gives a fragment the same take-photo or pick-from-album flow, but requests permissions and
 * launches the camera and album itself. A popup row goes to pickImageFrom, which asks
 * PermissionUtil for camera plus storage permissions, or storage only. Once all of them are
 * granted, openCamera points the capture at a fresh URI kept in cameraUri, or openGallery starts a
 * picker for one image. onActivityResult routes each request code to its handler. The handler
 * decodes and downscales on AppExecutors.diskIO and passes the bitmap to onImageLoaded. cameraUri
 * is the only state shared between launching the camera and handling its result.
 */
package com.dorvilix.chaohaoyun.base

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast
import androidx.annotation.WorkerThread
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ImageUtils
import com.dorvilix.chaohaoyun.AppExecutors
import com.dorvilix.chaohaoyun.utils.BottomPopupWindow
import com.dorvilix.chaohaoyun.utils.PermissionUtils
import com.lxj.xpopup.XPopup
import com.dorvilix.chaohaoyun.core.GlideImageLoader
import com.dorvilix.chaohaoyun.core.ImageCaptureHelper
import com.dorvilix.chaohaoyun.core.OnPopupOptionSelectListener
import com.dorvilix.chaohaoyun.core.PermissionUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.dorvilix.chaohaoyun.core.pathToUri

/**
 * 带拍照/相册选图能力的 Fragment 基类。
 * 封装 PermissionUtil 权限请求逻辑，
 * 子类只需重写 [onImageLoaded] 处理回调。
 */
abstract class CorePhotoFragment<VB : ViewBinding> : CoreFragment<VB>() {

    /**
     * Set by openCamera just before the capture intent starts, and read when the result comes
     * back. If it is null then, the result is dropped.
     */
    private var cameraUri: Uri? = null

    /**
     * Built on first use. requireContext means the fragment must be attached by then. The row
     * order gives the positions 0, 1 and 2 that pickImageFrom handles.
     */
    private val bottomPopupWindow: BottomPopupWindow<String> by lazy {
        BottomPopupWindow(
            requireContext(),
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
     * Called only after a successful decode, and on the diskIO thread, so UI work in an override
     * must move to the main thread.
     */
    protected open fun onImageLoaded(bitmap: Bitmap, uri: Uri) {}

    /**
     * Returns null when the fragment is detached or no stream opens; otherwise it downsamples
     * the image to fit within 1080 by 1920 and closes the stream.
     */
    @WorkerThread
    private fun loadBitmap(uri: Uri): Bitmap? {
        val input = (context ?: return null).contentResolver.openInputStream(uri) ?: return null
        return input.use { stream ->
            val bitmap = BitmapFactory.decodeStream(stream)
            ImageUtils.compressBySampleSize(bitmap, 1080, 1920)
        }
    }

    /**
     * 0 asks for camera permissions and 1 asks for storage permissions. Anything else only closes
     * the popup.
     */
    private fun pickImageFrom(position: Int) {
        when (position) {
            0 -> requestCameraPermission()
            1 -> requestGalleryPermission()
            else -> { /* 取消 */ }
        }
        bottomPopupWindow.dismiss()
    }

    /**
     * Camera access is requested together with the storage permissions. The camera opens only if
     * every one is granted; a partial grant shows the denial toast instead.
     */
    private fun requestCameraPermission() {
        PermissionUtil.with(this)
            .permissions(Manifest.permission.CAMERA, *PermissionUtils.getStoragePermissions())
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "需要相机权限以拍摄照片", "允许", "拒绝")
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    openCamera()
                } else {
                    Toast.makeText(requireContext(), "权限被拒绝", Toast.LENGTH_SHORT).show()
                }
            }
    }

    /**
     * Needs only the storage permissions. As with the camera, the album opens only when all of
     * them are granted.
     */
    private fun requestGalleryPermission() {
        PermissionUtil.with(this)
            .permissions(*PermissionUtils.getStoragePermissions())
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "需要访问相册以选择图片", "允许", "拒绝")
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    openGallery()
                } else {
                    Toast.makeText(requireContext(), "权限被拒绝", Toast.LENGTH_SHORT).show()
                }
            }
    }

    /**
     * Returns quietly when the fragment is detached. EXTRA_OUTPUT makes the capture app write the
     * photo to cameraUri, so handleCameraResult reads it back from that URI rather than from the
     * result Intent. If no app resolves the intent, nothing starts but cameraUri stays set.
     */
    private fun openCamera() {
        val ctx = context ?: return
        cameraUri = ImageCaptureHelper.createImageUri(ctx)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
        }
        ctx.packageManager?.let { packageManager ->
            if (intent.resolveActivity(packageManager) != null) {
                startActivityForResult(intent, REQUEST_CODE_CAMERA)
            }
        }
    }

    /**
     * The selection comes back to onActivityResult under REQUEST_CODE_ALBUM.
     */
    private fun openGallery() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .isDisplayCamera(false)
            .isPreviewImage(true)
            .setImageEngine(GlideImageLoader)
            .forResult(REQUEST_CODE_ALBUM)
    }

    /**
     * The popup's rows call pickImageFrom, which dismisses it afterwards.
     */
    protected fun showBottomPopup() {
        XPopup.Builder(requireContext())
            .r(false)
            .m(true)
            .n(true)
            .q(true)
            .asCustom(bottomPopupWindow)
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getParcelable<Uri>(KEY_CAMERA_URI)?.let { cameraUri = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_CAMERA_URI, cameraUri)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored, so cancelling the camera or the album never
        // reaches onImageLoaded.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_CODE_CAMERA -> handleCameraResult()
            REQUEST_CODE_ALBUM -> handleAlbumResult(data)
        }
    }

    private fun handleCameraResult() {
        AppExecutors.diskIO.execute {
            val resultUri = cameraUri ?: return@execute
            loadBitmap(resultUri)?.let { onImageLoaded(it, resultUri) }
        }
    }

    /**
     * Uses only the first selected item: availablePath is tried first, then realPath. If both are
     * empty, nothing loads.
     */
    private fun handleAlbumResult(data: Intent?) {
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

    override fun initView() {}

    override fun initData() {}

    /**
     * Same values as in CorePhotoActivity. REQUEST_CODE_CAMERA tags the capture intent and
     * REQUEST_CODE_ALBUM tags the picker.
     */
    companion object {
        private const val REQUEST_CODE_CAMERA = 1
        private const val REQUEST_CODE_ALBUM = 8192
        private const val KEY_CAMERA_URI = "camera_uri"
    }
}
