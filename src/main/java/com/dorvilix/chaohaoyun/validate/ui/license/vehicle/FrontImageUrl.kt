/*
 * Yields the front image url by delegating to the suspending upLoadFrontImage.
 */
package com.dorvilix.chaohaoyun.validate.ui.license.vehicle

suspend fun VehicleLicenseViewModel.frontImageUrl(): String {
    return upLoadFrontImage()
}
