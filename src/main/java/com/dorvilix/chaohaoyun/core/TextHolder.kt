/*
 * Mutable pair of optional strings, a text and a hint, both starting as null.
 */
package com.dorvilix.chaohaoyun.core

class TextHolder {
    var text: String? = null
    var hint: String? = null
}
