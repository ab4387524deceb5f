/*
 * Requests from NetWorkRequest are sent to a local HttpServer, which records each request's path
 * and Authorization header and answers with whatever JSON the test has put in reply. The tests
 * then check how safeRequest and statusCenter turn that envelope into a Result. They also check
 * that a 401 posts the login-out bus event and a toast, and that a password encrypted with the
 * stored public key decrypts with the matching private key. setUp must run before every test,
 * because it starts the server, points app.server at it and initialises the stores the requests
 * read.
 */
package com.dorvilix.chaohaoyun.network

import android.app.Application
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.core.AppKeyManager
import com.dorvilix.chaohaoyun.core.AuthManager
import com.dorvilix.chaohaoyun.core.EncryptUtils
import com.dorvilix.chaohaoyun.core.KeyValueStore
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.utils.safeRequest
import com.dorvilix.chaohaoyun.utils.statusCenter
import com.dorvilix.chaohaoyun.vo.Result
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.security.KeyPairGenerator
import java.util.Base64
import javax.crypto.Cipher
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Requests go to the app.server setting with the login token, and the wrapper unwraps the envelope. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkRulesTest {

    /**
     * The server is bound to port 0, so the system picks a free port, which is read back when
     * app.server is set.
     */
    private lateinit var server: HttpServer
    /**
     * The handler reads reply when a request arrives, so each test sets it before sending.
     */
    private var reply = ""
    /**
     * Each entry is the request path and the Authorization header joined by a space, for example
     * "/auth/getPublicKey token-1".
     */
    private val seen = mutableListOf<String>()

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The root context matches every path, so any endpoint the service calls is recorded and
        // answered.
        server.createContext("/") { exchange ->
            seen += exchange.requestURI.path + " " + exchange.requestHeaders.getFirst("Authorization")
            val body = reply.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The declared length is the byte length of reply, so multi-byte characters such as
            // the Chinese message are counted correctly.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // The first test expects its request to arrive at this server, even though init below is
        // given another base URL.
        System.setProperty("app.server", "http://127.0.0.1:${server.address.port}")
        val app = RuntimeEnvironment.getApplication()
        KeyValueStore.init(app)
        ToastUtil.init(app)
        NetWorkRequest.init(app, "https://api.freight-app.example")
        ARouter.init(app)
    }

    @After
    fun tearDown() {
        // The property is cleared so that no later test in the same JVM points at this stopped
        // server.
        System.clearProperty("app.server")
        server.stop(0)
    }

    @Test
    fun requestCarriesTokenToTheSettingsServerAndUnwrapsData() = runBlocking {
        // The saved token reaches the server unchanged as the Authorization value, with no prefix,
        // as the expected seen entry shows.
        AuthManager.saveToken("token-1")
        reply = """{"code":200,"msg":"ok","data":"PUBLIC-KEY"}"""
        val result = safeRequest { NetWorkRequest.realService(IService::class.java).fetchAppKey() }
        assertEquals(Result.Success("PUBLIC-KEY"), result)
        assertEquals(listOf("/auth/getPublicKey token-1"), seen)
    }

    @Test
    fun nonSuccessCodeBecomesErrorWithServerMessage() = runBlocking {
        reply = """{"code":500,"msg":"服务异常"}"""
        // Code 500 carries no data, and statusCenter turns the msg field into the Error's
        // exception.
        val result = statusCenter { NetWorkRequest.realService(IService::class.java).fetchAppKey() }
        assertEquals("服务异常", (result as Result.Error).exception)
    }

    @Test
    fun expiredLoginSendsUserBackToLogin() {
        val events = mutableListOf<String>()
        // The anonymous object subscribes by tag, so it receives only events posted under
        // RX_BUS_LOGIN_OUT_TAG.
        val subscriber = object {
            @Subscribe(tags = [Tag("RX_BUS_LOGIN_OUT_TAG")])
            fun loginOut(flag: String) {
                events += flag
            }
        }
        RxBus.get().register(subscriber)
        reply = """{"code":401,"msg":"token expired"}"""
        // Only the request runs inside runBlocking. The looper is then idled so the bus event and
        // the toast are delivered before the subscriber is unregistered.
        val result = runBlocking { statusCenter { NetWorkRequest.realService(IService::class.java).fetchAppKey() } }
        shadowOf(Looper.getMainLooper()).idle()
        RxBus.get().unregister(subscriber)
        assertEquals(Result.Error("token expired"), result)
        assertEquals(listOf("1"), events)
        assertEquals("登录已过期", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun passwordIsEncryptedWithTheStoredPublicKey() {
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair()
        // The stored key is the Base64 of the public key's X.509 encoding. A new 2048-bit pair is
        // generated on each run.
        AppKeyManager.saveAppKey(Base64.getEncoder().encodeToString(pair.public.encoded))
        val sent = EncryptUtils.encrypt(AppKeyManager.publicKey(), "secret-1")
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, pair.private) }
        // Decrypting with the private key, under PKCS1 padding, recovers the plain password. This
        // shows that encrypt returns Base64 of the ciphertext made with the stored key.
        assertEquals("secret-1", String(cipher.doFinal(Base64.getDecoder().decode(sent))))
    }
}
