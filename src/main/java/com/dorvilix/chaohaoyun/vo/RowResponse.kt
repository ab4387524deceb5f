/*
 * Pairs a nullable total count with a nullable list of rows.
 */
package com.dorvilix.chaohaoyun.vo

class RowResponse<T>(val total: Int?, val rows: List<T>?)
