/*
 * Names which side of which document or licence a photo is taken from.
 */
package com.dorvilix.chaohaoyun.validate.vo

enum class PhotoFromType {
    IDENTIFY_CARD_FRONT,
    IDENTIFY_CARD_BACK,
    VEHICLE_LICENSE_FRONT,
    VEHICLE_LICENSE_BACK,
    DRIVER_LICENSE,
    TRAILER_VEHICLE_LICENSE,
    TRAILER_TRANSPORTATION_LICENSE,
    TRANSPORTATION_LICENSE
}
