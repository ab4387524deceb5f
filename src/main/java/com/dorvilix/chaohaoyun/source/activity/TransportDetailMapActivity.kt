/*
 * Shows a waybill in transit on an AMap map. The view model's LiveData feeds observers: the
 * waybill result fills waybillDetailBean and then starts the route search, the summary card, the
 * track query and the detail fragment. The route search callback stores routePoints, which the
 * fuel-station toggle needs before it can load stations along the route. Each station marker
 * carries its station id, so a tap loads that station's card. The activity is also its own
 * location source, taking one high-accuracy fix for the location dot and the recenter button, and
 * it forwards lifecycle calls to the MapView.
 */
package com.dorvilix.chaohaoyun.source.activity

import com.dorvilix.chaohaoyun.core.showLoading
import com.dorvilix.chaohaoyun.core.hideLoading
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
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
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.RouteSearch
import com.amap.api.track.query.entity.Track
import com.dorvilix.chaohaoyun.adapter.OilTagAdapter
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.callback.OnRouteSearchListener
import com.dorvilix.chaohaoyun.entity.ServiceStationDetail
import com.dorvilix.chaohaoyun.entity.WaybillDetailBean
import com.dorvilix.chaohaoyun.map.R
import com.dorvilix.chaohaoyun.map.TrackHelper
import com.dorvilix.chaohaoyun.source.databinding.LayoutTransportDetailBottomSheetBinding
import com.dorvilix.chaohaoyun.source.fragment.TransportDetailFragment
import com.dorvilix.chaohaoyun.source.viewmodel.SourceViewModel
import com.dorvilix.chaohaoyun.utils.PermissionUtils
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.BottomSheetUtils
import com.dorvilix.chaohaoyun.core.CallUtils
import com.dorvilix.chaohaoyun.core.MapNavigator
import com.dorvilix.chaohaoyun.core.ReminderFlags
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.TrackLineDrawer
import com.dorvilix.chaohaoyun.core.throttleClicks
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reached through ARouter by this path. Callers pass the waybill code and a list position as
 * intent extras, which init reads.
 */
