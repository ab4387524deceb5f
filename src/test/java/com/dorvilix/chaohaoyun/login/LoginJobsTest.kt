package com.dorvilix.chaohaoyun.login

import android.os.Looper
import android.app.Activity
import android.app.Application
import android.content.Intent
import backend.Backend
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.core.AppKeyManager
import com.dorvilix.chaohaoyun.core.AuthManager
import com.dorvilix.chaohaoyun.core.KeyValueStore
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.login.activity.LoginActivity
import com.dorvilix.chaohaoyun.login.activity.LoginBySmsActivity
import com.taltatix.captcha.image.PicCaptchaDialog
import java.nio.file.Path
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginJobsTest {

    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = Backend.start(0, Path.of("stubs/backend/seed.json"))
        System.setProperty("app.server", backend.url())
        val app = RuntimeEnvironment.getApplication()
        KeyValueStore.init(app)
        ToastUtil.init(app)
        NetWorkRequest.init(app, "https://api.freight-app.example")
        // the route tables, as DDCApplication.initRouter registers them, and the interceptor service
        // that a router started earlier in this sandbox without them lacks
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java).apply { isAccessible = true }
        listOf("driver", "arouterapi").forEach { module ->
            listOf("Root", "Providers").forEach { register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$it\$\$$module") }
        }
        ARouter.init(app)
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit").apply { isAccessible = true }.invoke(null)
        // the server's public key, as the launch screen fetches it
        runBlocking { AppKeyManager.saveAppKey(NetWorkRequest.realService(IService::class.java).fetchAppKey().data!!) }
    }

    @After
    fun tearDown() {
        System.clearProperty("app.server")
        backend.stop()
    }

    /** Runs the main looper until the check holds (the requests answer on IO threads). */
    private fun waitFor(check: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun passwordLoginStoresTheTokenAndOpensTheMainScreen() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.binding.loginPhoneInputEdit.setText("13800000001")
        activity.binding.loginPasswordInputEdit.setText("abc123456")
        activity.binding.registerPasswordAgree.isChecked = true
        activity.binding.loginBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val captcha = activity.supportFragmentManager.findFragmentByTag("校验") as PicCaptchaDialog
        captcha.successCallback!!.invoke()
        waitFor { !AuthManager.getToken().isNullOrEmpty() }
        assertEquals("U1001", backend.store.tokens[AuthManager.getToken()])
        assertTrue(activity.isFinishing)
    }

    private val service get() = NetWorkRequest.realService(IService::class.java)

    @Test
    fun smsLoginSendsTheCodeThroughTheSecureCheckPageAndLogsIn() {
        val phone = "13800000002"
        val controller = Robolectric.buildActivity(LoginBySmsActivity::class.java, Intent().putExtra("LOGIN_PHONE_NUMBER_EXTRA", phone))
        val activity = controller.setup().get()
        activity.binding.loginSmsSendBtn.performClick()
        val page = shadowOf(activity).nextStartedActivityForResult
        assertEquals(4096, page.requestCode)
        assertTrue(page.intent.getStringExtra("web_url_key")!!.startsWith(backend.url()))
        // the page's part: it has the code sent, then closes with OK
        runBlocking { service.fetchSms(hashMapOf("telno" to phone, "type" to "login")) }
        shadowOf(activity).receiveResult(page.intent, Activity.RESULT_OK, null)
        assertFalse(activity.binding.loginSmsSendBtn.isEnabled)
        activity.binding.loginSmsInputEdit.setText(backend.store.smsCodes[phone])
        activity.binding.registerPasswordAgree.isChecked = true
        activity.binding.loginBtn.performClick()
        waitFor { !AuthManager.getToken().isNullOrEmpty() }
        assertEquals("U1002", backend.store.tokens[AuthManager.getToken()])
        assertTrue(activity.isFinishing)
    }
}
