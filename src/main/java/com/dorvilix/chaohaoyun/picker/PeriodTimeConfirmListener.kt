/*
 * Callback type taking the chosen start and end time strings.
 */
package com.dorvilix.chaohaoyun.picker

typealias PeriodTimeConfirmListener = (minTime: String, maxTime: String) -> Unit
