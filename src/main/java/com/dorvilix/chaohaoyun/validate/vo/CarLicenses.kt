/*
 * Pairs a vehicle license with a transportation license, read by Gson from travelLicenseBo and
 * roadLicenseBo; each is null when its key is absent.
 */
package com.dorvilix.chaohaoyun.validate.vo

import com.dorvilix.chaohaoyun.vo.TransportationLicense
import com.dorvilix.chaohaoyun.vo.VehicleLicense
import com.google.gson.annotations.SerializedName

data class CarLicenses(@SerializedName("travelLicenseBo") val vehicleLicense: VehicleLicense? = null,
                       @SerializedName("roadLicenseBo") val transportationLicense: TransportationLicense? = null)
