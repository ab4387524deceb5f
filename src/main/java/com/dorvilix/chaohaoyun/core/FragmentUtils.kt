/*
 * Shows a fragment in a container view in place of whatever fragment the container showed: the
 * others there are hidden, not removed, and the fragment is added once and shown after, so that a
 * fragment the caller reuses stays alive (with its view model) across switches.
 */
package com.dorvilix.chaohaoyun.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentUtils {
    fun replace(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int) {
        val transaction = fragmentManager.beginTransaction()
        fragmentManager.fragments.filter { it.id == containerId && it !== fragment }.forEach { transaction.hide(it) }
        if (fragment.isAdded) transaction.show(fragment) else transaction.add(containerId, fragment)
        transaction.commit()
    }
}
