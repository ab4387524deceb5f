/*
 * Drives the driver's wallet screens: bank cards, checking, changing and resetting the wallet
 * password, SMS captchas, payment, amount and withdrawal records, and withdrawals. Each public
 * method launches a coroutine in viewModelScope on Dispatchers.IO with the inherited
 * coroutineExceptionHandler. It wraps one apiService call in statusCenter or statusRowsCenter and
 * hands the resulting Result either to a LiveData field through postValue or to a caller-supplied
 * callback. Paged queries always send a page size of 10 with the caller's page number. Screens
 * observe the LiveData fields, so results arrive asynchronously, with no ordering between separate
 * calls.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.dorvilix.chaohaoyun.driver.usercenter.bean.AmountRecordBean
import com.dorvilix.chaohaoyun.driver.usercenter.bean.PasswordState
import com.dorvilix.chaohaoyun.driver.usercenter.bean.PaymentRecordBean
import com.dorvilix.chaohaoyun.driver.usercenter.bean.WithdrawalDetailListVo
import com.dorvilix.chaohaoyun.driver.usercenter.bean.WithdrawalDetailVo
import com.dorvilix.chaohaoyun.entity.UserWalletBean
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.vo.BankCard
import com.dorvilix.chaohaoyun.vo.ListResponse
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.vo.UserInfo
import com.dorvilix.chaohaoyun.core.AppKeyManager
import com.dorvilix.chaohaoyun.core.EncryptUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * apiService, loadingViewModel, coroutineExceptionHandler and the statusCenter and
 * statusRowsCenter wrappers all come from UserInfoViewModel.
 */
class UserAccountViewModel: UserInfoViewModel() {
    var userInfo: UserInfo? = null
    /**
     * Reading this or navController before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var userWallet: UserWalletBean
    lateinit var navController: NavController
    var passwordChecked = false
    var passwordState: MutableLiveData<PasswordState> = MutableLiveData()
    var judgePasswordResult = MutableLiveData<Result<Any>>()
    var editPasswordResult = MutableLiveData<Result<Any>>()
    /**
     * Filled by loadWithdrawList for both amount records and withdraw records, so observers see
     * either kind here.
     */
    var amountRecordList = MutableLiveData<Result<ListResponse<AmountRecordBean>>>()
    var withdrawalResult = MutableLiveData<Result<Any>>()
    var forgetPasswordResult = MutableLiveData<Result<Any>>()
    var paymentRecordList = MutableLiveData<Result<ListResponse<PaymentRecordBean>>>()
    val bankCardList: MutableLiveData<Result<ListResponse<BankCard>>> =MutableLiveData()
    val withdrawalDetailList: MutableLiveData<Result<ListResponse<WithdrawalDetailListVo>>> = MutableLiveData()

    fun loadBankCardList(){
        viewModelScope.launch(Dispatchers.IO+coroutineExceptionHandler){
            // List endpoints go through statusRowsCenter, which yields Result<ListResponse<...>>.
            // Single-object endpoints use statusCenter.
            val response=statusRowsCenter{
                apiService.bankCards()
            }
            // postValue is required because this runs on an IO thread, where setValue would throw.
            bankCardList.postValue(response)
        }
    }


    fun editPassword(userWalletBean: UserWalletBean){
        viewModelScope.launch(Dispatchers.IO+coroutineExceptionHandler){
            val response=statusCenter{
                // This mutates the caller's own bean, so the flag stays set on that object after
                // the request.
                userWalletBean.updatePwdCheck=1
                apiService.editPassword(userWalletBean)
            }
            editPasswordResult.postValue(response)
        }
    }

    fun fetchCaptcha(telNo: String, type: String, onSuccess: (Result<*>) -> Unit) {
        // This request uses a separately obtained IService from NetWorkRequest.realService rather
        // than the inherited apiService.
        val service = NetWorkRequest.realService(IService::class.java)
        val map = hashMapOf<String, Any>(
            "telno" to telNo,
            "type" to type
        )
        viewModelScope.launch(Dispatchers.IO+coroutineExceptionHandler) {
            val result = statusCenter {
                service.fetchSms(map)
            }
            // Called for both Success and Error results, on the IO thread, so callers must switch
            // to the main thread before touching views.
            onSuccess.invoke(result)
        }
    }

