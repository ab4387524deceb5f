/*
 * The base of the app's WeChat callback screen: an activity that receives WeChat's requests and
 * responses. A request needs nothing here, and a response closes the screen unless a subclass
 * handles it.
 */
package net.sourceforge.simcpux.wxapi

import android.app.Activity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

open class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        finish()
    }
}
