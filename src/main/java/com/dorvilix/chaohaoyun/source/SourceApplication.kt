/*
 * Application entry point that initialises the network layer with its base URL and then passes
 * itself to ARouter.init.
 */
package com.dorvilix.chaohaoyun.source

import com.dorvilix.chaohaoyun.base.BaseApplication
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.alibaba.android.arouter.launcher.ARouter

class SourceApplication:BaseApplication() {
    override fun initModules() {
        NetWorkRequest.init(this, "https://api.freight-app.example")
        ARouter.init(this)
    }
}
