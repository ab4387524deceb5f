/*
 * Shows a bottom popup where the user picks a region in three levels (province, city, district)
 * from a four-column grid, then passes the picks to onSelected. One shared adapter serves every
 * level. Its click callback branches on step, which the select handlers and the back button move
 * forward or back before they load the next list through the view model in the given coroutine
 * scope. Each load replaces the adapter's items only when the fetch returns non-null. The
 * province, city and county fields hold the picks so far and go to the callback as they stand.
 */
package com.dorvilix.chaohaoyun.source.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvilix.chaohaoyun.entity.CityVo
import com.dorvilix.chaohaoyun.source.R
import com.lxj.xpopup.core.BottomPopupView
import com.dorvilix.chaohaoyun.core.throttleClicks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@SuppressLint("ViewConstructor")
class CitySelectPopupDialog(
    context: Context,
    private val coroutineScope: CoroutineScope,
    private val onSelected : (province: CityVo? , city: CityVo?, district: CityVo?) -> Unit) :
    BottomPopupView(context) {

    /**
     * The callback stores the clicked item in the field for the current step before handling it,
     * so back navigation and finishSelection see the latest pick.
     */
    private val citySelectAdapter by lazy {
        SelectCityAdapter {
            when (step) {
                0 -> {
                    province = it
                    onProvinceSelected(it)
                }
                1 -> {
                    city = it
                    onCitySelected(it)
                }
                2 -> {
                    county = it
                    onCountySelected(it)
                }
            }
        }
    }
    private val viewModel = CitySelectViewModel()
    /**
     * Steps can skip a level: picking a municipality jumps from 0 straight to 2.
     */
    private var step = 0 //0:省 1:市 2:区/县
    private var province :CityVo?= null
    private var city :CityVo?= null
    private var county :CityVo? = null

    /**
     * After super.onCreate(), attaches the adapter, starts the province load and then hooks up the
     * back button.
     */
    override fun onCreate() {
        super.onCreate()
        initRecyclerView()
        getProvinceList()
        initBackListener()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_city_select_popup
    }
    @SuppressLint("SetTextI18n")
    private fun initBackListener(){
        findViewById<TextView>(R.id.tvBack).throttleClicks {
            // Back from a municipality always returns to the province list, because its city level
            // was skipped. Otherwise it goes back one level, so step 2 under a regular province
            // becomes 1 and reloads that province's list.
            step = if (isMunicipality(province?.provinceCode)) {
                0
            } else {
               step - 1
            }
            if (step == 0) {
                findViewById<TextView>(R.id.tvBack).visibility = View.GONE
                findViewById<TextView>(R.id.tvTitle).text="选择："
                getProvinceList()
            }else{
                findViewById<TextView>(R.id.tvTitle).text = "选择：${province?.provinceName ?: ""}"
                fetchCityList(province?.provinceCode)

            }

        }
    }
    private fun getProvinceList (){

        coroutineScope.launch {
            viewModel.fetchProvince()?.let {
                // A null result leaves the previous list on screen.
                citySelectAdapter.update(it as MutableList<CityVo>)
            }
        }
    }

    private fun fetchDistrictList(cityCode: String?) {
        coroutineScope.launch {
            viewModel.fetchDistrict(cityCode.orEmpty())?.let {
                // Copies the result into a new list so a leading 全市 entry can be inserted at index
                // 0; onCountySelected handles a pick of that entry.
                val list = it.toMutableList()
                list.add(
                    0, CityVo(
                        countyName = "全市"
                    )
                )
                citySelectAdapter.update(list)
            }
        }
    }
    private fun fetchCityList(provinceCode: String?) {
        coroutineScope.launch {
            viewModel.fetchCounty(provinceCode.orEmpty())?.let {
                val list = it.toMutableList()
                // A leading 全省 entry lets the user stop at province level; onCitySelected finishes
                // at once when it is picked.
                list.add(
                    0, CityVo(
                        cityName = "全省"
                    )
                )
                citySelectAdapter.update(list)
            }
        }
    }

    private fun isMunicipality(code: String?): Boolean {
        // A null code is never a municipality.
        return code?.let {
            when (it) {
                "11","12","31", "50", "81","82" -> true // 北京、天津、上海、重庆、香港、澳门
                else -> false
            }
        }?:false
    }
    @SuppressLint("SetTextI18n")
    private fun onProvinceSelected(selectedProvince: CityVo) {
        when {
            isMunicipality(selectedProvince.provinceCode) -> {
                step = 2
                city = null
                // The district code is the province code plus a two-digit suffix, so "11" becomes
                // "1101" and "81" becomes "8100".
                selectedProvince.provinceCode?.let { code ->
                    fetchDistrictList("${code}${if (code == "81") "00" else "01"}")
                }
            }
            else -> {
                step = 1
                fetchCityList(selectedProvince.provinceCode)
            }
        }
        findViewById<TextView>(R.id.tvTitle).text = "选择：${selectedProvince.provinceName}"
        findViewById<TextView>(R.id.tvBack).visibility = View.VISIBLE
    }
    @SuppressLint("SetTextI18n")
    private fun onCitySelected(selectedCity: CityVo) {
        // The adapter has already stored the 全省 entry in city, so clearing its name hands the
        // callback a CityVo with no name rather than null.
        if (selectedCity.cityName == "全省") {
            city?.cityName = null
            finishSelection()
        }else {
            step = 2
            fetchDistrictList(selectedCity.cityCode)
            findViewById<TextView>(R.id.tvTitle).text = "选择：${province?.provinceName ?: ""}${selectedCity.cityName ?: ""}"
            findViewById<TextView>(R.id.tvBack).visibility = View.VISIBLE
        }
    }

    private fun onCountySelected(selectedCounty: CityVo) {
        // Same as for 全省: county keeps the 全市 entry, but its name is cleared.
        if (selectedCounty.countyName=="全市") {
          county?.countyName = null
        }
        finishSelection()
    }
    private fun finishSelection(){
        // Calls dismiss() before passing the picks to onSelected. For a municipality, city is null.
        dismiss()
        onSelected.invoke(province, city, county)
    }
    private fun initRecyclerView(){
        findViewById<RecyclerView>(R.id.rvContent).apply {
            adapter = citySelectAdapter
            // Four items per row at every level.
            layoutManager = GridLayoutManager(context, 4)
        }
    }

}
