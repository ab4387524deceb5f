/*
 * Backs a driver-invite screen: it searches drivers page by page by keyword, invites one driver by
 * code, and fetches and saves the dispatch QR code image. Network calls run on the IO dispatcher
 * in viewModelScope through statusCenter, with results reported via loadingSuccess or
 * loadingError. qrCodeUrl is shared state that is queried once and then reused.
 */
package com.dorvilix.chaohaoyun.dispatch.ui.invite

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.dorvilix.chaohaoyun.core.ApiService
import com.dorvilix.chaohaoyun.dispatch.vo.Driver
import com.dorvilix.chaohaoyun.dispatch.vo.InviteRequest
import com.dorvilix.chaohaoyun.dispatch.vo.SearchDriversRequest
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.core.ImageUtils
import com.dorvilix.chaohaoyun.viewmodel.ListViewModel
import com.dorvilix.chaohaoyun.vo.ListResponse
import com.dorvilix.chaohaoyun.vo.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InviteDriversViewModel : ListViewModel<Driver>(){

    // 搜索关键词
    var keyword: String = ""

    /**
     * Stays empty until a QR code query succeeds; empty makes downloadQrCode query first.
     */
    var qrCodeUrl: String = ""
        private set

    // 通过邀请码进行邀请
    fun inviteByCode(code: String) {
        loading()
        viewModelScope.launch(Dispatchers.IO) {
            val request = InviteRequest(listOf(code))
            val result = statusCenter {
                NetWorkRequest.realService(ApiService::class.java).inviteDrivers(request)
            }
            if (result is Result.Success) {
                loadingSuccess("邀请成功")
            } else if (result is Result.Error) {
                loadingError(result.exception)
            } else {
                loadingError("邀请失败")
            }
        }
    }

    /**
     * The save runs inside the query callback, so without a cached URL it happens only after a
     * successful query.
     */
    fun downloadQrCode(context: Context) {
        if (qrCodeUrl.isNotEmpty()) {
            saveQrCodeImage(context)
        } else {
            queryDispatchQrCode{
                this.qrCodeUrl = it
                saveQrCodeImage(context)
            }
        }
    }

    fun queryDispatchQrCode(action: (String) -> Unit){
        viewModelScope.launch(Dispatchers.IO) {
            val result = statusCenter {
                NetWorkRequest.realService(ApiService::class.java).dispatchQrCode()
            }
            if (result is Result.Success) {
                // A null payload becomes an empty string, so a later download queries again.
                this@InviteDriversViewModel.qrCodeUrl = result.data.orEmpty()
                action.invoke(this@InviteDriversViewModel.qrCodeUrl)
                loadingSuccess()
            } else if (result is Result.Error) {
                loadingError(result.exception)
            } else {
                loadingError()
            }
        }
    }

    /**
     * Saves whatever qrCodeUrl holds at call time.
     */
    fun saveQrCodeImage(context: Context) {
        loading()
        ImageUtils.saveImage(context, this.qrCodeUrl) {
            loadingSuccess("图片保存成功")
        }
    }

    /**
     * Uses the current keyword, so changing it affects the next page loaded.
     */
    override suspend fun requestPage(): Result<ListResponse<Driver>> {
        return statusRowsCenter {
            val request = SearchDriversRequest(pageIndex, pageSize, keyword)
            NetWorkRequest.realService(ApiService::class.java).searchDrivers(request)
        }
    }
}
