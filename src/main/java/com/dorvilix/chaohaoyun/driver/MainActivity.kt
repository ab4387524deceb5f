/*
 * Hosts the app's main screen, swapping cached tab fragments in one container under either a
 * driver tab bar or a dispatcher tab bar. The user-info observer drives start-up: it applies an
 * identity, queries the party questionnaire, runs the notification, background and permission
 * checks, and starts track collection. Results for the default vehicle, certificates, e-sign
 * records and abnormal counts arrive through view-model observers and callbacks, and each
 * resulting dialog goes through one queue that shows at most one DialogFragment at a time. The
 * queue moves on when a DialogFragment detaches or when the questionnaire query returns. RxBus
 * events and a local broadcast switch roles, log out, or jump back to the running-goods tab.
 */
package com.dorvilix.chaohaoyun.driver

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.widget.RadioGroup
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.ModuleApplication
import com.dorvilix.chaohaoyun.broad.MLocalBroadReceiver
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.dialog.AbnormalTipDialog
import com.dorvilix.chaohaoyun.dialog.CertificateCheckDialog
import com.dorvilix.chaohaoyun.dialog.CertificateExpireDialog
import com.dorvilix.chaohaoyun.dialog.DefaultVehicleDialog
import com.dorvilix.chaohaoyun.dialog.NotificationDialog
import com.dorvilix.chaohaoyun.dialog.PartyQuestionDialog
import com.dorvilix.chaohaoyun.dispatch.ui.main.DispatchMainFragment
import com.dorvilix.chaohaoyun.driver.databinding.LayoutMainBinding
import com.dorvilix.chaohaoyun.driver.usercenter.fragment.UserCenterMainFragment
import com.dorvilix.chaohaoyun.entity.AbnormalNumVo
import com.dorvilix.chaohaoyun.entity.CertificateStatus
import com.dorvilix.chaohaoyun.entity.RxBusMessageBean
import com.dorvilix.chaohaoyun.ext.showIdentityRequiredDialog
import com.dorvilix.chaohaoyun.ext.showRecordDialog
import com.dorvilix.chaohaoyun.ext.showSucceedSnackBar
import com.dorvilix.chaohaoyun.lifecycle.TrackLifecycleObserver
import com.dorvilix.chaohaoyun.login.activity.LoginActivity
import com.dorvilix.chaohaoyun.service.LocationService
import com.dorvilix.chaohaoyun.source.source.RunningGoodsFragment
import com.dorvilix.chaohaoyun.statistical.fragment.StatisticalFragment
import com.dorvilix.chaohaoyun.transport.fragment.DispatchSourceSubFragment
import com.dorvilix.chaohaoyun.transport.fragment.SchedulerTransportFragment
import com.dorvilix.chaohaoyun.transport.fragment.SettlementFragment
import com.dorvilix.chaohaoyun.transport.fragment.TransportFragment
import com.dorvilix.chaohaoyun.utils.SourceListSelectedManager
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.DefaultVehicleVo
import com.dorvilix.chaohaoyun.vo.LocationPermissionEvent
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.vo.UserInfo
import com.dorvilix.chaohaoyun.widget.LocationPermissionView
import com.dorvilix.chaohaoyun.worker.UploadTrackWorker
import com.gyf.immersionbar.ImmersionBar
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.dorvilix.chaohaoyun.core.ActionGuard
import com.dorvilix.chaohaoyun.core.AuthManager
import com.dorvilix.chaohaoyun.core.DateHelper
import com.dorvilix.chaohaoyun.core.IdentityManager
import com.dorvilix.chaohaoyun.core.KeyValueStore
import com.dorvilix.chaohaoyun.core.PowerSettingUtils
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.UserSession
import com.dorvilix.chaohaoyun.core.throttleClicks
import com.dorvilix.chaohaoyun.utils.PermissionUtils
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.taltatix.base.util.observeEvent

/**
 * 应用主界面 Activity
 *
 * 职责：底部 Tab 导航切换、权限/后台/通知等启动检查、
 * 车辆选择、证件/异常/党员问卷等弹窗编排、
 * 身份（司机/调度）切换、轨迹上传。
 */
