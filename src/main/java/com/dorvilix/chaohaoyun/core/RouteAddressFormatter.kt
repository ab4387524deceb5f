/*
 * Builds the loading and unloading area text of a subscribed route from its province, city and
 * district names, leaving out the parts that are not set.
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.entity.MatchingRouteBean

object RouteAddressFormatter {

    fun loadAddress(route: MatchingRouteBean): String =
        listOfNotNull(route.loadProvinceName, route.loadCityName, route.loadDistrictName).joinToString("")

    fun unloadAddress(route: MatchingRouteBean): String =
        listOfNotNull(route.landProvinceName, route.landCityName, route.landDistrictName).joinToString("")
}
