/*
 * Makes the common empty view that a list shows when it has no rows.
 */
package com.dorvilix.chaohaoyun.core

import android.app.Activity
import android.view.View
import com.dorvilix.chaohaoyun.base.R

object EmptyViewProvider {
    fun getCommonEmptyLayout(activity: Activity): View =
        activity.layoutInflater.inflate(R.layout.commom_empty_recycler_view, null, false)
}
