/*
 * ViewModel for a matching-settings screen: it loads three dictionary option lists and the saved
 * settings from MatchingApi, lets the UI change selections, addresses and vehicle, then validates
 * and saves them. Each option list lives in a DictItemsViewModel that shares this view model's
 * service and loadingViewModel. Loaded settings are pushed into those holders and the vehicle
 * flow, and buildMatchingSettings reads them all back when reporting. A tip-rotation coroutine
 * runs for the whole life of the view model.
 */
package com.dorvilix.chaohaoyun.source.ui.matching

import androidx.lifecycle.viewModelScope
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.source.vo.DictItem
import com.dorvilix.chaohaoyun.source.vo.MatchingAddress
import com.dorvilix.chaohaoyun.source.vo.MatchingSettings
import com.dorvilix.chaohaoyun.source.vo.Vehicle
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.MatchingApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MatchingSettingsViewModel : BaseViewModel() {

    private val tipsState = MutableStateFlow("")

    val tips: StateFlow<String> = tipsState

    private val tipIntervalMillis = 3000L // 3s

    private val tipTexts = arrayOf(
        "陈师傅上报好货找到了优质好货",
        "汤师傅上报好货找到了优质好货",
        "郑师傅上报好货找到了优质好货",
        "张师傅上报好货找到了优质好货",
        "李师傅上报好货找到了优质好货",
        "王师傅上报好货找到了优质好货",
    )

    /**
     * Kotlin runs initialisers in declaration order, so this block must stay below tipsState,
     * tipIntervalMillis and tipTexts, which the launched coroutine reads.
     */
    init {
        startTipRotation()
    }

    private val service: MatchingApi by lazy { NetWorkRequest.realService(MatchingApi::class.java) }

    private val goodsTypesViewModel by lazy { newDictItemsViewModel("goodsType") }
    /**
     * Reading items here forces the lazy delegate while the object is constructed, so the holder
     * and the service it uses are created together with the view model.
     */
    public val goodsTypes = goodsTypesViewModel.items

    private val loadingRangesViewModel by lazy { newDictItemsViewModel("vgm_load_capacity_range") }
    public val loadingRanges = loadingRangesViewModel.items

    private val pricesViewModel by lazy { newDictItemsViewModel("vgm_trans_price_range") }
    public val prices = pricesViewModel.items

    private val vehicleState: MutableStateFlow<Vehicle?> = MutableStateFlow(null)

    val vehicle: StateFlow<Vehicle?> = vehicleState

    private val loadingAddressState: MutableStateFlow<MatchingAddress?> = MutableStateFlow(null)

    val loadingAddress: StateFlow<MatchingAddress?> = loadingAddressState

    private val unloadingAddressState: MutableStateFlow<MatchingAddress?> = MutableStateFlow(null)

    val unloadingAddress: StateFlow<MatchingAddress?> = unloadingAddressState

    /**
     * Null codes become an empty selection, and the vehicle is replaced by a new Vehicle built
     * from the four vehicle fields; only the dictionary selections and vehicle are restored, and
     * the address flows are left as they are.
     */
    private suspend fun applyMatchingSettings(matchingSettings:MatchingSettings) =
        withContext(Dispatchers.Default) {

            goodsTypesViewModel.selectItem(matchingSettings.goodsType ?: "")

            loadingRangesViewModel.selectItem(matchingSettings.loadCapacityRange ?: "")

            pricesViewModel.selectItem(matchingSettings.priceRange ?: "")

            setVehicle(
                Vehicle(
                    matchingSettings.vehicleType,
                    matchingSettings.vehicleLength,
                    matchingSettings.vehicleTypeName ,
                    matchingSettings.vehicleLengthName
                )
            )
        }

    /**
     * A missing address or vehicle turns every field taken from it into null; the arguments are
     * positional, so their order must match the MatchingSettings constructor.
     */
    private fun buildMatchingSettings(): MatchingSettings {

        val vehicle = vehicleState.value
        val loadingAddress = loadingAddressState.value
        val unloadingAddress = unloadingAddressState.value
        return MatchingSettings(
            loadingAddress?.cityCode,
            loadingAddress?.cityName,
            loadingAddress?.districtCode,
            loadingAddress?.districtName,
            loadingAddress?.provinceCode,
            loadingAddress?.provinceName,
            unloadingAddress?.cityCode,
            unloadingAddress?.cityName,
            unloadingAddress?.districtCode,
            unloadingAddress?.districtName,
            unloadingAddress?.provinceCode,
            unloadingAddress?.provinceName,
            loadingRangesViewModel.selectedValue,
            goodsTypesViewModel.selectedValue,
            pricesViewModel.selectedValue,
            vehicle?.length,
            vehicle?.type

        )
    }


    /**
     * Goods types load like ranges and prices: loadDictItems asks the server each time.
     */
    fun loadGoodsTypes() = viewModelScope.launch {
        goodsTypesViewModel.loadDictItems()
    }

    fun loadLoadingRanges() = viewModelScope.launch {
        loadingRangesViewModel.loadDictItems()
    }

    fun loadPrices() = viewModelScope.launch {
        pricesViewModel.loadDictItems()
    }

    fun loadMatchingSettings() = viewModelScope.launch(Dispatchers.IO) {
        loading()

        // statusCenter wraps the call into a Result, so the branches below handle both success and
        // failure without a try block.
        val result = statusCenter {
            service.getMatchingSettings()

        }

        when (result) {
            is Result.Success -> {
                loadingSuccess()
                // A successful reply with null data ends loading but applies nothing.
                result.data?.let {
                    applyMatchingSettings(it)

                }
            }

            is Result.Error -> {
                loadingError(result.exception)
            }
        }
    }


    private fun newDictItemsViewModel(dictType: String): DictItemsViewModel {
        return DictItemsViewModel(service, dictType).apply {
            this.loadingViewModel = this@MatchingSettingsViewModel.loadingViewModel
        }
    }

    /**
     * The four launches run concurrently, so saved settings may be applied before or after the
     * option lists have arrived.
     */
    fun loadAll() {
        loadGoodsTypes()
        loadLoadingRanges()
        loadPrices()
        loadMatchingSettings()
    }

    // Cycles through the tip texts forever, one every tipIntervalMillis
    fun startTipRotation() = viewModelScope.launch(Dispatchers.Default) {
        // The loop stops only when viewModelScope is cancelled, at a delay call; with six tips at
        // 3000 ms, one full cycle takes 18 seconds.
        while (true) {
            tipTexts.forEach { tip ->
                tipsState.value = tip
                delay(tipIntervalMillis)
            }
        }
    }

    fun selectGoodsType(selectedItem: DictItem) = viewModelScope.launch {
        // A DictItem with a null value clears the selection by selecting an empty string.
        goodsTypesViewModel.selectItem(selectedItem.value ?: "")
    }

    fun selectLoadingRange(selectedItem: DictItem) = viewModelScope.launch {
        loadingRangesViewModel.selectItem(selectedItem.value ?: "")
    }

    fun selectPrice(selectedItem: DictItem) = viewModelScope.launch {
        pricesViewModel.selectItem(selectedItem.value ?: "")
    }

    fun setLoadingAddress(address: MatchingAddress) {
        loadingAddressState.value = address
    }

    fun setUnloadingAddress(address: MatchingAddress) {
        unloadingAddressState.value = address
    }

    fun setVehicle(vehicle: Vehicle) {
        this.vehicleState.value = vehicle
    }

    fun validateGoodsType(): Boolean {

        if (goodsTypesViewModel.selectedValue.isNullOrEmpty()) {
            toast("请选择货品类型")
            return false
        }
        return true
    }

    fun validateLoadingAddress(): Boolean {
        if (loadingAddressState.value == null) {
            toast("请选择装货地")
            return false
        }
        return true
    }

    fun validateUnloadingAddress(): Boolean {
        if (unloadingAddressState.value == null) {
            toast("请选择卸货地")
            return false
        }
        return true
    }

    /**
     * Both a missing vehicle and a missing type show the vehicle-type message; length is checked
     * only after the type is present.
     */
    private fun validateVehicleSelected(): Boolean {
        val vehicle = vehicleState.value
        if (vehicle == null) {
            toast("请选择车型")
            return false
        }
        if (vehicle.type == null) {
            toast("请选择车型")
            return false
        }
        if (vehicle.length == null) {
            toast("请选择车长")
            return false
        }
        return true
    }

    fun validateSettings(): Boolean {
        // The && chain stops at the first failure, so the user sees one toast at a time, in the
        // order vehicle, loading address, unloading address, goods type.
        return validateVehicleSelected() && validateLoadingAddress() && validateUnloadingAddress() && validateGoodsType()
    }

    fun submitSettings(onSuccess: () -> Unit) {
        // Validation runs on the calling thread before any coroutine starts, so an invalid form
        // never reaches the network.
        if (!validateSettings()) {
            return
        }
        reportSettings(onSuccess)
    }

    fun reportSettings(onSuccess: () -> Unit) = viewModelScope.launch(Dispatchers.IO) {

        val result = statusCenter {
            // The settings are captured from the current state when the request is made, not when
            // submitSettings was called.
            service.saveMatchingSettings(buildMatchingSettings())

        }

        when (result) {
            is Result.Success -> {
                loadingSuccess("上报成功！")
                // The coroutine runs on IO, so the callback is switched to Main, where the UI can
                // safely be touched.
                withContext(Dispatchers.Main) {
                    onSuccess()
                }



            }

            is Result.Error -> {
                loadingError(result.exception)
            }
        }
    }
}
