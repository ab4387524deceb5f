package com.dorvilix.chaohaoyun.driver.usercenter

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import backend.Backend
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.dorvilix.chaohaoyun.core.AppKeyManager
import com.dorvilix.chaohaoyun.core.AuthManager
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.core.IdentityManager
import com.dorvilix.chaohaoyun.core.KeyValueStore
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.driver.DDCApplication
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.utils.AppConfigManager
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import java.nio.file.Path
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit

/** The backend stand-in with the sample driver logged in, as the app holds its config and session after start and login. */
object UserCentreRun {

    /** The backend stand-in on this machine with the seed data, named by the app.server setting. */
    fun serve(): Backend = Backend.start(0, Path.of("stubs/backend/seed.json")).also { System.setProperty("app.server", it.url()) }

    /**
     * A new run of the app in a new process: nothing stored and no SDK started yet (the preferences
     * object and the flag are static, so they outlive Robolectric's reset), and WorkManager on this run's
     * application with the last run's work cancelled; once consented, a later run that starts its SDKs.
     */
    fun newRun(consented: Boolean = true) {
        KeyValueStore.init(RuntimeEnvironment.getApplication())
        WorkManagerImpl.getInstance()?.cancelAllWork()
        val work = (RuntimeEnvironment.getApplication() as? Configuration.Provider)?.workManagerConfiguration ?: Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(RuntimeEnvironment.getApplication(), work, WorkManagerTaskExecutor(work.taskExecutor)))
        SPUtils.getInstance().clear(true)
        DDCApplication::class.java.getDeclaredField("sdkInitialized").apply { isAccessible = true }.setBoolean(null, false)
        if (!consented) return
        KeyValueStore.putBoolean("is_first_open", false)
        DDCApplication.initSdks()
    }

    /** The app's config and key fetched, then the user with this phone logged in (none when null) under the identity. */
    fun start(phone: String? = "13800000001", identity: Identity = Identity.DRIVER, userInfo: Boolean = true): Backend {
        val backend = serve()
        val app = RuntimeEnvironment.getApplication()
        KeyValueStore.init(app)
        ToastUtil.init(app)
        NetWorkRequest.init(app, "https://api.freight-app.example")
        val service = NetWorkRequest.realService(IService::class.java)
        AppConfigManager.setConfig(runBlocking { service.checkVersion().data })
        AppKeyManager.saveAppKey(runBlocking { service.fetchAppKey().data!! })
        if (phone == null) return backend
        AuthManager.saveToken(backend.store.issueToken(backend.store.find("users", "phone", phone)))
        IdentityManager.saveIdentity(identity)
        if (userInfo) UserInfoManager.saveUserInfo(runBlocking { service.queryUserInfo().data })
        return backend
    }

    /** Lets the screens' requests answer (when they settle), so that none lands in the next test, then stops the backend. */
    fun stop(backend: Backend) {
        waitForRequests()
        ToastUtil.context = null // nor a toast into the next test's application
        for (key in listOf("LOCATION_LONGITUDE_KEY", "LOCATION_LATITUDE_KEY")) SPUtils.getInstance().remove(key) // nor a stored position
        System.clearProperty("app.server")
        backend.stop()
    }

    /** Waits until no request has run for a few turns: a reply handled on the main thread may start the next one from another thread. */
    fun waitForRequests() {
        val retrofit = NetWorkRequest::class.java.getDeclaredField("retrofit").apply { isAccessible = true }.get(NetWorkRequest) as Retrofit? ?: return
        val client = retrofit.callFactory() as OkHttpClient
        var quiet = 0
        waitFor("requests done") { if (client.dispatcher.runningCallsCount() > 0) quiet = 0 else quiet++; quiet > 3 }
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
        val record = com.google.gson.JsonObject()
        record.addProperty("userCode", "U1001")
        fields.forEach { (k, v) -> if (v is Number) record.addProperty(k, v) else record.addProperty(k, v.toString()) }
        store.add(list, null, record)
    }

    /** Lets the main looper run until the condition holds (the app's requests run on other threads). */
    fun waitFor(what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        assertTrue("$what; last toast: ${ShadowToast.getTextOfLatestToast()}", condition())
    }

    /**
     * Taps the screen where the view is drawn, as a finger would, once its scroll view has brought
     * it into sight: the view on top at that point gets the tap (none where the view is 0 px, off
     * the window or covered).
     */
    fun View.tap() {
        requestRectangleOnScreen(Rect(0, 0, width, height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val at = IntArray(2).also { getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, at[0] + width / 2f, at[1] + height / 2f, 0)
            rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
