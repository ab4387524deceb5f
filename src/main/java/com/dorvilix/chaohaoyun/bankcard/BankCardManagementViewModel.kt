/*
 * Loads the user's bank cards, unbinds a card and checks a server flag for a bank card tip,
 * wrapping each request in show and hide calls on the optional loading view model. Each request
 * runs in viewModelScope on the IO dispatcher, so the list is published with postValue. A
 * successful unbind calls refresh, so observers of bankCards receive the reloaded list.
 */
package com.dorvilix.chaohaoyun.bankcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.vo.BankCard
import com.dorvilix.chaohaoyun.vo.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BankCardManagementViewModel : BaseViewModel() {
    /**
     * Only refresh writes this backing holder; outside code reads it through bankCards.
     */
    private val bankCardList = MutableLiveData<List<BankCard>>()
    val bankCards: LiveData<List<BankCard>> = bankCardList

    // Runs the given function only when the server reports the tip as not yet shown (false).
    fun checkBankCardTip(function: () -> Unit) {
        loadingViewModel?.loading()

        viewModelScope.launch(Dispatchers.IO) {
            val result = statusCenter { NetWorkRequest.realService(IService::class.java).checkBankCardTip() }
            when (result) {
                is Result.Success -> {
                    loadingViewModel?.hideLoading()
                    // A null flag ends the coroutine after loading is hidden, so the callback is
                    // skipped.
                    val data = result.data ?: return@launch
                    if (!data) {
                        // The callback runs on the IO dispatcher thread, not the main thread.
                        function.invoke()
                    }
                }
                is Result.Error -> {
                    loadingViewModel?.hideLoadingWithMessage(result.exception)
                }
            }
        }
    }

    fun refresh() {
        loadingViewModel?.loading()

        viewModelScope.launch(Dispatchers.IO) {
            val result = statusRowsCenter { NetWorkRequest.realService(IService::class.java).bankCards() }
            when (result) {
                is Result.Success -> {
                    // Success with null data keeps the previous list but still hides loading.
                    result.data?.let { bankCardList.postValue(it.list) }

                    loadingViewModel?.hideLoading()
                }
                else -> {
                    loadingViewModel?.hideLoading()
                }
            }
        }
    }

    fun unbinding(bankCard: BankCard) {
        loadingViewModel?.loading()

        viewModelScope.launch(Dispatchers.IO) {
            // A card with a null id is sent as 0L.
            val result = statusCenter { NetWorkRequest.realService(IService::class.java).unbindingBankCard(bankCard.id ?: 0L) }
            if (result is Result.Success) {
                loadingViewModel?.hideLoadingWithToast("操作成功")
                // refresh shows the loading state again and launches its own coroutine.
                refresh()
            }
            if (result is Result.Error) {
                loadingViewModel?.hideLoadingWithMessage(result.exception)
            }
        }
    }
}
