/*
 * Requests container order info for one order code through containerStatusCenter, then passes each
 * result variant to the callback and sets the loading state.
 */
package com.dorvilix.chaohaoyun.source.viewmodel

import com.dorvilix.chaohaoyun.entity.ContainerOrderEntity
import com.dorvilix.chaohaoyun.vo.ContainerTakeOrderResult
import java.util.HashMap

/**
 * 获取集装箱订单信息，并通过回调返回结果
 */
suspend fun getContainerInfo(viewModel:SourceViewModel,orderCode: String, callback: (ContainerOrderEntity?, msg: String?, code: Boolean) -> Unit){
    val map = HashMap<String, Any>()
    map["code"] = orderCode
    map["openType"] = 3
    when(val response = viewModel.containerStatusCenter { getContainerInfoResult(viewModel,map) }){
        is ContainerTakeOrderResult.Success -> {
            callback.invoke(response.data, null, true)
            viewModel.loadingSuccess()
        }
        is ContainerTakeOrderResult.Special -> {
            // Special still counts as success; its numeric code goes to the callback as a string
            // in the msg slot.
            callback.invoke(response.data, response.code.toString(), true)
            viewModel.loadingSuccess()
        }
        is ContainerTakeOrderResult.Error -> {
            viewModel.loadingError()
            // On Error, loading is marked failed first, then the callback gets null data, the
            // exception text and false.
            callback.invoke(null, response.exception, false)
        }
    }
}
