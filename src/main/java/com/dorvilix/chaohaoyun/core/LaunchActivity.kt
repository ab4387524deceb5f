/*
 * Starts an activity of this app by its class, from a context or from a fragment.
 */
package com.dorvilix.chaohaoyun.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

fun Context.launchActivity(cls: Class<out Activity>) = startActivity(Intent(this, cls))

fun Fragment.launchActivity(cls: Class<out Activity>) = startActivity(Intent(requireContext(), cls))
