/*
 * Draws a waybill's driving route on an AMap map from a route search result. Only the driving
 * result is used: the polylines of every step are joined into one point list. That list is drawn
 * as a polyline, marked at its first and last points with an icon marker and an address label,
 * framed by the camera and passed to onSuccess. The same object also handles marker clicks and
 * supplies info windows. onMarkerClick stores the clicked marker, and the navigation button in the
 * info window reads that marker's position when pressed, so a click must come before navigation.
 */
package com.dorvilix.chaohaoyun.callback

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.blankj.utilcode.util.ConvertUtils
import com.dorvilix.chaohaoyun.base.R.color
import com.dorvilix.chaohaoyun.entity.WaybillDetailBean
import com.dorvilix.chaohaoyun.ext.showWarnSnackBar
import com.dorvilix.chaohaoyun.map.R
import com.dorvilix.chaohaoyun.core.MapNavigator
import com.dorvilix.chaohaoyun.core.throttleClicks

class OnRouteSearchListener(
    private val context: Context,
    private val aMap: AMap,
    private val waybillDetail: WaybillDetailBean,
    private val onSuccess: (lines: ArrayList<LatLng?>) -> Unit,
) : RouteSearch.OnRouteSearchListener, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {

    /**
     * Last marker passed to onMarkerClick, null until one is clicked; the navigation button takes
     * its destination coordinates from here.
     */
    private var selectedMarker: Marker? = null
    private var infoWindowView: View? = null

    /**
     * Bus, walk and ride results are ignored; only driving routes are drawn.
     */
    override fun onBusRouteSearched(result: BusRouteResult?, rCode: Int) = Unit
    override fun onWalkRouteSearched(result: WalkRouteResult?, rCode: Int) = Unit
    override fun onRideRouteSearched(result: RideRouteResult?, rCode: Int) = Unit

    override fun onDriveRouteSearched(result: DriveRouteResult?, rCode: Int) {
        // Joins the step polylines of every path in order, e.g. two steps of 3 and 4 points give 7
        // points, so the first point is treated as the load end and the last as the unload end.
        val points = result?.paths.orEmpty().flatMap { path ->
            path.steps.flatMap { step ->
                step.polyline.mapNotNull { point ->
                    // 跳过为空的轨迹点
                    if (point != null) LatLng(point.latitude, point.longitude) else null
                }
            }
        }

        if (points.isEmpty()) return

        // The width is 5 dp converted to pixels, so the line looks equally thick at any screen
        // density.
        aMap.addPolyline(
            PolylineOptions()
                .addAll(points)
                .width(ConvertUtils.dp2px(5f).toFloat())
                .color(ContextCompat.getColor(context, color.color_drive_route))
        )

        CameraUpdateFactory.newCameraPosition(
            CameraPosition(LatLng(points[0].latitude, points[0].longitude), 14f, 0f, 30f)
        )

        aMap.setInfoWindowAdapter(this@OnRouteSearchListener)
        // 添加 起点 最后一个点的 icon mark
        addIconMarker(
            LatLng(points[0].latitude, points[0].longitude),
            R.drawable.shape_trajectory_load,
            1
        )
        // Both icon markers get period 1, the flag onMarkerClick checks before opening an info
        // window; address markers keep the default period and never open one.
        addIconMarker(
            LatLng(points[points.size - 1].latitude, points[points.size - 1].longitude),
            R.drawable.shape_trajectory_unload,
            1
        )

        // 装货地、卸货地信息标记
        addAddressMarker(LatLng(points[0].latitude, points[0].longitude), true)
        addAddressMarker(
            LatLng(points[points.size - 1].latitude, points[points.size - 1].longitude),
            false
        )

        fitBoundsToPoints(points)

        // 回调
        onSuccess.invoke(points as ArrayList<LatLng?>)
    }

    /**
     * Inflates a fresh popup on every call and wires its navigation button; a non-null return
     * makes AMap use this view as the whole info window.
     */
    override fun getInfoWindow(marker: Marker?): View? {
        val infoWindowView =
            LayoutInflater.from(context).inflate(R.layout.map_marker_popup_window_layout, null)
        this.infoWindowView = infoWindowView
        this.infoWindowView?.let {
            bindNavigationButton(it)
        }
        return this.infoWindowView
    }

    override fun getInfoContents(marker: Marker?): View? {
        infoWindowView?.background = null
        val infoWindowView =
            LayoutInflater.from(context).inflate(R.layout.map_marker_popup_window_layout, null)


        marker?.let {
            bindNavigationButton(infoWindowView)
        }

        return infoWindowView
    }

    /**
     * Renders an ImageView of the drawable into a flat marker icon and stores period on the marker
     * as the tag that onMarkerClick reads.
     */
    private fun addIconMarker(latLng: LatLng, resId: Int, period: Int) {
        val markerOptions = MarkerOptions()
        val markerView = ImageView(context)
        markerView.setImageResource(resId)
        markerOptions.icon(BitmapDescriptorFactory.fromView(markerView))
        markerOptions.position(latLng)
        markerOptions.isFlat = true
        val marker = aMap.addMarker(markerOptions)
        marker.period = period
    }

    /**
     * The load label shows the load icon, the part of loadTime before its first space followed by
     * 装货, and the load address; the unload label shows a fixed 卸货地 and the unload address.
     */
    @SuppressLint("SetTextI18n")
    private fun addAddressMarker(latLng: LatLng, isLoad: Boolean) {
        val markerView =
            LayoutInflater.from(context).inflate(R.layout.map_address_info_marker_popup_window_layout, null)
        if (isLoad) {
            markerView.findViewById<ImageView>(R.id.ivIcon)!!
                .setImageResource(R.drawable.ic_load_popup_window)
            // The time is set only when loadTime is not empty; a value such as "X Y" shows "X装货".
            if (waybillDetail.loadTime.isNullOrEmpty().not()) {
                markerView.findViewById<TextView>(R.id.tvTime)!!.text =
                    waybillDetail.loadTime!!.split(" ")[0] + "装货"
            }
            markerView.findViewById<TextView>(R.id.tvAddress)!!.text =
                waybillDetail.loadAddressDetail
        } else {
            markerView.findViewById<ImageView>(R.id.ivIcon)!!
                .setImageResource(R.drawable.ic_unload_popup_window)
            markerView.findViewById<TextView>(R.id.tvTime)!!.text = "卸货地"
            markerView.findViewById<TextView>(R.id.tvAddress)!!.text =
                waybillDetail.unloadAddressDetail
        }
        val markerOptions = MarkerOptions()
        markerOptions.icon(BitmapDescriptorFactory.fromView(markerView))
        markerOptions.position(latLng)
        // A y anchor of 1.5 places the coordinate half a view height below the label's bottom,
        // e.g. a 100 px label floats 50 px above the route end, clear of the icon marker.
        markerOptions.anchor(0.5f, 1.5f)
        aMap.addMarker(markerOptions)
    }

    /**
     * Stores every clicked marker but opens an info window only for markers with period 1;
     * returning true consumes the click.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        selectedMarker = marker
        if (marker?.period == 1) {
            selectedMarker?.showInfoWindow()
        }
        return true
    }


    private fun bindNavigationButton(rootView: View) {

        val navigationBtn =
            rootView.findViewById<Button>(R.id.map_navigation_button)!!.apply {
                text = "导航"
            }
        // The intent is built at click time, so it uses whichever marker was selected last.
        navigationBtn.throttleClicks {
            val destination = MapNavigator.navigationIntent(
                appName = "",
                applicationId = null,
                endLatitude = selectedMarker?.position?.latitude.toString(),
                endLongitude = selectedMarker?.position?.longitude.toString(),
                dev = "1",
                style = "2"
            )
            // When no installed app handles the intent, a warning snackbar is shown instead; this
            // needs context to be an AppCompatActivity, and a failed cast is caught and only
            // logged.
            if (destination.resolveActivity(context.packageManager) != null) {
                context.startActivity(destination)
            } else {
                try {
                    (context as AppCompatActivity).showWarnSnackBar("很抱歉,您还未安装高德地图")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * An empty list does nothing; otherwise the camera animates to the bounds of all points with
     * zero padding, so the end markers may sit at the screen edge.
     */
    fun fitBoundsToPoints(points: List<LatLng>) {
        if (points.isEmpty()) {
            return
        }
        val boundsBuilder = LatLngBounds.builder()
        for (point in points) {
            boundsBuilder.include(point)
        }
        val bounds = boundsBuilder.build()
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0))
    }
}
