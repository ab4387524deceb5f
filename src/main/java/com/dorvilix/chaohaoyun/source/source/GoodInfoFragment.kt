/*
 * Shows a goods entry of an order and its route stops, optionally letting the user edit the unit
 * price. The order data arrives through the constructor, and dictionary lists from cache or from
 * the shared activity view model turn stored codes into readable labels. initView reads each
 * dictionary from SPUtils and binds it at once if cached, otherwise asks the view model to load
 * it. Dictionary results come back later through the observer set up in initData. Both paths end
 * in bindDictValues, which picks what to render by dictionary type, so binding must already exist
 * when either path runs.
 */
package com.dorvilix.chaohaoyun.source.source

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SPUtils
import com.dorvilix.chaohaoyun.base.CoreFragment
import com.dorvilix.chaohaoyun.entity.CategoryItem
import com.dorvilix.chaohaoyun.source.databinding.LayoutGoodInfoBinding
import com.dorvilix.chaohaoyun.source.source.adpater.SourceRouteAdapter
import com.dorvilix.chaohaoyun.source.source.bean.RedisOrderAddressInfoVo
import com.dorvilix.chaohaoyun.source.source.bean.RedisOrderGoodsVo
import com.dorvilix.chaohaoyun.source.source.bean.RedisOrderInfoVo
import com.dorvilix.chaohaoyun.source.viewmodel.SourceViewModel
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.IdentityManager

