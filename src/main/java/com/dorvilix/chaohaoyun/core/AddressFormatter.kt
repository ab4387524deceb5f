/*
 * The loading or unloading area of a matching route as one line, "province city district", leaving
 * out the parts that are not chosen.
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.entity.MatchingRouteBean

object AddressFormatter {
    fun formatLoadingAddress(route: MatchingRouteBean): String =
        join(route.loadProvinceName, route.loadCityName, route.loadDistrictName)

    fun formatUnloadingAddress(route: MatchingRouteBean): String =
        join(route.landProvinceName, route.landCityName, route.landDistrictName)

    private fun join(vararg parts: String?) = parts.filter { !it.isNullOrBlank() }.joinToString(" ")
}
