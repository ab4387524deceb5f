/*
 * Holds the fields of a bank card binding form, checks them and submits them as a BankCard over
 * the network. Screens fill the form through the setters and the public selectedProvince and
 * selectedCity. They then call submitIfValid, which runs the checks and posts the card only when
 * every check passes. Province and county lists load on the IO dispatcher into LiveData.
 * Card-image OCR hands the recognized number to a caller lambda, and the bank dictionary is
 * fetched once and kept in memory.
 */
package com.dorvilix.chaohaoyun.bankcard.binding

import android.graphics.Bitmap
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.dorvilix.chaohaoyun.bankcard.R
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.base.R as BaseR
import com.dorvilix.chaohaoyun.entity.CategoryItem
import com.dorvilix.chaohaoyun.entity.CityVo
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.ocr.DORVILIXOcrClient
import com.dorvilix.chaohaoyun.ocr.OcrException
import com.dorvilix.chaohaoyun.ocr.vo.BankCardResult
import com.dorvilix.chaohaoyun.vo.BankCard
import com.dorvilix.chaohaoyun.vo.ListResponse
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.ErrorLogger
import com.dorvilix.chaohaoyun.core.OcrCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("MemberVisibilityCanBePrivate")
class BindingBankCardViewModel : BaseViewModel() {

    var selectedProvince: CityVo? = null
    var selectedCity: CityVo? = null
    var isCardScanned = false

    private val service = NetWorkRequest.realService(IService::class.java)
    val provinceLiveData = MutableLiveData<Result<ListResponse<CityVo>>>()
    val countyLiveData = MutableLiveData<Result<ListResponse<CityVo>>>()

    var bankName: String = ""
        private set
    var cardNumber: String = ""
        private set
    var ownerName: String = ""
        private set
    var ownerPhone: String = ""
        private set
    var branchName: String = ""
        private set
    /**
     * Starts at 1, the code for the first account_type entry, so an untouched form submits that
     * type.
     */
    var accountType: Int = 1
        private set
    private val accountTypes = StringUtils.getStringArray(R.array.account_type).toList()
    private var bankDictionary: List<CategoryItem> = emptyList()

    fun getAccountTypes() = accountTypes

    /**
     * Adapts the OCR callback to a plain lambda. On error the exception is only logged and the
     * lambda is never called, so the caller gets no signal of failure.
     */
    class BankCardOcrCallback(private val action: (String) -> Unit) :
        OcrCallback<BankCardResult> {
        override fun onError(exception: OcrException) {
            ErrorLogger.logError(exception)
        }

        override fun onSuccess(result: BankCardResult, resultString: String) {
            action(result.cardNumber)
            ErrorLogger.log(result.toString())
        }

    }

    fun recognizeCardNumber(bitmap: Bitmap, action: (String) -> Unit) {
        DORVILIXOcrClient.recognizeBankCard(bitmap, BankCardOcrCallback(action))
    }

    // Account type codes start at 1, in the order of the account_type array.
    fun selectAccountType(it: String) {
        // indexOf gives -1 for a string not in the array, which stores 0. For example, the second
        // entry maps to 2.
        accountType = accountTypes.indexOf(it) + 1
    }

    fun setBankName(bankName: String) {
        this.bankName = bankName
    }

    fun setCardNumber(cardNumber: String) {
        this.cardNumber = cardNumber
    }

    fun setOwnerName(ownerName: String) {
        this.ownerName = ownerName
    }

    fun setOwnerPhone(ownerPhone: String) {
        this.ownerPhone = ownerPhone
    }

    fun setBranchName(branchName: String) {
        this.branchName = branchName
    }

    fun isBankNameValid() = checkNotEmpty(bankName, BaseR.string.bank_name_content_hint)
    fun isCardNumberValid() = checkNotEmpty(cardNumber, BaseR.string.bank_card_number_content_hint)
    fun isCityValid(): Boolean {
        if (selectedCity == null) {
            toast("请选择城市")
            return false
        }
        return true
    }

    /**
     * isEmpty only rejects a zero-length string, so a value made only of spaces passes and is
     * submitted as is.
     */
    private fun checkNotEmpty(text: String, @StringRes hintResId: Int): Boolean {
        if (text.isEmpty()) {
            toast(hintResId)
            return false
        }
        return true
    }

    fun isOwnerNameValid() = checkNotEmpty(ownerName, BaseR.string.bank_card_owner_name_content_hint)
    /**
     * The && chain stops at the first failure, so only one toast shows. Fields are checked in the
     * order bank name, card number, owner name, phone, province, city; branch name is never
     * checked.
     */
    fun isFormValid() = isBankNameValid() && isCardNumberValid() && isOwnerNameValid()
            && isOwnerPhoneValid() && isProvinceValid() && isCityValid()


    fun isOwnerPhoneValid() =
        checkNotEmpty(ownerPhone, BaseR.string.bank_card_owner_phone_number_content_hint)


    fun isProvinceValid(): Boolean {
        if (selectedProvince == null) {
            toast("请选择城市")
            return false
        }
        return true
    }


    fun submitIfValid(action: () -> Unit) {
        if (!isFormValid()) {
            return
        }
        submit(action)
    }

    private fun submit(action: () -> Unit) {
        loadingViewModel?.loading()
        // The card is built before the coroutine starts, so it keeps the field values from the
        // moment of submission even if setters run during the request.
        val card = BankCard(
            number = cardNumber,
            bankName = bankName,
            ownerName = ownerName,
            phoneNumber = ownerPhone,
            bankType = accountType,
            province = selectedProvince?.provinceCode,
            city = selectedCity?.cityCode,
            bankLineNo = branchName
        )
        // The callback runs on the IO dispatcher and only after success, with loading hidden
        // first. On error the message goes to loadingViewModel instead.
        viewModelScope.launch(Dispatchers.IO) {
            val result = statusCenter {
                NetWorkRequest.realService(IService::class.java).insertBankCard(card)
            }
            if (result is Result.Success) {
                loadingViewModel?.hideLoading()
                action()
            } else if (result is Result.Error) {
                loadingViewModel?.hideLoadingWithMessage(result.exception)
            }
        }
    }

    fun fetchProvince() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusRowsCenter { service.loadProvince() }
            // postValue is needed because this runs off the main thread; observers receive the
            // result later on the main thread.
            provinceLiveData.postValue(result)
        }
    }

    fun fetchCounty(provinceCode: String) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusRowsCenter { service.loadCounty(provinceCode) }
            countyLiveData.postValue(result)
        }
    }

    /**
     * Uses the same field mapping as submit but makes no network call and runs no checks.
     */
    fun buildBankCard(): BankCard {
        return BankCard(
            number = cardNumber,
            bankName = bankName,
            ownerName = ownerName,
            phoneNumber = ownerPhone,
            bankType = accountType,
            province = selectedProvince?.provinceCode,
            city = selectedCity?.cityCode,
            bankLineNo = branchName
        )
    }

    suspend fun getBankDict(): Result<List<CategoryItem>> = withContext(Dispatchers.IO){
        // Only a non-empty list counts as cached, so a dictionary that came back empty is fetched
        // again on every call.
        if (bankDictionary.isNotEmpty()){
            return@withContext Result.Success(bankDictionary)
        }
        val result = statusCenter {
            val service = NetWorkRequest.realService(IService::class.java)
            service.loadCategory("bank", 0)
        }
        if (result is Result.Success){
            // Null data leaves the cache unchanged. The result is returned either way, so callers
            // see errors directly.
            result.data?.also {
                this@BindingBankCardViewModel.bankDictionary = it
            }
        }
        return@withContext result
    }

}
