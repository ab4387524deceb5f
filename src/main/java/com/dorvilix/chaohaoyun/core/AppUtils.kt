/*
 * Small Context helpers that read the app's label, pass an APK file to the system installer after
 * a signature check, and test whether the active network is Wi-Fi; and, in the AppUtils object,
 * activity and string helpers: hiding the soft keyboard for an activity's window, cutting a
 * string into fixed-length pieces, the current time as text, the status bar's height and the
 * app's version name.
 */
package com.dorvilix.chaohaoyun.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.view.inputmethod.InputMethodManager
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.FileUtils
import java.io.File

/**
 * 获取应用程序名称。
 *
 * @param context 上下文环境，用于获取应用包信息
 * @return 返回应用程序的名称
 */
fun getAppName(context: Context): String {
    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
    // If the package info or application info is null, the safe-call chain yields null, and
    // toString turns that into the text "null" rather than throwing.
    return packageInfo?.applicationInfo?.loadLabel(context.packageManager).toString()
}

/**
 * 安装 APK 文件。
 *
 * @param context 上下文环境，用于启动安装意图
 * @param filePath APK 文件的路径
 */
fun installApk(context: Context, filePath: String?) {

    if (filePath.isNullOrEmpty()) {
        return
    }

    // A file failing the signature check is deleted as well as refused, and never reaches the
    // installer.
    if (!ApkSignatureVerifier.isSignatureValid(filePath)) {
        ToastUtil.show("拒绝安装未通过签名校验的 APK")
        FileUtils.delete(filePath)
        return
    }

    val intent = Intent(Intent.ACTION_VIEW)
    val file = File(filePath)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val apkUri: Uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
    } else {
        intent.setDataAndType(
            Uri.fromFile(file),
            "application/vnd.android.package-archive"
        )
    }
    // NEW_TASK is required when startActivity is called from a context that is not an Activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
/**
 * 调用此方法来验证是否连接到WIFI
 */
fun Context.isWifiConnected(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    // Both a missing ConnectivityManager and no active network give false.
    return connectivityManager?.activeNetworkInfo?.let {
        it.type == ConnectivityManager.TYPE_WIFI
    } ?: false
}

public object AppUtils {

    public inline fun hideKeyboard(context: Activity) {
        val imm    = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //通过窗口decorView的token隐藏软键盘
        imm.hideSoftInputFromWindow(context.window.decorView.windowToken, 0)
    }



    /**
     * Returns null for null or empty input. Otherwise it returns pieces of splitLen characters
     * with a shorter last piece; for example, "abcdefg" with 3 gives "abc", "def", "g". A splitLen
     * of zero throws ArithmeticException when the remainder is taken.
     */
    public inline fun splitByLength(data: String?, splitLen: Int): ArrayList<String>? {
        //如果string为空，则返回null
        if (data.isNullOrEmpty()) {
            return null
        }
        //数组大小
        val arrSize = if (data.length % splitLen == 0) (data.length / splitLen) else (data.length / splitLen + 1)
        val arrList = ArrayList<String>()
        var resultString: String = data
        for (i in 0 until arrSize) {
            if (resultString.length <= splitLen) {
                arrList.add(resultString)
            } else {
                val subStr = resultString.substring(0, splitLen)
                arrList.add(subStr)
                resultString = resultString.substring(splitLen)
            }
        }
        return arrList

    }

    /** The current time as yyyy-MM-dd HH:mm:ss, as the photo watermarks show it. */
    fun currentDateTime(): String = ReminderFlags.current()

    /** The seconds of the current time, two digits, to complete a time picked to the minute. */
    fun currentSecond(): String = ReminderFlags.currentSecond()

    /** The status bar's height in pixels, 0 where the system names none. */
    fun statusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** The app's version name, "" where the package manager has none. */
    fun appVersion(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