    fun submitPasswordReset(userWalletBean: UserWalletBean){
        viewModelScope.launch(Dispatchers.IO+coroutineExceptionHandler) {
            val result = statusCenter {
                apiService.forgetPassword(userWalletBean)
            }
            forgetPasswordResult.postValue(result)
        }
    }

    fun resetPasswordBySms(password: String?, phone: String?, sms: String?) {
        viewModelScope.launch(Dispatchers.IO+coroutineExceptionHandler) {
            val map = HashMap<String, Any?>().also {
                // The password is encrypted before it goes into the map, so the raw value is never
                // sent as given.
                it["password"] = EncryptUtils.encrypt(AppKeyManager.publicKey(), password)
                it["telno"] = phone
                it["captcha"] = sms
            }
            val result = statusCenter {
                apiService.resetPasswordBySms(map)
            }
            // Shares forgetPasswordResult with submitPasswordReset, so one observer handles both
            // reset flows.
            forgetPasswordResult.postValue(result)
        }
    }

    fun loadPaymentList(beginTime: String, endTime: String, page: Int) {
        // showLoading runs on the calling thread before the coroutine starts. hideLoading runs
        // only after the result is posted.
        loadingViewModel?.loading()
        viewModelScope.launch(Dispatchers.IO+coroutineExceptionHandler) {
            val map = hashMapOf<String, Any>(
                "updateTimeBegin" to beginTime,
                "updateTimeEnd" to endTime,
                "pageNum" to page,
                "pageSize" to 10
            )
            val result = statusRowsCenter {
                apiService.paymentRecords(map)
            }
            paymentRecordList.postValue(result)
            loadingViewModel?.hideLoading()
        }
    }

    fun loadWithdrawList(beginTime: String, endTime: String, page: Int, type: Int) {
        loadingViewModel?.loading()
        viewModelScope.launch(Dispatchers.IO +coroutineExceptionHandler) {
            val map = hashMapOf<String, Any>(
                "applyTimeBegin" to beginTime,
                "applyTimeEnd" to endTime,
                "pageNum" to page,
                "pageSize" to 10
            )
            val result = statusRowsCenter {
                // type 0 queries amount records, any other type queries withdraw records
                if (type == 0){
                    apiService.amountRecords(map)
                }else{ apiService.withdrawRecords(map)
                }
            }
            // For example, type 3 calls withdrawRecords, and its rows are still posted here as
            // AmountRecordBean list results.
            amountRecordList.postValue(result)
            loadingViewModel?.hideLoading()
        }
    }

    fun loadWithdrawalDetail(code:String,unit:(String?,WithdrawalDetailVo?)->Unit){
        viewModelScope.launch(Dispatchers.IO+coroutineExceptionHandler){
            val response=statusCenter{
                apiService.withdrawalDetail(code)
            }
            // Turns the Result into the callback pair: (null, data) on Success and (exception,
            // null) on Error. Exactly one side is non-null.
            when(response){
                is Result.Success->{
                    unit.invoke(null,response.data)
                }
                is Result.Error->{
                    unit.invoke(response.exception,null)
                }
            }
        }
    }

    fun loadWithdrawalDetailList(code: String, pageNum: Int) {
        // Unlike the other paged loaders, the map is built on the calling thread before launching.
        val map = HashMap<String, Any>().also {
            it["code"] = code
            it["pageNum"] = pageNum
            it["pageSize"] = 10
        }
        viewModelScope.launch(Dispatchers.IO+coroutineExceptionHandler) {
            val response = statusRowsCenter {
                apiService.withdrawalDetailList(map)
            }
            withdrawalDetailList.postValue(response)
        }
    }
    /**
     * Sends the whole bean for the server-side password check. The outcome goes to
     * judgePasswordResult for the screen to decide on.
     */
    fun judgePassword(userWalletBean: UserWalletBean){
        viewModelScope.launch(Dispatchers.IO+coroutineExceptionHandler){
            val response= statusCenter {
                apiService.judgePassword(userWalletBean)
            }
            judgePasswordResult.postValue(response)
        }
    }

    /**
     * The map is sent unchanged, so the caller supplies every request key.
     */
    fun withdraw(map:HashMap<String,Any?>){
        viewModelScope.launch(Dispatchers.IO+coroutineExceptionHandler) {
            val response=statusCenter{
                apiService.withdraw(map)
            }
            withdrawalResult.postValue(response)
        }
    }
}
