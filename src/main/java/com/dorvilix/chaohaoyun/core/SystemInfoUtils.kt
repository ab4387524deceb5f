/*
 * Reads the app's version and the device's facts that every request sends as headers: brand,
 * model, system version, device and phone names, Android id, network addresses and an install id
 * kept in KeyValueStore. The IMEI is not readable by apps since Android 10, so it is sent empty.
 */
package com.dorvilix.chaohaoyun.core

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.core.content.pm.PackageInfoCompat
import com.blankj.utilcode.util.Utils
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.UUID

object SystemInfoUtils {

    fun versionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    fun versionNumber(context: Context): Long =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))

    fun deviceBrand(): String? = Build.BRAND

    fun systemModel(): String? = Build.MODEL

    fun systemVersion(): String? = Build.VERSION.RELEASE

    fun imei(): String = ""

    @SuppressLint("HardwareIds")
    fun terminalId(): String =
        Settings.Secure.getString(Utils.getApp().contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    fun getPhoneName(): String? = Settings.Global.getString(Utils.getApp().contentResolver, "device_name")

    fun getDeviceName(): String? = Build.DEVICE

    fun macAddress(context: Context): String {
        val mac = interfaces().firstOrNull { it.name == "wlan0" }?.hardwareAddress ?: return ""
        return mac.joinToString(":") { "%02X".format(it) }
    }

    fun ipAddress(): String? = interfaces().filter { !it.isLoopback && it.isUp }
        .flatMap { it.inetAddresses.toList() }
        .firstOrNull { it is Inet4Address }?.hostAddress

    fun uuid(context: Context): String? {
        KeyValueStore.getString("DEVICE_UUID")?.let { return it }
        return UUID.randomUUID().toString().also { KeyValueStore.putString("DEVICE_UUID", it) }
    }

    private fun interfaces(): List<NetworkInterface> =
        try {
            NetworkInterface.getNetworkInterfaces()?.toList() ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
}
