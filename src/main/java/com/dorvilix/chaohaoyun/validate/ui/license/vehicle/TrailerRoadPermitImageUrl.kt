/*
 * Gives the trailer road permit url: the stored one, else an uploaded bitmap.
 */
package com.dorvilix.chaohaoyun.validate.ui.license.vehicle

suspend fun VehicleLicenseViewModel.trailerRoadPermitImageUrl(): String {
    return resolveImageUrl(vehicleLicense.vehicleTrailerRoadTransportPermitImg, trailerRoadPermitImageData)
}
