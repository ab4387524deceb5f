/*
 * Shows and hides the base library's loading dialog over an activity; one dialog per activity,
 * found again by its tag.
 */
package com.dorvilix.chaohaoyun.core

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import net.taltatix.base.ui.loading.LoadingDialogFragment

object LoadingDialog {
    private const val TAG = "LoadingDialog"

    fun show(activity: AppCompatActivity) {
        val manager = activity.supportFragmentManager
        if (manager.findFragmentByTag(TAG) == null && !manager.isStateSaved) {
            LoadingDialogFragment.newInstance(null).show(manager, TAG)
        }
    }

    fun dismiss(activity: AppCompatActivity) {
        (activity.supportFragmentManager.findFragmentByTag(TAG) as? DialogFragment)?.dismissAllowingStateLoss()
    }
}
