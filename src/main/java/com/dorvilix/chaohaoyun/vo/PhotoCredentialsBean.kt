/*
 * Serializable photo entry. isDefault is @Transient, so it is not serialized and reads back as
 * false.
 */
package com.dorvilix.chaohaoyun.vo

import java.io.Serializable

class PhotoCredentialsBean : Serializable {
    var src: String? = null
    @Transient
    var isDefault = false
    var deleteDisplay: Boolean = true
}
