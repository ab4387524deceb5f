/*
 * Runs the launch screen and decides where the app goes next. onCreate hides the system bars and
 * then either shows the consent dialog or starts one coroutine that fetches the app key and then
 * the app config. The config result leads to one of three paths: an update dialog, a third-party
 * splash ad, or a server-provided banner image. Each path ends in navigation(), which opens the
 * main or login screen and finishes this one. The timer, delayMillis and adClicked fields are
 * shared by the banner countdown, the ad callbacks and onResume.
 */
package com.dorvilix.chaohaoyun.driver.launch

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.dorvilix.chaohaoyun.base.CoreActivity
import com.dorvilix.chaohaoyun.common.FunctionJumpManager
import com.dorvilix.chaohaoyun.dialog.ProtocolDialog
import com.dorvilix.chaohaoyun.driver.DDCApplication
import com.dorvilix.chaohaoyun.driver.MainActivity
import com.dorvilix.chaohaoyun.driver.R
import com.dorvilix.chaohaoyun.driver.databinding.LayoutLaunchBinding
import com.dorvilix.chaohaoyun.entity.UserCenterBannerVo
import com.dorvilix.chaohaoyun.ext.showErrorSnackBar
import com.dorvilix.chaohaoyun.login.activity.LoginActivity
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.utils.AppConfigManager
import com.dorvilix.chaohaoyun.utils.safeListRequest
import com.dorvilix.chaohaoyun.utils.safeParamRequest
import com.dorvilix.chaohaoyun.utils.safeRequest
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.AnalyticsManager
import com.dorvilix.chaohaoyun.core.AppKeyManager
import com.dorvilix.chaohaoyun.core.AuthManager
import com.dorvilix.chaohaoyun.core.KeyValueStore
import com.dorvilix.chaohaoyun.core.Logger
import com.dorvilix.chaohaoyun.core.VersionUpdateDialog
import com.dorvilix.chaohaoyun.core.throttleClicks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.milador.april.interfaces.OnSplashAdListener

import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

import kotlin.system.exitProcess

/**
 * Registers this screen under a route path so it can be opened by path lookup.
 */
@Route(path = "/main/LaunchActivity")
class LaunchActivity : CoreActivity<LayoutLaunchBinding>() {

    /**
     * A new Timer is created on every startSplashTimer call. Clicking the banner image cancels it
     * before the banner jump is dispatched.
     */
    private var timer = Timer()
    /**
     * Stays null until initLaunch sets it, and startSplashTimer then falls back to 3000 ms.
     */
    private var delayMillis: Long?=null
    /**
     * Set when the ad is clicked. onClose then skips navigation, and onResume navigates once the
     * user comes back from the ad's target.
     */
    private var adClicked = false


    /**
     * Returns true only when the request succeeds and paramValue equals "true" ignoring case. For
     * example, "TRUE" gives true and "1" gives false. Errors, null data and exceptions all give
     * false.
     */
    private suspend fun checkMangoAdSwitch(): Boolean {
        return withContext(Dispatchers.IO) {
            val service = NetWorkRequest.realService(IService::class.java)
            try {
                val result = safeParamRequest { service.getByEnName("android-app-advertisement-switch") }
                when (result) {
                    is Result.Success -> result.data?.paramValue?.toBoolean() ?: false
                    else -> false
                }
            } catch (e: Exception) {
                Logger.i("获取广告开关失败: ${e.message}")
                false
            }
        }
    }

    private fun startAppInfoCheck() {
        checkAppInfoAndNavigation()
    }


    /**
     * 获取应用信息
     */
    fun checkAppInfoAndNavigation() = lifecycleScope.launch {
        // Both calls suspend in the same coroutine, so the app key is stored before the config
        // request starts.
        fetchAppKey()
        fetchAppConfig()
    }

