/*
 * Lists the two document kinds: identity card and driver license.
 */
package com.dorvilix.chaohaoyun.validate.vo

enum class LicenseType {
    IDENTITY_CARD,
    DRIVER_LICENSE
}
