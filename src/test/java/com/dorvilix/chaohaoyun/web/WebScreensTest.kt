/*
 * Checks the web screens under Robolectric: user-centre entries and router paths must resolve to
 * the right web activities, which load the expected URL on the backend and register their
 * JavaScript interfaces. The recorder tests fake the microphone with ShadowAudioRecord and call
 * the AudioRecorder bridge directly. They read the page's replies from the last evaluated script,
 * then look up the uploaded WAV in the backend's file store. setUp starts the backend and then the
 * router, and tearDown stops the backend; the helpers capture the started Intent from Robolectric,
 * and each test then builds that activity itself.
 */
package com.dorvilix.chaohaoyun.web

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import backend.Backend
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.waitFor
import com.dorvilix.chaohaoyun.driver.usercenter.adapter.CompanyManageAdapter
import com.dorvilix.chaohaoyun.driver.usercenter.fragment.UserCenterMainFragment
import com.dorvilix.chaohaoyun.utils.AppConfigManager
import com.dorvilix.chaohaoyun.web.interfaces.AudioRecorderInterface
import com.dorvilix.chaohaoyun.web.ui.message.MessageActivity
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowWebView

/** The web screens: a page with its title, the verification page with its bridge, the message pages and the two routed pages. */
@RunWith(RobolectricTestRunner::class)
class WebScreensTest {
    /**
     * Started in setUp with default arguments; its url() is the base of every expected page
     * address.
     */
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = UserCentreRun.start()
        UserCentreRun.startRouter()
    }

    @After
    fun tearDown() = UserCentreRun.stop(backend)

    /**
     * Depth-first search that returns the first WebView at or under this view, or null when there
     * is none; it stops at once when the view itself is a WebView.
     */
    private fun View.webView(): WebView? = this as? WebView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).webView() } }

    /**
     * The URL the screen's WebView last loaded, as recorded by its shadow; !! fails the test when
     * the screen has no WebView.
     */
    private fun Activity.loaded() = shadowOf(window.decorView.webView()!!).lastLoadedUrl

    /** Taps a user-centre entry and opens the screen it starts. */
    private fun fromUserCentre(entry: String): Intent {
        // A bare activity hosts the user-centre tab, added with commitNow so the fragment's view
        // exists at once.
        val centre = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = UserCenterMainFragment()
        centre.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        UserCentreRun.waitForRequests() // the replies mark and re-lay the entries
        // Picks whichever of the two grids lists the entry; first throws when neither does.
        val grid = listOf(tab.binding.userCenterCommonlyFunction, tab.binding.userCenterBusinessTool)
            .first { (it.adapter as CompanyManageAdapter).data.any { e -> e.name == entry } }
        waitFor("entries shown") { grid.childCount > 0 }
        val position = (grid.adapter as CompanyManageAdapter).data.indexOfFirst { it.name == entry }
        // Scrolling, then waiting for the holder, binds the entry even when it sits below the
        // visible rows.
        grid.scrollToPosition(position)
        waitFor("entry shown") { grid.findViewHolderForAdapterPosition(position) != null }
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // The click starts an activity; Robolectric records its Intent, which the caller then
        // builds into a screen.
        return shadowOf(centre).nextStartedActivity
    }

    private fun route(path: String, vararg extras: Pair<String, String>): Intent {
        // Each pair becomes a string extra, and navigation with the application context records
        // the started activity on the application.
        ARouter.getInstance().build(path).apply { extras.forEach { withString(it.first, it.second) } }.navigation(RuntimeEnvironment.getApplication())
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    @Test
    fun agreementEntryOpensTheWebPage() {
        val intent = fromUserCentre("服务协议")
        // The controller is kept so the activity can be recreated further down.
        val screen = Robolectric.buildActivity(WebActivity::class.java, intent).setup()
        val page = screen.get()
        assertTrue(page.window.decorView.findViewById<ViewGroup>(android.R.id.content).webView() != null)
        assertEquals(backend.url() + "/#/pages/protocol/service", page.loaded())
        // Made again, as on turning the screen, it keeps its one page.
        assertEquals(1, screen.recreate().get().supportFragmentManager.fragments.count { it is WebFragment })
    }

    @Test
    fun verificationPageLoadsTheUsersPageAndItsBridgeAnswersTheHeaders() {
        val intent = fromUserCentre("实名认证")
        assertEquals(VerifyWebActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(VerifyWebActivity::class.java, intent).setup().get()
        val web = page.window.decorView.webView()!!
        // The page address carries the user code U1001 and type=2 as query parameters.
        assertEquals(backend.url() + "/#/pages/taxRealPersonAuthentication/fujian/index?userCode=U1001&type=2", page.loaded())
        // The bridge is registered under the name Android; callAndroid returns a JSON string whose
        // role-type is 2, the same value as type in the URL.
        val bridge = shadowOf(web).getJavascriptInterface("Android") as VerifyWebActivity.JsBridge
        assertEquals("2", JSON.parseObject(bridge.callAndroid("")).getString("role-type"))
    }

    @Test
    fun messagePageAndTheRoutedPagesOpen() {
        // messageType, sender and senderAppCode travel as string extras to MessageActivity.
        val message = route("/web/MessageWebActivity", "messageType" to "1", "sender" to "S1", "senderAppCode" to "A1")
        val page = Robolectric.buildActivity(MessageActivity::class.java, message).setup().get()
        assertTrue(page.loaded().contains("#/pages/chyService/index"))
        val web = page.window.decorView.webView()!!
        // Both the AudioRecorder and the Android interfaces must be registered on the message
        // page.
        assertTrue(shadowOf(web).getJavascriptInterface("AudioRecorder") != null && shadowOf(web).getJavascriptInterface("Android") != null)

        // The title and URL keys carry the address, which the fence activity loads unchanged.
        val fence = route("/web/GeoFenceWebActivity", "web_title_key" to "电子围栏", "web_url_key" to backend.url() + "/#/fence")
        assertEquals(backend.url() + "/#/fence", Robolectric.buildActivity(GeoFenceWebActivity::class.java, fence).setup().get().loaded())
        // For the customer-service route only the target class is checked; its activity is never
        // built.
        assertEquals(OnlineCustomerServiceWebActivity::class.java.name, route("/web/OnlineCustomerServiceWebActivity").component!!.className)
    }

    /** The JSON that the app handed to the page's function, as the last script it ran. */
    private fun answer(web: ShadowWebView, function: String): JSONObject? = web.lastEvaluatedJavascript
        ?.takeIf { it.startsWith("$function(") }?.let { JSON.parseObject(JSON.parse(it.substring(function.length + 1, it.length - 1)) as String) }

    /** The message page with its recorder bridge, over a microphone that gives a buffer of silence every few milliseconds, counted in [reads]. */
    private fun recordingPage(reads: AtomicInteger): Pair<ShadowWebView, AudioRecorderInterface> {
        // Each read returns the full requested size and sleeps 5 ms, so reads keep a steady pace
        // that lets tests tell whether recording is still running.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int = sizeInShorts.also { reads.incrementAndGet(); Thread.sleep(5) }
        })
        // RECORD_AUDIO is granted before the page opens, so the bridge can start the recorder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val page = Robolectric.buildActivity(MessageActivity::class.java, route("/web/MessageWebActivity", "messageType" to "1")).setup().get()
        val web = shadowOf(page.window.decorView.webView()!!)
        return web to (web.getJavascriptInterface("AudioRecorder") as AudioRecorderInterface)
    }

    @Test
    fun audioRecorderBridgeRecordsAndUploadsTheWav() {
        val reads = AtomicInteger()
        val (web, recorder) = recordingPage(reads)
        recorder.startRecord()
        // Recording only counts once the page has received code 200 and the microphone has been
        // read more than twice.
        waitFor("recording") { answer(web, "onAudioRecorderStart")?.getIntValue("code") == 200 && reads.get() > 2 }
        recorder.stopRecord()
        waitFor("uploaded") { answer(web, "onAudioRecorderStop") != null }
        val stop = answer(web, "onAudioRecorderStop")!!
        assertEquals(200, stop.getIntValue("code"))
        // The reply's data is a URL whose part after /obs/ is the key of the uploaded bytes in the
        // store's files.
        val wav = backend.store.files[stop.getString("data").substringAfter("/obs/")]!!
        // A WAV file starts with RIFF in bytes 0 to 3 and has WAVE in bytes 8 to 11; a size above
        // 44 means samples follow the standard 44-byte header.
        assertEquals("RIFF" to "WAVE", String(wav, 0, 4) to String(wav, 8, 4))
        assertTrue(wav.size > 44)
    }

    @Test
    fun aRecordingWhoseUploadIsNotSignedReportsTheFailure() {
        AppConfigManager.setConfig(null) // no config fetched: no product code, and the signing answers without data
        val (web, recorder) = recordingPage(AtomicInteger())
        recorder.startRecord()
        waitFor("recording") { answer(web, "onAudioRecorderStart")?.getIntValue("code") == 200 }
        recorder.stopRecord()
        waitFor("upload failed") { answer(web, "onAudioRecorderStop") != null }
        // The unsigned upload reaches the page as code 500 in the stop reply.
        assertEquals(500, answer(web, "onAudioRecorderStop")!!.getIntValue("code"))
    }

    @Test
    fun aStopRightAfterTheStartEndsTheRecording() {
        val reads = AtomicInteger()
        val (web, recorder) = recordingPage(reads)
        // stopRecord follows startRecord with no wait, so the stop must end a recording that may
        // not have read anything yet.
        recorder.startRecord()
        recorder.stopRecord()
        waitFor("stopped") { answer(web, "onAudioRecorderStop") != null }
        assertEquals(200, answer(web, "onAudioRecorderStop")!!.getIntValue("code"))
        // the microphone is no longer read
        val heard = reads.get()
        // At one read every 5 ms, a recorder still running would add about 40 reads in 200 ms; the
        // count must stay unchanged.
        Thread.sleep(200)
        assertEquals(heard, reads.get())
    }
}
