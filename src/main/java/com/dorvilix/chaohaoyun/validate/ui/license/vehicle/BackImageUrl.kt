/*
 * Yields the back image url by delegating to the suspending upLoadBackImage.
 */
package com.dorvilix.chaohaoyun.validate.ui.license.vehicle

suspend fun VehicleLicenseViewModel.backImageUrl(): String {
    return upLoadBackImage()
}
