/*
 * Lists map POI results, giving each one a name, a full address made from province, city, district
 * and snippet, and its straight-line distance from currentLatLng.
 */
package com.dorvilix.chaohaoyun.map.adapter

import com.amap.api.location.CoordinateConverter
import com.amap.api.location.DPoint
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.map.R
import java.text.DecimalFormat

class MapAddressListAdapter(var keyword: String, var currentLatLng: LatLng, data: List<PoiItem>?) : BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.item_address_list, data?.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: PoiItem) {
        holder.setText(R.id.item_address_list_name, item.toString())
        holder.setText(R.id.item_address_list_detail, "${item.provinceName}${item.cityName}${item.adName}${item.snippet}")
        // The distance is in metres, measured from the adapter's currentLatLng to the item's point.
        val distance = CoordinateConverter.calculateLineDistance(DPoint(currentLatLng.latitude, currentLatLng.longitude), DPoint(item.latLonPoint.latitude, item.latLonPoint.longitude))
        // For example, 850.7 truncates to "850m | ", while 1234 becomes 1234*10/1000/10 = 1.234
        // and is formatted as "1.23km | ".
        val str = if (distance < 1000) {
            "${distance.toInt()}m | "
        } else {
            "${DecimalFormat("#0.00").format(distance * 10 / 1000 / 10f)}km | "
        }
        holder.setText(R.id.item_address_list_distance, str)
    }

}
