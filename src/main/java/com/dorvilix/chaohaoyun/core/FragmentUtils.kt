/*
 * Shows a fragment in a container view in place of whatever fragment the container held.
 */
package com.dorvilix.chaohaoyun.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentUtils {
    fun replace(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int) {
        fragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }
}
