/*
 * Checks a downloaded APK before installApk hands it to the installer: it passes only when the
 * file's signing certificates are the ones this installed app is signed with.
 */
package com.dorvilix.chaohaoyun.core

import android.content.pm.PackageManager
import com.blankj.utilcode.util.Utils

object ApkSignatureVerifier {

    /**
     * False when the file can't be read as a package or carries no signature.
     */
    @Suppress("DEPRECATION")
    fun isSignatureValid(filePath: String): Boolean {
        val app = Utils.getApp()
        val packageManager = app.packageManager
        val apkSignatures = packageManager.getPackageArchiveInfo(filePath, PackageManager.GET_SIGNATURES)
            ?.signatures ?: return false
        val ownSignatures = packageManager.getPackageInfo(app.packageName, PackageManager.GET_SIGNATURES)
            .signatures ?: return false
        return apkSignatures.isNotEmpty() && apkSignatures.toSet() == ownSignatures.toSet()
    }
}
