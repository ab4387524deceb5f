/*
 * Opens a WeChat mini program for an ad unit, reaching the OpenSDK through reflection.
 * launchMiniProgram reads the context and app ids from SdkVersionProvider and checks its
 * preconditions. It then fills a launch request with the unit's mini app id and path, stores the
 * created API object in the shared static wxApi, and calls its sendReq. Every failure is logged or
 * printed and reported as false.
 */
package com.dorvilix.chaohaoyun.core;

import android.content.Context;
import android.text.TextUtils;

import com.mgmobisdk.PackageUtils;
import com.mgmobisdk.SdkVersionProvider;
import com.mgmobisdk.base.models.AdgainAdUnit;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MiniProgramLauncher {
    public static Object wxApi;

    public static boolean isWeChatInstalled() {
        try {
            // Any exception from the package check is logged and counted as not installed.
            return PackageUtils.isInstalled("com.tencent.mm");
        } catch (Exception localException) {
            SdkLog.log("lanchWXMiniProgramException: " + localException);
        }
        return false;
    }

    /**
     * 启动微信小程序
     *
     * @param adgainAdUnit 要跳转的广告单元信息
     * @return 是否启动成功
     */
    public static boolean launchMiniProgram(AdgainAdUnit adgainAdUnit) {
        boolean result = false;
        try {
            Context context = SdkVersionProvider.getInstance().getContext();
            String wxAppId = SdkVersionProvider.getInstance().getWxAppId();
            SdkLog.log("lanchWXMiniProgram" + TextUtils.isEmpty(wxAppId) + " " + TextUtils.isEmpty(adgainAdUnit.getMini_app_id().trim()));
            // 判断微信小程序id 和 待跳转的小程序id是否前置条件满足, 并检查微信是否安装
            if (TextUtils.isEmpty(wxAppId) || TextUtils.isEmpty(adgainAdUnit.getMini_app_id().trim()) || !isWeChatInstalled()) {
                SdkLog.log("lanchWXMiniProgram ");
                return false;
            }

            String appId = SdkVersionProvider.getInstance().getAppId();
            Method method = WXAPIFactory.class.getMethod("createWXAPI", Context.class, String.class, boolean.class);
            Class<?> reqClazz = WXLaunchMiniProgram.Req.class;
            // newInstance needs the public no-argument constructor of Req.
            Object obj = reqClazz.newInstance();  // 创建WXLaunchMiniProgram.Req的对象

            Field userNameField = reqClazz.getField("userName");
            // The id is stored untrimmed, unlike the value tested above.
            userNameField.set(obj, adgainAdUnit.getMini_app_id());
            Field pathField = reqClazz.getField("path");
            pathField.set(obj, adgainAdUnit.getMini_app_path());
            // 创建WeChat的API接口
            wxApi = method.invoke(WXAPIFactory.class, context, appId, true);

            // 查找sendReq方法, 并调用该方法, 传入请求
            for (int index = 0; index < wxApi.getClass().getMethods().length; ++index) {
                Method method2 = wxApi.getClass().getMethods()[index];
                if (method2.getName().contains("sendReq")) {
                    Object ret = method2.invoke(wxApi, obj);
                    result = (boolean)ret;
                }
            }
        } catch (Throwable localThrowable) {
            localThrowable.printStackTrace();
        }
        return result;
    }

}
