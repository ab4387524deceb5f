/*
 * Puts camera capture and gallery picking behind one runtime permission check and reports the
 * chosen image Uri with a flag that is true when it came from the gallery. Each public entry point
 * stores its action in pendingAction, shows the permission explanation dialog and launches the
 * permission request. The permission callback dismisses the dialog and runs pendingAction only
 * when camera and storage are both granted. The three launchers are registered in property
 * initializers, so the helper must be created before the caller (the activity, or a fragment) reaches
 * STARTED, as the Activity Result API requires.
 */
package com.dorvilix.chaohaoyun.utils

import android.Manifest
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.dorvilix.chaohaoyun.dialog.PermissionDescriptionDialog
import com.dorvilix.chaohaoyun.core.Logger

class ImagePickerHelper(
    private val activity: FragmentActivity,
    /** Registers the launchers: the activity, or a fragment that may be added after it started. */
    caller: ActivityResultCaller = activity,
    private val callback: (Uri, Boolean) -> Unit
) {

    private var cameraUri: Uri? = null
    private var fromGallery = false
    private val permissionsLauncher =
        caller.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            Logger.log("Requested Permissions: $permissions")
            PermissionDescriptionDialog.dismiss()

            // A permission missing from the result map counts as denied.
            val isCameraGranted = permissions[android.Manifest.permission.CAMERA] ?: false
            // Storage counts as granted by SDK level: on 33 and up all three media permissions, on
            // 29 to 32 read storage, and below 29 read and write. This matches the set that
            // requestPermissions asks for.
            val isStorageGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions[android.Manifest.permission.READ_MEDIA_IMAGES] == true &&
                        permissions[android.Manifest.permission.READ_MEDIA_VIDEO] == true &&
                        permissions[android.Manifest.permission.READ_MEDIA_AUDIO] == true
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                permissions[android.Manifest.permission.READ_EXTERNAL_STORAGE] ?: false
            } else {
                (permissions[android.Manifest.permission.READ_EXTERNAL_STORAGE] == true
                        && permissions[android.Manifest.permission.WRITE_EXTERNAL_STORAGE] == true)

            }
            // Camera permission is required even when the pending action only opens the gallery.
            if (isCameraGranted && isStorageGranted) {
                Logger.log("Permissions granted")
                pendingAction?.invoke()
            } else {
                Logger.log("Permissions not granted")
                Toast.makeText(activity, "需要相机和存储权限", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    private var pendingAction: (() -> Unit)? = null

    /**
     * A cancelled pick returns null, and then the callback is not called at all.
     */
    private val pickImageLauncher = caller.registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        if (uri != null) {
            deliverResult(uri, true) // ✅ 来自相册
        }
    }

    /**
     * TakePicture writes into cameraUri and reports only success, so the Uri stored before launch
     * is the one delivered.
     */
    private val takePictureLauncher = caller.registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success: Boolean ->
        if (success && cameraUri != null) {
            deliverResult(cameraUri!!, false) // ✅ 来自相机
        }
    }

    private fun requestPermissions() {
        val permissions = mutableListOf(android.Manifest.permission.CAMERA)
        permissions.addAll(getRequiredPermissions())
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            permissions.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        PermissionDescriptionDialog.show(activity, permissions)
        permissionsLauncher.launch(permissions.toTypedArray())
    }

    fun getRequiredPermissions(): Array<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO
            )
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    private fun deliverResult(uri: Uri, isFromGallery: Boolean) {
        Logger.tag("sky").i("选中图片: $uri, 是否来自相册: $isFromGallery")
        callback(uri, isFromGallery)
    }

    private fun launchCamera() {
        fromGallery = false
        // The current time in milliseconds in the name gives each shot a new file in the external
        // cache directory.
        val photoFile = java.io.File(
            activity.externalCacheDir, "photo_${System.currentTimeMillis()}.jpg"
        )
        // The authority packageName.fileprovider must match a FileProvider declared for the app,
        // or getUriForFile throws.
        val uri = FileProvider.getUriForFile(
            activity, "${activity.packageName}.fileprovider", photoFile
        )
        cameraUri = uri
        uri?.let {
            takePictureLauncher.launch(cameraUri!!)
        } ?: run {
            Toast.makeText(activity, "拍照失败，无法创建文件", Toast.LENGTH_SHORT).show()
        }
    }

    fun openCameraWithPermission() {
        pendingAction = { launchCamera() }
        requestPermissions()
    }

    private fun launchGallery() {
        fromGallery = true
        pickImageLauncher.launch("image/*")
    }

    fun openGalleryWithPermission() {
        pendingAction = { launchGallery() }
        requestPermissions()
    }

    /**
     * Runs the caller's own camera routine after the same permission check, in place of
     * launchCamera.
     */
    fun toCertificateCamera(camera: () -> Unit) {
        pendingAction = { camera() }
        requestPermissions()
    }
}
