/*
 * Wraps Android runtime-permission checks and requests, a GPS-enabled check with a settings
 * prompt, a permission-settings dialog, and saving a bitmap into the shared image store. On API 23
 * and above, the request methods first collect the permissions not yet granted. They then show
 * PermissionDescriptionDialog for those and call ActivityCompat.requestPermissions, returning true
 * only when nothing was missing. The user's answer arrives later through the Activity's permission
 * callback, not as a return value. Below API 23 every check reports success.
 */
package com.dorvilix.chaohaoyun.utils

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.LocationManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ThreadUtils
import com.dorvilix.chaohaoyun.dialog.CommonApplyDialog
import com.dorvilix.chaohaoyun.dialog.PermissionDescriptionDialog
import com.dorvilix.chaohaoyun.ext.showConfirmDialog
import com.dorvilix.chaohaoyun.core.ToastUtil
import java.io.File
import java.io.IOException
import java.io.OutputStream

object PermissionUtils {
    /**
     * Returns true when every listed permission is already granted, or when running below API 23.
     * Otherwise it asks only for the missing ones and returns false, even if the user grants them
     * afterwards. Example: with CAMERA granted and RECORD_AUDIO missing, only RECORD_AUDIO is
     * requested and false is returned. The Activity then receives requestCode with the result.
     */
    @JvmStatic
    fun requestPermissions( act: Activity?, requestCode: Int, vararg permission: String? ):Boolean {
        var ret = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val request = ArrayList<String>()
            for (i in permission.indices) {
                // On API 23 and above, act and every permission entry must be non-null, because
                // both are dereferenced with !!.
                if (ContextCompat.checkSelfPermission(act!!, permission[i]!!) !=
                    PackageManager.PERMISSION_GRANTED
                ) {
                    permission[i]?.let { request.add(it) }
                    ret = false
                }
            }
            if (request.size > 0) {
                if ( act != null )
                    PermissionDescriptionDialog.show( act, request )
                ActivityCompat.requestPermissions( act!!, request.toTypedArray() , requestCode)
            }
        }
        return ret
    }


    /**
     * The confirm button opens the system location-source settings screen. Nothing rechecks GPS
     * after the user returns.
     */
    private fun showGpsDialog(context: Context) {
        showConfirmDialog(context, "提示", "请打开定位服务（GPS）", "去设置") {
            context.startActivity(
                Intent(
                    android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS
                )
            )
        }
    }

    /**
     * Inserts a MediaStore image row whose DATA column points to
     * Pictures/dadaocheng/<fileName>.png and writes the bitmap as PNG through the resolver's
     * stream. It then asks the media scanner to index that path. Exceptions from the insert or the
     * write are only printed.
     */
    @JvmStatic
    fun saveBitmapToPictures(act: Activity, fileName: String, bitmap: Bitmap) {
        val dir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            "dadaocheng"
        )
        var out: OutputStream? = null
        var contentUri: Uri?
        var paths: Array<String> ?= null
        var mimes: Array<String> ?= null
        try {
            val file = File(dir, "$fileName.png")
            val path = file.absolutePath
            paths =  arrayOf( file.absolutePath )
            mimes = arrayOf( "image/png" )
            val values = ContentValues()
            val contentResolver = act.contentResolver
            values.put(MediaStore.Images.Media.DATA, path)
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            contentUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            if (contentUri != null) {
                out = contentResolver.openOutputStream( contentUri )
                if (out != null) {
                    bitmap.compress( Bitmap.CompressFormat.PNG, 100, out)
                    ToastUtil.show( "保存成功" )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        finally {
            // Flushing, closing and scanning happen only when a stream was opened. A null insert
            // result skips all three.
            if ( out != null) {
                try {

                    try {
                        out.flush()
                    } finally {
                        out.close()
                    }
                    MediaScannerConnection.scanFile( act, paths, mimes ) { path, uri ->
                        onMediaScanCompleted( path, uri)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }
    private fun onMediaScanCompleted(path: String?, uri: Uri?) {

    }


    /**
     * The apply button runs apply, starts PermissionSetting for the context and then dismisses the
     * dialog. The cancel button only invokes cancel, and this code does not dismiss the dialog on
     * that path.
     */
    fun showPermissionDialog(
        context: Context,
        title: String,
        content: String,
        apply: () -> Unit,
        cancel: () -> Unit
    ) {
        val dialog = CommonApplyDialog(context)
        dialog.setTitleText( title )
        dialog.setContentText( content )
        dialog.setConfirmText("去允许")
        dialog.setOnConfirm {
            onApplyClicked( apply, context, dialog )
        }
        dialog.setOnCancel {
            onCancelClicked( cancel )
        }
        dialog.show()
    }

    private fun onApplyClicked(apply: () -> Unit, context: Context, dialog: CommonApplyDialog) {
        apply()
        PermissionSetting(context).start()
        dialog.dismiss()
    }

    private fun onCancelClicked(cancel: () -> Unit) {
        cancel()
    }

    /*GPS开启并且有定位权限*/
    fun isLocationAndGpsReady(context: Activity): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only reads state and shows nothing. Both coarse and fine location must be granted and
        // the GPS provider must be on, so network-only location counts as not ready.
        return hasLocationPermissions(context) && locationManager.isProviderEnabled(
            LocationManager.GPS_PROVIDER
        )
    }

    // 检查并请求定位相关权限
    fun checkLocationReady(context: Activity): Boolean {
        // GPS is checked only when both permissions are already held. If either is missing, the
        // request is sent and false is returned without a GPS check, so the caller has to check
        // again after the grant.
        return if (requestLocationPermissions(context)) {
            isGpsEnabled(context)
        } else {
            false;
        }
    }

    // 请求定位相关权限
    fun requestLocationPermissions(context: Activity): Boolean {
        // The Activity's permission-result callback receives this request code to tell this
        // request apart from others.
        val PERMISSION_REQUEST_LOCATION = 0x1053
        // 需要申请的权限列表
        val permissionList = listOf(
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"
        )
        // A false return means a request was just launched, not that the user refused.
        var ret = true
        // 判断是否需要动态请求权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 根据当前权限状态，设置申请列表
            val permissionRequestList = mutableListOf<String>()
            permissionList.forEach {
                if (ContextCompat.checkSelfPermission(
                        context,
                        it
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissionRequestList += it
                    ret = false
                }
            }

            if (permissionRequestList.size > 0) {
                PermissionDescriptionDialog.show( context, permissionRequestList  )
                ActivityCompat.requestPermissions(
                    context,
                    permissionRequestList.toTypedArray(),
                    PERMISSION_REQUEST_LOCATION
                )
            }
        }
        return ret
    }

    /**
     * Runs the same test as requestLocationPermissions but shows and requests nothing. It returns
     * true only when both coarse and fine location are granted, and always returns true below API
     * 23.
     */
    fun hasLocationPermissions(context: Activity): Boolean {
        // 需要申请的权限列表
        var ret = true
        val permissionList = listOf(
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 根据当前权限状态，设置申请列表
            val permissionRequestList = mutableListOf<String>()
            permissionList.forEach {
                if (ContextCompat.checkSelfPermission(
                        context,
                        it
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissionRequestList += it
                    ret = false
                }
            }
        }
        return ret
    }

    fun hasPermission(context: Activity, permission: String): Boolean {
        // Treats any result other than PERMISSION_DENIED as held.
        return ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_DENIED
    }

    /**
     * Stops at the first permission not held. An empty array yields true.
     */
    private fun hasAllPermissions(context: Activity, permissionList: Array<String>): Boolean {
        for (permission in permissionList) {
            if (!hasPermission(context, permission))    return false
        }
        return true
    }

    /**
     * When at least one permission is missing, the whole array is requested, including entries
     * already granted. When all are held, nothing happens.
     */
    fun requestMissingPermissions(
        context: Activity,
        permissionRequestInt: Int,
        permissionList: Array<String>,
        tips: String
    ) {
        // 检测未开通的权限
        if (!hasAllPermissions(context, permissionList)) {
            // 请求权限
            ActivityCompat.requestPermissions(context, permissionList, permissionRequestInt)
        }
    }

    /**
     * From API 33 it returns the media read permissions for images and video. Below that it
     * returns the legacy read and write external-storage pair.
     */
    fun getStoragePermissions(): Array<String> {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13
                arrayOf(
                    android.Manifest.permission.READ_MEDIA_IMAGES,
                    android.Manifest.permission.READ_MEDIA_VIDEO
                )
            }
            else {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                )
            }
    }

    // 未开启 GPS 时在主线程弹窗提示去设置
    fun isGpsEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // When GPS is off, the dialog is posted to the UI thread, so callers on any thread can use
        // this. The provider state is still read and returned right away, which is false unless
        // GPS was turned on in between.
        return if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } else {
            ThreadUtils.runOnUiThread { showGpsDialog(context) }
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
    }
}
