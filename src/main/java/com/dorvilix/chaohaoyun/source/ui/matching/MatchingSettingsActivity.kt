/*
 * Collects the user's matching preferences (vehicle type and length, loading and unloading
 * regions, and chip choices for goods type, loading range and price) and submits them through the
 * view model. Every user choice goes to the view model. Its flows then push the new state back to
 * the views through the observe collectors. The vehicle is chosen on a separate screen that
 * returns its picks as JSON extras, and regions come from a popup city picker. When submission
 * calls back, the page returns RESULT_OK and closes.
 */
package com.dorvilix.chaohaoyun.source.ui.matching

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.entity.CategoryItem
import com.dorvilix.chaohaoyun.entity.CityVo
import com.dorvilix.chaohaoyun.source.databinding.MatchingSettingsActivityBinding
import com.dorvilix.chaohaoyun.source.ui.dialog.CitySelectPopupDialog
import com.dorvilix.chaohaoyun.source.ui.vehicle.SelectVehicleTypeActivity
import com.dorvilix.chaohaoyun.source.vo.DictItem
import com.dorvilix.chaohaoyun.source.vo.MatchingAddress
import com.dorvilix.chaohaoyun.source.vo.Vehicle
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.XPopup
import com.dorvilix.chaohaoyun.core.throttleClicks

/** 匹配设置页面。 */
@Route(path = "/matching/settings")
class MatchingSettingsActivity : BaseActivity<MatchingSettingsActivityBinding, MatchingSettingsViewModel>() {
    /**
     * These adapters are created in the init layout methods and fed lists by the observe
     * collectors. Reading one before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var goodsTypesAdapter: DictItemAdapter
    private lateinit var loadingRangesAdapter: DictItemAdapter
    private lateinit var pricesAdapter: DictItemAdapter
    /**
     * Assigned in init. AndroidX requires registerForActivityResult to be called before the
     * activity reaches STARTED.
     */
    private lateinit var toSelectVehicleType: ActivityResultLauncher<Intent>

    override fun init() {
        // Registered first, so the launcher exists before any tap on the vehicle row can use it.
        initActivityResultLauncher()
        observeTip()
        observeVehicle()
        observeLoadingAddress()
        observeUnloadingAddress()
        observeGoodsTypes()
        observeLoadingRanges()
        observePrices()
        // Called after every collector is launched, so the data it loads has somewhere to go.
        viewModel.loadAll()
    }

    override fun initView() {
        initImmersionBar()
        initBackListener()
        initVehicleTypeLayout()
        initLoadingAddressLayout()
        initUnloadingAddressLayout()
        initGoodsTypesLayout()
        initLoadingRangesLayout()
        initPricesLayout()
        initConfirmView()
    }

    private fun initBackListener() {
        binding.ivBack.throttleClicks { finish() }
    }

    private fun initVehicleTypeLayout() {
        binding.vehicleType.edit.throttleClicks {
            launchVehicleTypeSelect()
        }
    }

