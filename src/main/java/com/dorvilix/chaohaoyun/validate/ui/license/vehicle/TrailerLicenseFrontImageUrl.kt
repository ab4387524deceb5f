/*
 * Gives the trailer license front url: the stored one, else an uploaded bitmap.
 */
package com.dorvilix.chaohaoyun.validate.ui.license.vehicle

suspend fun VehicleLicenseViewModel.trailerLicenseFrontImageUrl(): String {
    return resolveImageUrl(vehicleLicense.vehicleTrailerLicenseFrontImg, trailerLicenseFrontImageData)
}
