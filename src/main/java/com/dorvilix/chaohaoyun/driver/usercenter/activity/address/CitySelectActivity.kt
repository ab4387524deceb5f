/*
 * Lets the user pick a city from a letter-indexed list or by typing a search, and returns the
 * chosen AreasBean to the caller as the activity result. initCityList flattens the districts of
 * every loaded area into cityList and records, for each initial letter, the first index where that
 * letter appears; the side letter view uses that map to scroll the main list. Typing swaps the
 * main content for a second list filled from cityList. A tap in either list goes through
 * finishWithCity, which reads the item from the adapter that was tapped. The current-city line is
 * filled only from successful location callbacks.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.activity.address

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.driver.usercenter.adapter.AddressCityAdapter
import com.dorvilix.chaohaoyun.driver.usercenter.databinding.LayoutAddressSelectCityBinding
import com.dorvilix.chaohaoyun.entity.AreasBean
import com.dorvilix.chaohaoyun.map.viewmodel.MapViewModel
import com.dorvilix.chaohaoyun.core.AreaDataUtil
import com.dorvilix.chaohaoyun.core.LocationHelper

@Route(path = "/city/citySelect") class CitySelectActivity : BaseActivity<LayoutAddressSelectCityBinding, MapViewModel>(), AMapLocationListener {

    private var cityAdapter: AddressCityAdapter? = null

    private var searchAdapter: AddressCityAdapter? = null

    private val cityList = ArrayList<AreasBean>()
    /**
     * Maps each letter to the first cityList index that carries it, so the letter view can jump to
     * the start of that letter's run.
     */
    private val letterIndexMap = HashMap<String, Int>()

    private var cityNames: ArrayList<String>? = null

    /**
     * Kept as a field because the letter listener scrolls through it; the search list gets its own
     * manager in initSearchResult.
     */
    private val layoutManager: LinearLayoutManager = LinearLayoutManager(this)

    override fun init() {
        setupTitleBar("城市选择", false)
        initStatusBar()
        setupToolbarNavigation()
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun initView() {
        // Order matters: initCityList fills cityList, which filterCities searches, and
        // initSearchResult creates searchAdapter; until then the safe calls in filterCities skip
        // the adapter.
        initCityList()
        bindListeners()
        initSearchResult()
    }

    fun initCityList() {
        val cityListData = AreaDataUtil.loadAreas(this)
        LocationHelper.startLocation(this)
        binding.addressCityList.layoutManager = layoutManager
        // A null result from loadAreas leaves cityList empty, so the list, the letter map and the
        // search all stay empty.
        cityListData?.run {
            for (i in indices) {
                cityList.addAll(this[i].districts)
            }
        }
        cityList.sort()
        // first position of each initial letter
        for ((index, bean) in cityList.withIndex()) {
            if (!letterIndexMap.containsKey(bean.letter)) {
                letterIndexMap[bean.letter] = index
            }
        }

        cityNames = ArrayList()

        for (entry in letterIndexMap.entries) {
            cityNames?.add(entry.key)
        }
        cityNames?.sort()
        binding.addressCityLetterView.setLetterList(cityNames)
        cityAdapter = AddressCityAdapter(cityList)
        binding.addressCityList.adapter = cityAdapter
        cityAdapter?.run {
            this.setOnItemClickListener { _, _, position ->
                finishWithCity(false, position)
            }
        }
    }

    private fun bindListeners() {
        binding.addressCityLetterView.setOnTouchingLetterChangedListener {letter->
          if(letterIndexMap.containsKey(letter)){
              // Offset 0 puts the letter's first city at the top of the list; letters that are not
              // in the map are ignored.
              layoutManager.scrollToPositionWithOffset(letterIndexMap[letter]!!, 0)
          }

        }
        binding.addressCitySelectSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                filterCities(editable.toString())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })
    }

    private fun filterCities(text: String) {
        val searchResult: ArrayList<AreasBean> = ArrayList<AreasBean>()
        // Each keystroke rebuilds the result list from all of cityList, keeping the beans for
        // whose name contains the typed text.
        if (!TextUtils.isEmpty(text)) {
            for (bean: AreasBean in cityList) {
                if (bean.name.contains(text)) {
                    searchResult.add(bean)
                }
            }
            binding.addressCityNormalContent.visibility = View.GONE
            binding.addressCitySearchResult.visibility = View.VISIBLE
            searchAdapter?.setList(searchResult)
            searchAdapter?.notifyDataSetChanged()
        } else {
            binding.addressCityNormalContent.visibility = View.VISIBLE
            binding.addressCitySearchResult.visibility = View.GONE
        }
    }

    fun initSearchResult() {
        val layoutManager = LinearLayoutManager(this)
        binding.addressCitySearchResult.layoutManager = layoutManager
        searchAdapter = AddressCityAdapter(ArrayList<AreasBean>())
        binding.addressCitySearchResult.adapter = searchAdapter
        searchAdapter?.apply {
            this.setOnItemClickListener { _, _, position ->
                finishWithCity(true, position)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // An errorCode of 0 marks a successful AMap fix; any failure leaves the previous text in
        // place.
        if (amapLocation != null && amapLocation.errorCode == 0) {
            binding.addressCityCurrent.text = "当前定位城市为：${amapLocation.city}"
        }
    }

    /**
     * isSearch selects which adapter the position belongs to, because the two lists hold different
     * entries; the picked bean is returned under CITY_SELECT_KEY with RESULT_OK, and a null
     * adapter yields a null extra.
     */
    fun finishWithCity(isSearch: Boolean, position: Int) {
        val intent = Intent()
        if (isSearch) {
            intent.putExtra(
                "CITY_SELECT_KEY",
                searchAdapter?.data?.run { this[position] })
        } else {
            intent.putExtra("CITY_SELECT_KEY", cityAdapter?.data?.run { this[position] })
        }
        setResult(RESULT_OK, intent)
        finish()
    }

}
