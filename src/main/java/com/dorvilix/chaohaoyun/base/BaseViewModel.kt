/*
 * Base ViewModel that runs suspend network calls and turns the server's status code into sealed
 * result types that callers branch on. Each `*Center` method invokes its lambda once and maps code
 * 200 to success and other codes to errors. Some codes trigger side effects: 401 triggers logout
 * through `ModuleApplication.holder`, and some codes log, toast or post RxBus events. Any thrown
 * exception is caught and returned as an error prefixed "请求失败". The loading and toast helpers
 * forward to `loadingViewModel`, which a subclass or screen must assign first; until then they do
 * nothing.
 */
package com.dorvilix.chaohaoyun.base

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorvilix.chaohaoyun.common.LoadingViewModel
import com.dorvilix.chaohaoyun.entity.TrackEntity
import com.dorvilix.chaohaoyun.entity.ZIMFacadeResponse
import com.dorvilix.chaohaoyun.vo.BaseEntity
import com.dorvilix.chaohaoyun.vo.BaseUserInfoEntity
import com.dorvilix.chaohaoyun.vo.ContainerTakeOrderResult
import com.dorvilix.chaohaoyun.vo.ExpandResult
import com.dorvilix.chaohaoyun.vo.ListResponse
import com.dorvilix.chaohaoyun.vo.Result
import com.hwangjr.rxbus.RxBus
import com.dorvilix.chaohaoyun.core.ServiceInitializer
import com.dorvilix.chaohaoyun.core.ToastUtil
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * describe:网络请求返回实体类的处理类
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * Created lazily on first access; no method in this class writes to it.
     */
    val errorMsg by lazy { MutableLiveData<String>() }

    // 加载状态及提示
    var loadingViewModel: LoadingViewModel? = null

    /**
     * Like the helpers below, this uses a safe call, so it is a silent no-op while
     * `loadingViewModel` is null.
     */
    fun loading(msg: String? = null) {
        loadingViewModel?.loading(msg)
    }

    /**
     * Hides the loading state and shows `msg` as a message, whereas `loadingSuccess` hides it with
     * a toast.
     */
    fun loadingError(msg: String? = null) {
        loadingViewModel?.hideLoadingWithMessage(msg)
    }

    fun loadingSuccess(msg: String? = null) {
        loadingViewModel?.hideLoadingWithToast(msg)
    }

    fun toast(msg: String) {
        loadingViewModel?.toast(msg)
    }

    fun toast(@StringRes resId: Int) {
        loadingViewModel?.toast(resId)
    }

    /**
     * 状态分级处理公共接口，每一层都不会知道上一个接口或者接口返回类，只管自己的处理业务逻辑
     * message 为公共提示部分，data是业务部分
     */
    suspend fun <T> statusCenter(call: suspend () -> BaseEntity<T>): Result<T> {
        // Because `CancellationException` is an `Exception`, a coroutine cancelled during `call()`
        // also ends in this catch as `Result.Error`.
        return try {
            val response = call()
            when (response.code) {
                200 -> {
                    Result.Success(response.data)
                }
                // Logout runs before the RxBus post, so subscribers to the logout tag see the user
                // already logged out.
                401 -> {
                    ModuleApplication.holder.handleLoginOut(response.msg)// 退出登录
                    RxBus.get().post("RX_BUS_LOGIN_OUT_TAG", "1")
                    Result.Error(response.msg ?: "")
                }
                // Logged and reported without the code, unlike the else branch.
                51000 -> {
                    response.msg?.let { ServiceInitializer.logger.error(it) }
                    Result.Error(response.msg ?: "")
                }
                else ->{
                    // Keeps the numeric code so callers can branch on it, e.g. code 50001 with msg
                    // "x" gives Error("x", 50001).
                    Result.Error(response.msg?: "", response.code)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A null exception message is rendered by the string template as "请求失败null".
            Result.Error("请求失败${e.message}")
        }
    }

    /**
     * 分级处理公共接口，返回 ExpandResult
     */
    suspend fun <T> statusExpandCenter(call: suspend () -> BaseEntity<T>): ExpandResult<T> {
        return try {
            val response = call()
            when (response.code) {
                200 -> {
                    ExpandResult.Success(response.data)
                }
                401 -> {
                    ModuleApplication.holder.handleLoginOut(response.msg)
                    // 退出登录
                    RxBus.get().post("RX_BUS_LOGIN_OUT_TAG", "1")
                    ExpandResult.Error(response.msg ?: "")
                }
                // Unlike `statusCenter`, 51000 here maps to `EnclosureError` rather than a plain
                // error.
                51000 -> {
                    response.msg?.let { ServiceInitializer.logger.error(it) }
                    ExpandResult.EnclosureError(response.msg ?: "")
                }
                // Of the enclosure cases, only 50700 carries its code along.
                50700 -> { //圈地
                    ExpandResult.EnclosureError(response.msg ?: "", response.code)
                }
                50800 -> {
                    ExpandResult.EnclosureError(response.msg ?: "")
                }
                // The toast is shown here directly, before the bind-card event is posted, so the
                // caller needs no extra toast.
                55001 -> {  // 接单未绑定银行卡
                    ToastUtil.show("接单失败，请先绑定银行卡")
                    RxBus.get().post("RX_BUS_TO_BIND_CARD_TAG", "1")
                    ExpandResult.Error(response.msg ?: "")
                }
                else ->{
                    // Logs every unlisted error message, then returns the code with it.
                    response.msg?.let { ServiceInitializer.logger.error(it) }
                    ExpandResult.Error(response.msg?: "", response.code)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ExpandResult.Error("请求失败${e.message}")
            ExpandResult.Error("请求失败")
        }
    }

    // 状态分级处理公共接口 带总条数
    suspend fun <T> statusRowsCenter(call: suspend () -> BaseEntity<T>): Result<ListResponse<T>> {
        return try {
            val response = call()
            when (response.code) {
                200 -> {
                    // Success builds the list from `rows` and `total`, not `data`; null rows
                    // become an empty list and a null total becomes 0.
                    Result.Success(
                        ListResponse(
                            list = response.rows ?: listOf(),
                            total = response.total ?: 0
                        )
                    )
                }
                401 -> {
                    // Unlike `statusCenter`, no RxBus logout event is posted here.
                    ModuleApplication.holder.handleLoginOut(response.msg) // 退出登录
                    Result.Error(response.msg ?: "")
                }
                else ->{
                    // The code is dropped, so callers only see the message.
                    Result.Error(response.msg?: "")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.Error("请求失败${e.message}")
        }
    }

    /**
     * 状态分级处理公共接口
     */
    suspend fun faceCenter(call: suspend () -> ZIMFacadeResponse): Result<ZIMFacadeResponse> {
        return try {
            val response = call()
            // Success wraps the whole response, not a data field; errors take its `message`.
            when (response.code) {
                200 -> Result.Success(response)
                else -> Result.Error(response.message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.Error("请求失败${e.message}")
        }
    }

    /**
     * 状态分级处理公共接口 轨迹接口
     */
    suspend fun trackCenter(call: suspend () -> TrackEntity): Result<TrackEntity> {
        return try {
            val response = call()
            // This endpoint signals success with `errcode` 10000 instead of 200, and there is no
            // logout handling.
            when (response.errcode) {
                10000 -> Result.Success(response)
                else -> Result.Error(response.errmsg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.Error("请求失败${e.message}")
        }
    }

    // 状态分级处理公共接口 返回对象
    suspend fun <T> statusUserInfoCenter(call: suspend () -> BaseUserInfoEntity<T>): Result<T> {
        return try {
            val response = call()
            when (response.code) {
                200 -> {
                    // Success takes the `user` field rather than `data`.
                    Result.Success(
                        response.user
                    )
                }
                401 -> {
                    ModuleApplication.holder.handleLoginOut(response.msg) // 退出登录
                    Result.Error(response.msg ?: "")
                }
                else ->{
                    Result.Error(response.msg?: "")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.Error("请求失败${e.message}")
        }
    }

    // 状态分级处理公共接口 集装箱接单
    suspend fun <T> containerStatusCenter(call: suspend () -> BaseEntity<T>): ContainerTakeOrderResult<T> {
        return try {
            val response = call()
            when (response.code) {
                200 -> {
                    ContainerTakeOrderResult.Success(response.data)
                }
                401 -> {
                    ModuleApplication.holder.handleLoginOut(response.msg)// 退出登录
                    RxBus.get().post("RX_BUS_LOGIN_OUT_TAG", "1")
                    ContainerTakeOrderResult.Error(response.msg ?: "")
                }
                51000 -> {
                    response.msg?.let { ServiceInitializer.logger.error(it) }
                    ContainerTakeOrderResult.Error(response.msg ?: "")
                }
                else -> {
                    // Any code other than 200, 401 or 51000 becomes `Special`, keeping data, code
                    // and msg so the order screen can handle business-specific outcomes.
                    ContainerTakeOrderResult.Special(response.data, code = response.code, msg = response.msg)
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
            ContainerTakeOrderResult.Error("请求失败${e.message}")
        }
    }

    // 协程全局异常处理
    val coroutineExceptionHandler: CoroutineExceptionHandler = CoroutineErrorHandler()
}
