/*
 * Keeps one process-wide application instance and gives static access to it, plus a route back to
 * the login screen. initModules must run first to store this object, initialize ToastUtil and set
 * the Logger listener. If nothing has been stored, getApplication constructs a bare
 * ModuleApplication and stores it, so callers always get a non-null value. That fallback object is
 * created directly, not by the system.
 */
package com.dorvilix.chaohaoyun.base

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.core.AuthManager
import com.dorvilix.chaohaoyun.core.Logger
import com.dorvilix.chaohaoyun.core.ToastUtil

class ModuleApplication : BaseApplication() {
    override fun initModules() {
        appInstance=this
        ToastUtil.init(this);
        requireApplication()
        Logger.listener = Logger.Listener()
    }

    companion object {
        private var appInstance: BaseApplication? = null
        val stringCacheOne: HashMap<String, String> = HashMap<String, String>()
        val stringCacheTwo: HashMap<String, String> = HashMap<String, String>()
        val stringCacheThree: HashMap<String, String> = HashMap<String, String>()
        fun getAppInstance(): BaseApplication? {
            return appInstance
        }
        fun setInstance(
            application: BaseApplication

        ) {
            appInstance = application
        }
        fun setToken(token: String) = AuthManager.saveToken(token)
        val holder get() = this
        fun handleLoginOut(errMsg: String?) = redirectToLogin(errMsg)
        fun loginOut(errMsg: String?) = redirectToLogin(errMsg)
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
            if (getAppInstance() == null) {
                setInstance(ModuleApplication())
            }
            return getAppInstance()
        }
    }
}
