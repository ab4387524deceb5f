/*
 * Stand-in for AMap's bus route answer (com.amap.api.services.route); only drive routes are
 * searched, so none is given.
 */
package com.amap.api.services.route;

public class BusRouteResult {
}
