/*
 * Stores the running application statically, turns on fastjson safe mode, and then hands startup
 * to the subclass's initModules.
 */
package com.dorvilix.chaohaoyun.base;

import android.app.Application;

import com.alibaba.fastjson.parser.ParserConfig;
import com.amap.api.location.AMapLocationClient;

public abstract class BaseApplication extends Application {

  public static BaseApplication instance;
  public static AMapLocationClient locationClient;

  public static BaseApplication getInstance() {
    return instance;
  }

  /**
   * Creates the shared location client at most once, and only after onCreate has set instance. If
   * construction throws, the exception is only printed and locationClient stays null, so a later
   * call tries again.
   */
  public synchronized static void initLocationClient() {
    if (instance != null && locationClient == null) {
      try {
        AMapLocationClient.updatePrivacyShow(instance, true, true);
        AMapLocationClient.updatePrivacyAgree(instance, true);
        locationClient = new AMapLocationClient(instance);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onCreate() {
    super.onCreate();
    //开启安全模式
    ParserConfig.getGlobalInstance().setSafeMode(true);
    instance = this;
    initModules();
  }

  public abstract void initModules();
}
