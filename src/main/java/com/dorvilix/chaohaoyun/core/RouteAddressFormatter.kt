/*
 * The load and unload places of a cargo-matching route as one text each: province, city and
 * district names in that order, the city left out where it repeats the province (as for the
 * municipalities); a missing route or name gives no text for it.
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.entity.MatchingRouteBean

object RouteAddressFormatter {
    fun loadAddress(route: MatchingRouteBean?): String =
        join(route?.loadProvinceName, route?.loadCityName, route?.loadDistrictName)

    fun unloadAddress(route: MatchingRouteBean?): String =
        join(route?.landProvinceName, route?.landCityName, route?.landDistrictName)

    private fun join(vararg names: String?): String = names.filterNotNull().distinct().joinToString("")
}
