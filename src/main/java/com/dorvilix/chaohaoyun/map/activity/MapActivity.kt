/*
 * Lets the user pick a place on an AMap map and returns the chosen POI to the caller. init reads
 * the intent extras and prepares the bottom sheet. onCreate binds the MapView and registers this
 * activity as the location source, so the map calls activate, which requests one high-accuracy
 * fix. onLocationChanged stores the fix and the city, then either jumps to the passed-in
 * coordinates or searches around the fix. Every search ends in onPoiSearched, which rebuilds the
 * list. Tapping a row stores POI_ID, sets the result intent, posts a MapEventBusEntity on RxBus
 * and finishes.
 */
package com.dorvilix.chaohaoyun.map.activity

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SPUtils
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.map.R
import com.dorvilix.chaohaoyun.map.adapter.MapAddressListAdapter
import com.dorvilix.chaohaoyun.map.databinding.LayoutAddressMapBinding
import com.dorvilix.chaohaoyun.map.entity.MapEventBusEntity
import com.dorvilix.chaohaoyun.map.viewmodel.MapViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gyf.immersionbar.ImmersionBar
import com.hwangjr.rxbus.RxBus
import com.dorvilix.chaohaoyun.core.throttleClicks

/**
 * 地图
 */
@Route(path = "/mapModule/mapActivity")
class MapActivity : BaseActivity<LayoutAddressMapBinding, MapViewModel>(), LocationSource,
    AMapLocationListener, AMap.OnMapClickListener, PoiSearch.OnPoiSearchListener {

    /**
     * Bottom sheet that wraps the address list scroll view; it is created in initBottomSheet and
     * is collapsed or expanded by the locate button, the search key and list taps.
     */
    lateinit var behavior: BottomSheetBehavior<NestedScrollView>

    lateinit var addressAdapter: MapAddressListAdapter

    /**
     * Peek height in pixels, computed in initLayoutMetrics and applied by showBottomSheet after
     * the 200 ms delay.
     */
    var peekHeight = 0
    var screenHeight = 0

    lateinit var mapView: MapView
    lateinit var aMap: AMap

    var keyword: String = "null"//搜索关键字
    /**
     * Holds latitude then longitude from the intent and is used only when it has exactly two
     * entries. Example: lat 30.5 with lng 0.0 leaves size 1, so the device fix is used instead.
     */
    var pendingLatLng: ArrayList<Double>? = ArrayList()//选择的地址坐标
    lateinit var handler: Handler

    var searchBarBottomY: Int = 0
    var searchBarTopMargin = 0
    /**
     * index and isLoadCard come from the intent and are passed unchanged into MapEventBusEntity.
     */
    var index = -1
    var isLoadCard = false
    /**
     * This is assigned only by a successful fix. The locate button and the Enter search do
     * nothing before a fix arrives; onPoiSearched reads it and throws if it runs before one.
     */
    lateinit var myLocationLatLng: LatLng


    /********************定位用的 */
    var locationClient: AMapLocationClient? = null
    var locationListener: LocationSource.OnLocationChangedListener? = null
    var locationOption: AMapLocationClientOption? = null

    /**
     * The client is created only while none exists, so a repeated activation reuses it and does
     * not start a second request.
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        this.locationListener = listener
        if (locationClient == null) {
            //初始化定位,默认使用高精度定位
            locationClient = AMapLocationClient(this)
            locationOption = AMapLocationClientOption()
            //设置定位回调监听
            locationClient!!.setLocationListener(this)
            //设置为高精度定位模式
            locationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            // Only one fix is delivered, so the logic in onLocationChanged runs once per started
            // client.
            locationOption!!.setOnceLocation(true)//设置定位一次
            //设置定位参数
            locationClient!!.setLocationOption(locationOption)
            //启动定位
            locationClient!!.startLocation()
        }
    }

    override fun deactivate() {
        locationListener = null
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        locationClient = null
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // Callbacks are ignored if the map has not activated this source or the location is null.
        if (locationListener != null && amapLocation != null) {
            if (amapLocation.errorCode == 0) {
                myLocationLatLng = LatLng(amapLocation.latitude, amapLocation.longitude)
                binding.addressBottomAddressCurrentCity.text = amapLocation.city
                //有坐标优先跳转坐标
                if (pendingLatLng != null && pendingLatLng!!.size == 2) {
                    onMapClick(LatLng(pendingLatLng!![0], pendingLatLng!![1]))
                } else {
                    val latLng = LatLng(amapLocation.latitude, amapLocation.longitude)
                    // An empty keyword makes searchPoi limit the search to 5000 m around the fix.
                    searchPoi(latLng, "")
                    addMarker(latLng)
                    locationListener!!.onLocationChanged(amapLocation)
                }

            } else {
                // On a failed fix, myLocationLatLng stays unset.
                Toast.makeText(
                    this, "定位失败," + amapLocation.errorCode + " : " + amapLocation.errorInfo,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * 地图点击监听
     *
     * @param latLng 地图点击的坐标
     */
    override fun onMapClick(latLng: LatLng?) {
        // This is also called from code for pending coordinates. changeLatLng moves the centre and
        // keeps the current zoom. A null point skips the search but is still passed to addMarker.
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng?.let { LatLng(it.latitude, it.longitude) }))//将地图移动到选择的位置
        latLng?.let { searchPoi(it, "") }//查询该位置往外的POI数据
        addMarker(latLng)//添加Marker
    }

    /**
     * Each result replaces the layout manager and the adapter. The code argument is not checked,
     * and pois is null when result is null.
     */
    override fun onPoiSearched(result: PoiResult?, code: Int) {
        binding.addressBottomAddressList.layoutManager = LinearLayoutManager(this)
        addressAdapter =
            MapAddressListAdapter(keyword, myLocationLatLng, result?.pois)
        addressAdapter.setOnItemClickListener { adapter, _, position ->
            binding.addressBottomAddressScroll.scrollTo(0, 0)
            // Rows are cast to PoiItem, so the adapter data must hold only PoiItem objects.
            val latLonPoint = (adapter.data[position] as PoiItem).latLonPoint
            val latLng = LatLng(latLonPoint.latitude, latLonPoint.longitude)
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng))
            addMarker(latLng)
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            val spUtils = SPUtils.getInstance()
            // The chosen poiId is written to the default SPUtils store before the list is
            // refreshed.
            spUtils.put("POI_ID", (adapter.data[position] as PoiItem).poiId)
            adapter.notifyDataSetChanged()
            val intent = Intent()
            // The pick is delivered twice: as the activity result under the "bundle" key, and as
            // the RxBus event below.
            intent.putExtra("bundle", adapter.data[position] as PoiItem)
            setResult(RESULT_OK, intent)
            val mapEvent = MapEventBusEntity(
                (adapter.data[position] as PoiItem),
                index,
                isLoadCard
            )
            RxBus.get().post(mapEvent)
            // The activity closes right after the first tap, so later rows are never handled.
            finish()
        }
        binding.addressBottomAddressList.adapter = addressAdapter
    }

    override fun onPoiItemSearched(item: PoiItem?, code: Int) {

    }

    /**
     * The sheet is set up first. peekHeight is computed synchronously here, so it is ready before
     * the delayed showBottomSheet runs 200 ms later.
     */
    override fun init() {
        initBottomSheet()
        initLayoutMetrics()
        index = intent.getIntExtra("index", -1)
        isLoadCard = intent.getBooleanExtra("isLoadCard", false)
        val lat = intent.getDoubleExtra("latitude", 0.0)
        val lng = intent.getDoubleExtra("longitude", 0.0)
        // A 0.0 extra counts as absent, so a real zero coordinate is dropped.
        if (lat != 0.0) {
            pendingLatLng?.add(lat)
        }
        if (lng != 0.0) {
            pendingLatLng?.add(lng)
        }
    }

    override fun initView() {
        ImmersionBar.with(this)
            .navigationBarColorInt(Color.TRANSPARENT)
            .statusBarColorInt(Color.TRANSPARENT)
            .init()

        //点击定位按钮 定位
        binding.sourceAddressPosition.throttleClicks {
            // Re-centres on the last stored fix without asking for a new location.
            if (!::myLocationLatLng.isInitialized) return@throttleClicks
            aMap.animateCamera(
                CameraUpdateFactory
                    .changeLatLng(myLocationLatLng)
            )
            addMarker(myLocationLatLng)
            searchPoi(myLocationLatLng, "")
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        //搜索 on Key 回车事件
        binding.addressBottomAddressSearchEt.setOnKeyListener { view, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                // With text present, no 5000 m bound is set, so the search is limited only by the
                // city in the query. The event is consumed. Empty text falls through and returns
                // false.
                if (binding.addressBottomAddressSearchEt.getText().isNotEmpty() && ::myLocationLatLng.isInitialized) {
                    searchPoi(
                        myLocationLatLng,
                        binding.addressBottomAddressSearchEt.getText().toString()
                    )
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    return@setOnKeyListener true
                }
            }
            false
        }
        //当前City Tip
        binding.addressBottomAddressCurrentCity.throttleClicks {

        }

        binding.sourceAddressFinish.throttleClicks { finish() }
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    fun addMarker(latLng: LatLng?) {
        // Each marker is draggable and uses the custom marker icon converted to a bitmap.
        val markerOption = MarkerOptions()
            .position(latLng)
            .draggable(true)
            .icon(
                BitmapDescriptorFactory.fromBitmap(
                    ImageUtils.drawable2Bitmap(
                        getDrawable(
                            R.drawable.icon_map_market
                        )
                    )
                )
            )
        // Clearing first keeps at most one marker on the map.
        aMap.clear()
        aMap.addMarker(markerOption)
    }

    fun initBottomSheet() {
        // handle底部sheet行为
        behavior = BottomSheetBehavior.from(binding.addressBottomAddressScroll)
        behavior.isHideable = false
        // 设置折叠状态
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // Handler() binds to the looper of the current thread, which is the main thread here.
        handler = Handler()
        handler.postDelayed({ showBottomSheet() }, 200)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is read only after super.onCreate. mapView.onCreate must receive
        // savedInstanceState before mapView.map is used.
        mapView = binding.sourceAddressMap
        mapView.onCreate(savedInstanceState)

        aMap = mapView.map
        //设置缩放级别
        aMap.moveCamera(CameraUpdateFactory.zoomBy(6f))
        //设置地图默认的操作手势
        initMap()

        // Once a location source is set, enabling my-location leads the map to call activate.
        aMap.isMyLocationEnabled = true
        aMap.addOnMapClickListener(this)
        aMap.setLocationSource(this)
    }

    /**
     * 设置地图监听、控件与定位蓝点样式
     */
    private fun initMap() {
        aMap.setOnMapClickListener(this)
        aMap.setLocationSource(this)
        aMap.uiSettings.setMyLocationButtonEnabled(false)
        aMap.uiSettings.setZoomControlsEnabled(false)
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point))
        // 隐藏精度圈
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0))
        myLocationStyle.strokeWidth(0f)
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))
        aMap.setMyLocationStyle(myLocationStyle)
        aMap.setMyLocationEnabled(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The MapView lifecycle calls in these overrides are forwarded so the map follows the
        // activity.
        mapView.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    /**
     * 显示底部 bottomSheet
     */
    private fun showBottomSheet() {
        behavior.isHideable = false
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        binding.addressBottomAddressScroll.scrollTo(0, 0)
        behavior.peekHeight = peekHeight
        // The sheet fades in from alpha 0 to 1 over 500 ms once its peek height is set.
        val anim = ObjectAnimator.ofFloat(binding.addressBottomAddressScroll, "alpha", 0F, 1F)
        anim.duration = 500
        anim.start()
    }

    /**
     * 计算底部面板的折叠高度，并在布局完成后测量返回按钮
     */
    fun initLayoutMetrics() {
        screenHeight = resources.displayMetrics.heightPixels
        // Converting to dp and back to pixels gives about screenHeight/1.75 pixels. Example: 1920
        // px gives 1097.14, so the peek is about 1097 px after rounding.
        peekHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            ConvertUtils.px2dp((screenHeight / 1.75).toFloat()).toFloat(),
            resources.displayMetrics
        ).toInt()

        // post runs after layout, so the button's height and margins are measured values.
        binding.sourceAddressFinish.post { measureLayout() }
    }

    /**
     * 计算布局
     */
    private fun measureLayout() {
        val params = binding.sourceAddressFinish.layoutParams as ConstraintLayout.LayoutParams
        // 状态栏高度
        val statusBarResId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (statusBarResId > 0) resources.getDimensionPixelSize(statusBarResId) else 0
        // 搜索条的底部 Y轴坐标 = 上边距 + 控件高度 + 下边距的一半 + 状态栏高度
        val top = params.topMargin
        // The bottom margin is halved with integer division. Example: top 20, height 100, bottom
        // 31 and status 144 give 20+100+15+144 = 279.
        searchBarBottomY = top + binding.sourceAddressFinish.height + params.bottomMargin / 2 + statusBarHeight
        searchBarTopMargin = top
    }

    /**
     * 查询POI
     * @param latLng   搜索地址的坐标
     * @param keywords 搜索的关键词
     */
    fun searchPoi(
        latLng: LatLng,
        keywords: String
    ) {
        val latLonPoint = LatLonPoint(latLng.latitude, latLng.longitude)
        // The city comes from the label set by a successful fix. The type filter is empty.
        val query = PoiSearch.Query(keywords, "", binding.addressBottomAddressCurrentCity.text.toString())
        query.extensions = "all"
        // Only the first page of up to 20 results is requested; no further pages are fetched.
        query.pageNum = 0
        query.pageSize = 20
        //调用POI搜索
        val poiSearch = PoiSearch(this, query)
        poiSearch.setOnPoiSearchListener(this)
        // 无关键词时只搜索周边 5000 米
        if (TextUtils.isEmpty(keywords)) {
            // The third argument sorts results by distance from the point.
            poiSearch.bound =
                PoiSearch.SearchBound(latLonPoint, 5000, true)
        }
        //异步 搜索
        poiSearch.searchPOIAsyn()
    }

}
