/*
 * Start-up steps around the privacy agreement: preInit runs at every start, before the user has
 * agreed, and init once the user has agreed and the SDKs are started. Both pass on whether the
 * app logs as a debug build.
 */
package com.dorvilix.chaohaoyun.core

import android.app.Application

object PrivacyManager {

    fun preInit(application: Application, debug: Boolean) = DebugConfig.setDebug(debug)

    fun init(application: Application, debug: Boolean) = DebugConfig.setDebug(debug)
}
