package com.dorvilix.chaohaoyun.driver.usercenter

import android.os.Looper
import backend.Backend
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.core.AppKeyManager
import com.dorvilix.chaohaoyun.core.AuthManager
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.core.IdentityManager
import com.dorvilix.chaohaoyun.core.KeyValueStore
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.utils.AppConfigManager
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import java.nio.file.Path
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The backend stand-in with the sample driver logged in, as the app holds its config and session after start and login. */
object UserCentreRun {

    fun start(phone: String = "13800000001"): Backend {
        val backend = Backend.start(0, Path.of("stubs/backend/seed.json"))
        System.setProperty("app.server", backend.url())
        val app = RuntimeEnvironment.getApplication()
        KeyValueStore.init(app)
        ToastUtil.init(app)
        NetWorkRequest.init(app, "https://api.freight-app.example")
        AppConfigManager.setConfig(runBlocking { NetWorkRequest.realService(IService::class.java).checkVersion().data })
        AppKeyManager.saveAppKey(runBlocking { NetWorkRequest.realService(IService::class.java).fetchAppKey().data!! })
        AuthManager.saveToken(backend.store.issueToken(backend.store.find("users", "phone", phone)))
        IdentityManager.saveIdentity(Identity.DRIVER)
        UserInfoManager.saveUserInfo(runBlocking { NetWorkRequest.realService(IService::class.java).queryUserInfo().data })
        return backend
    }

    /** ARouter with the generated route tables, as DDCApplication.initRouter registers them, on this test's application. */
    fun startRouter() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java).apply { isAccessible = true }
        listOf("Root\$\$driver", "Providers\$\$driver", "Root\$\$arouterapi", "Providers\$\$arouterapi")
            .forEach { register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$it") }
        ARouter.init(RuntimeEnvironment.getApplication())
        val router = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
        router.getDeclaredField("mContext").apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        // a router started earlier in this sandbox may lack the interceptor service
        router.getDeclaredMethod("afterInit").apply { isAccessible = true }.invoke(null)
    }

    /** A record of the sample driver's in one of the backend's lists. */
    fun Backend.addMine(list: String, vararg fields: Pair<String, Any>) {
        val o = com.google.gson.JsonObject()
        o.addProperty("userCode", "U1001")
        fields.forEach { (k, v) -> if (v is Number) o.addProperty(k, v) else o.addProperty(k, v.toString()) }
        store.add(list, null, o)
    }

    /** Lets the main looper run until the condition holds (the app's requests run on other threads). */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        assertTrue(what, condition())
    }
}