    /**
     * 注册车型选择页面的结果回调
     */
    private fun initActivityResultLauncher() {
        toSelectVehicleType = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleActivityResult(result)
        }
    }

    /**
     * 处理选择页面返回的结果
     */
    private fun handleActivityResult(result: ActivityResult) {
        // Cancelled or other result codes are ignored, and the current vehicle stays as it was.
        if (result.resultCode == RESULT_OK) handleVehicleResult(result.data)
    }

    /**
     * 处理车型/车长请求的返回结果
     */
    private fun handleVehicleResult(intent: Intent?) {
        // Each extra holds a JSON array of CategoryItem, and only its first element is used. An
        // array with no elements makes first() throw.
        var type = intent?.getStringExtra("vehicle_type_select_data")?.let { json ->
            JSON.parseArray(json, CategoryItem::class.java).first()
        }
        val length = intent?.getStringExtra("vehicle_length_select_data")?.let { json ->
            JSON.parseArray(json, CategoryItem::class.java).first()
        }
        // The vehicle is replaced only when both type and length came back. If either is missing,
        // the previous vehicle is kept.
        if (type != null && length != null) {
            val vehicle = Vehicle(
                type.dictValue, length.dictValue,
                type.dictLabel, length.dictLabel
            )
            viewModel.setVehicle(vehicle)
        }
    }

    /**
     * 启动车型/车长选择页面
     */
    private fun launchVehicleTypeSelect() {
        val intent = Intent(this, SelectVehicleTypeActivity::class.java)
        // The current length and type are sent under the same keys the picker returns, so it can
        // show the existing choice. With no vehicle set, the picker opens without those extras.
        viewModel.vehicle.value?.let { vehicle ->
            intent.putExtra("vehicle_length_select_data", vehicle.length)
            intent.putExtra("vehicle_type_select_data", vehicle.type)
        }
        toSelectVehicleType.launch(intent)
    }

    private fun initLoadingAddressLayout() {
        binding.content.loadingAddress.throttleClicks {
            selectLoadingAddress()
        }
    }

    private fun selectLoadingAddress() {
        // The callback always builds the address from the province. City and district are added
        // only when their codes are non-null. For example, picking a province and a city but no
        // district gives an address without district fields, and the label shows the city name.
        XPopup.Builder(this).asCustom(
            CitySelectPopupDialog(
                this,
                lifecycleScope,
                { province: CityVo?, city: CityVo?, district: CityVo? ->
                    viewModel.setLoadingAddress(MatchingAddress(province?.provinceCode, province?.provinceName).apply {
                        if (city?.cityCode != null) {
                            cityCode = city.cityCode
                            cityName = city.cityName
                        }
                        if (district?.countyCode != null) {
                            districtCode = district.countyCode
                            districtName = district.countyName
                        }
                    })
                }
            )
        ).show()
    }

    private fun initUnloadingAddressLayout() {
        binding.content.unloadingAddress.throttleClicks {
            selectUnloadingAddress()
        }
    }

    private fun selectUnloadingAddress() {
        // Mirrors the loading picker, but the result goes to setUnloadingAddress.
        XPopup.Builder(this).asCustom(
            CitySelectPopupDialog(
                this,
                lifecycleScope,
                { province: CityVo?, city: CityVo?, district: CityVo? ->
                    viewModel.setUnloadingAddress(MatchingAddress(province?.provinceCode, province?.provinceName).apply {
                        if (city?.cityCode != null) {
                            cityCode = city.cityCode
                            cityName = city.cityName
                        }
                        if (district?.countyCode != null) {
                            districtCode = district.countyCode
                            districtName = district.countyName
                        }
                    })
                }
            )
        ).show()
    }

    private fun initGoodsTypesLayout() {
        // Tapping a chip only reports the item to the view model. The selected state is drawn
        // again when goodsTypes emits. FlexboxLayoutManager wraps the chips into as many rows as
        // they need.
        goodsTypesAdapter = DictItemAdapter { item: DictItem -> viewModel.selectGoodsType(item) }
        binding.content.goodsTypes.apply {
            layoutManager = FlexboxLayoutManager(this@MatchingSettingsActivity)
            adapter = goodsTypesAdapter
        }
    }

    private fun initLoadingRangesLayout() {
        // Same flow as goods types, with selection routed to selectLoadingRange.
        loadingRangesAdapter = DictItemAdapter { item: DictItem -> viewModel.selectLoadingRange(item) }
        binding.content.loadingRanges.apply {
            layoutManager = FlexboxLayoutManager(this@MatchingSettingsActivity)
            adapter = loadingRangesAdapter
        }
    }

    private fun initPricesLayout() {
        // Same flow as goods types, with selection routed to selectPrice.
        pricesAdapter = DictItemAdapter { item: DictItem -> viewModel.selectPrice(item) }
        binding.content.prices.apply {
            layoutManager = FlexboxLayoutManager(this@MatchingSettingsActivity)
            adapter = pricesAdapter
        }
    }

    private fun initConfirmView() {
        binding.confirm.throttleClicks {
            // This lambda runs only when submitSettings invokes it. Tapping confirm by itself does
            // not close the page.
            viewModel.submitSettings {
                // 回调结果并关闭当前页面
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * launchWhenStarted suspends collection while the activity is below STARTED and resumes it on
     * return.
     */
    private fun observeTip() = lifecycleScope.launchWhenStarted {
        viewModel.tips.collect { binding.tip.text = it }
    }

    private fun observeVehicle() = lifecycleScope.launchWhenStarted {
        // A null vehicle clears both the type and length labels.
        viewModel.vehicle.collect { vehicle ->
            binding.vehicleType.apply {
                type.text = vehicle?.typeName
                length.text = vehicle?.lengthName
            }
        }
    }

    private fun observeLoadingAddress() = lifecycleScope.launchWhenStarted {
        // The label shows the most specific level available: district, then city, then province,
        // then the placeholder. For example, an address with province and city but no district
        // shows the city name.
        viewModel.loadingAddress.collect { address ->
            binding.content.loadingAddress.text = address?.districtName ?: address?.cityName ?: address?.provinceName ?: "请选择"
        }
    }

    private fun observeUnloadingAddress() = lifecycleScope.launchWhenStarted {
        // Uses the same fallback order as the loading label.
        viewModel.unloadingAddress.collect { address ->
            binding.content.unloadingAddress.text = address?.districtName ?: address?.cityName ?: address?.provinceName ?: "请选择"
        }
    }

    private fun observeGoodsTypes() = lifecycleScope.launchWhenStarted {
        // Each emission replaces the adapter's whole list, selection state included.
        viewModel.goodsTypes.collect { dictItems ->
            goodsTypesAdapter.submitList(dictItems)
        }
    }

    private fun observeLoadingRanges() = lifecycleScope.launchWhenStarted {
        viewModel.loadingRanges.collect { dictItems ->
            loadingRangesAdapter.submitList(dictItems)
        }
    }

    private fun observePrices() = lifecycleScope.launchWhenStarted {
        viewModel.prices.collect { dictItems ->
            pricesAdapter.submitList(dictItems)
        }
    }
}
