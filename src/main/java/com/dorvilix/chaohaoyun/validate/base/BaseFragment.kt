/*
 * Base fragment for validation screens that gets an image from the system camera, a certificate
 * camera screen or the gallery, decodes it into a downscaled bitmap and hands it to onBitmapReady
 * for subclasses. showPopupMenu records a mode and shows a bottom popup, and the chosen option
 * goes through imagePickerHelper to one of two activity-result launchers or to the gallery. Every
 * result path ends in decodeBitmapFromUri, most of them on the AppExecutors disk-I/O executor.
 * initData must run before the popup is used, because it creates imagePickerHelper. photoUri
 * carries the camera's output location from launch to result.
 */
package com.dorvilix.chaohaoyun.validate.base

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.WorkerThread
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ImageUtils
import com.dorvilix.chaohaoyun.AppExecutors
import com.dorvilix.chaohaoyun.ext.showTipApplyDialog
import com.dorvilix.chaohaoyun.utils.BottomPopupWindow
import com.dorvilix.chaohaoyun.utils.ImagePickerHelper
import com.dorvilix.chaohaoyun.validate.R
import com.dorvilix.chaohaoyun.validate.common.SubmitVehicleLicensesViewModel
import com.dorvilix.chaohaoyun.validate.common.SubmitViewModel
import com.dorvilix.chaohaoyun.validate.ui.camera.CertificateCameraActivity
import com.lxj.xpopup.XPopup
import com.dorvilix.chaohaoyun.core.ImageCaptureHelper
import com.luck.picture.lib.basic.PictureSelector
import com.dorvilix.chaohaoyun.core.OnPopupOptionSelectListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.dorvilix.chaohaoyun.core.pathToUri

abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel> : com.dorvilix.chaohaoyun.base.BaseFragment<VB, VM>() {

    /**
     * Set by showPopupMenu just before the popup opens. 0 sends the camera option to the system
     * camera, and any other value sends it to CertificateCameraActivity.
     */
    private var popupMode = 0
    lateinit var imagePickerHelper: ImagePickerHelper
    /**
     * Written before the system camera starts and read back when its result arrives. The image
     * picker callback also overwrites it.
     */
    private var photoUri: Uri? = null
    /**
     * Built lazily on first display, so it needs the fragment attached to a context. Option
     * indices follow the list order: 0 camera, 1 album, 2 cancel.
     */
    private val bottomPopupWindow: BottomPopupWindow<String> by lazy {
        BottomPopupWindow(
            requireContext(),
            arrayListOf(
                getString(R.string.validate_take_photo_from_camera),
                getString(R.string.validate_select_pic_from_album),
                getString(com.dorvilix.chaohaoyun.base.R.string.str_cancel)
            )
        ).apply {
            setShowCancel(false)
            setOnPopupOptionSelectListener(object : OnPopupOptionSelectListener<String> {
                override fun onOptionSelected(index: Int, option: String) {
                    // Index 2 (cancel) matches no branch and only dismisses the popup below.
                    when (index) {
                        0 -> {
                            // 直接调起系统相机
                            if (popupMode == 0) {
                                imagePickerHelper.toCertificateCamera(::toSystemCamera)
                            } else {
                                imagePickerHelper.toCertificateCamera(::toCertificateCamera)
                            }
                        }

                        1 -> {
                            imagePickerHelper.openGalleryWithPermission()
                        }
                    }
                    // Runs after every choice, so the popup never stays open.
                    bottomPopupWindow.dismiss()
                }
            })
        }
    }

    /**
     * Scoped to this fragment through viewModels(), so each subclass instance gets its own copy.
     */
    val submitViewModel: SubmitViewModel by viewModels()

    val vehicleLicensesViewModel: SubmitVehicleLicensesViewModel by viewModels()

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment is created. Cancelled or failed results are ignored.
     */
    private val certificateCameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result?.resultCode == Activity.RESULT_OK) {
                loadPickedImageAsync(result.data)
            }
        }

    private val systemCameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result?.resultCode == Activity.RESULT_OK) {
                loadCapturedPhotoAsync()
            }
        }

    /**
     * No-op by default. On the launcher and onActivityResult paths it is called on the disk-I/O
     * executor, so overrides must switch to the main thread before touching views.
     */
    open fun onBitmapReady(bitmap: Bitmap) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        savedInstanceState?.getParcelable<Uri>("photoUri")?.let { photoUri = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        photoUri?.let { outState.putParcelable("photoUri", it) }
    }

    override fun initData() {
        initImagePicker()
        initLoadingViewModel()
        initDialog()
    }

    fun initLoadingViewModel() {
        submitViewModel.loadingViewModel = loadingViewModel
        vehicleLicensesViewModel.loadingViewModel = loadingViewModel
    }

    override fun initView() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // Only results with request code 8192 are handled here. An empty or unparsable result is
        // dropped.
        if (requestCode == 8192) {
            val media = PictureSelector.obtainSelectorList(data) ?: return
            if (media.isEmpty()) {
                return
            }
            AppExecutors.diskIO.execute {
                val localMedia = media[0]
                // Uses only the first item. It prefers realPath and falls back to compressPath
                // when realPath is empty.
                val fileUri = localMedia.realPath.takeIf { it.isNotEmpty() } ?: localMedia.compressPath
                val uri = pathToUri(fileUri)
                val bitmap = decodeBitmapFromUri(uri)
                if (bitmap != null) {
                    onBitmapReady(bitmap)
                }
            }
        }
    }

    fun showPopupMenu(mode: Int) {
        popupMode = mode
        XPopup.Builder(requireContext())
            .r(false)
            .m(true)
            .n(true)
            .q(true)
            .asCustom(bottomPopupWindow)
            .show()
    }

    private fun initDialog() {
        viewModel.viewCallback = object : BaseViewModel.ViewCallback {
            override fun onResult(string: String) {
                // onResult may be called from any thread, so the dialog is posted to Main.
                lifecycleScope.launch(Dispatchers.Main) {
                    requireContext().showTipApplyDialog(content = string, isTouchOutSide = true, invoke = null)
                }
            }
        }
    }

    private fun initImagePicker() {
        // The callback stores the uri and decodes on whatever thread ImagePickerHelper calls it
        // from.
        imagePickerHelper = ImagePickerHelper(requireActivity(), this) { uri, modelPath ->
            photoUri = uri
            val bitmap = uri?.let { decodeBitmapFromUri(it) }
            if (bitmap != null) {
                onBitmapReady(bitmap)
            }
        }
    }

    private fun toCertificateCamera() {
        certificateCameraLauncher.launch(
            Intent(
                requireContext(),
                CertificateCameraActivity::class.java
            )
        )
    }

    private fun toSystemCamera() {
        // If the fragment has no context, nothing is launched.
        context?.packageManager?.let {
            photoUri = ImageCaptureHelper.createImageUri(requireContext())
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            }
            // With no camera app installed nothing is launched, but photoUri has already been
            // replaced.
            if (takePictureIntent.resolveActivity(it) != null) {
                systemCameraLauncher.launch(takePictureIntent)
            }
        }
    }

    private fun loadCapturedPhotoAsync() {
        AppExecutors.diskIO.execute {
            loadCapturedPhoto()
        }
    }

    private fun loadCapturedPhoto() {
        photoUri?.let { uri ->
            val bitmap = decodeBitmapFromUri(uri)
            if (bitmap != null) {
                onBitmapReady(bitmap)
            }
        }
    }

    private fun loadPickedImageAsync(data: Intent?) {
        AppExecutors.diskIO.execute {
            loadPickedImage(data)
        }
    }

    private fun loadPickedImage(data: Intent?) {
        // The certificate camera returns its image location as a string extra named "data".
        // Without it, nothing happens.
        val resultUrl = data?.getStringExtra("data") ?: return
        val uri = resultUrl.toUri() ?: return
        val bitmap = decodeBitmapFromUri(uri)
        if (bitmap != null) {
            onBitmapReady(bitmap)
        }
    }

    @WorkerThread
    private fun decodeBitmapFromUri(uri: Uri): Bitmap? {
        // Any failure gives null, and callers then skip onBitmapReady. This includes
        // requireContext() throwing after the fragment detaches while work runs in the background.
        return try {
            requireContext().contentResolver.openInputStream(uri)?.use { inputStream ->
                val bitmap = BitmapFactory.decodeStream(inputStream)
                // The decoded bitmap is sampled down against a 1080 by 1920 bound before it is
                // returned.
                ImageUtils.compressBySampleSize(bitmap, 1080, 1920)
            }
        } catch (e: Exception) {
            null
        }
    }
}
