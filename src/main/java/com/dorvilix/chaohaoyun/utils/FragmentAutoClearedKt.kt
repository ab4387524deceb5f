/*
 * Gives any fragment a one-call way to build an AutoClearedValue tied to itself.
 */
package com.dorvilix.chaohaoyun.utils

import androidx.fragment.app.Fragment

fun <T : Any> Fragment.autoClearedValue() =
    AutoClearedValue<T>(this)
