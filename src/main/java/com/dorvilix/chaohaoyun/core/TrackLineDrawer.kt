/*
 * Draws one page of a waybill's track on the map: the points joined as a line, with a marker at
 * the track's start and one at its end.
 */
package com.dorvilix.chaohaoyun.core

import android.graphics.Color
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.track.query.entity.Point

object TrackLineDrawer {

    fun drawTrack(points: List<Point>, startPoint: Point?, endPoint: Point?, map: AMap) {
        map.addPolyline(PolylineOptions().addAll(points.map { LatLng(it.lat, it.lng) }).width(10f).color(Color.parseColor("#2F7CF6")))
        listOfNotNull(startPoint, endPoint).forEach {
            map.addMarker(MarkerOptions().position(LatLng(it.lat, it.lng)))
        }
    }
}