@Route(path = "/mapDetail/TransportDetailMapActivity")
class TransportDetailMapActivity :
    BaseActivity<LayoutTransportDetailBottomSheetBinding, SourceViewModel>(),
    LocationSource, AMapLocationListener, AMap.OnMarkerClickListener {

    /**
     * Waybill code read from the intent and sent to loadWaybillDetail.
     */
    private lateinit var code: String
    private var listPosition: Int = 0
    /**
     * Assigned only when the waybill result succeeds. The route, track, navigation and call
     * handlers all read it, so they depend on that result having arrived.
     */
    private lateinit var waybillDetailBean: WaybillDetailBean
    /**
     * Driving route points delivered by OnRouteSearchListener. This stays null until the route
     * search returns, and showOilStations does nothing while it is null.
     */
    private var routePoints: java.util.ArrayList<LatLng>? = null
    private var routeSearchListener: OnRouteSearchListener? = null

    private lateinit var mMapView: MapView
    private lateinit var aMap: AMap
    private var currentLatLng: LatLng? = null
    /**
     * Fuel-station markers currently on the map, kept so hideOilStations can remove them all and
     * start empty again.
     */
    private var markers: MutableList<Marker> = mutableListOf()

    // 定位
    private var locationClient: AMapLocationClient? = null
    /**
     * Listener the map hands over in activate. onLocationChanged forwards fixes to it and ignores
     * fixes while it is null.
     */
    private var locationChangedListener: LocationSource.OnLocationChangedListener? = null
    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    /**
     * Request code passed with the location permission request.
     */
    private val locationRequestCode = 4097
    private var mLocationOption: AMapLocationClientOption? = null

    // 轨迹
    private lateinit var trackHelper: TrackHelper

    /**
     * Kept as a field so the search object outlives initRouteSearch while the asynchronous
     * drive-route query runs.
     */
    private var routeSearch: RouteSearch? = null
    /**
     * Track result page, starting at 1. drawTrackOnMap raises it when a page comes back full and
     * then queries again.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mMapView = binding.layoutTransportMapLayout.transportDetailMapView
        // The MapView must receive onCreate with the saved state before its map is read on the
        // next line. onResume, onPause, onSaveInstanceState and onDestroy below forward the rest
        // of the lifecycle.
        mMapView.onCreate(savedInstanceState)

        aMap = mMapView.map as AMap
        // zoomBy changes the zoom relative to the current level, raising it by 6 steps.
        aMap.moveCamera(CameraUpdateFactory.zoomBy(6f))
        setupMap()
        // Turning on my-location makes the map call activate on this LocationSource, which starts
        // the one-shot fix.
        aMap.isMyLocationEnabled = true
        aMap.setOnMarkerClickListener(this)
        // 自定义系统定位蓝点
        aMap.setLocationSource(this)

        binding.layoutTransportMapLayout.transportDetailMapViewFinish.throttleClicks { finish() }
    }

    override fun init() {
        code = intent.getStringExtra(" wayBill_code").toString()
        listPosition = intent.getIntExtra("position", 0)
        // Loading starts before the observers are attached. LiveData still hands its latest value
        // to an observer added afterwards, so the result is not lost.
        viewModel.loadWaybillDetail(code)
        showLoading()
        initWaybillDetailObserve()
        intListener()
        observeServiceStation()
        observeServiceStationDetail()
    }

    /**
     * 地图相关属性设置
     * myLocationButtonEnabled 是否显示默认的定位按钮
     * zoomControlsEnabled 是否显示默认的缩放按钮
     * mapType 地图模式
     * myLocationStyle 定位蓝点的样式
     * */
    private fun setupMap() {
        aMap.let {
            it.setLocationSource(this)
            it.uiSettings.isMyLocationButtonEnabled = false
            it.uiSettings.isZoomControlsEnabled = false
            it.mapType = 4
            val myLocationStyle = MyLocationStyle()
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_current_location))
            // This type rotates the location icon with the device's direction.
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE)
            myLocationStyle.showMyLocation(true)
            // 把内部圆圈设置为透明色
            myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0))
            // A transparent stroke and fill with zero stroke width leave only the custom icon,
            // with no accuracy circle drawn.
            myLocationStyle.strokeWidth(0f)
            // 把外部圆圈设置为透明色
            myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))
            it.setMyLocationStyle(myLocationStyle)
            it.isMyLocationEnabled = true
        }
    }


    /**
     * Starts track loading only when the waybill's track code parses to a number other than 0; a
     * missing, non-numeric or 0 code shows the no-track tip instead of querying.
     */
    private fun initTrackHelper() {
        val trackId = waybillDetailBean.trackCode?.toLongOrNull()
        if (trackId == null || trackId == 0L) {
            showNoTrackTip()
            return
        }
        // trackHelper is lateinit and created here, so queryTerminalTrack, including its later
        // page calls, can only run after this point.
        trackHelper = TrackHelper(this)
        queryTerminalTrack()
    }

    private fun showNoTrackTip() {
    }

    /**
     * 查询终端轨迹
     *
     * 某一时间段的轨迹
     * [page] 分页
     */
    private fun queryTerminalTrack() {
        // The loading indicator is shown for each page request and hidden in the callback after
        // that page is handled.
        showLoading(isCanceled = false)

        // Codes that are null or not numeric become 0 before being passed to the query.
        val serviceId = waybillDetailBean.serviceCode?.toLongOrNull() ?: 0L
        val terminalId = waybillDetailBean.terminalCode?.toLongOrNull() ?: 0L
        val trackId = waybillDetailBean.trackCode?.toLongOrNull() ?: 0L

        // The query covers load time to unload time; with no unload time the end is the current
        // moment (see unloadTimeMillis). The callback receives the tracks found and picks the one
        // whose id equals the waybill's track code.
        trackHelper.queryTerminalTrack(
            serviceId,
            terminalId,
            trackId,
            loadTimeMillis,
            unloadTimeMillis,
            page
        ) { tracks ->
            lifecycleScope.launch {
                val curTrack = findTrack(tracks, trackId)
                if (curTrack == null) {
                    showNoTrackTip()
                } else {
                    drawTrackOnMap(curTrack)
                }
                hideLoading()
            }
        }
    }

    /**
     * Linear scan that returns the first track whose trid equals trackId, or null when none
     * matches or the list is empty.
     */
    private suspend fun findTrack(tracks: List<Track>, trackId: Long): Track? {
        return withContext(Dispatchers.IO) {
            var curTrack: Track? = null
            for (track in tracks) {
                val curTrackId = track.trid
                if (curTrackId == trackId) {
                    curTrack = track
                    break
                }
            }
            return@withContext curTrack
        }
    }


    /**
     * Draws one page of points with TrackLineDrawer. An empty page shows the no-track tip only when
     * it is the first page, because a later empty page just means the track ended on the previous
     * one.
     */
    private suspend fun drawTrackOnMap(track: Track) {
        withContext(Dispatchers.Main) {
            val points = track.points

            if (!points.isNullOrEmpty()) {
                TrackLineDrawer.drawTrack(points, null, null, aMap)
                // A page of exactly 999 points is treated as full, so the next page is requested
                // and drawn onto the same map. For example, pages of 999, 999 and 412 points give
                // three requests, with page 1, 2 and 3.
                if (points.size == 999) {
                    page += 1
                    queryTerminalTrack()
                }
            } else {
                if (page == 1) {
                    showNoTrackTip()
                }
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun addOilMarker(index: Int, location: LatLng, period: Int) {
        val inflater = LayoutInflater.from(this)
        val markerLayout = inflater.inflate(R.layout.map_marker_oil_station, null)
        // 设置信息
        markerLayout.findViewById<TextView>(R.id.tvIndex).text = index.toString()
        // 创建 MarkerOptions 并设置自定义视图
        val markerOptions = MarkerOptions().apply {
            icon(BitmapDescriptorFactory.fromView(markerLayout))
            position(location)
        }

        val marker = aMap.addMarker(markerOptions)
        // period carries the station id passed by addOilStationMarkers.
        marker.period = period
        markers.add(marker)
    }

    /**
     * Asks for any missing coarse and fine location permissions and shows an explanation text to
     * the user.
     */
    private fun requestLocationPermission() {
        PermissionUtils.requestMissingPermissions(
            this,
            locationRequestCode,
            locationPermissions,
            "为了方便记录车辆轨迹，了解货物运输情况，示例物流需要申请定位权限。"
        )
    }

    /**
     * Called by the map when my-location is enabled. The listener is replaced on every call, but
     * the client is built only the first time, so repeated activation does not start a second
     * client.
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        locationChangedListener = listener
        if (locationClient == null) {
            locationClient = AMapLocationClient(this)
            mLocationOption = AMapLocationClientOption()
            locationClient?.setLocationListener(this)
            mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            // Once-location delivers a single fix, so currentLatLng reflects the position at
            // activation rather than live tracking.
            mLocationOption?.isOnceLocation = true
            locationClient?.setLocationOption(mLocationOption)
            // 开始定位
            locationClient?.startLocation()
        }
    }

    override fun deactivate() {
        locationChangedListener = null
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        locationClient = null
    }

    override fun onDestroy() {
        super.onDestroy()
        deactivate()
        mMapView.onDestroy()
    }

    override fun onLocationChanged(location: AMapLocation?) {
        if (locationChangedListener == null || location == null) {
            return
        }
        // Error code 0 means success: the fix is stored for the recenter button and passed to the
        // map's listener to move the dot. Any other code shows the code and message in a toast.
        if (location.errorCode == 0) {
            // 设置当前地图显示为当前位置
            currentLatLng = LatLng(location.latitude, location.longitude)
            locationChangedListener?.onLocationChanged(location)
        } else {
            Toast.makeText(
                this,
                "定位失败," + location.errorCode + " : " + location.errorInfo,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * 点击油站图标
     */
    override fun onMarkerClick(clickMarker: Marker?): Boolean {
        // The marker's period is the station id. Returning true reports the click as handled by
        // this listener.
        clickMarker?.let {
            queryTrackByPeriod(it.period)
        }
        return true
    }

    /**
     * Needs routePoints from the route search; before that arrives, checking the box does nothing.
     * Stations already cached in the view model are drawn straight away; otherwise they are
     * loaded, and observeServiceStation draws them when the result arrives.
     */
    private fun showOilStations() {
        // 查询油站信息
        if (routePoints == null) return

        if (viewModel.getServiceStations().isNullOrEmpty()) {
            showLoading()
            viewModel.loadServiceStations(routePoints!!)
        } else {
            addOilStationMarkers()
        }
    }

    /**
     * Numbers the markers from 1 in list order. A missing coordinate becomes 0.0.
     */
    private fun addOilStationMarkers() {
        // 添加标记
        viewModel.getServiceStations().forEachIndexed { index, serviceStation ->
            addOilMarker(
                index + 1,
                LatLng(serviceStation.lat ?: 0.0, serviceStation.lng ?: 0.0),
                serviceStation.stationId
            )
        }
    }

    /**
     * Restores the waybill card, hides the station card and removes every station marker. The
     * cached station list stays in the view model, so checking the box again redraws the markers
     * without a new load.
     */
    private fun hideOilStations() {
        binding.waybillInfo.root.visibility = View.VISIBLE
        binding.serviceStationInfo.root.visibility = View.GONE
        markers.forEach { it.remove() }
        markers.clear()
    }

    override fun initView() {
        setupTitleBar("", true)
        requestLocationPermission()
    }

    override fun onResume() {
        super.onResume()
        mMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView.onSaveInstanceState(outState)
    }

    /**
     * Load time parsed by ReminderFlags.parseTime. With no load time, the query starts at 0
     * milliseconds.
     */
    private val loadTimeMillis: Long
        get() = waybillDetailBean.loadTime?.let {
            ReminderFlags.parseTime(it)
        } ?: 0L

    /**
     * Unload time in milliseconds. While the waybill has no unload time, the end is now, so a trip
     * still running shows its track up to the current moment.
     */
    private val unloadTimeMillis: Long
        get() = waybillDetailBean.unloadTime?.let {
            ReminderFlags.parseTime(it)
        } ?: Date().time

    /**
     * 初始化途径地信息
     */
    private fun initRoute() {
        // Locations are stored as two-element lists in longitude, latitude order, so index 1
        // becomes the latitude: [116.4, 39.9] gives LatLonPoint(39.9, 116.4). A list of any other
        // size leaves that end null, and no route is searched.
        lifecycleScope.launch {
            var from: LatLonPoint? = null
            var to: LatLonPoint? = null

            waybillDetailBean.loadLocation?.let {
                if (it.size == 2) {
                    from = LatLonPoint(it[1], it[0])
                }
            }

            waybillDetailBean.unloadLocation?.let {
                if (it.size == 2) {
                    to = LatLonPoint(it[1], it[0])
                }
            }

            if (from != null && to != null) {
                initRouteSearch(from!!, to!!)
            }
        }
    }

    /**
     * 开始搜索驾车路径规划方案
     * [from] 起点
     * [to] 终点
     */
    private fun initRouteSearch(
        from: LatLonPoint,
        to: LatLonPoint
    ) {
        // The listener receives the map and the waybill. It reports the planned route's points
        // back through this lambda, which fills routePoints for the fuel-station search.
        routeSearchListener = OnRouteSearchListener(this, aMap, waybillDetailBean) {
            routePoints = ArrayList(it.filterNotNull())
        }

        routeSearch = RouteSearch(this).apply {
            setRouteSearchListener(routeSearchListener)
        }
        val fromAndTo = RouteSearch.FromAndTo(from, to)
        // The drive query uses only the start and end, with no waypoints or avoid areas.
        val driveRouteQuery = RouteSearch.DriveRouteQuery(
            fromAndTo,
            5,
            null,
            null,
            ""
        )
        // The search runs asynchronously, and its results arrive in routeSearchListener.
        routeSearch?.calculateDriveRouteAsyn(driveRouteQuery)
    }

    @SuppressLint("SetTextI18n")
    private fun initServiceStationDetail(detail: ServiceStationDetail) {
        binding.serviceStationInfo.root.visibility = View.VISIBLE
        binding.waybillInfo.root.visibility = View.INVISIBLE
        binding.detail.visibility = View.GONE

        binding.serviceStationInfo.apply {
            tvName.text = detail.stationName
            tvTime.text = "营业时间：${detail.openTime}"
            if (!detail.oilsVos.isNullOrEmpty()) {
                tvOil.text = detail.oilsVos!![0]?.oilsName
                tvPrice.text = "${detail.oilsVos!![0]?.oilsPrice}元/升"
            }
            tvDistance.text = "距我${detail.distance}km"
            tvAddress.text = detail.address
            // The navigation intent gets latitude, then longitude, the same order that
            // navigateToUnloadLocation uses.
            ivNavigation.throttleClicks {
                openMapApp(
                    MapNavigator.navigationIntent(
                        "",
                        null,
                        detail.lat.toString(),
                        detail.lng.toString(),
                        "0",
                        "2"
                    )
                )
            }
            if (detail.hids != null) {
                rvType.layoutManager =
                    LinearLayoutManager(this@TransportDetailMapActivity, LinearLayoutManager.HORIZONTAL, false)
                rvType.adapter = OilTagAdapter(detail.hids!!.filterNotNull().toMutableList())
            }
        }
    }

    private fun initWaybillDetailObserve() {
        // On success, the bean is assigned before initRoute, showWaybillInfo and initTrackHelper,
        // which all read it. Each success adds a new TransportDetailFragment to fcvContent.
        // Loading is hidden for every result, errors included.
        viewModel.getWaybillDetailLiveData().observe(this) { baseInfoResult ->
            when (baseInfoResult) {
                is Result.Success -> {
                    val data = baseInfoResult.data
                    if (data != null) {
                        waybillDetailBean = data

                        // 初始化位置信息
                        initRoute()

                        // 填充运输信息
                        showWaybillInfo()
                        // 初始化轨迹
                        initTrackHelper()

                        // 展示详细信息
                        supportFragmentManager.beginTransaction()
                            .add(binding.fcvContent.id, TransportDetailFragment.newInstance(waybillDetailBean))
                            .commit()
                    }
                }

                is Result.Error -> {
                    ToastUtil.show(baseInfoResult.exception)
                }

                else -> {}
            }
            hideLoading()
        }
    }

    private fun showWaybillInfo() {
        binding.waybillInfo.apply {
            tvState.text = "运输中"
            tvNumber.text = waybillDetailBean.licenseNumber
            tvLoadAddress.text = waybillDetailBean.loadAddressAlias
            tvLoadDetail.text = waybillDetailBean.loadAddressDetail
            tvUnloadAddress.text = waybillDetailBean.unloadAddressAlias
            tvUnloadDetail.text = waybillDetailBean.unloadAddressDetail
            tvLoadTime.text = waybillDetailBean.loadTime
        }
    }

    /**
     * Wires the card buttons: call the driver, open and close the detail bottom sheet, navigate to
     * the unload point, toggle fuel stations, close the station card and recenter on the last fix.
     */
    private fun intListener() {
        binding.waybillInfo.apply {
            tvCall.throttleClicks {
                if (::waybillDetailBean.isInitialized) {
                    CallUtils.call(this@TransportDetailMapActivity, waybillDetailBean.driverTelphone)
                }
            }
            tvWaybillDetail.throttleClicks {
                BottomSheetUtils.show(binding.detail, this@TransportDetailMapActivity)
            }

            ivNavigation.throttleClicks {
                navigateToUnloadLocation()
            }
        }

        binding.ivCloseDetail.throttleClicks {
            BottomSheetUtils.hide(binding.detail, this@TransportDetailMapActivity)
        }

        // 找油，顺路加油
        binding.cbOil.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                showOilStations()
            } else {
                hideOilStations()
            }
        }

        // 关闭导航到油站
        binding.serviceStationInfo.ivClose.throttleClicks {
            binding.waybillInfo.root.visibility = View.VISIBLE
            binding.serviceStationInfo.root.visibility = View.GONE
        }
        binding.ivPosition.throttleClicks {
            // Nothing happens until a successful fix has set currentLatLng.
            currentLatLng?.let {
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(it))
            }

        }
    }

    /**
     * 导航到卸货位置
     */
    private fun navigateToUnloadLocation() {
        if (!::waybillDetailBean.isInitialized) return
        // Fewer than two coordinates means there is no usable unload point, so a toast is shown
        // and no intent is built.
        if (waybillDetailBean.unloadLocation.isNullOrEmpty() || waybillDetailBean.unloadLocation!!.size < 2) {
            ToastUtil.show("获取卸货地坐标失败")
            return
        }

        val intent = MapNavigator.navigationIntent(
            "",
            null,
            waybillDetailBean.unloadLocation!![1].toString(),
            waybillDetailBean.unloadLocation!![0].toString(),
            "0",
            "2"
        )
        openMapApp(intent)
    }

    private fun openMapApp(intent: Intent) {
        // resolveActivity returns null when no installed app handles the intent. Starting it
        // anyway would throw, so a toast is shown instead.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            try {
                ToastUtil.show("很抱歉,您还未安装高德地图")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Loads the station detail for the id carried in the marker's period;
     * observeServiceStationDetail then fills the station card.
     */
    private fun queryTrackByPeriod(period: Int) {
        showLoading()
        viewModel.loadServiceStationDetail(period)
    }

    private fun observeServiceStation() {
        // A non-empty success is cached in the view model's station list before markers are added,
        // which lets showOilStations skip the load next time. An empty list only shows a toast and
        // draws nothing.
        viewModel.getServiceStationsLiveData().observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    if (result.data.isNullOrEmpty()) {
                        ToastUtil.show("暂无油站")
                    } else {
                        viewModel.setServiceStations(result.data!!)
                        // 地图添加油站标记
                        addOilStationMarkers()
                    }
                }

                is Result.Error -> {
                    ToastUtil.show(result.exception)
                }

                else -> {}
            }
            hideLoading()
        }
    }


    private fun observeServiceStationDetail() {
        // Only the first entry of a successful result is shown; an empty or null list shows a
        // failure toast. The loading shown by queryTrackByPeriod is hidden for every result.
        viewModel.getServiceStationDetailLiveData().observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    if (result.data.isNullOrEmpty()) {
                        ToastUtil.show("获取失败")
                    } else {
                        initServiceStationDetail(result.data!![0])
                    }
                }

                is Result.Error -> {
                    ToastUtil.show(result.exception)
                }

                else -> {}
            }
            hideLoading()
        }
    }
}
