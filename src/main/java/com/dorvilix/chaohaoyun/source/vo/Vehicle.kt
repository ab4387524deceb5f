/*
 * Pairs a vehicle type and length, each as a nullable code and display name.
 */
package com.dorvilix.chaohaoyun.source.vo

data class Vehicle(
    val type: String?,
    val length: String?,
    val typeName: String?,
    val lengthName: String?
)
