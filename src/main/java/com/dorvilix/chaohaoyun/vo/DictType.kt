/*
 * Maps each dictionary category to the string key that identifies it.
 */
package com.dorvilix.chaohaoyun.vo

enum class DictType(val value: String) {
    LICENSE_COLOR("licenseColor"),VEHICLE_TYPE("vehicleClassification"),ENERGY_TYPES("energyTypes")
}
