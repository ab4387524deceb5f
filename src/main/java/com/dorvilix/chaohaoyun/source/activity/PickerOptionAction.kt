/*
 * Acts on a bottom-popup choice: position 0 opens the gallery and position 1 opens the camera,
 * each behind a permission request.
 */
package com.dorvilix.chaohaoyun.source.activity

class PickerOptionAction(private val position: Int, private val activity: SourceLoadUnloadActivity) :
    () -> Unit {
    override fun invoke() {
        when (position) {
            0 -> activity.imagePickerHelper.openGalleryWithPermission()
            1 -> activity.imagePickerHelper.openCameraWithPermission()
            else -> {}
        }
        // Runs for every position, including positions that open nothing.
        activity.mBottomPopupWindow.dismiss()
    }
}
