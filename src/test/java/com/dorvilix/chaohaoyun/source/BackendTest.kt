package com.dorvilix.chaohaoyun.source

import android.app.Application
import android.os.Looper
import backend.Backend
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.core.AuthManager
import com.dorvilix.chaohaoyun.core.IdentityManager
import com.dorvilix.chaohaoyun.core.KeyValueStore
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.google.gson.JsonObject
import java.nio.file.Path
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The cargo-source screens' tests: the backend stand-in on this machine, with a driver logged in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
abstract class BackendTest(private val userCode: String, private val identity: Identity = Identity.DRIVER) {

    lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = Backend.start(0, Path.of("stubs/backend/seed.json"))
        System.setProperty("app.server", backend.url())
        val app = RuntimeEnvironment.getApplication()
        KeyValueStore.init(app)
        ToastUtil.init(app)
        NetWorkRequest.init(app, "https://api.freight-app.example")
        // the route tables, with the interceptor service
        UserCentreRun.startRouter()
        AuthManager.saveToken(backend.store.issueToken(backend.store.find("users", "userCode", userCode)))
        // As after a login: the role, then the user's details.
        IdentityManager.saveIdentity(identity)
        UserInfoManager.saveUserInfo(runBlocking { NetWorkRequest.realService(IService::class.java).queryUserInfo() }.data)
    }

    @After
    fun stopBackend() {
        System.clearProperty("app.server")
        ToastUtil.context = null // a request still in flight must not toast into the next test's application
        backend.stop()
    }

    /** Runs the main looper until the condition holds: the replies arrive on OkHttp's threads. */
    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    fun waybillsOf(orderCode: String): List<JsonObject> = backend.store.where("waybills", "orderCode", orderCode)
}
