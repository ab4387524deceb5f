/*
 * Keeps one process-wide application instance and gives static access to it, plus a route back to
 * the login screen. initModules must run first to store this object, initialize ToastUtil and set
 * the Logger listener. If nothing has been stored, getApplication constructs a bare
 * ModuleApplication and stores it, so callers always get a non-null value. That fallback object is
 * created directly, not by the system.
 */
package com.dorvilix.chaohaoyun.base

import android.content.Intent
import com.dorvilix.chaohaoyun.core.Logger
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.alibaba.android.arouter.launcher.ARouter

class ModuleApplication : BaseApplication() {
    override fun initModules() {
        instance2=this
        ToastUtil.init(this);
        requireApplication()
        Logger.listener = Logger.Listener()
    }

    companion object {
        private var instance2: BaseApplication? = null
        val stringCacheOne: HashMap<String, String> = HashMap<String, String>()
        val stringCacheTwo: HashMap<String, String> = HashMap<String, String>()
        val stringCacheThree: HashMap<String, String> = HashMap<String, String>()
        fun getInstance2(): BaseApplication? {
            return instance2
        }
        fun setInstance(
            application: BaseApplication

        ) {
            instance2 = application
        }
        fun redirectToLogin(errMsg:String?){
            val path = "/login/login"
            // The three flags clear the current task and start a new one, so the login screen
            // becomes the only screen left.
            ARouter.getInstance().build(path).addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TASK
            ).navigation()
            // The fixed expiry toast appears only when errMsg is non-null and non-empty, and its
            // text is never shown.
            errMsg?.takeIf {
                it.isNotEmpty()
            }?.let {
                ToastUtil.showToast("登录已过期")
            }
        }
        fun requireApplication(): BaseApplication {
            val app = getApplication()
            if (app == null) {
                setInstance(ModuleApplication())

            }
            return getApplication()!!
        }
        fun getApplication(): BaseApplication? {
            if (getInstance2() == null) {
                setInstance(ModuleApplication())
            }
            return getInstance2()
        }
    }
}
