/*
 * Shows an AMap map with a geofence: a center marker and a translucent circle of the fence radius,
 * plus a marker at the device's freshly located position. Coordinates, radius and bulk-publish
 * flags arrive as intent extras in initView. onCreate wires up the map, registers the activity as
 * its LocationSource and builds a one-shot AMapLocationClient. When AMap calls activate, the
 * overlays are cleared and redrawn and a fix is requested; each fix arrives in onLocationChanged,
 * which replaces the current-position marker. The overlay drawing centres on the fence address,
 * addressLatLng, so it must be assigned before activate runs.
 */
package com.dorvilix.chaohaoyun.map.activity

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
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
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.blankj.utilcode.util.ConvertUtils
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.map.R
import com.dorvilix.chaohaoyun.map.databinding.LayoutGeoFenceMapBinding
import com.dorvilix.chaohaoyun.map.viewmodel.MapViewModel
import com.gyf.immersionbar.ImmersionBar
import com.dorvilix.chaohaoyun.core.LocationHelper
import com.dorvilix.chaohaoyun.core.throttleClicks

/**
 * Serves as the map's location source, the location client's listener and the marker click
 * handler.
 */
@Route(path = "/map/GeoFenceActivity")
class GeoFenceActivity : BaseActivity<LayoutGeoFenceMapBinding, MapViewModel>(), LocationSource,
    AMapLocationListener, AMap.OnMarkerClickListener {

    lateinit var mapView: MapView

    private lateinit var aMap: AMap

    /**
     * 默认放大倍数
     */
    private var zoomLevel = 17f

    /**
     * 定位坐标
     */
    private lateinit var locationLatLng: LatLng

    /**
     * 围栏地址坐标
     */
    private var addressLatLng: LatLng? = null

    /**
     * 当前所在地坐标
     */
    private var currentLatLng: LatLng? = null

    /**
     * 当前所在地 Marker对象
     */
    private var currentMarker: Marker? = null

    /**
     * 当前用户地址经纬度
     */
    private var currentLatitude: Double = 0.0
    private var currentLongitude: Double = 0.0

    /**
     * 围栏地址经纬度
     */
    private var addressLatitude: Double = 0.0
    private var addressLongitude: Double = 0.0

    /**
     * 围栏半径
     */
    private var fenceRadius: Int = 0

    /**
     * 批量发布Item 对应下标
     */
    private var bulkPublishPosition: Int = 0

    /**
     * 是否是批量上传跳转过来
     */
    private var isBulkLoad: Boolean = false

    /**
     * 是否跟随
     */
    private var followLocation: Boolean = true

    /**
     * 是否是批量发布
     */
    private var isBulkPublish: Boolean = false

    /**
     * 定位工具类
     */
    private var locationClient: AMapLocationClient? = null

    /**
     * Built once in initLocationClient and handed to locationClient.
     */
    private var locationOption: AMapLocationClientOption? = null

    /**
     * Listener handed over by AMap in activate; it receives each fix for the my-location dot.
     */
    private var locationListener: LocationSource.OnLocationChangedListener? = null

    override fun init() {

    }

    override fun initView() {
        ImmersionBar.with(this).transparentStatusBar().keyboardEnable(true).navigationBarColorInt(Color.TRANSPARENT).init()
        // Missing coordinate extras default to 0.0, which later selects the default LatLng.
        currentLatitude = intent.getDoubleExtra("MAP_LOCATION_LAT_EXTRA", 0.0)
        currentLongitude = intent.getDoubleExtra("MAP_LOCATION_LON_EXTRA", 0.0)
        addressLatitude = intent.getDoubleExtra("MAP_ADDRESS_LOCATION_LAT_EXTRA", 0.0)
        addressLongitude = intent.getDoubleExtra("MAP_ADDRESS_LOCATION_LON_EXTRA", 0.0)
        isBulkLoad = intent.getBooleanExtra("BULK_PUBLISH_IS_LOAD_EXTRA", false)
        bulkPublishPosition = intent.getIntExtra("BULK_PUBLISH_POSITION_EXTRA", 0)
        isBulkPublish = intent.getBooleanExtra("IS_BULK_PUBLISH_EXTRA", false)
        // Defaults to 200 when the extra is absent, so a circle is drawn unless the caller passes
        // 0 or less.
        fenceRadius = intent.getIntExtra("MAP_LOCATION_DISTANCE_EXTRA", 200)
        // Either coordinate being exactly 0.0 counts as unknown: lat 39.9 with lon 0.0 still falls
        // back to LocationHelper.getDefaultBeijingLatLng().
        locationLatLng = if (currentLatitude == 0.0 || currentLongitude == 0.0) LocationHelper.getDefaultBeijingLatLng() else LatLng(currentLatitude, currentLongitude)
        // Built even when both address extras are missing, so it is then (0.0, 0.0) rather than
        // null.
        addressLatLng = LatLng(addressLatitude, addressLongitude)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mapView = binding.geoFenceMap
        mapView.onCreate(savedInstanceState)
        // setupMyLocation needs aMap assigned, and it creates the location client that activate
        // later starts.
        aMap = mapView.map
        setupMyLocation()
        aMap.isMyLocationEnabled = true
        aMap.setLocationSource(this)
        binding.geoFenceFinish.throttleClicks { finish() }
        aMap.setOnMarkerClickListener(this)
        initListeners()

    }

    companion object {
        private const val FENCE_CIRCLE_STROKE_COLOR = "#4478E4"

        /**
         * Same RGB as the stroke with a leading alpha byte, so the fill stays translucent over the
         * map.
         */
        private const val FENCE_CIRCLE_COLOR = "#554478E4"
    }


    private fun initListeners() {
        // Clears followLocation so the next fix also moves the camera, then asks the one-shot
        // client for a new fix.
        binding.geoFenceCurrentPosition.throttleClicks {
            followLocation = false
            locationClient?.startLocation()

        }

        // Runs only when addressLatLng is non-null, and moves the camera to the fence address
        // without changing the zoom.
        binding.geoFenceEnclosureAddress.throttleClicks {
            addressLatLng?.let {
                aMap.animateCamera(CameraUpdateFactory.newLatLng(it))
            }
        }
    }


    /**
     * 定位回调监听
     */
    override fun onLocationChanged(location: AMapLocation?) {
        // A null location or one with an error code skips the update.
        if (location == null || location.errorCode != 0) return
        locationListener?.onLocationChanged(location)
        currentLatLng = LatLng(location.latitude, location.longitude)
        // The camera follows a fix only after the current-position button has cleared
        // followLocation; nothing here sets it back to true.
        if (!followLocation) {
            aMap.animateCamera(CameraUpdateFactory.newLatLng(currentLatLng))
        }
        updateCurrentMarker()
    }

    fun updateCurrentMarker() {
        // Removing the previous marker first keeps at most one current-position marker on the map.
        currentMarker?.remove()
        val markerOptions = MarkerOptions()
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.ic_geo_fence_current_position)))
        markerOptions.position(currentLatLng)
        currentMarker = aMap.addMarker(markerOptions)
        currentMarker?.showInfoWindow()
    }

    /**
     * 展示围栏区域
     */
    fun showFenceOverlay() {
        // No reference to this marker is kept, so only aMap.clear() in activate removes it.
        val markerOptions = MarkerOptions()
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.icon_map_market)))
        val fenceLatLng = addressLatLng ?: LocationHelper.getDefaultBeijingLatLng()
        markerOptions.position(fenceLatLng)
        val marker = aMap.addMarker(markerOptions)
        marker.showInfoWindow()
        if (fenceLatLng.latitude == 0.0 || fenceLatLng.longitude == 0.0) {
            aMap.animateCamera(CameraUpdateFactory.newLatLng(LocationHelper.getDefaultBeijingLatLng()))
        } else {
            aMap.animateCamera(CameraUpdateFactory.newLatLng(fenceLatLng))
        }
        // A radius of 200 becomes "200" here and is parsed back to 200 in drawFenceCircle; zero or
        // a negative value skips the circle.
        if (fenceRadius > 0) {
            drawFenceCircle(fenceRadius.toString())
        }
    }


    /**
     * 绘制围栏
     * @param text 圆点半径
     */
    fun drawFenceCircle(text: String) {
        // An empty string draws nothing; a non-numeric one makes toInt throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(text)) {
            val circleOptions = CircleOptions()
            // Falls back to the default center when addressLatLng has not been assigned yet.
            if (addressLatLng != null) {
                circleOptions.center(addressLatLng)
            } else {
                circleOptions.center(LocationHelper.getDefaultBeijingLatLng())
            }
            // Also stores the parsed value, so fenceRadius tracks the last drawn circle; AMap
            // takes the radius in meters.
            fenceRadius = text.toInt()
            circleOptions.radius(fenceRadius.toDouble())
            circleOptions.fillColor(Color.parseColor(FENCE_CIRCLE_COLOR))
            // The 1dp stroke is converted to pixels for the screen density.
            circleOptions.strokeWidth(ConvertUtils.dp2px(1f).toFloat())
            circleOptions.strokeColor(Color.parseColor(FENCE_CIRCLE_STROKE_COLOR))
            aMap.addCircle(circleOptions)
        }
    }


    /**
     * Returning true consumes every marker tap, so AMap's default marker click handling never
     * runs.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        return true
    }

    /**
     * AMap calls this once the activity is the location source and my-location is enabled; it
     * first moves the camera to the raw intent coordinates at zoom 17, which may be (0.0, 0.0).
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        locationListener = listener
        aMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(currentLatitude, currentLongitude),
                zoomLevel
            )
        )
        // Clearing before redrawing keeps repeated activations from stacking markers and circles.
        aMap.clear()
        showFenceOverlay()
        locationClient?.startLocation()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
        // Releases the location client, which is null only if initLocationClient never ran.
        locationClient?.onDestroy()
    }

    /**
     * Left empty: the client runs in one-shot mode, so each request stops on its own after one
     * fix.
     */
    override fun deactivate() {

    }

    /**
     * 初始化定位客户端定位
     */
    fun initLocationClient() {
        // This guard makes repeated calls reuse the same client and listener.
        if (locationClient == null) {
            locationClient = AMapLocationClient(this)
            locationOption = AMapLocationClientOption()
            locationClient?.setLocationListener(this)
            locationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            // In one-shot mode, each startLocation delivers a single fix to onLocationChanged and
            // then stops.
            locationOption?.isOnceLocation = true
            locationClient?.setLocationOption(locationOption)
        }
    }

    /**
     * Hides AMap's built-in location and zoom buttons and gives the location dot a custom icon.
     */
    fun setupMyLocation() {
        aMap.setLocationSource(this)
        aMap.uiSettings.isMyLocationButtonEnabled = false// 设置默认定位按钮是否显示
        aMap.uiSettings.isZoomControlsEnabled = false
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point))
        myLocationStyle.showMyLocation(true)
        // Together with the zero width and the transparent fill below, this hides the accuracy
        // ring around the location dot.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0))
        myLocationStyle.strokeWidth(0.0f)
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))
        aMap.setMyLocationStyle(myLocationStyle)// 设置定位蓝点的Style
        aMap.isMyLocationEnabled = true
        initLocationClient()
    }

}
