/*
 * Shows one transport track on an AMap map view. onCreate reads the ids, the time window and the
 * load location from the intent extras, then binds TrackService, which onDestroy unbinds. Once the
 * binder arrives, queryTrack asks the service for the terminal's tracks one page at a time, picks
 * the track whose trid matches trackId and draws it. If there is no track id, or no track comes
 * back, it shows a warning and centers the map on the load location with a marker. Lifecycle calls
 * are forwarded to the map view so it creates, pauses, resumes, saves and destroys along with the
 * activity.
 */
package com.dorvilix.chaohaoyun.map.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.track.query.entity.Track
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.ext.showWarnSnackBar
import com.dorvilix.chaohaoyun.map.databinding.LayoutTrackViewBinding
import com.dorvilix.chaohaoyun.map.viewmodel.MapViewModel
import com.dorvilix.chaohaoyun.service.TrackService
import com.dorvilix.chaohaoyun.core.ErrorLogger
import com.dorvilix.chaohaoyun.core.TrackLineDrawer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * 轨迹地图页面
 */
@Route(path = "/map/TrackActivity")
class TrackMapActivity : BaseActivity<LayoutTrackViewBinding, MapViewModel>() {

    private var terminalId = 0L
    /**
     * A value of 0 means the page has no track id, and queryTrack then goes straight to the
     * not-found path.
     */
    private var trackId = 0L
    private var loadTime = 0L
    /**
     * first is used as latitude and second as longitude when building LatLng.
     */
    private var loadLocation: Pair<Double, Double>? = null
    /**
     * Stays null until onServiceConnected, so the safe call in queryTerminalTrack does nothing
     * before the service is bound.
     */
    private var trackService: TrackService? = null
    private var serviceId: Long = 0L

    /**
     * 服务连接实现类
     */
    private val serviceConnection = TrackServiceConnection()

    private inner class TrackServiceConnection : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            ErrorLogger.debug("onServiceConnected  ComponentName=$name")
            // Only the service's LocalBinder is accepted; any other binder leaves trackService
            // null and starts no query.
            if (binder is TrackService.LocalBinder) {
                trackService = binder.getService()
                // The query starts here, not in onCreate, because it needs the bound service.
                queryTrack()
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            ErrorLogger.debug("onServiceDisconnected  ComponentName=$name")
        }
    }

    private var unloadTime = Date().time //卸货时间，默认为现在
    /**
     * Sent to the service with each query and raised by drawTrackOnMap while pages come back full.
     */
    private var page = 1 //页数，默认1

    private fun initData() {
        intent?.apply {
            extras?.apply {
                serviceId = getLong("SERVICE_ID")
                terminalId = getLong("TERMINAL_ID")
                trackId = getLong("TRACK_ID")
                loadTime = getLong("LOAD_TIME")
                unloadTime = getLong("UNLOAD_TIME", unloadTime)
                (getSerializable("LOAD_LOCATION") as? Pair<Double, Double>)?.let {
                    loadLocation = it
                }
            }
        }
        // 禁用缩放控件
        binding.trackMap.map.uiSettings.isZoomControlsEnabled = false
    }


    /**
     * 初始化视图
     */
    override fun initView() {
        setupTitleBar("运输轨迹", false)


    }

    override fun init() {
    }

    /**
     * 绑定TrackService
     */
    private fun bindTrackService() {
        Intent(this, TrackService::class.java).also { intent ->
            bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        }
    }

    /**
     * 在地图上绘制轨迹
     */
    private suspend fun drawTrackOnMap(track: Track) {
        withContext(Dispatchers.IO) {
            track.points.let { points ->
                if (points.isNullOrEmpty()) {
                    // 判断是否为第一页查询
                    if (page == 1) {
                        showTrackNotFound()
                        return@withContext
                    }
                } else {
                    TrackLineDrawer.drawTrack(
                        points,
                        track.startPoint,
                        track.endPoint,
                        binding.trackMap.map
                    )
                    // 如果查询到999条数据,分页查询
                    if (points.size == 999) {
                        page++
                        queryTerminalTrack()
                    }
                }
            }
        }
    }

    /**
     * 在列表中找到指定轨迹id的轨迹
     */
    private suspend fun findTrack(tracks: List<Track>, trackId: Long): Track? {
        return withContext(Dispatchers.IO) {
            var track: Track? = null
            // Returns the first track with a matching trid, or null when the list is empty or
            // nothing matches.
            for (t in tracks) {
                if (t.trid == trackId) {
                    track = t
                    break
                }
            }
            track
        }
    }

    // 生命周期方法
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.trackMap.onCreate(savedInstanceState)
        initData()
        // Binding comes after initData so the ids and times are set before the connection triggers
        // queryTrack.
        bindTrackService()
    }

    override fun onDestroy() {
        super.onDestroy()
        unbindService(serviceConnection)
        binding.trackMap.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.trackMap.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.trackMap.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.trackMap.onSaveInstanceState(outState)
    }

    /**
     * 查询轨迹
     */
    private fun queryTrack() {
        if (trackId != 0L) {
            queryTerminalTrack()
        } else {
            showTrackNotFound()
        }
    }

    /**
     * 查询运单终端轨迹
     */
    fun queryTerminalTrack() {
        // The matching dismissLoadingDialog runs inside the callback, after either the drawing or the
        // not-found path.
        showLoadingDialog(false)
        trackService?.queryTerminalTrack(
            serviceId,
            terminalId,
            loadTime,
            unloadTime,
            trackId,
            page
        ) { tracks ->
            lifecycleScope.launch(Dispatchers.IO) {
                val currentTrack = findTrack(tracks, trackId)
                if (currentTrack == null) {
                    showTrackNotFound()
                } else {
                    drawTrackOnMap(currentTrack)
                }
                dismissLoadingDialog()
            }
        }
    }

    /**
     * 显示轨迹未找到提示框
     */
    fun showTrackNotFound() {
        showWarnSnackBar("未查询到轨迹信息")
        // 移动地图到装货地点
        moveToLoadLocation()
    }

    /**
     * 移动到装货地点
     */
    fun moveToLoadLocation() {
        loadLocation?.let {
            // Uses zoom level 15, and a marker is also placed at the same point.
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(LatLng(it.first, it.second), 15f)
            binding.trackMap.map.run {
                moveCamera(cameraUpdate)
                addMarker(MarkerOptions().position(LatLng(it.first, it.second)))
            }
        }
    }
}
