/*
 * Converts a weight string by dropping its last two characters, parsing an integer and dividing by
 * 1000.
 */
package com.dorvilix.chaohaoyun.validate.ui.license.vehicle

/*
* 千克转吨
* */
internal fun weightUnitConversion(value: String?): String {
    var result = ""
    if (!value.isNullOrEmpty() && value.length > 3 && value.endsWith("")) {
        try {
            // Example: "5000kg" becomes 5000, and 5000 / 1000.0f gives "5.0". A non-integer
            // remainder throws, so the function returns "".
            result = (value.substring(0, value.length - 2).toInt() / 1000.0f).toString()
        } catch (e: Exception) {
        }
    }
    return result
}
