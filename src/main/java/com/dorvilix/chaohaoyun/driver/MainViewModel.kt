/*
 * Runs the driver home screen's server calls inside viewModelScope, with each call wrapped by
 * statusCenter into a Result that is either Success or Error. Most results are posted to public
 * LiveData fields for the UI to observe. A few are instead passed to a callback, or stored in
 * AppConfigManager, AppKeyManager or MeasureTypeStore. The one piece of mutable shared state is
 * permissionsState: putPermissionState fills it and uploadPermissionState later sends it, so the
 * puts must come before the upload. The face-check settings are read once, when the object is
 * built.
 */
package com.dorvilix.chaohaoyun.driver

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.base.RecordResult
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.entity.AbnormalNumVo
import com.dorvilix.chaohaoyun.entity.AppConfigBean
import com.dorvilix.chaohaoyun.entity.CategoryItem
import com.dorvilix.chaohaoyun.entity.CertificateStatus
import com.dorvilix.chaohaoyun.entity.GeofenceInfo
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.utils.AppConfigManager
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.DefaultVehicleVo
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.vo.UserInfo
import com.dorvilix.chaohaoyun.core.Logger
import com.dorvilix.chaohaoyun.core.MeasureTypeStore
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.AppKeyManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel() {

    /**
     * One service instance is created per view model and shared by every request below.
     */
    val service = NetWorkRequest.realService(IService::class.java)
    private val categoryItems = MutableLiveData<Result<ArrayList<CategoryItem>>>()
    val userInfoResult = MutableLiveData<Result<UserInfo>>()
    val geofenceInfo = MutableLiveData<Result<GeofenceInfo>>()
    val defaultVehicleResult = MutableLiveData<Result<DefaultVehicleVo>>()
    val setVehicleResult = MutableLiveData<Result<Any>>()
    val appConfig = MutableLiveData<Result<AppConfigBean>>() // 用于通知 UI 更新（可选）
    val partyInfoResult = MutableLiveData<Result<Any>>() // 添加党员信息提交结果
    val partyQuestionStatusResult = MutableLiveData<Result<Any>>() // 党员问答可见性更新结果


    /**
     * Each entry is a map with the keys "permission" and "status". Repeated puts for the same
     * permission append new entries rather than replacing the old one.
     */
    val permissionsState = ArrayList<Map<String, Any>>()

    private val faceCheckEnabled: Boolean
    private val checkFaceUrl: String?
    val certificateStatusResult = MutableLiveData<Result<CertificateStatus>>()
    var identity: Identity = Identity.NONE

    init {
        // Falls back to false when no system params are stored. Because this runs only in init,
        // later config updates are not seen by this instance.
        faceCheckEnabled = AppConfigManager.getSystemParams()?.isCheckFaceEnable ?: false
        checkFaceUrl = AppConfigManager.getSystemParams()?.checkFaceUrl
    }


    fun uploadPermissionStatus() {
        // Sends every entry collected so far by putPermissionState, as one list.
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            statusCenter { uploadPermissionStateRequest() }
        }
    }

    /**
     * 添加用户党员信息
     * @param partyMemberType 党员类型
     * @param joinDate 入党日期
     * @param positiveDate 转正日期，仅类型为 "1" 时提交
     * @param orgName 工作单位名称
     */
    fun submitPartyInfo(partyMemberType: String, joinDate: String, positiveDate: String, orgName: String) {
        val userInfo = UserInfoManager.getUserInfo()
        val userCode = userInfo?.user?.userCode
        if (userCode.isNullOrEmpty()) {
            ToastUtil.show("用户信息异常，请稍后重试")
            return
        }
        // Only four keys are always sent. For example, type "2" with a date filled in still omits
        // positiveDate.
        val params = hashMapOf<String, Any>(
            "userCode" to userCode,
            "partyMemberType" to partyMemberType,
            "joinDate" to joinDate,
            "orgName" to orgName
        )
        // 仅类型为 "1" 且填写了转正日期时传递
        if (partyMemberType == "1" && positiveDate.isNotEmpty()) {
            params["positiveDate"] = positiveDate
        }

        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusCenter { service.addUserPartyMember(params) }
            partyInfoResult.postValue(result)
        }
    }

    /**
     * 检查资格证状态
     */
    fun checkCertificate() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusCenter { checkCertificateData(this@MainViewModel) }
            certificateStatusResult.postValue(result)
        }
    }

    /**
     * 检查用户是否已加入党员组织
     * @param onResult 结果回调，返回true表示已加入，false表示未加入
     */
    fun queryPartyQuestion(onResult: (Boolean) -> Unit) {
        val userInfo = UserInfoManager.getUserInfo()
        val userCode = userInfo?.user?.userCode
        if (userCode.isNullOrEmpty()) {
            onResult(false)
            return
        }

        // The userCode check runs on the caller's thread, so a missing code calls onResult(false)
        // at once without any request.
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusCenter { checkPartyMemberAlreadyJoinedData(this@MainViewModel, userCode) }
            // An Error counts as not joined. A Success whose data is null, or whose type is
            // anything other than "0" or "1", also gives false.
            val alreadyJoined = when (result) {
                is Result.Success -> {
                    // 根据党员信息判断是否已加入，类型为 "0" 或 "1" 视为已加入
                    val memberInfo = result.data
                    val partyMemberType = memberInfo?.partyMemberType
                    partyMemberType == "0" || partyMemberType == "1"
                }
                is Result.Error -> false
            }
            // The request ran on IO, so the callback is moved to the main thread, where it can
            // touch views. Being launched in viewModelScope, it is dropped if the view model is
            // cleared first.
            viewModelScope.launch(Dispatchers.Main) {
                onResult(alreadyJoined)
            }
        }
    }

    fun queryRecord(common: () -> Unit, onResult: (RecordResult) -> Unit) {
        val identityCode = UserInfoManager.getIdentityCode()
        if (identityCode.isNullOrEmpty()) return
        // No IO dispatcher is given here, so the coroutine and both callbacks run on
        // viewModelScope's default dispatcher. With no identity code, neither callback is ever
        // called.
        viewModelScope.launch(coroutineExceptionHandler) {
            val result = statusCenter { checkRecordRequest(this@MainViewModel) }
            when (result) {
                is Result.Success -> result.data?.let(onResult) ?: common()
                is Result.Error -> common()
            }
        }
    }

    fun getAbnormalNum(onResult: (AbnormalNumVo?) -> Unit) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // The callback is called on the main thread, where it shows a dialog. An Error and a null payload both arrive as
            // null, so the caller cannot tell them apart.
            val result = statusCenter { fetchAbnormalNumData(this@MainViewModel) }
            when (result) {
                is Result.Success -> onResult(result.data)
                is Result.Error -> onResult(null)
            }
        }
    }

    /**
     * 获取系统配置信息（版本等）
     */
    fun fetchAppConfig() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusCenter { fetchAppConfigData(this@MainViewModel) }
            when (result) {
                is Result.Success -> {
                    // 将配置保存到 AppConfigManager
                    result.data?.let { AppConfigManager.setConfig(it) }
                }
                is Result.Error -> {
                    Logger.error("获取版本信息失败：${result.exception}")
                }
            }
            // Posted for both outcomes, so observers must check whether it is a Success or an
            // Error.
            appConfig.postValue(result)
        }
    }

    fun fetchAppKey() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusCenter { service.fetchAppKey() }
            when (result) {
                is Result.Success -> {
                    // Only a non-null key is saved, and a failure leaves any stored token
                    // untouched.
                    result.data?.let { AppKeyManager.saveAppKey(it) }
                }
                is Result.Error -> {}
            }
        }
    }


    fun getRecordUrl(onResult: (String?) -> Unit) {
        // On the main thread, as the callback opens a page.
        viewModelScope.launch(coroutineExceptionHandler) {
            val result = statusCenter { fetchRecordUrlData() }
            when (result) {
                is Result.Success -> onResult(result.data)
                is Result.Error -> {
                    // A blank error message is replaced by the fallback text. The callback still
                    // receives null.
                    ToastUtil.show(result.exception.takeUnless { it.isBlank() } ?: "获取链接失败")
                    onResult(null)
                }
            }
        }
    }


    fun loadInitData() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // The four requests run one after another in one coroutine, and each waits for the
            // previous one. Every Result is saved whether it succeeded or not.
            val measureFrontPositionData = statusCenter { loadMeasurementTypes() }
            val measureCarTypeData = statusCenter { loadVehicleTypes() }
            val measureCarLengthData = statusCenter { loadVehicleLengths() }
            val measureMoData = statusCenter { loadMoCategories() }
            MeasureTypeStore.save(measureFrontPositionData)
            MeasureTypeStore.save(measureCarLengthData)
            MeasureTypeStore.save(measureCarTypeData)
            MeasureTypeStore.save(measureMoData)
        }
    }

    /**
     * 存储权限状态
     */
    fun putPermissionStatus(permission: String, status: Int): ArrayList<Map<String, Any>> {
        // A fresh map per call keeps entries independent. The returned list is the live field
        // itself, so later puts also show up in it.
        val map = HashMap<String, Any>() // 创建新的 Map
        map["permission"] = permission
        map["status"] = status
        Logger.i("putPermissionsState: $permission:$status")
        permissionsState.add(map)
        return permissionsState
    }


    /**
     * 查询默认车辆
     */
    fun loadData() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusCenter { fetchDefaultVehicleStatus() }
            defaultVehicleResult.postValue(result)
        }
    }

    /**
     * 获取用户信息
     */
    fun loadUserInfo() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusCenter { service.queryUserInfo() }
            userInfoResult.postValue(result)
        }
    }

    fun setDefaultVehicle(code: String) {
        // The parameter map is built on the caller's thread before the coroutine starts, and the
        // coroutine only reads it.
        val param = HashMap<String, Any>()
        param["vehicleCode"] = code
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusCenter { service.setDefaultVehicle(param) }
            setVehicleResult.postValue(result)
        }
    }

    /**
     * 更新党员问答可见性
     */
    fun updatePartyQuestionStatus(isShowedPartyQuestion: Int) {
        // This uses the current driver's code, not the userCode that the party member methods use.
        // When it is missing, the method shows a toast and returns without any request.
        val currentDriver = UserInfoManager.currentDriver()
        val driverCode = currentDriver?.code
        if (driverCode.isNullOrEmpty()) {
            ToastUtil.show("司机信息异常，请稍后重试")
            return
        }
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusCenter { service.updatePartyQuestionStatus(driverCode, isShowedPartyQuestion) }
            partyQuestionStatusResult.postValue(result)
        }
    }

}
