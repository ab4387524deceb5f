/*
 * Routes a payment request by type: WECHAT treats the string as JSON describing a WeChat mini
 * program and launches it through the OpenSDK, while ALIPAY opens the string as a URI with a VIEW
 * intent. The static appId is overwritten on each WeChat launch.
 */
package union;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付管理
 */
public class SPayManager {
    public enum SPayType {
        WECHAT,       //微信
        ALIPAY        //支付宝
    }

    /**
     * Holds the last "appid" read by launchWeChatMiniProgram, and stays null until one is read.
     */
    public static String appId;

    public static void pay(Activity activity, SPayType sPayType, String url) {
        // Any missing argument or an empty url makes the call a silent no-op.
        if (activity == null || sPayType == null || TextUtils.isEmpty(url))
            return;
        if (sPayType == SPayType.WECHAT) {       //微信支付
            launchWeChatMiniProgram(activity, url);
        } else if (sPayType == SPayType.ALIPAY) {   //支付宝支付
            openUrl(activity, url);
        }
    }

    public static void openUrl(Activity activity, String url) {
        // Whichever installed app handles the URI's scheme receives it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(intent);
    }

    /**
     * Here url is a JSON string with keys appid, userName, path and minProgramType, not a link.
     */
    public static void launchWeChatMiniProgram(Activity activity, String url) {
        try {
            JSONObject jsonObject = new JSONObject(url);
            // Without "appid" nothing is launched, and malformed JSON only prints a stack trace.
            if (jsonObject.has("appid")) {
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                appId = jsonObject.optString("appid");
                req.userName = jsonObject.optString("userName");     // 原始ID
                req.path = jsonObject.optString("path");
                String type = jsonObject.optString("minProgramType");
                // A missing key gives "" from optString, so the default case yields 0, while
                // "test" gives 1 and "preview" gives 2.
                switch (type) {
                    case "test":
                        req.miniprogramType = 1;
                        break;
                    case "preview":
                        req.miniprogramType = 2;
                        break;
                    default:
                        req.miniprogramType = 0;
                        break;
                }
                IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
                api.sendReq(req);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
