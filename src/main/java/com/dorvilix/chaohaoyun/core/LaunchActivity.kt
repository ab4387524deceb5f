/*
 * Starts an activity of this app by its class, from a context or from a fragment, with the
 * extras given, if any.
 */
package com.dorvilix.chaohaoyun.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

fun Context.launchActivity(cls: Class<out Activity>, extras: Bundle? = null) =
    startActivity(Intent(this, cls).apply { extras?.let { putExtras(it) } })

fun Fragment.launchActivity(cls: Class<out Activity>, extras: Bundle? = null) =
    requireContext().launchActivity(cls, extras)
