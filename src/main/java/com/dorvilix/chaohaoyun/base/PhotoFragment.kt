/*
 * Lets subclasses get one photo from the camera or the album and receive it as a downscaled
 * Bitmap. A choice in the bottom popup leads to a permission request, then to the camera intent or
 * the album picker. Both results come back through onActivityResult, which tells them apart by
 * request code. Decoding then runs on the disk IO executor and ends in onPhotoReady on that worker
 * thread. The camera path relies on photoUri being set in launchCamera before its result arrives.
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
import com.dorvilix.chaohaoyun.core.pathToUri

import androidx.annotation.WorkerThread
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.ImageUtils
import com.dorvilix.chaohaoyun.AppExecutors
import com.dorvilix.chaohaoyun.utils.BottomPopupWindow
import com.dorvilix.chaohaoyun.utils.PermissionUtils
import com.dorvilix.chaohaoyun.core.GlideImageLoader
import com.dorvilix.chaohaoyun.core.ImageCaptureHelper
import com.dorvilix.chaohaoyun.core.OnPopupOptionSelectListener
import com.permissionx.guolindev.PermissionX
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType

abstract class PhotoFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB, VM>() {

    var photoUri: Uri? = null
    /**
     * Built lazily on first use, so it needs an attached fragment for requireContext. The option
     * order (camera, album, cancel) must match the positions 0 and 1 checked in
     * handleOptionChoice.
     */
    private val bottomPopupWindow by lazy {
        BottomPopupWindow<String>(requireContext(), arrayListOf(
            getString(R.string.str_take_photo_from_camera),
            getString(R.string.str_select_pic_from_album),
            getString(R.string.str_cancel)
        )).apply {
            setShowCancel(false)
            setOnPopupOptionSelectListener(object : OnPopupOptionSelectListener<String> {
                override fun onOptionSelected(position: Int, option: String) {
                    // Only the index is forwarded, and handleOptionChoice dismisses the popup
                    // afterwards.
                    handleOptionChoice(position)
                }
            })
        }
    }

    override fun initView() {}

    override fun initData() {}

    /**
     * 请求相机权限
     */
    fun requestCameraPermission() {
        // Camera and storage permissions are requested together, and the camera opens only when
        // every one is granted. Otherwise a short toast is shown.
        PermissionX.init(this)
            .permissions(Manifest.permission.CAMERA, *PermissionUtils.getStoragePermissions())
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "需要相机权限以拍摄照片", "允许", "拒绝")
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    launchCamera()
                } else {
                    Toast.makeText(requireContext(), "权限被拒绝", Toast.LENGTH_SHORT).show()
                }
            }
    }

    /**
     * 请求相册权限
     */
    fun requestAlbumPermission() {
        // Only storage permissions are needed here, and the picker opens only when all of them are
        // granted.
        PermissionX.init(this)
            .permissions(*PermissionUtils.getStoragePermissions())
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "需要访问相册以选择图片", "允许", "拒绝")
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    openAlbumPicker()
                } else {
                    Toast.makeText(requireContext(), "权限被拒绝", Toast.LENGTH_SHORT).show()
                }
            }
    }

    /**
     * 打开相册选择器
     */
    fun openAlbumPicker() {
        // The picked item comes back through onActivityResult under REQ_PICK_IMAGE.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .isDisplayCamera(false)
            .isPreviewImage(true)
            .setImageEngine(GlideImageLoader)
            .forResult(REQ_PICK_IMAGE)
    }

    /**
     * 启动相机拍照
     */
    fun launchCamera() {
        // If the fragment is detached, the method returns and nothing happens.
        val ctx = context ?: return
        // The camera writes its image to this EXTRA_OUTPUT uri rather than returning it in the
        // result intent, so the field is kept for processCapturedPhoto.
        photoUri = ImageCaptureHelper.createImageUri(ctx)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        // When no app can handle the intent, nothing is started and no message is shown.
        intent.resolveActivity(ctx.packageManager)?.also {
            startActivityForResult(intent, REQ_TAKE_PHOTO)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getParcelable<Uri>(KEY_PHOTO_URI)?.let { photoUri = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_PHOTO_URI, photoUri)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are dropped for both request codes.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQ_TAKE_PHOTO -> processCapturedPhoto()
            REQ_PICK_IMAGE -> handlePickedMedia(data)
        }
    }

    /**
     * 处理拍照结果
     */
    private fun processCapturedPhoto() {
        // 在后台线词处理图片
        AppExecutors.diskIO.execute {
            // With no stored uri, or with a bitmap that fails to load, onPhotoReady is never
            // called.
            photoUri?.let { uri ->
                val bitmap = loadCompressedBitmap(uri)
                bitmap?.let {
                    onPhotoReady(it, uri)
                }
            }
        }
    }

    /**
     * 处理相册选择结果
     */
    private fun handlePickedMedia(data: Intent?) {
        val selectedMedia = PictureSelector.obtainSelectorList(data)
        if (selectedMedia.isNotEmpty()) {
            AppExecutors.diskIO.execute {
                // Only the first selected item is used.
                val media = selectedMedia[0]
                // Paths are tried in order: availablePath, then cutPath if the item was cropped,
                // then realPath. If all are empty, the item is skipped.
                val uri = when {
                    media.availablePath.isNotEmpty() -> pathToUri(media.availablePath)
                    media.isCut && media.cutPath.isNotEmpty() -> pathToUri(media.cutPath)
                    media.realPath.isNotEmpty() -> pathToUri(media.realPath)
                    else -> null
                }
                uri?.let { uriValue ->
                    val bitmap = loadCompressedBitmap(uriValue)
                    bitmap?.let {
                        onPhotoReady(it, uriValue)
                    }
                }
            }
        }
    }

    /**
     * 处理选中的选项
     */
    private fun handleOptionChoice(position: Int) {
        when (position) {
            0 -> requestCameraPermission()
            1 -> requestAlbumPermission()
        }
        // The popup is dismissed for every position, including cancel at 2.
        bottomPopupWindow.dismiss()
    }

    /**
     * 照片准备完成回调（在后台线程执行），子类可重写
     */
    open fun onPhotoReady(bitmap: Bitmap, uri: Uri) {
    }

    /**
     * 将 Uri 转换为压缩后的 Bitmap
     */
    @WorkerThread
    private fun loadCompressedBitmap(uri: Uri): Bitmap? {
        // Returns null when the fragment is detached or the resolver gives no stream. use closes
        // the stream once decoding is done. The result is downsampled toward at most 1080 by 1920.
        return (context ?: return null).contentResolver.openInputStream(uri)?.use { inputStream ->
            val sourceBitmap = BitmapFactory.decodeStream(inputStream)
            ImageUtils.compressBySampleSize(sourceBitmap, 1080, 1920)
        }
    }

    companion object {
        /**
         * These codes must stay distinct because onActivityResult routes results only by them.
         */
        private const val REQ_PICK_IMAGE = 8192
        private const val REQ_TAKE_PHOTO = 1
        private const val KEY_PHOTO_URI = "photo_uri"
    }
}