    suspend fun fetchAppConfig() {
        // The requests suspend off the main thread; the dialog, the ad and the banner are shown on it.
        withContext(Dispatchers.Main) {
            val service = NetWorkRequest.realService(IService::class.java)
            //获取广告开关
            val isMangoAdSwitch=checkMangoAdSwitch()

            // 调用API获取应用配置
            val result = safeRequest { service.checkVersion() }

            when (result) {
                is Result.Success -> {
                    // Null data shows the same error message as a failed request and ends the
                    // method here.
                    val appConfigBean = result.data ?: run {
                        showErrorSnackBar(this@LaunchActivity, "获取应用信息失败，请重新打开应用")
                        return@withContext
                    }
                    // 保存应用配置到缓存
                    AppConfigManager.setConfig(appConfigBean)

                    // 检查版本更新
                    val version = appConfigBean.version
                    // All three checks must pass: is_update is "Y", apk_url is non-empty, and
                    // is_show_tips is "Y". If any check fails, the flow continues to the ad or
                    // banner path.
                    if (version?.is_update == "Y" && !version?.apk_url.isNullOrEmpty() && version?.is_show_tips == "Y") {
                        // 显示更新弹窗
                        VersionUpdateDialog().show(appConfigBean, this@LaunchActivity, onCancel = {
                            navigation()
                        }, onConfirm = {
                            if (appConfigBean.version?.is_force != "Y") {
                                // 不强制更新，继续
                                navigation()
                            }
                        })

                        // 不继续执行启动页逻辑，等待用户操作
                    } else {
                        // With the switch on, the third-party ad is shown. Its onError callback
                        // still falls back to fetchLaunch.
                        if (isMangoAdSwitch) {
                            loadSplashAd()
                        } else {
                            // 显示启动页广告
                            fetchLaunch()
                        }

                    }
                }

                is Result.Error -> {
                    // 显示错误提示并让用户重启应用
                    showErrorSnackBar(
                        this@LaunchActivity, "获取应用信息失败，请重新打开应用"
                    )
                }
            }
        }
    }

    suspend fun fetchAppKey() {
        withContext(Dispatchers.IO) {
            val service = NetWorkRequest.realService(IService::class.java)
            // A failure is ignored, so the config fetch runs whether or not an app key was saved.
            val result = safeRequest { service.fetchAppKey() }
            when (result) {
                is Result.Success -> {
                    val appKey = result.data ?: return@withContext
                    AppKeyManager.saveAppKey(appKey)
                }

                is Result.Error -> {

                }
            }
        }
    }




    /**
     * Runs on the caller's dispatcher, which is Main when called from fetchAppConfig.
     */
    suspend fun fetchLaunch(){
        val service = NetWorkRequest.realService(IService::class.java)
        // Asks for launch-page banners with status 0, sorted ascending by sort, so index 0 is the
        // lowest-sorted item.
        val params = HashMap<String, Any>().apply {
            put("categoryCode", "chyLunchPage")
            put("status", 0)
            put("orderByColumn","sort")

            put("isAsc", "asc")
        }
        val result= safeListRequest { service.fetchBanner(params) }

        when (result) {
            is Result.Success -> {
                val bannerList = result.data?.list

                // An empty list, a null list or an error all navigate at once, with no countdown.
                if (bannerList.isNullOrEmpty()) {
                    navigation()
                } else {
                    initLaunch(bannerList[0])
                }
            }

            is Result.Error -> {
                navigation()
            }
        }

    }




