/*
 * Runs a two-step phone number change. validation() checks a captcha against the stored number and
 * posts to validateResult, then changePhone() sends the current number, newPhone and smsCode and
 * posts to changeResult. The UI sets the input fields before calling and uses the check methods to
 * guard them. Requests run on the IO dispatcher inside statusCenter, and their results come back
 * through LiveData.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.activity.setting.phone

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvilix.chaohaoyun.AppExecutors
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// 修改手机号step 1. 验证码验证旧 2. 提交新的手机号和验证码
class ChangePhoneViewModel : BaseViewModel() {

  val service = NetWorkRequest.realService(IService::class.java)

  val pageStatus: MutableLiveData<PageStatus> = MutableLiveData(PageStatus.OLD)
  val validateResult: MutableLiveData<Result<Any>> = MutableLiveData()
  val changeResult: MutableLiveData<Result<Any>> = MutableLiveData()

  var newPhone: String? = null
  var smsCode: String? = null
  var captcha: String? = null
  /**
   * Read once when the view model is created, so later changes to the stored user info are not
   * seen here.
   */
  val currentPhone: String? = UserInfoManager.instance.getUserInfo()?.user?.phoneNumber


  /**
   * Hops to the main thread because callers such as fetchSms reach this from IO coroutines.
   */
  fun showMessage(message: String) {
    AppExecutors.mainThread.execute {
      ToastUtil.show(message)
    }
  }

  fun changePhone() {
    viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
      val result = statusCenter {
        service.changePhone(currentPhone ?: "", newPhone!!, smsCode!!)
      }
      // postValue is needed off the main thread; if two results post before the main thread runs,
      // only the last is delivered.
      changeResult.postValue(result)
    }
  }

  fun checkPhone(): Boolean {
    if (newPhone.isNullOrEmpty()) {
      showMessage("请输入手机号")
      return false
    }
    return true
  }

  fun checkSmsCode(): Boolean {
    if (smsCode.isNullOrEmpty()) {
      showMessage("请输入验证码")
      return false
    }
    return true
  }

  fun checkCaptcha(): Boolean {
    if (captcha.isNullOrEmpty()) {
      showMessage("请输入验证码")
      return false
    }
    return true
  }

  // 发送验证码
  fun fetchSms(phone: String?, type: String, doSuccess: () -> Unit) {
    val service = NetWorkRequest.realService(IService::class.java)
    val map = HashMap<String, Any>()
    // A null phone leaves out telno entirely, while type is always sent.
    phone?.let { map["telno"] = it }
    map["type"] = type
    viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
      val result = statusCenter {
        service.fetchSms(map)
      }
      if (result is Result.Success) {
        // Posted to the main thread so the callback can touch the UI.
        AppExecutors.mainThread.execute {
          doSuccess()
        }
      } else if (result is Result.Error) {
        showMessage(result.exception)
      }
    }
  }

  fun logout() {
    viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
      // The result is dropped, so the caller gets no success or failure signal.
      statusCenter {
        service.logout()
      }
    }
  }

  // 用当前手机号和验证码校验
  fun validation() {
    val map = HashMap<String, Any>()
    // Null captcha or current phone leaves that key out of the request rather than sending an
    // empty value.
    captcha?.let { map["captcha"] = it }
    currentPhone?.let { map["telno"] = it }
    map["type"] = "modifyTel"
    viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
      val result = statusCenter {
        service.validateSms(map)
      }
      validateResult.postValue(result)
    }
  }


  companion object {
    enum class PageStatus {
      NEW, OLD
    }
  }
}
