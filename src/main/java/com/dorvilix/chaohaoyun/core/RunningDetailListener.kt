/*
 * Callbacks for a running detail result, which may be null, and for an integer running status.
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.entity.RunningDetailBean

interface RunningDetailListener {
    fun onRunningDetail(runningDetailBean: RunningDetailBean?)

    fun onRunningStatus(status: Int)
}