@Route(path = "/main/mainActivity")
class MainActivity : BaseActivity<LayoutMainBinding, MainViewModel>(),
    RunningGoodsFragment.RefreshCallback {

    // ============================================================
    // 1. 常量与嵌套类
    // ============================================================

    companion object {
        // Fragment 缓存标识：与 Fragment 类一一对应
        private const val FRAGMENT_FLAG_RUNNING_GOODS = 1
        private const val FRAGMENT_FLAG_TRANSPORT = 2
        private const val FRAGMENT_FLAG_STATISTICAL = 3
        private const val FRAGMENT_FLAG_USER_CENTER = 4
        private const val FRAGMENT_FLAG_DISPATCH_SOURCE = 5
        private const val FRAGMENT_FLAG_DISPATCH_MAIN = 6
        private const val FRAGMENT_FLAG_SCHEDULER_TRANSPORT = 7
        private const val FRAGMENT_FLAG_DISPATCH_STATISTIC = 8
        /**
         * Sets the SparseArray's starting capacity and equals the highest flag; createFragment
         * throws for any flag outside 1..8.
         */
        private const val MAX_FRAGMENT_FLAG = 8

    }

    // ============================================================
    // 2. 核心状态
    // ============================================================

    /** ViewModel 中的身份状态 */
    private val currentIdentity: Identity
        get() = viewModel.identity

    /** 统一 Fragment 缓存：flag -> Fragment 实例，避免切换时重复创建 */
    private val fragmentMap = SparseArray<Fragment>(MAX_FRAGMENT_FLAG)

    /**
     * Built once by showVehicleDialog and reused afterwards; later vehicle picks only call
     * updateVehicle on it, and it appears on screen only through showDefaultDialog.
     */
    private var defaultVehicleDialog: DefaultVehicleDialog? = null

    // ============================================================
    // 3. UI 状态
    // ============================================================

    private var isPartyQuestionShown = false
    /**
     * Set only while the party-questionnaire query is pending. While it is true, non-priority
     * dialogs wait in the queue and runNextPendingDialog does nothing.
     */
    private var isPartyQueryPending = false
    /**
     * Starts true and is cleared only by openIdentityValidation. While it is true, every
     * successful user-info load calls onUserInfoFirstLoaded.
     */
    var isNeedCertification = true
        private set
    /**
     * Holds pending show actions. Priority actions go to the front and others to the back;
     * runNextPendingDialog takes one action from the front per call.
     */
    private val dialogQueue = ArrayDeque<() -> Unit>()

    /**
     * Lazy single instances, so createFragment always returns the same object for these flags and
     * the user-info observer can refresh them by reference.
     */
    private val runningGoodsFragment by lazy { RunningGoodsFragment() }
    private val transportFragment by lazy { TransportFragment() }
    private val userCenterFragment by lazy { UserCenterMainFragment() }

    /**
     * Built with an empty listener; registerBroadcastReceiver sets the real listener before the
     * receiver is registered.
     */
    private val localBroadReceiver = MLocalBroadReceiver {}

    /**
     * Added to the lifecycle in init. The location-permission event starts tracking only while
     * this observer reports its fragment as resumed.
     */
    private val trackObserver = TrackLifecycleObserver(this)

    // ============================================================
    // 4. 生命周期
    // ============================================================

    override fun initView() {
        // Written on every build of the main screen, not only on the first one.
        KeyValueStore.putBoolean("SP_FIRST_LOGIN_FLAG", true)
        // Registered before anything can queue a dialog, so every DialogFragment detach can pull
        // the next queued action. Passing false watches only fragments of this manager, not nested
        // child managers.
        supportFragmentManager.registerFragmentLifecycleCallbacks(dialogLifecycleCallbacks, false)
        ImmersionBar.with(this)
            .keyboardEnable(false)
            .statusBarDarkFont(false, 0.2f)
            .navigationBarColor(R.color.white)
            .init()
        // The tab listeners must exist before any identity switch, because doSwitchDriver and
        // doSwitchDispatch only check a button and rely on these listeners to perform the fragment
        // switch.
        setupNavigationListeners()
        registerRxBus(true)
        registerBroadcastReceiver()
        // The vehicle, certificate and party observers are attached before loadDataFromServer
        // starts the first load.
        observeInfoData()
        loadDataFromServer()
    }

    override fun init() {
        lifecycle.addObserver(trackObserver)
        observeUserInfo()
        // On a location-permission event, permission is requested again. Once it is granted, the
        // worker and tracking start only if trackObserver reports its fragment as resumed.
        observeEvent(LocationPermissionEvent::class.java) {
            requestLocationPermission {
                if (trackObserver.isFragmentResumed()) {
                    startTrackingWorker()
                    startTrackingSafely()
                }
            }
        }
        // The loadUserInfo result reaches observeUserInfo, which decides the identity and runs
        // the start-up checks.
        viewModel.loadInitData()
        viewModel.loadUserInfo()
        SourceListSelectedManager.clearSelected()
    }

    /**
     * isDispatch picks the bar and the identity. Both paths save the identity through
     * IdentityManager, so applyUserIdentity can prefer it the next time identity is resolved.
     */
    @Subscribe
    fun onRoleSwitchEventBus(message: RxBusMessageBean) {
        if (message.isDispatch) {
            doSwitchDispatch()
        } else {
            doSwitchDriver()
        }
    }

    /**
     * The callbacks are removed and the queue is emptied before super.onDestroy, so a dialog
     * detaching during teardown cannot start another queued dialog.
     */
    override fun onDestroy() {
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(dialogLifecycleCallbacks)
        dialogQueue.clear()
        super.onDestroy()
        fragmentMap.clear()
        // Pairs with the registerReceiver call in registerBroadcastReceiver.
        unregisterReceiver(localBroadReceiver)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupNavigationListeners() {
        // For users who are not authenticated, only ACTION_DOWN is consumed, so the find-goods
        // button never becomes checked and the transport tab is not reached. All other events, and
        // all events from authenticated users, fall through to normal handling.
        binding.mainDriverNavigationBar.tableBarFuncFindGoods.setOnTouchListener { _, event ->
            // 条件不满足时拦截找货 Tab 的按下事件并弹框
            if (!UserInfoManager.isAuthenticated() && event != null && event.action == MotionEvent.ACTION_DOWN) {
                showIdentityRequiredDialog(this)
                true
            } else {
                false
            }
        }
        // Fires for user taps and also for programmatic isChecked changes made by doSwitchDriver
        // and by the broadcast handler.
        binding.mainDriverNavigationBar.tableBarFuncGroup.setOnCheckedChangeListener { group, checkedId ->
            onDriverNavChecked(group, checkedId)
        }
        // The dispatcher bar shares FRAGMENT_FLAG_USER_CENTER with the driver bar, so both bars
        // show the same UserCenterMainFragment instance.
        binding.mainDispatchNavigationBar.dispatchTableNavigationGroup.setOnCheckedChangeListener { group, checkedId ->
            onDispatchNavChecked(group, checkedId)
        }
        initScanButton()
    }

    //主界面底部tab切换
    private fun onDriverNavChecked(group: RadioGroup, checkedId: Int) {
        // Each driver button maps to one fragment flag. Checking the button that is already
        // visible changes nothing, because switchFragment returns early.
        if (checkedId ==  binding.mainDriverNavigationBar.tableBarFuncRunGoods.id){
            switchFragment(FRAGMENT_FLAG_RUNNING_GOODS)
        }else if (checkedId ==  binding.mainDriverNavigationBar.tableBarFuncFindGoods.id){
            // The transport fragment is switched to only when ActionGuard runs this block.
            ActionGuard.runGuarded(this@MainActivity) {
                switchFragment(FRAGMENT_FLAG_TRANSPORT)
            }
        }else if (checkedId ==  binding.mainDriverNavigationBar.tableBarFuncStatistical.id){
            switchFragment(FRAGMENT_FLAG_STATISTICAL)
        }else if (checkedId ==  binding.mainDriverNavigationBar.tableBarFuncUserCenter.id){
            switchFragment(FRAGMENT_FLAG_USER_CENTER)
        }
    }

    private fun onDispatchNavChecked(group: RadioGroup, checkedId: Int) {
        if (checkedId ==  binding.mainDispatchNavigationBar.dispatchTableNavigationStatistical.id){
            switchFragment(FRAGMENT_FLAG_DISPATCH_STATISTIC)
        }else if (checkedId ==  binding.mainDispatchNavigationBar.dispatchTableNavigationSource.id){
            switchFragment(FRAGMENT_FLAG_DISPATCH_SOURCE)
        }else if (checkedId ==  binding.mainDispatchNavigationBar.dispatchTableNavigationTransport.id){
            switchFragment(FRAGMENT_FLAG_SCHEDULER_TRANSPORT)
        }else if (checkedId ==  binding.mainDispatchNavigationBar.dispatchTableNavigationUserCenter.id){
            switchFragment(FRAGMENT_FLAG_USER_CENTER)
        }else if (checkedId ==  binding.mainDispatchNavigationBar.dispatchTableNavigationDispatch.id){
            switchFragment(FRAGMENT_FLAG_DISPATCH_MAIN)
        }
    }

    /**
     * throttleClicks wraps the scanner launch, and ActionGuard decides whether openScanner runs at
     * all.
     */
    private fun initScanButton() {
        binding.mainDriverNavigationBar.tableBarFuncScan.throttleClicks {
            ActionGuard.runGuarded(this@MainActivity) { openScanner() }
        }
    }

    /**
     * Example: tapping Statistical twice means the second call sees isVisible and returns without
     * a transaction. Otherwise, one transaction hides every fragment the manager holds, then shows
     * the cached fragment or adds it on first use. allowStateLoss lets switches triggered by
     * events commit even after state has been saved.
     */
    private fun switchFragment(code: Int) {
        val fragment = fragmentMap.getOrCreateFragment(code)
        if (fragment.isVisible) return
        supportFragmentManager.commit(allowStateLoss = true) {
            // Hides every fragment in supportFragmentManager.fragments, not only the tab
            // fragments, so the target is the only one left shown.
            supportFragmentManager.fragments.forEach { hide(it) }
            if (fragment.isAdded) {
                show(fragment)
            } else {
                add(R.id.containerView, fragment)
            }
        }
    }

    /**
     * Both vehicle listeners are reassigned on every call, whatever the flag. When a default
     * vehicle is known, they queue the shared dialog. Otherwise they open vehicle selection with
     * request code 512, seeded with the driver's default vehicle code, and do nothing when there
     * is no driver. Flag 3 builds a SettlementFragment and flag 8 builds a StatisticalFragment.
     */
    private fun createFragment(code: Int): Fragment {
        runningGoodsFragment.setOnDefaultVehicleClick {
            if (defaultVehicle != null) {
                showDefaultDialog()
            } else {
                UserInfoManager.getUserInfo()?.driver?.let { driver ->
                    ARouter.getInstance().build("/role/VehicleSelectActivity")
                        .withString("VEHICLE_SELECT_INFO_EXTRA", driver.defVehicle?.code)
                        .navigation(this, 512)
                }
            }
        }
        transportFragment.setOnSelectVehicleListener {
            if (defaultVehicle != null) {
                showDefaultDialog()
            } else {
                UserInfoManager.getUserInfo()?.driver?.let { driver ->
                    ARouter.getInstance().build("/role/VehicleSelectActivity")
                        .withString("VEHICLE_SELECT_INFO_EXTRA", driver.defVehicle?.code)
                        .navigation(this, 512)
                }
            }
        }
        return when (code) {
            FRAGMENT_FLAG_RUNNING_GOODS -> runningGoodsFragment
            FRAGMENT_FLAG_TRANSPORT -> transportFragment
            FRAGMENT_FLAG_STATISTICAL -> SettlementFragment()
            FRAGMENT_FLAG_USER_CENTER -> userCenterFragment
            // The jump listener checks the transport button, and onDispatchNavChecked then
            // switches to flag 7.
            FRAGMENT_FLAG_DISPATCH_SOURCE -> DispatchSourceSubFragment().apply {
                setOnJumpTransportListener {
                    this@MainActivity.binding.mainDispatchNavigationBar.dispatchTableNavigationTransport.isChecked = true
                }
            }

            FRAGMENT_FLAG_DISPATCH_MAIN -> DispatchMainFragment.newInstance()
            FRAGMENT_FLAG_SCHEDULER_TRANSPORT -> SchedulerTransportFragment()
            FRAGMENT_FLAG_DISPATCH_STATISTIC -> StatisticalFragment()
            else -> throw Exception("flag异常")
        }
    }

    /**
     * createFragment is reached only for a flag not yet in the map, so each flag keeps one
     * instance until onDestroy clears the map.
     */
    private fun SparseArray<Fragment>.getOrCreateFragment(flag: Int): Fragment {
        return get(flag) ?: createFragment(flag).also { put(flag, it) }
    }

    /**
     * Checking a button fires onDispatchNavChecked, which does the actual switch. User center
     * stays selected if it was on screen; otherwise Source is selected.
     */
    private fun doSwitchDispatch() {
        binding.mainDriverNavigationBar.root.visibility = View.GONE
        binding.mainDispatchNavigationBar.root.visibility = View.VISIBLE
        viewModel.identity = Identity.DISPATCHER
        IdentityManager.saveIdentity(Identity.DISPATCHER)
        // getOrCreateFragment here creates and caches the user-center fragment even when it is not
        // then shown.
        if (!fragmentMap.getOrCreateFragment(FRAGMENT_FLAG_USER_CENTER).isVisible) {
            binding.mainDispatchNavigationBar.dispatchTableNavigationSource.isChecked = true
        } else {
            binding.mainDispatchNavigationBar.dispatchTableNavigationUserCenter.isChecked = true
        }
    }

    /**
     * Mirrors doSwitchDispatch for the driver bar. Running goods is selected unless user center is
     * currently visible.
     */
    private fun doSwitchDriver() {
        binding.mainDriverNavigationBar.root.visibility = View.VISIBLE
        binding.mainDispatchNavigationBar.root.visibility = View.GONE

        viewModel.identity = Identity.DRIVER
        IdentityManager.saveIdentity(Identity.DRIVER)
        if (!fragmentMap.getOrCreateFragment(FRAGMENT_FLAG_USER_CENTER).isVisible) {
            binding.mainDriverNavigationBar.tableBarFuncRunGoods.isChecked = true
        } else {
            binding.mainDriverNavigationBar.tableBarFuncUserCenter.isChecked = true
        }
    }

    /**
     * Receives the RX_BUS_TO_BIND_CARD_TAG event; the String payload is not read.
     */
    @Subscribe(tags = [Tag("RX_BUS_TO_BIND_CARD_TAG")])
    fun toBindCard(value: String) {
        ARouter.getInstance().build("/bankcard/bindingBankCardActivity").navigation()
    }

    /**
     * Request code 4180 is handled in onActivityResult together with 512, as a vehicle-selection
     * result.
     */
    private fun openScanner() {
        ARouter.getInstance().build("/scan/ScanActivity")
            .navigation(this, 4180)
    }


    /**
     * Also reached through clear(), which posts this tag when user info cannot be loaded. The
     * flags leave the login screen as the only task, and finish ends this activity.
     */
    @Subscribe(tags = [Tag("RX_BUS_LOGIN_OUT_TAG")])
    fun loginOut(value: String) {
        UserSession.logout()
        val intent = Intent(this, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    // ============================================================
    // 7. ViewModel 观察
    // ============================================================

    private var defaultVehicle: DefaultVehicleVo? = null
    /**
     * Set to true when a vehicle result carries data and to false on a vehicle error.
     */
    private var loadDataFlag = false

    private fun observeInfoData() {
        // With data, the vehicle is remembered, the dialog is built or updated, and for
        // driver-only users it is queued. After any success or error,
        // checkCertificateUnlessDispatcher may start the certificate check that leads to the daily
        // tips.
        viewModel.defaultVehicleResult.observe(this) {
            if (it is Result.Success) {
                val vo = it.data
                if (vo != null) {
                    loadDataFlag = true
                    defaultVehicle = vo
                    showVehicleDialog(vo)
                    //显示默认的车辆选择弹框
                    if (UserInfoManager.getUserInfo()?.dispatcher == null
                        && UserInfoManager.getUserInfo()?.driver != null
                    ) {
                        showDefaultDialog()
                    }

                }
                checkCertificateUnlessDispatcher()
            } else if (it is Result.Error) {
                checkCertificateUnlessDispatcher()
                loadDataFlag = false
            }
        }

        // On success, the dialog is dismissed and removed from the manager, but the reference is
        // kept, so later showVehicleDialog calls reuse it through updateVehicle. User info then
        // reloads and certificates are checked again.
        viewModel.setVehicleResult.observe(this) {
            hideLoadingDialog()
            if (it is Result.Success) {
                showSucceedSnackBar("车辆设置成功")
                defaultVehicleDialog?.dismiss()
                defaultVehicleDialog?.let { dialog -> supportFragmentManager.beginTransaction().remove(dialog).commit() }
                showDefaultLoadingDialog()
                viewModel.loadUserInfo()
                checkCertificateUnlessDispatcher()
            } else if (it is Result.Error) {
                ToastUtil.show(it.exception)
            }
        }

        // Only failures are surfaced. The exception text is used when present, and a fixed message
        // otherwise.
        viewModel.partyInfoResult.observe(this) {
            if (it is Result.Error) {
                ToastUtils.showShort(it.exception ?: "党员信息提交失败")
            }
        }

        //设置党员问卷是否已经完成
        viewModel.partyQuestionStatusResult.observe(this) {
            // Marks the questionnaire as done locally by copying the driver with
            // isShowedPartyQuestion = 1, so showPartyQuestionIfNeeded returns early on later
            // user-info results without waiting for the server.
            if (it is Result.Success) {
                ToastUtils.showShort("提交成功")
                //更新本地数据
                val userInfo = UserInfoManager.getUserInfo()
                val driver = userInfo?.driver?.copy(isShowedPartyQuestion = 1)
                UserInfoManager.saveUserInfo(userInfo?.copy(driver = driver))
            } else if (it is Result.Error) {
                ToastUtils.showShort(it.exception ?: "更新问卷状态失败")
            }
        }

        // Certificate results feed the dialog queue and then checkDailyTips.
        observeCertificateStatus()
    }



    /**
     * 开始采集 轨迹信息
     */
    fun startTrackingSafely() {
        // Proceeds only when location services are on and permission is already held. It still
        // goes through requestLocationPermission, which on API 34+ also asks for
        // FOREGROUND_SERVICE_LOCATION, before starting the worker and notifying trackObserver.
        if (PermissionUtils.isLocationAndGpsReady(this)) {
            requestLocationPermission {
                startTrackingWorker()
                trackObserver.onFragmentCreated()
            }
        }
    }

    /**
     * Handles every user-info result, both the first load and reloads after a vehicle is set or a
     * selection is cancelled.
     */
    private fun observeUserInfo() {
        viewModel.userInfoResult.observe(this) { userInfoResult: Result<UserInfo> ->
            hideLoadingDialog()
            if (userInfoResult is Result.Success) {
                val userInfo = userInfoResult.data
                //若为null，直接结束
                if (userInfo == null) {
                    clear()
                    return@observe
                }
                //保存用户的userCode到本地数据
                KeyValueStore.putString("userCode", userInfo.user?.userCode)
                //保存全局用户信息
                UserInfoManager.saveUserInfo(userInfo)
                KeyValueStore.putString("LOGIN_PHONE_ACCOUNT", userInfo.user?.phoneNumber)
                // Returns false only when no identity is set yet and the user has neither a driver
                // nor a dispatcher record.
                if (applyUserIdentity(userInfo)) {
                    if (isNeedCertification) {
                        onUserInfoFirstLoaded()
                    }
                    //查询党员是否存在问巻
                    showPartyQuestionIfNeeded(userInfo)
                    // Reading these lazy properties creates the instances if needed, but refresh
                    // runs only on fragments already added to the container.
                    if (runningGoodsFragment.isAdded) {
                        runningGoodsFragment.updateDefaultVehicleText()
                    }
                    if (transportFragment.isAdded) {
                        transportFragment.refreshUserInfo()
                    }
                    if (userCenterFragment.isAdded) {
                        userCenterFragment.refreshUserInfo()
                    }
                    // The checks and tracking run on every successful load, not only the first.
                    initPermissionsAndNotifications()
                    startTrackingSafely()
                } else {
                    //没有司机/调度身份：首次打开身份验证页，否则切到司机模式
                    val isNeedValidation = KeyValueStore.getBoolean("is_need_certification", true)
                    // The stored flag defaults to true. The first time a user without a role
                    // arrives, identity validation opens and this activity finishes; after that,
                    // driver mode is used.
                    if (isNeedValidation == true) {
                        openIdentityValidation()
                        KeyValueStore.putBoolean("is_need_certification", false)
                    } else {
                        doSwitchDriver()
                    }
                }
            } else if (userInfoResult is Result.Error) {
                clear()
            }
        }
    }

    private fun onUserInfoFirstLoaded() {
    }

    /**
     * Shared failure path. It empties the token in both stores and posts RX_BUS_LOGIN_OUT_TAG,
     * which this activity's loginOut receives.
     */
    private fun clear() {
        ToastUtils.showShort("获取用户信息失败")
        ModuleApplication.setToken("")
        AuthManager.clearToken()
        RxBus.get().post("RX_BUS_LOGIN_OUT_TAG", "1")
    }

    /**
     * Example: isHaveExpire is true and isComplete is false. The expire dialog and then the check
     * dialog are queued, and checkDailyTips waits for the check dialog's dismiss. When
     * certificates are complete or the data is null, daily tips run at once; an error also runs
     * them, after the toast.
     */
    private fun observeCertificateStatus() {
        viewModel.certificateStatusResult.observe(this) {
            when (it) {
                is Result.Success -> {
                    val data = it.data
                    if (data != null && data.isHaveExpire()) {
                        showCertificateExpireDialog(data)
                    }
                    if (data != null && !data.isComplete()) {
                        showCheckCertificateDialog(data)
                    } else {
                        checkDailyTips()
                    }
                }

                is Result.Error -> {
                    checkDailyTips()
                    ToastUtil.show(it.exception)
                }

                else -> Unit
            }
        }
    }

    /**
     * launch on Main defers the enqueue to a later main-thread turn. showNow commits at once, so
     * the dialog is in the manager before the next queued action is considered.
     */
    private fun showCheckCertificateDialog(certificateStatus: CertificateStatus) {
        lifecycleScope.launch(Dispatchers.Main) {
            enqueueDialog {
                CertificateCheckDialog.create(certificateStatus).apply {
                    // Daily tips run only after this dialog is dismissed, which keeps the record
                    // and abnormal dialogs behind it.
                    setOnDismissListener { checkDailyTips() }
                }.showNow(supportFragmentManager, "证件补齐框")

            }
        }
    }

    /**
     * Queued through the same path as the check dialog, so when both are triggered by one result,
     * this one is enqueued first.
     */
    private fun showCertificateExpireDialog(certificateStatus: CertificateStatus) {
        lifecycleScope.launch(Dispatchers.Main) {
            enqueueDialog {
                CertificateExpireDialog.create(certificateStatus)
                    .showNow(supportFragmentManager, "证件过期补齐框")
            }
        }
    }


    /**
     * Certificate checks, and the daily tips that follow them, run only for users without a
     * dispatcher record.
     */
    private fun checkCertificateUnlessDispatcher() {
        val userInfo = UserInfoManager.getUserInfo()
        if (userInfo?.dispatcher == null) {
            viewModel.checkCertificate()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluated on every resume, so returning from system settings updates the location tip
        // view.
        showLocationPermissionTip()
    }

    private fun showLocationPermissionTip() {
        LocationPermissionView.updateVisibility(this, binding.locationPermissionView)
    }

    /**
     * Codes 512 and 4180 are both read as vehicle selections carrying VEHICLE_SELECT_RESULT_EXTRA;
     * any other code is forwarded to every fragment in the manager. On OK, the pick becomes
     * defaultVehicle only if none is known, and the dialog is created or updated and then queued.
     * On cancel, user info reloads, the vehicle is forgotten and the dialog is dismissed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragmentList = supportFragmentManager.fragments
        if (requestCode == 512 || requestCode == 4180) {
            if (resultCode == RESULT_OK) {
                val vo = data?.getParcelableExtra<DefaultVehicleVo>("VEHICLE_SELECT_RESULT_EXTRA") as DefaultVehicleVo
                if (defaultVehicle == null) {
                    defaultVehicle = vo
                }
                if (defaultVehicleDialog == null) {
                    showVehicleDialog(vo)
                } else {
                    defaultVehicleDialog?.updateVehicle(vo)
                }
                showDefaultDialog()
            } else {
                viewModel.loadUserInfo()
                defaultVehicle = null
                defaultVehicleDialog?.dismissAllowingStateLoss()
            }
        } else {
            for (fragment in fragmentList) {
                fragment?.onActivityResult(requestCode, resultCode, data)
            }
        }

    }


    /**
     * Callback from RunningGoodsFragment that re-runs the tracking start check.
     */
    override fun onRefresh() {
        startTrackingSafely()
    }

    /**
     * Only builds or updates the dialog; showing it goes through showDefaultDialog. The first
     * callback reopens selection with code 512. The second sets the vehicle as default, and
     * setVehicleResult handles the outcome.
     */
    private fun showVehicleDialog(vo: DefaultVehicleVo) {
        if (defaultVehicleDialog == null) {
            defaultVehicleDialog = DefaultVehicleDialog.create(
                this, vo,
                { code ->
                    ARouter.getInstance()
                        .build("/role/VehicleSelectActivity")
                        .withString("VEHICLE_SELECT_INFO_EXTRA", code)
                        .navigation(this, 512)
                },
                { code ->
                    showDefaultLoadingDialog()
                    viewModel.setDefaultVehicle(code!!)
                }
            )
        } else {
            defaultVehicleDialog?.updateVehicle(vo)
        }
    }

    /**
     * Follows the same queued, deferred path as the certificate dialogs.
     */
    private fun showAbnormalDialog(vo: AbnormalNumVo) {
        lifecycleScope.launch(Dispatchers.Main) {
            enqueueDialog {
                AbnormalTipDialog.newInstance(vo)
                    .showNow(supportFragmentManager, "异常提醒")
            }
        }
    }

    /**
     *  党员问卷
     */
    private fun showPartyQuestionIfNeeded(info: UserInfo?) {
        // 已展示过则不再触发
        if (isPartyQuestionShown) return
        // Only drivers with authStatus 3 who have not answered reach the query. Users without a
        // driver record also return here, because null is not 3.
        if (info?.driver?.isShowedPartyQuestion == 1 || info?.driver?.authStatus != 3) return
        // Set before the request, so repeated user-info results in this activity never query
        // again.
        isPartyQuestionShown = true
        // 立即阻塞弹窗队列，请求返回前其他弹窗入队等待
        isPartyQueryPending = true
        // The callback lifts the block. true resumes the queue without showing the questionnaire;
        // false puts the questionnaire at the front of the queue.
        viewModel.queryPartyQuestion { isHasQuestion ->
            isPartyQueryPending = false
            if (isHasQuestion) {
                runNextPendingDialog()
            } else {
                enqueueDialogAt(priority = true) {
                    PartyQuestionDialog.create { partyMemberType, joinDate, positiveDate, orgName ->
                        if ("2" != partyMemberType) {
                            viewModel.submitPartyInfo(
                                partyMemberType,
                                joinDate,
                                positiveDate,
                                orgName
                            )
                        }
                        //设置问卷已完成标识
                        viewModel.updatePartyQuestionStatus(1)
                    }.showNow(supportFragmentManager, "党员问卷弹窗")
                }
            }
        }
    }

    /**
     * Used both by the permission-event path in init and by startTrackingSafely. LocationService
     * records the fixes that the worker uploads and stores the position that the screens read; a
     * second start only reaches its onStartCommand.
     */
    private fun startTrackingWorker() {
        startService(Intent(this, LocationService::class.java))
        UploadTrackWorker.restartWork(this)
    }

    // ============================================================
    // 8. 启动前检查（定位/电池优化/通知/后台设置）
    // ============================================================

    private fun initPermissionsAndNotifications() {
        // The notification dialog is queued before the background settings screen is opened, and
        // the statuses are reported last.
        checkNotificationTip()
        checkBackgroundSetting()
        reportPermissionStatus()
    }

    /**
     * Asks at most once. The flag is cleared after the first check, whether or not the settings
     * screen was opened.
     */
    private fun checkBackgroundSetting() {
        val isNeedOpenSetting = KeyValueStore.getBoolean("is_need_open_setting_background", true)
        if (isNeedOpenSetting == true && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            !PowerSettingUtils.isIgnoringBatteryOptimizations(this)
        ) {
            PowerSettingUtils.openBackgroundSetting(this)
        }
        KeyValueStore.putBoolean("is_need_open_setting_background", false)
    }

    /**
     * Reports 0 for granted and -1 for denied, which match PackageManager's PERMISSION_GRANTED and
     * PERMISSION_DENIED values that checkSelfPermission returns below.
     */
    private fun reportPermissionStatus() {
        // 电池优化要求 API 23+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val ignoringBattery = PowerSettingUtils.isIgnoringBatteryOptimizations(this)
            viewModel.putPermissionStatus(
                "IGNORE_BATTERY_OPTIMIZATIONS",
                if (ignoringBattery) 0 else -1
            )
        }
        val manager = NotificationManagerCompat.from(this)
        val areEnabled = manager.areNotificationsEnabled()
        viewModel.putPermissionStatus("NOTIFICATION", if (areEnabled) 0 else -1)

        // 动态权限要求 API 23+（低于 23 APP 运行时默认授予所有声明权限）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val perms = mutableListOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            // Background location exists as a separate runtime permission only from Android 10.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                perms += Manifest.permission.ACCESS_BACKGROUND_LOCATION
            }

            perms.forEach {
                val permissionStatus = ContextCompat.checkSelfPermission(this, it)
                // The key is the part after the last dot, e.g. ACCESS_FINE_LOCATION.
                viewModel.putPermissionStatus(it.substringAfterLast("."), permissionStatus)
            }
        }
        // Uploads only after every status has been put.
        viewModel.uploadPermissionStatus()
    }

    /**
     * The default is now plus 172800000 ms (two days), so with no stored time the interval is
     * exactly two days and the dialog shows. Example: stored one day ago gives an interval under
     * two days, so nothing shows; stored three days ago shows the dialog. Math.abs makes a future
     * stored time count the same way.
     */
    private fun checkNotificationTip() {
        val manager = NotificationManagerCompat.from(this)
        if (!manager.areNotificationsEnabled()) {
            val now = System.currentTimeMillis()
            val notificationTipTime: Long =
                KeyValueStore.getLong("LOCATION_NOTIFICATION_TIP_TIME_EXTRA", now + 172800000)!!
            val interval: Long = Math.abs(notificationTipTime - now)
            // 超出两天才提醒
            if (interval >= 172800000) {
                // The time is saved inside the action, so the two-day window restarts only when
                // the dialog is actually shown.
                enqueueDialog {
                    NotificationDialog.newInstance(this).show(
                        supportFragmentManager.beginTransaction(), "通知引导"
                    )
                    KeyValueStore.putLong(
                        "LOCATION_NOTIFICATION_TIP_TIME_EXTRA", System.currentTimeMillis()
                    )
                }
            }
        }
    }

    // ============================================================
    // 10. 云签相关（记录查询/回调）
    // ============================================================

    // 本地标记与当前值不一致时，检查签约记录和异常提醒
    private fun checkDailyTips() {
        // record_state holds the date of the last record prompt. A value equal to
        // DateHelper.getToday() means it was already handled today.
        val recordState = SPUtils.getInstance().getString("record_state")
        if (recordState != DateHelper.getToday()) {
            checkRecord()
        }
        // The abnormal check is skipped only when this key holds today's date.
        if (SPUtils.getInstance().getString("IS_SHOW_ABNORMAL_DIALOG") != DateHelper.getToday()) {
            checkAbnormal()
        }
    }

    /**
     * The first callback is empty. Today is marked only when auth is open and authStatus is not 2,
     * and then the record dialog shows. Its confirm action fetches a URL and opens the web page
     * only if the URL is not blank.
     */
    private fun checkRecord() {
        viewModel.queryRecord({
        }, {
            if (it != null && it.isOpenAuth == true) {
                if (it.authStatus != 2) {
                    SPUtils.getInstance().put("record_state", DateHelper.getToday())
                    showRecordDialog(this,
                            true,
                            {
                                viewModel.getRecordUrl { url ->
                                    hideLoadingDialog()
                                    if (!url.isNullOrBlank()) {
                                        ARouter.getInstance()
                                            .build("/web/WebActivity")
                                            .withBoolean("web_is_need_refresh", false)
                                            .withString("web_title_key", "电子签约云平台")
                                            .withBoolean("web_is_need_header", true)
                                            .withString("web_url_key", url)
                                            .navigation(this)
                                    }
                                }
                            },
                            {
                            },
                            lifecycleScope
                    )
                }
            }
        })
    }

    // ============================================================
    // 11. 权限请求（定位）
    // ============================================================

    private fun requestLocationPermission(onGranted: () -> Unit) {
        // Fine location is always requested. onGranted runs only when every requested permission
        // is granted; otherwise a toast explains that tracking cannot run.
        val permissions = mutableListOf(Manifest.permission.ACCESS_FINE_LOCATION)
        // Android 14 adds FOREGROUND_SERVICE_LOCATION as a permission that must be granted for
        // location foreground services.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            permissions.add(Manifest.permission.FOREGROUND_SERVICE_LOCATION)
        }
        PermissionX.init(this)
            .permissions(permissions)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    "为了采集轨迹，需要授予定位权限",
                    "我知道了"
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, "您已拒绝定位权限，请前往设置授权", "去设置", "取消")
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    onGranted()
                } else {
                    ToastUtils.showShort("未授予定位权限，无法进行轨迹采集")
                }
            }
    }

    // ============================================================
    // 13. 异常提醒
    // ============================================================

    private fun checkAbnormal() {
        // A null result or a count of 0 shows nothing.
        viewModel.getAbnormalNum {
            if (it != null && (it.count != 0)) {
                showAbnormalDialog(it)
            }
        }
    }

    // ============================================================
    // 14. Fragment 回调
    // ============================================================

    private val dialogLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        // Only DialogFragment detaches move the queue; tab fragments being hidden or shown do not.
        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            if (f is DialogFragment) {
                // 下一帧再出队
                binding.root.post { runNextPendingDialog() }
            }
        }
    }

    /**
     * The listener is set before registration. On JUMP_TO_RUNNING_GOODS, the running-goods button
     * is checked, which switches tabs through onDriverNavChecked, and its list is refreshed.
     * Registration failures are only printed.
     */
    private fun registerBroadcastReceiver() {
        try {
            localBroadReceiver.setJump2Running {
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.mainDriverNavigationBar.tableBarFuncRunGoods.isChecked = true
                    runningGoodsFragment.refreshList("")
                }
            }
            // From Android 14 a receiver states whether other apps may reach it; these come from this app.
            val filter = IntentFilter().apply {
                addAction("JUMP_TO_RUNNING_GOODS")
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(localBroadReceiver, filter, RECEIVER_NOT_EXPORTED)
            else registerReceiver(localBroadReceiver, filter)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Triggers the view-model load; the resulting vehicle and certificate flows are handled by the
     * observers from observeInfoData.
     */
    private fun loadDataFromServer() {
        viewModel.loadData()
    }

    // ============================================================
    // 15. 用户身份校验（校验/切换/分发）
    // ============================================================

    private fun showDefaultDialog() {
        // isAdded is checked when the action runs, not when it is queued. An action reached while
        // the dialog is still added does nothing, and so does one run before the dialog has been
        // built.
        enqueueDialog {
            if (defaultVehicleDialog?.isAdded != true) {
                defaultVehicleDialog?.show(
                    supportFragmentManager.beginTransaction(), "显示默认成员车辆"
                )
            }
        }
    }

    /**
     * Cleared before navigating, so later user-info results skip onUserInfoFirstLoaded; finish
     * leaves the validation screen on top.
     */
    private fun openIdentityValidation() {
        isNeedCertification = false
        ARouter.getInstance()
            .build("/validate/ValidateIdentityActivity")
            .navigation(this)
        finish()
    }

    /**
     * 统一分发：根据 UserInfo 角色信息设置 ViewModel 身份状态和 UI 模式
     *
     * 优先级：已有身份 → 缓存上次身份 → 双角色默认调度 → 单角色直接匹配
     *
     * @return true 表示已有或找到匹配身份；false 表示没有司机/调度信息
     */
    private fun applyUserIdentity(user: UserInfo?): Boolean {
        // 已有身份，直接返回
        if (currentIdentity != Identity.NONE) {
            // The identity set in the ViewModel during this activity wins; cache and roles are not
            // consulted again.
            return true
        }
        val cached = IdentityManager.getIdentity()
        val hasDispatcher = user?.dispatcher != null
        val hasDriver = user?.driver != null

        return when {
            // 缓存优先：上次是调度 → 优先调度，上次是司机 → 优先司机（忽略 hasDispatcher）
            cached == Identity.DISPATCHER && hasDispatcher -> {
                doSwitchDispatch(); true
            }
            cached == Identity.DRIVER && hasDriver -> {
                doSwitchDriver(); true
            }
            // 双角色默认调度
            hasDispatcher -> {
                doSwitchDispatch(); true
            }
            hasDriver -> {
                doSwitchDriver(); true
            }
            // 无司机/调度信息
            else -> false
        }
    }

    // ============================================================
    // 16. 弹窗队列管理
    // ============================================================

    private fun runNextPendingDialog() {
        // 问卷查询进行中则不出队
        if (isPartyQueryPending) return
        // 保证同一时间只能有且只有一个弹窗在显示
        if (hasShowingDialog()) return
        // Shows one action per call. The next one comes from the next DialogFragment detach or
        // from the questionnaire callback.
        val task = dialogQueue.removeFirstOrNull() ?: return
        task()
    }

    /**
     * Counts only DialogFragments whose dialog is actually showing, so a dismissed one that is
     * still attached does not block the queue.
     */
    private fun hasShowingDialog(): Boolean {
        return supportFragmentManager.fragments.any {
            it is DialogFragment &&
                    (it.dialog?.isShowing == true)
        }
    }

    /**
     * 将 Dialog 创建进行延迟
     */
    private fun enqueueDialog(showAction: () -> Unit) {
        // Non-priority actions go to the back of the queue when they have to wait.
        enqueueDialogAt(priority = false, showAction)
    }

    /**
     * 去弹框
     */
    private fun enqueueDialogAt(
        priority: Boolean,
        showAction: () -> Unit
    ) {
        // 问卷查询进行中：非优先弹框入队等待
        if (isPartyQueryPending && !priority) {
            // Example: while the questionnaire query is pending, certificate dialogs queue at the
            // back. The priority questionnaire skips this check and shows at once if nothing else
            // is visible.
            dialogQueue.addLast(showAction)
            return
        }
        // 已有弹框在显示：入队等待，Dialog detach 后出队
        if (hasShowingDialog()) {
            // The questionnaire jumps ahead of waiting dialogs, so it shows next after the current
            // dialog detaches.
            if (priority) dialogQueue.addFirst(showAction)
            else dialogQueue.addLast(showAction)
            return
        }
        // 直接弹出
        showAction()
    }

}
