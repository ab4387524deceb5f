/*
 * Gives the transport permit url: the stored one, else an uploaded bitmap.
 */
package com.dorvilix.chaohaoyun.validate.ui.license.vehicle

suspend fun VehicleLicenseViewModel.transportPermitImageUrl(): String {
    return resolveImageUrl(vehicleLicense.transportPermitImage, transportPermitImageData)
}