    fun initLaunch(vo: UserCenterBannerVo) {
        // Switches to Main because the views are updated here, and callers may be on IO.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.tvSkip.visibility = View.VISIBLE
            binding.ivLaunch.visibility = View.VISIBLE
            Glide.with(this@LaunchActivity)
                .load(vo.imageUrl)
                .error(R.drawable.launch)
                .into(binding.ivLaunch)

            val jsonData = vo.jsonData

            // staySecond is in seconds. For example, 5 becomes 5000 ms. A missing jsonData or
            // staySecond gives 3000 ms.
            delayMillis  = jsonData?.staySecond?.times(1000)?.toLong() ?: 3000L

            startSplashTimer()

            // A click stops the countdown so the timer does not navigate away during the jump. If
            // jsonData is null, nothing else happens and only the skip button remains.
            binding.ivLaunch.throttleClicks {

                timer.cancel()
                vo.jsonData?.let { clickVo ->
                    FunctionJumpManager(this@LaunchActivity, lifecycleScope).dispatchClick(clickVo,vo.title)
                }


            }

        }
    }




    private fun loadSplashAd() {
        // The ad container is shown before the ad request so the library has a visible view to
        // render into.
        binding.adContainer.visibility = View.VISIBLE
        AnalyticsManager.showSplashAd(this, binding.adContainer, object : OnSplashAdListener{
            override fun onClick() {
                Logger.tag("MangoAdSdk").i("onClick")
                adClicked = true
            }

            override fun onClose() {
                Logger.tag("MangoAdSdk").i("onClose")
                // After a click, navigation is left to onResume. This avoids leaving while the
                // ad's target is open.
                if (!adClicked) {
                    navigation()
                }
            }

            override fun onError(message: String) {
                Logger.tag("MangoAdSdk").i("onError：$message")
                // The callback is not a coroutine, so fetchLaunch, a suspend function, is started
                // in lifecycleScope.
                lifecycleScope.launch {
                    fetchLaunch()
                }
            }

            override fun onLoad(splash: OnSplashAdListener.MgSplash) {
                Logger.tag("MangoAdSdk").i("onLoad")
            }

            override fun onShow() {
                Logger.tag("MangoAdSdk").i("onShow")

            }
        })
    }

    override fun initView() {

    }

    override fun init() {
        // The skip button navigates directly. It is the manual exit during the banner countdown.
        binding.tvSkip.throttleClicks {
            timer.cancel()
            navigation()
        }
    }





    /**
     * 开始跳转页面 ，这个方法一般在启动页用于倒计时结束跳转或者用户点击跳过页面进行跳转用的。
     */
    fun navigation() = lifecycleScope.launch {
        val intent = Intent()
        //判断用户是否登陆
        val token = AuthManager.getToken()
        // A non-empty token opens the main screen. Null or empty opens login.
        if (!token.isNullOrEmpty()) {
            intent.setClass(this@LaunchActivity, MainActivity::class.java)

        } else {
            intent.setClass(this@LaunchActivity, LoginActivity::class.java)
        }
        startActivity(intent)
        // Finishing removes the launch screen from the back stack, so Back does not return here.
        finish()
    }

    fun hideSystemBars() {
        // API 30 and above uses WindowInsetsController, where a swipe shows the bars briefly.
        // Older versions use the deprecated systemUiVisibility flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            window.insetsController?.let { controller ->
                controller.hide(
                    WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars()
                )
                controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    )
        }
        // 将状态栏设为透明
        window.statusBarColor = Color.TRANSPARENT
    }




    /**
     * 开始启动页的倒计时
     */
    fun startSplashTimer() {
        // A cancelled java.util.Timer cannot schedule again, so a fresh instance is made each
        // time.
        timer = Timer()
        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                // Runs on the timer's background thread. navigation() launches in lifecycleScope,
                // which dispatches to the main thread.
                navigation()
            }
        }
        timer.schedule(timerTask, delayMillis?: 3000L)
    }

    fun showProtocolDialog() {
        val dialog = ProtocolDialog()
        dialog.setListener(object : ProtocolDialog.ProtocolListener {
            override fun onConfirm() {
                // Writing false makes later launches skip the dialog and go straight to
                // startAppInfoCheck.
                KeyValueStore.putBoolean("is_first_open", false)
                DDCApplication.initSdks()
                dialog.startActivity(Intent(this@LaunchActivity, WelcomeActivity::class.java))
                finish()
            }

            override fun onCancel() {
                finish()
                // Declining exits the whole process, not just this screen.
                exitProcess(0)
            }
        })
        // The dialog is shown with an empty tag.
        dialog.show(supportFragmentManager.beginTransaction(), "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSystemBars()
        // Defaults to true, so a fresh install shows the consent dialog first.
        if (KeyValueStore.getBoolean("is_first_open", true) == true) {
            showProtocolDialog()
        } else {
            // 已同意用户协议，获取应用信息
            startAppInfoCheck()
        }
    }


    override fun onDestroy() {
        // Releases the ad resources and the countdown before the activity is torn down.
        timer.cancel()
        AnalyticsManager.release()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // This is the return path after an ad click, paired with onClose skipping navigation.
        if (adClicked) {
            navigation()
        }
    }
}
