/*
 * The "我的" tab that MainActivity shows for both roles: the user's name, company, phone, avatar,
 * driver level and party badge from UserInfoManager, the wallet balance with the withdraw entry,
 * the oil card balance, two grids of entries whose taps ItemClickAction dispatches by label, the
 * banner and the Mango ad under a remote switch, and the role switch. Each entry's work is in the
 * invoke and open methods below, which the Action classes beside this file call; gated entries
 * pass through checkAndRun first.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.fragment

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.dorvilix.chaohaoyun.base.BaseFragment
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.core.CallUtils
import com.dorvilix.chaohaoyun.core.MangoAdView
import com.dorvilix.chaohaoyun.core.OnPopupOptionSelectListener
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.launchActivity
import com.dorvilix.chaohaoyun.driver.usercenter.R
import com.dorvilix.chaohaoyun.driver.usercenter.activity.account.UserAccountActivity
import com.dorvilix.chaohaoyun.driver.usercenter.activity.account.WithdrawalActivity
import com.dorvilix.chaohaoyun.driver.usercenter.activity.oil.OilManagementActivity
import com.dorvilix.chaohaoyun.driver.usercenter.adapter.CompanyManageAdapter
import com.dorvilix.chaohaoyun.driver.usercenter.bean.UserCenterFunctionBean
import com.dorvilix.chaohaoyun.driver.usercenter.databinding.LayoutUserCenterMainBinding
import com.dorvilix.chaohaoyun.driver.usercenter.viewmodel.UserInfoViewModel
import com.dorvilix.chaohaoyun.entity.RxBusMessageBean
import com.dorvilix.chaohaoyun.entity.UserWalletBean
import com.dorvilix.chaohaoyun.utils.AppConfigManager
import com.dorvilix.chaohaoyun.utils.BottomPopupWindow
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.Result
import com.hwangjr.rxbus.RxBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.launch

/**
 * Taps on either grid build an ItemClickAction with this fragment, and that action calls back into
 * the public invoke and open methods below. The fragment is also the option listener for the
 * customer-service popup.
 */
