/*
 * Runs the login, registration and password network calls. Each public method builds its request
 * parameters and launches a coroutine in viewModelScope with the shared exception handler. It then
 * runs the IService call inside statusCenter and posts the Result to a LiveData the UI observes.
 * Password requests encrypt the password with AppKeyManager.publicKey(), and fetchAppKey is the
 * only method here that saves a key into AppKeyManager. The coroutines are tied to viewModelScope,
 * so a result is never posted once the ViewModel is cleared.
 */
package com.dorvilix.chaohaoyun.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.entity.Token
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.AppKeyManager
import com.dorvilix.chaohaoyun.core.EncryptUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//Token令牌登录
class LoginViewKotlinModel : BaseViewModel() {
    /**
     * Receives results from loginByAccount, loginBySms and updatePwdByCaptcha alike, so an
     * observer can't tell from a value which call produced it.
     */
    val tokenLiveData = MutableLiveData<Result<Token>>()

    val smsLiveData = MutableLiveData<Result<Any>>()

    val validationLiveData = MutableLiveData<Result<Any>>()

    val registerLiveData = MutableLiveData<Result<Any>>()

    val resetPasswordLiveData = MutableLiveData<Result<Any>>()

    val bindPushLiveData = MutableLiveData<Result<Any>>()

    /**
     * The only stream typed with String data; it carries userAlreadyExist's result for the queried
     * phone number.
     */
    val checkExistLiveData = MutableLiveData<Result<String>>()

    /**
     * Created once when the ViewModel is constructed; every method sends its request through this
     * one instance.
     */
    val service: IService = NetWorkRequest.realService(IService::class.java)

    fun bindGTPush(cid: String) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            statusCenter {
                service.bindGTPush(cid)
            }.also {
                // postValue lets the result reach observers on the main thread whatever context
                // the coroutine runs in.
                bindPushLiveData.postValue(it)
            }
        }
    }

    fun checkExist( phone: String) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            statusCenter {
                service.userAlreadyExist(phone)
            }.also {
                checkExistLiveData.postValue(it)
            }
        }
    }

    fun fetchAppKey() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            statusCenter {
                // Nothing is posted here. A Success only saves its key, and a null data value is
                // skipped by let.
                service.fetchAppKey()
            }.apply {
                if (this is Result.Success) {
                    this.data?.let { AppKeyManager.saveAppKey(it) }
                } else if (this is Result.Error) {
                    // errors are ignored here
                }
            }
        }
    }

    fun fetchSms(telno: String, type: String) {
        // The map is built on the calling thread before launch, so the coroutine captures
        // parameters already fixed at call time.
        val repoMap = HashMap<String, Any>().apply {
            put("telno", telno)
            put("type", type)
        }
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            statusCenter {
                service.fetchSms(repoMap)
            }.also {
                smsLiveData.postValue(it)
            }
        }
    }

    fun loginByAccount(telno: String, password: String, captcha: String) {
        val repoMap = HashMap<String, Any>().apply {
            put("telno", telno)
            // the password is sent encrypted with the public key
            val pwdDes = EncryptUtils.encrypt(AppKeyManager.publicKey(), password) ?: ""
            put("password", pwdDes)
            // publicKeyStr carries AppKeyManager's key with the request, or an empty string when
            // that key is null.
            put("publicKeyStr", AppKeyManager.publicKey() ?: "")
        }
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            statusCenter {
                service.loginByPsw(repoMap)
            }.also {
                tokenLiveData.postValue(it)
            }
        }
    }

    fun loginBySms(telno: String, captcha: String) {
        val repoMap = HashMap<String, Any>().apply {
            put("telno", telno)
            put("captcha", captcha)
        }
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            statusCenter {
                service.loginBySms(repoMap)
            }.also {
                tokenLiveData.postValue(it)
            }
        }
    }

    fun logout() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            statusCenter {
                // The Result is discarded and no LiveData is updated, so callers get no completion
                // signal from logout.
                service.logout()
            }
        }
    }

    fun register(captcha: String,telno: String, password: String) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            statusCenter {
                // Encryption runs inside the statusCenter block, so the key is read when the
                // coroutine runs. The arguments go to register positionally as captcha, telno and
                // the encrypted password.
                val pwdDes = EncryptUtils.encrypt(AppKeyManager.publicKey(), password) ?: ""
                service.register(captcha,telno,  pwdDes)
            }.also {
                registerLiveData.postValue(it)
            }
        }
    }


    fun resetPassword(captcha: String,telno: String, password: String) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // Unlike the other map-building methods, this map is built inside the coroutine, so
            // the key is read at run time rather than when resetPassword is called.
            val repoMap = HashMap<String, Any>().apply {
                put("telno", telno)
                put("captcha", captcha)
                val pwdDes = EncryptUtils.encrypt(AppKeyManager.publicKey(), password) ?: ""
                put("newPwd", pwdDes)
                put("publicKeyStr", AppKeyManager.publicKey() ?: "")
            }
            statusCenter {
                service.resetPassword(repoMap)
            }.also {
                resetPasswordLiveData.postValue(it)
            }
        }
    }

    //修改密码
    fun updatePwdByCaptcha(captcha: String, telno: String, newPwd: String) {
        val repoMap = HashMap<String, Any>().apply {
            put("telno", telno)
            val pwdDes = EncryptUtils.encrypt(AppKeyManager.publicKey(), newPwd) ?: ""
            put("newPwd", pwdDes)
            put("captcha", captcha)
            put("publicKeyStr", AppKeyManager.publicKey() ?: "")
        }
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            statusCenter {
                service.updatePwdByCaptcha(repoMap)
            }.also {
                // The outcome goes to tokenLiveData, the same stream the two login methods feed.
                tokenLiveData.postValue(it)
            }
        }
    }

    fun validation(
        captcha: String,
        telno: String,type:String
    ) {
        // type is passed through as given, the same way fetchSms takes its type string.
        val repoMap = HashMap<String, Any>().apply {
            put("captcha", captcha)
            put("telno", telno)
            put("type", type)
        }
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            statusCenter {
                service.validateSms(repoMap)
            }.also {
                validationLiveData.postValue(it)
            }
        }
    }


}
