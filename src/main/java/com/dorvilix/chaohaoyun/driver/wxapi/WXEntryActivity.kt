/*
 * Handles WeChat SDK callbacks. onCreate builds an API handle and passes the launching intent to
 * it. onResp turns a mini-program launch response into a WxPayResult and posts it on RxBus as a
 * PayResultEvent, then closes the activity.
 */
package com.dorvilix.chaohaoyun.driver.wxapi

import android.os.Bundle
import com.dorvilix.chaohaoyun.entity.WxPayResult
import com.google.gson.Gson
import com.hwangjr.rxbus.RxBus
import com.dorvilix.chaohaoyun.core.PayResultEvent
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import net.sourceforge.simcpux.wxapi.WXPayEntryActivity

class WXEntryActivity : WXPayEntryActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        try {
            // handleIntent returns false when the intent is not a WeChat callback, and finishing
            // then keeps an empty activity from staying open.
            if (!api.handleIntent(intent, this)) {
                finish()
            }
        } catch (e: Exception) {

            e.printStackTrace()
        }
    }

    override fun onResp(resp: BaseResp?) {
        // response of launching a WeChat mini program
        if (resp?.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            val extMsg: String? = (resp as WXLaunchMiniProgram.Resp).extMsg

            // extMsg is the JSON text returned by the mini program, and it is always posted with
            // code 0; an empty or unreadable one gives a null result, which the cashier reports
            // as a failed payment.
            val result: WxPayResult? = try {
                Gson().fromJson(extMsg, WxPayResult::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            RxBus.get().post(PayResultEvent(0, result))
            finish()
        }
    }

}
