/*
 * Requests the waybill code for an order through safeApiCall and opens the returned value as a URL
 * in an ImageDialog. On an Error result it shows a warning snackbar instead. The Result is checked
 * twice in turn, once for Success and once for Error, and each branch dismisses the fragment's
 * loading indicator before its UI step.
 */
package com.dorvilix.chaohaoyun.transport.fragment

import com.dorvilix.chaohaoyun.dialog.ImageDialog
import com.dorvilix.chaohaoyun.entity.TransportBean
import com.dorvilix.chaohaoyun.ext.showWarnSnackBar
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.utils.safeApiCall
import com.dorvilix.chaohaoyun.vo.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun queryWayBillCode(sourceData: TransportBean.SourceData, fragment: TransportHomeFragment) {
    val resource = safeApiCall {
        // orderCode must be non-null, because the !! throws before any request is made.
        NetWorkRequest.realService(IService::class.java).getWaybillCode(sourceData.orderCode!!)
    }
    when (resource) {
        is Result.Success -> resource.data.also { fragment.dismissLoadingDialog() }?.let {
            // The dialog is built and shown on the main dispatcher.
            withContext(Dispatchers.Main) {
                withContext(Dispatchers.Main) {
                    val imageDialog = ImageDialog(fragment.requireContext())
                    imageDialog.setImageUrl(it)
                    imageDialog.show()
                }
            }
        }

        else -> {
        }
    }
    when (resource) {
        is Result.Error -> {
            fragment.dismissLoadingDialog()
            fragment.showWarnSnackBar(resource.exception)
        }

        else -> {
        }
    }
}
