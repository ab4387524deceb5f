/*
 * Pairs a flip flag with a rotation in degrees; DEFAULT is neither flipped nor rotated.
 */
package com.dorvilix.chaohaoyun.core

class ImageOrientation internal constructor(

    val isFlipped: Boolean,

    val rotationDegrees: Int
) {

    companion object {

        val DEFAULT: ImageOrientation = ImageOrientation(false, 0)
    }
}
