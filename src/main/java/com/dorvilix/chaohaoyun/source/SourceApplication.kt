/*
 * Application entry point that initialises the network layer with its base URL and then passes
 * itself to p0.d.
 */
package com.dorvilix.chaohaoyun.source

import com.dorvilix.chaohaoyun.base.BaseApplication
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.core.p0

class SourceApplication:BaseApplication() {
    override fun initModules() {
        NetWorkRequest.init(this, "http://192.168.30.160:8080")
        p0.d(this)
    }
}
