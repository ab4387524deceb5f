/*
 * Backs the driver user-center screen with a set of fire-and-forget server calls, each launched in
 * viewModelScope. Every request is wrapped in statusCenter, or statusRowsCenter for the banner
 * list. The Result is then either posted into a matching MutableLiveData that the screen observes,
 * or handed to a callback the caller supplies. Callbacks run on different threads: checkDelete
 * switches to the main thread first, while getUserOilWallet, fetchRecordUrl and
 * checkRechargePermission call back on the IO dispatcher. The identity LiveData starts from
 * IdentityManager's current identity and is changed here only through the two main-thread switch
 * methods. The hotline is read once from AppConfigManager when the view model is built.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.viewmodel

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.base.RecordResult
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.driver.usercenter.bean.UserOilWalletBean
import com.dorvilix.chaohaoyun.entity.AbnormalNumVo
import com.dorvilix.chaohaoyun.entity.AppConfigBean
import com.dorvilix.chaohaoyun.entity.PartyMemberInfo
import com.dorvilix.chaohaoyun.entity.UserCenterBannerVo
import com.dorvilix.chaohaoyun.entity.UserWalletBean
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.utils.AppConfigManager
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.ListResponse
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.vo.UserInfo
import com.dorvilix.chaohaoyun.core.IdentityManager
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.UserCenterService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class UserInfoViewModel : BaseViewModel() {

    //用户信息
    val userInfoResult = MutableLiveData<Result<UserInfo>>()

    //服务接口
    val userService: UserCenterService = NetWorkRequest.realService(UserCenterService::class.java)

    /** The same service under the name that UserAccountViewModel's wallet calls use. */
    val apiService: UserCenterService get() = userService

    //退出登录
    val logoutResult = MutableLiveData<Result<Any>>()

    //钱包数据
    val walletResult = MutableLiveData<Result<UserWalletBean>>()

    //油卡钱包
    fun getUserOilWallet(unit: (Boolean, UserOilWalletBean?) -> Unit) {
        // The callback runs on the IO dispatcher thread, so a caller that touches views must
        // switch to the main thread itself. On Error the message is dropped and only false with
        // null data is passed.
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            when (val result = statusCenter { userService.getUserOilWallet(1) }) {
                is Result.Success -> unit(true, result.data)
                is Result.Error -> unit(false, null)
            }
        }
    }

    //获取钱包
    fun getUserWallet() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusCenter { userService.getInfoByUserCode() }
            // postValue is required because this runs off the main thread. If several calls finish
            // before the main thread dispatches, observers may see only the last posted Result.
            walletResult.postValue(result)
        }
    }

    //退出登录
    fun logout() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusCenter { userService.logout() }
            logoutResult.postValue(result)
        }
    }

    val textResult = MutableLiveData<Result<String>>()

    val smsResult = MutableLiveData<Result<Any>>()

    //验证短信
    val validationResult = MutableLiveData<Result<Any>>()
    //意见反馈
    val feedbackResult = MutableLiveData<Result<Any>>()

    //货主二维码
    val ownerQrCodeResult = MutableLiveData<Result<Any>>()

    val recordResult = MutableLiveData<Result<Any>>()

    val checkResult = MutableLiveData<Result<Any>>()

    //版本检查
    val versionResult = MutableLiveData<Result<AppConfigBean>>()

    //修改头像
    val avatarResult = MutableLiveData<Result<Any>>()

    //修改密码
    val pswResult = MutableLiveData<Result<Any>>()

    //执证数量
    val licenseResult = MutableLiveData<Result<Any>>()

    //警告数量
    val abnormalNumResult = MutableLiveData<Result<AbnormalNumVo>>()

    //党员信息
    val partyMemberResult = MutableLiveData<Result<PartyMemberInfo>>()

    //登录的身份
    val identity = MutableLiveData<Identity>(IdentityManager.instance.getIdentity())
    /**
     * Same object as identity, typed as LiveData so observers holding this reference cannot set
     * it.
     */
    val identityLiveData = identity as LiveData<Identity>

    //公司客服电话
    val hotline: String
    /**
     * Filled by unbindGTPush.
     */
    val unbindResult = MutableLiveData<Result<Any>>()

    init {
        val appConfigBean: AppConfigBean? = AppConfigManager.getConfig()
        // Falls back to an empty string when the config, appConfig, company or hotline is null, so
        // hotline is never null.
        hotline = appConfigBean?.appConfig?.company?.hotline ?: ""
    }

    /**
     * 解绑推送
     */
    fun unbindGTPush(cid: String) {
        // The service is created on the calling thread and captured by the coroutine; the Result
        // lands in unbindResult.
        val service = NetWorkRequest.realService(IService::class.java)
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            var result = statusCenter { service.unbindGTPush(cid) }
            unbindResult.postValue(result)
        }
    }

    /**
     * 修改头像
     */
    fun updateAvatar(avatar: String) {
        val service = NetWorkRequest.realService(IService::class.java)
        // The request body is built before launch and captured by the coroutine, so later changes
        // to the argument do not affect it.
        val body = HashMap<String, Any>()
        body["avatar"] = avatar
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            var result = statusCenter { service.updateAvatar(body) }
            avatarResult.postValue(result)
        }
    }

    fun updatePsw(newPassword: String, oldPassword: String) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // Both passwords go encrypted with the server's public key, as publicKeyStr announces.
            var result = statusCenter { updatePswData(newPassword, oldPassword) }
            pswResult.postValue(result)
        }
    }

    fun validation(captcha: String, telno: String, type: String) {
        // Body keys captcha, telno and type are sent as one map; the outcome goes to
        // validationResult.
        val body = HashMap<String, Any>()
        body["captcha"] = captcha
        body["telno"] = telno
        body["type"] = type
        val service = NetWorkRequest.realService(IService::class.java)
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            var result = statusCenter { service.validateSms(body) }
            validationResult.postValue(result)
        }
    }

    /**
     * 意见反馈
     */
    fun addFeedback(content: String, type: String) {
        // Body carries content and type; the outcome goes to feedbackResult.
        val body = HashMap<String, Any>()
        body["content"] = content
        body["type"] = type
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            var result = statusCenter { userService.addFeedback(body) }
            feedbackResult.postValue(result)
        }
    }

    /*
     * 切换到货主
     */
    @MainThread
    fun switchToDispatcher() {
        // Assigning value uses LiveData.setValue, which must run on the main thread; calling this
        // from a background thread fails, hence @MainThread.
        identity.value = Identity.DISPATCHER
    }

    /*
     * 切换到司机
     */
    @MainThread
    fun switchToDriver() {
        identity.value = Identity.DRIVER
    }

    //证件检查
    val certificatesResult = MutableLiveData<Result<String>>()

    /**
     * 证件检查
     */
    fun checkCertificates() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusCenter { userService.checkCertificates() }
            certificatesResult.postValue(result)
        }
    }

    /**
     * 检查账号注销
     */
    fun checkDelete(unit: (Boolean, Boolean, String?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            when (val result = statusCenter { userService.checkDelete() }) {
                is Result.Success -> {
                    // Switches to the main thread so the callback can update UI directly, unlike
                    // the other callback methods here.
                    withContext(Dispatchers.Main) {
                        // The code arrives as a Double, so it is cast and truncated: 2.0 becomes
                        // 2. Null or any non-Double value becomes 0 and is treated as allowed to
                        // continue.
                        val deleted = (result.data as? Double)?.toInt() ?: 0
                        // Callback arguments are: may proceed, whether the reason is certificates
                        // under review (true only for code 2), and the message. A code outside 0–6
                        // matches no branch and the callback is not called.
                        when (deleted) {
                            0 -> unit(true, false, null) //继续
                            1 -> unit(false, false, "账号存在未判定档案，暂时无法注销") //停止
                            2 -> unit(false, true, "当前存在以下执证信息正在审核中或审核不通过\n1.邮政行业安全作业证\n2.驾驶员从业资格证\n3.火车查危人员上岗培训证至少审核完毕才能注销账号") //停止
                            3 -> unit(false, false, "当前存在未判定档案,无法注销") //停止
                            4 -> unit(false, false, "还有未处理完成的货意,无法注销") //停止
                            5 -> unit(false, false, "还有未处理完成的承揽线路,无法注销") //停止
                            6 -> unit(false, false, "还有未处理完成的建班,无法注销") //停止
                        }
                    }
                }
                is Result.Error -> {
                    withContext(Dispatchers.Main) {
                        // An Error blocks deletion and passes the server's message string through
                        // unchanged.
                        unit(false, false, result.exception)
                    }
                }
            }
        }
    }

    /**
     * 检查档案状态
     */
    fun checkRecord(unit: (RecordResult?) -> Unit) {
        // No IO dispatcher is added, so this starts on viewModelScope's main dispatcher and leaves
        // threading to recordCheck.
        viewModelScope.launch(coroutineExceptionHandler) {
            recordCheck(unit, this@UserInfoViewModel)
        }
    }

    /**
     * 获取档案地址
     */
    fun fetchRecordUrl(unit: (String?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            when (val result = statusCenter { userService.fetchRecordUrl(UserInfoManager.getCurrentDriver()?.code ?: "") }) {
                is Result.Success -> {
                    unit(result.data)
                }
                is Result.Error -> {
                    // A blank or whitespace-only message is replaced by a fixed fallback before
                    // the toast. The callback then receives null, so the caller can tell failure
                    // from a URL.
                    val msg = if (result.exception.isBlank()) "获取链接失败" else result.exception
                    ToastUtil.show(msg)
                    // This runs on the IO dispatcher, so the callback is invoked off the main
                    // thread.
                    unit(null)
                }
            }
        }
    }

    /**
     * 货主二维码
     */
    fun queryOwnerQrCode() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // The outcome goes to ownerQrCodeResult.
            var result = statusCenter { userService.queryOwnerQrCode() }
            ownerQrCodeResult.postValue(result)
        }
    }

    //查看用户详情
    fun queryUserInfo() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            var result = statusCenter { userService.queryUserInfo() }
            // The outcome goes to userInfoResult.
            userInfoResult.postValue(result)
        }
    }

    fun fetchSms(telno: String, type: String) {
        // Same body shape as validation without the captcha; the outcome goes to smsResult.
        val body = HashMap<String, Any>()
        body["telno"] = telno
        body["type"] = type
        val service = NetWorkRequest.realService(IService::class.java)
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            var result = statusCenter { service.fetchSms(body) }
            smsResult.postValue(result)
        }
    }

    /**
     * 检查用户的档案充值权限
     */
    fun checkRechargePermission(unit: (Boolean, String?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            when (val result = statusCenter { userService.checkRechargePermission() }) {
                is Result.Success -> {
                    // paramStatus 0 grants permission and the callback receives true with a null
                    // message. Any other status, or null data, yields false with an empty message,
                    // which differs from the Error branch that passes the server text.
                    if (result.data != null) {
                        if (result.data.paramStatus == 0) {
                            unit(true, null)
                        } else {
                            unit(false, "")
                        }
                    } else {
                        unit(false, "")
                    }
                }
                is Result.Error -> {
                    unit(false, result.exception)
                }
            }
        }
    }

    /**
     * 版本检查
     */
    fun checkVersion() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // The outcome goes to versionResult as an AppConfigBean Result.
            var result = statusCenter { userService.checkVersion() }
            versionResult.postValue(result)
        }
    }


    /**
     * 执证数量
     */
    fun getLicenseNumber() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // The outcome goes to licenseResult.
            var result = statusCenter { userService.getLicenseNumber() }
            licenseResult.postValue(result)
        }
    }

    /**
     * 报警信息
     */
    fun fetchAbnormalNum() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // The outcome goes to abnormalNumResult.
            var result = statusCenter { userService.fetchAbnormalNum(UserInfoManager.getCurrentDriver()?.code ?: "") }
            abnormalNumResult.postValue(result)
        }
    }

    /**
     * 党员信息
     */
    fun getPartyBuilding() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // The outcome goes to partyMemberResult.
            var result = statusCenter { userService.getPartyBuilding(UserInfoManager.getIdentityCode() ?: "") }
            partyMemberResult.postValue(result)
        }
    }

    val bannerResult = MutableLiveData<Result<ListResponse<UserCenterBannerVo>>>()

    /**
     * banner
     */
    fun getBanner() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // The map is built inside the coroutine and requests one page of 20 banners, filtered
            // by category code and status 0 and sorted by the sort column ascending.
            val map = HashMap<String, Any>()
            map["categoryCode"] = "new_chyPersonalCenter"
            map["status"] = 0
            map["orderByColumn"] = "sort"
            map["isAsc"] = "asc"
            map["pageSize"] = 20
            // statusRowsCenter is used here instead of statusCenter because the result is a
            // ListResponse of banners.
            val result = statusRowsCenter { userService.fetchBanner(map) }
            bannerResult.postValue(result)
        }
    }
}
