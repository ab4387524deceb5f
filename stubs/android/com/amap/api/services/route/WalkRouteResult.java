/*
 * Stand-in for AMap's walking route answer (com.amap.api.services.route); only drive routes are
 * searched, so none is given.
 */
package com.amap.api.services.route;

public class WalkRouteResult {
}