class UserCenterMainFragment : BaseFragment<LayoutUserCenterMainBinding, UserInfoViewModel>(),
    OnPopupOptionSelectListener<String> {

    /** The customer-service popup, built by ItemClickAction when "联系客服" is tapped. */
    lateinit var contactService: BottomPopupWindow<String>
    /**
     * Null until walletResult first delivers a Success, so the withdraw button does nothing until
     * then. Once set, the wallet goes to WithdrawalActivity as the "data" extra.
     */
    private var wallet: UserWalletBean? = null
    /**
     * Holds the one live ad view. showMangoAd destroys any earlier one before it creates the next,
     * and onDestroyView destroys and clears it.
     */
    private var mangoAdView: MangoAdView? = null
    /**
     * Both adapters start empty and are filled by showEntries once identityLiveData delivers a
     * value. markEntry reads and updates commonlyAdapter's items in place.
     */
    private val commonlyAdapter = CompanyManageAdapter(mutableListOf())
    private val toolAdapter = CompanyManageAdapter(mutableListOf())

    override fun initView() {
        // Four columns per row, so the driver's eight common entries fill two rows and the
        // dispatcher's five take one full row and one more.
        binding.userCenterCommonlyFunction.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.userCenterCommonlyFunction.adapter = commonlyAdapter
        binding.userCenterBusinessTool.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.userCenterBusinessTool.adapter = toolAdapter
        // Each tap builds a fresh ItemClickAction from the tapped view. Adapter and position are
        // ignored, so both grids share the same dispatch.
        commonlyAdapter.setOnItemClickListener { _, view, _ -> ItemClickAction(view, this).invoke() }
        toolAdapter.setOnItemClickListener { _, view, _ -> ItemClickAction(view, this).invoke() }
        binding.userCenterTopLayout.setOnClickListener(OpenUserInfoClick)
        binding.userCenterAvatar.setOnClickListener(OpenUserInfoClick)
        binding.userCenterWallet.setOnClickListener { launchActivity(UserAccountActivity::class.java) }
        binding.rlUserWallet.setOnClickListener { launchActivity(UserAccountActivity::class.java) }
        binding.userCenterWithdrawBtn.setOnClickListener {
            wallet?.let { startActivity(Intent(requireContext(), WithdrawalActivity::class.java).putExtra("data", it)) }
        }
        binding.tvOil.setOnClickListener { launchActivity(OilManagementActivity::class.java) }
        binding.iconOil.setOnClickListener { launchActivity(OilManagementActivity::class.java) }
        binding.userCenterSwitchRole.setOnClickListener {
            // Reads the current identity before switching. Any value other than DISPATCHER
            // switches to dispatcher, and the same flag goes into the event posted below.
            val toDispatcher = viewModel.identity.value != Identity.DISPATCHER
            if (toDispatcher) viewModel.switchToDispatcher() else viewModel.switchToDriver()
            // MainActivity switches the tabs and saves the identity on this event.
            RxBus.get().post(RxBusMessageBean().apply { isDispatch = toDispatcher })
        }
    }

    override fun initData() {
        // Only a Success updates the wallet and the balance; any other result leaves the last
        // shown amount in place.
        viewModel.walletResult.observe(viewLifecycleOwner) {
            if (it is Result.Success) {
                wallet = it.data
                // A Success whose data or amount is null shows 0.0.
                binding.userCenterBalance.text = "${it.data?.amount ?: 0.0}"
            }
        }
        viewModel.bannerResult.observe(viewLifecycleOwner) { result ->
            val urls = (result as? Result.Success)?.data?.list?.mapNotNull { it.imageUrl }.orEmpty()
            // Images without a URL are dropped. When none are left (a failure, null data or an
            // empty list), the banner is hidden and its adapter is left as it was.
            binding.banner.visibility = if (urls.isEmpty()) View.GONE else View.VISIBLE
            if (urls.isNotEmpty()) binding.banner.setAdapter(FragmentBannerAdapter(urls, this))
        }
        viewModel.partyMemberResult.observe(viewLifecycleOwner) {
            // The party badge shows only for a Success that carries non-null data; every other
            // result hides it.
            binding.isPartyMember.visibility = if (it is Result.Success && it.data != null) View.VISIBLE else View.GONE
        }
        viewModel.abnormalNumResult.observe(viewLifecycleOwner) { result ->
            val count = (result as? Result.Success)?.data?.count ?: 0
            // A failed result counts as 0, which clears the mark on 异常处理.
            markEntry("异常处理", count)
        }
        // showEntries builds new beans for both grids. A mark that markEntry set earlier therefore
        // stays on beans no longer shown, until abnormalNumResult delivers again.
        viewModel.identityLiveData.observe(viewLifecycleOwner) { showEntries(it) }
        lifecycleScope.launch {
            // The switch check runs in a coroutine: true loads the ad, false hides both ad views.
            if (checkMangoAdSwitch()) showMangoAd() else hideMangoAd()
        }
        // The first load starts only after every observer above has been registered.
        refreshUserInfo()
    }

    /** Called by MainActivity after each user-info load, and on every return to the tab. */
    fun refreshUserInfo() {
        showUserInfo()
        viewModel.getUserWallet()
        viewModel.getBanner()
        viewModel.getPartyBuilding()
        // The callback's result is handed to the UI thread. If activity is null or the fragment is
        // no longer added, the oil balance is left untouched, and a failed call changes nothing.
        viewModel.getUserOilWallet { success, data ->
            if (success) activity?.runOnUiThread { if (isAdded) updateOilBalance(this, data) }
        }
        // Only drivers fetch the abnormal count; the dispatcher grid has no 异常处理 entry to mark.
        if (viewModel.identity.value == Identity.DRIVER) viewModel.fetchAbnormalNum()
    }

    override fun onResume() {
        super.onResume()
        // The wallet is requested again on every resume, for example on return from the wallet or
        // withdraw screens. This is on top of the request that refreshUserInfo makes.
        if (isAdded) viewModel.getUserWallet()
    }

    private fun showUserInfo() {
        val info = UserInfoManager.getUserInfo()
        // Nickname first, then account name, then empty: a user with a null nickName and a set
        // userName shows the account name.
        binding.userCenterName.text = info?.user?.nickName ?: info?.user?.userName ?: ""
        binding.userCenterPispatchPhone.text = info?.user?.phoneNumber ?: ""
        // The company comes from the org record, falling back to the org name kept on the user
        // record.
        binding.userCenterCompanyName.text = info?.org?.orgName ?: info?.user?.orgName ?: ""
        binding.userCenterAccountType.text = if (viewModel.identity.value == Identity.DISPATCHER) "调度" else "司机"
        // The level icon shows for any non-null level; the level's value is not used here.
        binding.ivDriverLevel.visibility = if (info?.driver?.level != null) View.VISIBLE else View.GONE
        // A user without an avatar, or one that fails to load, keeps the default picture.
        Glide.with(this)
            .load(info?.user?.avatar)
            .error(R.drawable.default_avatar_icon)
            .placeholder(R.drawable.default_avatar_icon)
            .into(binding.userCenterAvatar)
    }

    private fun showEntries(identity: Identity) {
        // Any identity other than DISPATCHER gets the driver entries.
        val driver = identity != Identity.DISPATCHER
        // The button names the role that a tap switches to, not the current one.
        binding.userCenterSwitchRole.text = if (driver) "切换调度" else "切换司机"
        val commonly = if (driver) {
            // These labels are what ItemClickAction dispatches on and what markEntry matches, so a
            // rename here must be matched there. Drivers get eight common and eleven tool entries;
            // dispatchers get five and seven.
            listOf("认证信息", "车辆管理", "地址管理", "交易记录", "运输统计", "电子合同", "实名认证", "异常处理")
        } else {
            listOf("认证信息", "地址管理", "交易记录", "运输统计", "货集码")
        }
        val tools = if (driver) {
            listOf("调度组", "自助加油", "车辆安行码", "云上党建", "借钱", "联系客服", "权限管理", "反馈意见", "关于我们", "服务协议", "隐私政策")
        } else {
            listOf("调度组", "联系客服", "权限管理", "反馈意见", "关于我们", "服务协议", "隐私政策")
        }
        // One arrow drawable instance is shared by every bean in both lists.
        val icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_right)
        commonlyAdapter.setList(commonly.map { UserCenterFunctionBean(it, icon) })
        toolAdapter.setList(tools.map { UserCenterFunctionBean(it, icon) })
    }

    private fun markEntry(name: String, count: Int) {
        // Every common entry with that name is updated. A count of 3 shows the mark with text "3";
        // a count of 0 sets isShowMark false and the text to "0". Only the changed rows are
        // rebound.
        commonlyAdapter.data.forEachIndexed { index, item ->
            if (item.name == name) {
                item.isShowMark = count > 0
                item.markText = count.toString()
                commonlyAdapter.notifyItemChanged(index)
            }
        }
    }

    fun showPopupView(popup: BasePopupView) {
        // Shows a popup built elsewhere, such as the customer-service one, through XPopup on this
        // fragment's context.
        XPopup.Builder(requireContext()).asCustom(popup).show()
    }

    /** The customer-service choice: the company hotline, or the online service page. */
    override fun onOptionSelected(position: Int, item: String) {
        // Position 0 calls the view model's hotline. Any other position opens the online service
        // page, whose URL comes from the app config and may be missing.
        if (position == 0) {
            CallUtils.call(requireContext(), viewModel.hotline)
        } else {
            openWeb("在线客服", AppConfigManager.getConfig()?.appConfig?.h5Url?.im)
        }
    }

    private fun openWeb(title: String, url: String?) {
        // A null or empty URL, such as one from a missing config or domain, shows 暂未开放 and opens
        // nothing.
        if (url.isNullOrEmpty()) {
            ToastUtil.show("暂未开放")
            return
        }
        // Opens the shared web page by route, passing the title and the URL and turning refresh
        // off.
        ARouter.getInstance().build("/web/WebActivity")
            .withString("web_title_key", title)
            .withBoolean("web_is_need_refresh", false)
            .withString("web_url_key", url)
            .navigation(activity)
    }

    /**
     * Joins the configured H5 domain and a path, so domain D and "/#/pages/loan/index" give D
     * followed by that path. The result is null when the config or domain is missing, which
     * openWeb turns into the 暂未开放 toast.
     */
    private fun h5(path: String): String? =
        AppConfigManager.getConfig()?.appConfig?.h5Url?.domain?.let { it + path }

    fun invokeOpenAuthentication() {
        ARouter.getInstance().build("/validate/AuthenticationActivity").navigation(activity)
    }

    fun invokeOpenVehicleManagement() {
        ARouter.getInstance().build("/vehiclemanagement/VehicleManagementActivity").navigation(activity)
    }

    fun invokeOpenDispatchTeam() {
        ARouter.getInstance().build("/dispatchteam/MainActivity").navigation(activity)
    }

    fun invokeOpenRefuel() {
        launchActivity(OilManagementActivity::class.java)
    }

    fun invokeOpenVerifyWeb() {
        ARouter.getInstance().build("/web/VerifyWebActivity").navigation(activity)
    }

    fun invokeOpenPartyWork() {
        openWeb("云上党建", h5("/#/pages/party/index"))
    }

    fun invokeOpenAbnormalList() {
        ARouter.getInstance().build("/abnormal/abnormal_list_activity").navigation(activity)
    }

    /** 电子合同: an already certified signer is told so, otherwise the signing page opens. */
    fun invokeToRecord() {
        // The loading dialog stays up until something calls hideLoading. The check's answer goes
        // to handleRecordResult.
        showLoadingDialog()
        viewModel.checkRecord { handleRecordResult(it) }
    }

    /**
     * Lets code outside the fragment dismiss the loading dialog that invokeToRecord opened.
     */
    fun hideLoading() = dismissLoadingDialog()

    fun requestRecordUrl() {
        // The URL arrives through a callback and is handed to the UI thread. A null URL opens
        // nothing, and openWeb also stops on an empty one.
        viewModel.fetchRecordUrl { url ->
            activity?.runOnUiThread { if (url != null) openWeb("电子合同", url) }
        }
    }

    fun openVehicleSafetyCode() {
        // Opens the goodsCode map route with type 1 as its only extra.
        ARouter.getInstance().build("/map/goodsCode").withInt("type", 1).navigation(activity)
    }

    fun openLoanWeb() {
        openWeb("借钱", h5("/#/pages/loan/index"))
    }

    private fun showMangoAd() {
        // The outer ad area becomes visible at once; the ad itself is created later, in the posted
        // block.
        binding.mangoAdContainer.visibility = View.VISIBLE
        // Creation waits on the container's message queue. Any earlier ad view is destroyed first,
        // so repeated calls keep only one.
        binding.adContainer.post {
            mangoAdView?.destroy()
            // The ad gets show, close and error actions that are each bound to this fragment.
            mangoAdView = MangoAdView(
                requireActivity(), "MANGO_AD_UNIT_ID", binding.adContainer,
                MangoAdShowAction(this), MangoAdCloseAction(this), MangoAdErrorAction(this)
            )
            mangoAdView?.load()
        }
    }

    fun hideMangoAd() {
        // Hides both the outer ad area and the inner container.
        binding.mangoAdContainer.visibility = View.GONE
        binding.adContainer.visibility = View.GONE
    }

    override fun onDestroyView() {
        // The ad is destroyed and dropped before the view goes, so no ad view outlives the binding
        // it was created with.
        mangoAdView?.destroy()
        mangoAdView = null
        super.onDestroyView()
    }
}
