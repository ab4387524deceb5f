/*
 * Shows a fragment in place of the one in the screen's content container.
 */
package com.dorvilix.chaohaoyun.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dorvilix.chaohaoyun.base.R

fun FragmentManager.replaceFragment(fragment: Fragment) {
    beginTransaction().replace(R.id.container, fragment).commit()
}
