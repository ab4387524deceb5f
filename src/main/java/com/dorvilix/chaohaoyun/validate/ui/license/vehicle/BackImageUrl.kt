/*
 * Yields the back image url by delegating to the suspending uploadBackImage.
 */
package com.dorvilix.chaohaoyun.validate.ui.license.vehicle

suspend fun VehicleLicenseViewModel.backImageUrl(): String {
    return uploadBackImage()
}
