/*
 * Sets up the transport app at startup. The network layer receives its base server address first,
 * then ServiceInitializer runs the shared setup.
 */
package com.dorvilix.chaohaoyun.transport

import com.dorvilix.chaohaoyun.base.BaseApplication
import com.dorvilix.chaohaoyun.core.ServiceInitializer
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest

class TransportApplication : BaseApplication() {
    override fun initModules() {
        NetWorkRequest.init(
            this,
            "https://api.freight-app.example"
        )
        ServiceInitializer.init(this)
    }
}
