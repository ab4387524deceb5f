/*
 * Paying through the WeChat mini program: SPayManager reads the mini program's JSON and hands the
 * launch request to the WeChat SDK. Without the WeChat app nothing is launched and no payment is
 * made, so the order stays unpaid.
 */
package union

import android.app.Activity
import android.app.Application
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SPayManagerTest {

    @Test
    fun weChatPaymentWithoutWeChatStaysUnpaid() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val json = """{"appid":"wx0123456789","userName":"gh_cashier","path":"pages/index/index?","minProgramType":"test"}"""

        SPayManager.pay(activity, SPayManager.SPayType.WECHAT, json)

        assertEquals("wx0123456789", SPayManager.appId)
        assertFalse(WXAPIFactory.createWXAPI(activity, SPayManager.appId).isWXAppInstalled)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
