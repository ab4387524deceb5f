/*
 * Lets the user pick vehicle lengths and vehicle types from two tag lists and hands the picks back
 * to the calling screen. Selections arrive as comma-separated strings in intent extras, are parsed
 * in initView, and are then used to pre-check matching items when the view model's lists load in
 * coroutines. Each list feeds its own TagCategoryAdapter, shown in a wrapping flexbox grid. The
 * confirm menu reads the checked items from both adapters, returns them as JSON under the same
 * extra keys, and closes the activity.
 */
package com.dorvilix.chaohaoyun.source.ui.vehicle

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.dorvilix.chaohaoyun.adapter.TagCategoryAdapter
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.source.databinding.LayoutSelectVehicleTypeBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.dorvilix.chaohaoyun.core.throttleClicks
import kotlinx.coroutines.launch

class SelectVehicleTypeActivity :
    BaseActivity<LayoutSelectVehicleTypeBinding, SelectVehicleTypeViewModel>() {
    private val vehicleLengthAdapter by lazy {
        TagCategoryAdapter(1){

        }
    }

    private val vehicleTypeAdapter by lazy {
        TagCategoryAdapter(1){

        }
    }

    private var selectedTypes: List<String>? = null
    private var selectedLengths: List<String>? = null
    private fun parseIntentData() {
        // A missing extra leaves the field null, so nothing is pre-checked; otherwise "4.2,6.8"
        // becomes ["4.2","6.8"].
        selectedTypes = intent?.getStringExtra("vehicle_type_select_data")?.split(",")
        selectedLengths = intent?.getStringExtra("vehicle_length_select_data")?.split(",")
    }

    private fun initMenuClick() {
        // Debounced so that a rapid double tap on the confirm menu returns the result only once.
        binding.toolbar.menuRight.throttleClicks {
            returnResult()
        }
    }

    override fun init() {
        loadVehicleTypeList()
        loadVehicleLengthList()
    }

    override fun initView() {
        parseIntentData()
        setupTitleBar("选择车型", false)
        showTextWithColor("确认", resources.getColor(R.color.color_main))
        initMenuClick()
        setupVehicleLengthRecycler()
        setupVehicleTypeRecycler()
    }

    @JvmName("vehicleLengthAdapter") fun getVehicleLengthAdapter() = vehicleLengthAdapter
    fun loadVehicleLengthList() = lifecycleScope.launch {
        // Pre-checking only works if parseIntentData has already filled selectedLengths by the
        // time the list arrives. A null list from the view model clears the adapter with an empty
        // list instead.
        viewModel.vehicleLengthList()?.let { lengths ->
            // mark the lengths the caller passed in as already selected
            lengths.forEach { it1 ->
                selectedLengths?.forEach {
                    // Matching is by exact string equality on dictValue, so an item whose
                    // dictValue equals any passed-in entry is checked.
                    if (it1.dictValue == it){
                        it1.isCheck = true
                    }
                }
            }
            vehicleLengthAdapter.update(lengths)
        } ?: run {
            vehicleLengthAdapter.update(emptyList())
        }
    }

    @JvmName("vehicleTypeAdapter") fun getVehicleTypeAdapter() = vehicleTypeAdapter
    fun loadVehicleTypeList() = lifecycleScope.launch {
        viewModel.vehicleTypeList()?.let { types ->
            // mark the types the caller passed in as already selected
            types.forEach { it1 ->
                selectedTypes?.forEach {
                    if (it1.dictValue == it){
                        it1.isCheck = true
                    }
                }
            }
            vehicleTypeAdapter.update(types)
        } ?: run {
            vehicleTypeAdapter.update(emptyList())
        }
    }

    fun setupVehicleLengthRecycler() {
        binding.rvVehicleLength.apply {
            adapter = vehicleLengthAdapter
            // Lays the tags out left to right, wrapping onto new rows and aligning them to the
            // start.
            layoutManager = FlexboxLayoutManager(this@SelectVehicleTypeActivity).apply {
                this@apply.flexDirection = FlexDirection.ROW
                this@apply.flexWrap = FlexWrap.WRAP
                this@apply.justifyContent = JustifyContent.FLEX_START
            }
        }
    }

    fun setupVehicleTypeRecycler() {
        binding.rvVehicleType.apply {
            adapter = vehicleTypeAdapter
            layoutManager = FlexboxLayoutManager(this@SelectVehicleTypeActivity).apply {
                this@apply.flexDirection = FlexDirection.ROW
                this@apply.flexWrap = FlexWrap.WRAP
                this@apply.justifyContent = JustifyContent.FLEX_START
            }
        }
    }

    fun returnResult() {
        val result = Intent().apply {
            // The extras come in as comma-joined strings but go back as Gson JSON arrays of the
            // checked item objects under the same keys.
            putExtra("vehicle_length_select_data", Gson().toJson(vehicleLengthAdapter.getCheckedItems()))
            putExtra("vehicle_type_select_data", Gson().toJson(vehicleTypeAdapter.getCheckedItems()))
        }
        // Sets RESULT_OK before finish so the caller receives both extras.
        setResult(RESULT_OK, result)
        finish()
    }
}
