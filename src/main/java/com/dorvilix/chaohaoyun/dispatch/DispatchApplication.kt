/*
 * When the application process starts, sets up the network layer with its base address first and
 * then the shared services.
 */
package com.dorvilix.chaohaoyun.dispatch

import android.app.Application
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.core.ServiceInitializer

class DispatchApplication: Application() {

    override fun onCreate() {
        super.onCreate()

        NetWorkRequest.init(this, "https://api.freight-app.example")

        ServiceInitializer.init(this)
    }

}