class GoodInfoFragment(
    var redisOrderGoodsVo: RedisOrderGoodsVo,
    var redisOrderAddressInfoVoList: ArrayList<RedisOrderAddressInfoVo>,
    var isEdit: Boolean,
    var isPriceAdjustment: Boolean,
    var isHidePrice: Boolean,
    private val redisOrderInfoVo: RedisOrderInfoVo?
) :
    CoreFragment<LayoutGoodInfoBinding>() {

    /**
     * Scoped to the host activity, so the fragment shares the loaded dictionaries and LiveData
     * with its activity.
     */
    private val mViewModel by activityViewModels<SourceViewModel>()

    /**
     * Assigned only when the measurement-type dictionary is bound, so the route list stays empty
     * until then.
     */
    private lateinit var sourceRouteAdapter: SourceRouteAdapter

    override fun initData() {
        // The observer picks the bind branch from the first item's dictType rather than fixing it
        // to one type, so any dictionary posted here is routed by its own type; null or empty
        // lists and errors are ignored.
        mViewModel.getCarTypeLiveData().observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    val carTypeData = result.data
                    carTypeData?.let {
                        if (it.isNotEmpty()) {
                            bindDictValues(it, it[0].dictType)
                        }
                    }
                }

                is Result.Error -> {
                }

                else -> {
                }
            }
        }
    }

    override fun initView() {
        // Use the cached dictionaries when present, otherwise request them
        val measureDict = SPUtils.getInstance().getString("new_measurementType")
        if (measureDict.isNotEmpty()) {
            val measurementTypeList =
                JSON.parseArray(measureDict, CategoryItem::class.java) as ArrayList<CategoryItem>
            bindDictValues(measurementTypeList, "new_measurementType")
        } else {
            mViewModel.loadMeasurementType()
        }

        val carLengthDict = SPUtils.getInstance().getString("vehicleLength")
        if (carLengthDict.isNotEmpty()) {
            val carLengthList =
                JSON.parseArray(carLengthDict, CategoryItem::class.java) as ArrayList<CategoryItem>
            bindDictValues(carLengthList, "vehicleLength")
        } else {
            mViewModel.loadCarLength()
        }

        val carTypeDict = SPUtils.getInstance().getString("vehicleClassification")
        if (carTypeDict.isNotEmpty()) {
            val carTypeList =
                JSON.parseArray(carTypeDict, CategoryItem::class.java) as ArrayList<CategoryItem>
            bindDictValues(carTypeList, "vehicleClassification")
        } else {
            mViewModel.loadCarType()
        }

        if (isEdit) {
            binding.llDetail.visibility = View.GONE
            binding.etPrice.visibility = View.VISIBLE
            // Price edits are written straight into the shared redisOrderGoodsVo, so whoever holds
            // that same object sees the new value without a callback.
            binding.etPrice.setValue(redisOrderGoodsVo.goodsPrice)
            binding.etPrice.binding.inputValue.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    redisOrderGoodsVo.goodsPrice = s.toString()
                }

            })
        } else {
            binding.llDetail.visibility = View.VISIBLE
            binding.etPrice.visibility = View.GONE
        }

        // Route, route label and unit price are hidden only when the hide flag is set and the
        // current identity has code 2; any other identity always sees them.
        if (isHidePrice && IdentityManager.instance.current().code == 2) {
            binding.tvRouteLabel.visibility = View.GONE
            binding.rvRoute.visibility = View.GONE
            binding.tvTimePrice.visibility = View.GONE
        } else {
            binding.tvRouteLabel.visibility = View.VISIBLE
            binding.rvRoute.visibility = View.VISIBLE
            binding.tvTimePrice.visibility = View.VISIBLE
        }
    }

    /**
     * Maps the order's stored codes to dictionary labels for one dictionary type; types outside
     * the three handled ones are ignored.
     */
    private fun bindDictValues(list: ArrayList<CategoryItem>, dictType: String) {
        when (dictType) {
            "new_measurementType" -> {
                var measureName = ""
                // The loop does not stop at the first match, so if several items share a dictValue
                // the last one wins; with no match measureName stays empty and units print bare,
                // e.g. "元/".
                list.forEach {
                    if (redisOrderGoodsVo.stowageStatus == it.dictValue) {
                        measureName = it.dictLabel
                    }
                }

                // A per-vehicle unit shows the vehicle count and hides the load and weight rows;
                // e.g. number 3 displays "3车".
                if (measureName == "车") {
                    binding.tvMaximumVehicleLoad.visibility = View.GONE
                    binding.tvGoodsWeight.visibility = View.GONE
                    binding.tvCarTime.visibility = View.VISIBLE
                    binding.tvCarTime.setLabelValue("${redisOrderGoodsVo.number}车")
                } else {
                    binding.tvMaximumVehicleLoad.visibility = View.VISIBLE
                    binding.tvGoodsWeight.visibility = View.VISIBLE
                    binding.tvCarTime.visibility = View.GONE
                }

                binding.etPrice.setPrefix("元/$measureName")

                // totalType 1 means no weight limit, so the fixed label replaces the weight;
                // otherwise weight and unit are joined, e.g. "20" with unit "吨" gives "20吨", and a
                // null weight leaves the row unchanged.
                if (redisOrderGoodsVo.totalType == 1) {
                    binding.tvGoodsWeight.setLabelValue("不限")
                } else {
                    redisOrderGoodsVo.weight?.let { binding.tvGoodsWeight.setLabelValue(it + measureName) }
                }

                binding.tvTimePrice.setLabelValue("${redisOrderGoodsVo.goodsPrice}元/$measureName")

                redisOrderGoodsVo.vehicleMaxWeight?.let {
                    binding.tvMaximumVehicleLoad.setLabelValue(it + measureName)
                }

                binding.rvRoute.layoutManager = LinearLayoutManager(context)
                // The adapter needs the unit name, so it can only be built here; each rebind of
                // this dictionary replaces the adapter and layout manager.
                sourceRouteAdapter =
                    SourceRouteAdapter(
                        redisOrderAddressInfoVoList,
                        measureName,
                        isEdit,
                        isPriceAdjustment,
                        redisOrderInfoVo?.isShowPriceToDriver,
                        redisOrderInfoVo?.isDistributionOilGas
                    )
                binding.rvRoute.adapter = sourceRouteAdapter
            }

            "vehicleLength" -> {
                redisOrderGoodsVo.vehicleLength?.let {
                    // The comma-separated codes are replaced in place by their labels, and
                    // unmatched codes stay as raw codes; e.g. "A,B" where only A maps to "X"
                    // displays "X, B" because joinToString uses ", ".
                    val carLengthName = it.split(",").toTypedArray()
                    for (i in carLengthName.indices) {
                        val carLength = carLengthName[i]
                        list.forEach { carLengthLabel ->
                            if (carLength == carLengthLabel.dictValue) {
                                carLengthName[i] = carLengthLabel.dictLabel.toString()
                            }
                        }
                    }

                    binding.tvCarLengthRequirement.setLabelValue(carLengthName.joinToString())
                }

            }

            "vehicleClassification" -> {
                redisOrderGoodsVo.vehicleType?.let {
                    // Same code-to-label replacement as the vehicle length branch, applied to the
                    // vehicle type codes.
                    val carTypeName = it.split(",").toTypedArray()
                    for (i in carTypeName.indices) {
                        val carType = carTypeName[i]
                        list.forEach { carTypeLabel ->
                            if (carType == carTypeLabel.dictValue) {
                                carTypeName[i] = carTypeLabel.dictLabel.toString()
                            }
                        }
                    }

                    binding.tvModelRequirements.setLabelValue(carTypeName.joinToString())
                }

            }

            else -> {}
        }
    }


}
