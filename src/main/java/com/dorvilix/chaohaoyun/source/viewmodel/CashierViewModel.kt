/*
 * Backs a cashier screen by loading the user's wallet, paying from the balance and requesting an
 * SMS code through IService, with each outcome posted as a Result into its own LiveData. Every
 * request is launched in viewModelScope and wrapped by statusCenter, so the UI reads outcomes by
 * observing the LiveData returned by the getters, not from return values. The pay request is held
 * here and must be filled in or replaced before submitPayFromBalance runs.
 */
package com.dorvilix.chaohaoyun.source.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.entity.PayFromBalanceRequest
import com.dorvilix.chaohaoyun.entity.UserWalletBean
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.vo.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//收银台viewmodel
class CashierViewModel : BaseViewModel() {

    private val service = NetWorkRequest.realService(IService::class.java)
    private var userWalletResult = MutableLiveData<Result<UserWalletBean>>()
    /**
     * Only setUserWallet sets this, not loadUserWallet, so it stays null until a caller stores a
     * loaded bean.
     */
    private var userWallet: UserWalletBean? = null
    fun loadUserWallet() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val sourceResult =
                statusCenter {
                    service.getInfoByUserCode()
                }
            // postValue can be called from whatever thread the coroutine runs on.
            userWalletResult.postValue(sourceResult)
        }
    }

    private var payResult = MutableLiveData<Result<String>>()
    /**
     * Starts as a fresh request, but setPayRequest may set it to null.
     */
    private var payRequest: PayFromBalanceRequest? = PayFromBalanceRequest()
    private var smsResult = MutableLiveData<Result<Any>>()
    /**
     * 使用余额支付
     */
    fun submitPayFromBalance() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // When payRequest is null nothing is sent and payResult gets no update.
            payRequest?.let {
                val sourceResult =
                    statusCenter {
                        service.payFromBalance(it)
                    }
                payResult.postValue(sourceResult)
            }
        }
    }

    /**
     * Uses the passed service, not the field, so callers choose which IService sends the request.
     */
    fun fetchSms(service: IService, map: HashMap<String, Any>) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val sourceResult =
                statusCenter {
                    service.fetchSms(map)
                }
            // The cast widens the result type so it fits smsResult.
            @Suppress("UNCHECKED_CAST")
            smsResult.postValue(sourceResult as Result<Any>)
        }
    }

    fun getSmsResult(): MutableLiveData<Result<Any>> {
        return smsResult
    }

    fun getPayResult(): MutableLiveData<Result<String>> {
        return payResult
    }

    fun getPayRequest(): PayFromBalanceRequest? {
        return payRequest
    }

    fun setPayRequest(payRequest: PayFromBalanceRequest?) {
        this.payRequest = payRequest
    }

    fun getService(): IService {
        return service
    }

    fun setUserWallet(userWallet: UserWalletBean) {
        this.userWallet = userWallet
    }

    fun getUserWallet(): UserWalletBean? {
        return userWallet
    }

    fun getUserWalletResult(): MutableLiveData<Result<UserWalletBean>> {
        return userWalletResult
    }
}
