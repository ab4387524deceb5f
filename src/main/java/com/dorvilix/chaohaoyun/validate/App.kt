/*
 * Sets up process-wide services when the application starts: the exception handler first, then the
 * key-value store, the network client with its base URL, and the app key.
 */
package com.dorvilix.chaohaoyun.validate

import android.app.Application
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.core.AppKeyManager
import com.dorvilix.chaohaoyun.core.ErrorLogger
import com.dorvilix.chaohaoyun.core.Logger
import com.dorvilix.chaohaoyun.core.KeyValueStore

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        ErrorLogger.install(
            Logger.ExceptionHandler()
        )
        KeyValueStore.init(this@App)
        NetWorkRequest.init(this,"https://api.freight-app.example")
        AppKeyManager.saveAppKey("YOUR_APP_KEY")
    }
}
