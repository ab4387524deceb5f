/*
 * Builds a TransportHomeAdapter with an empty list and the argument 4, with selection on and
 * distance hidden; assign mode is on only for the DISPATCHER identity.
 */
package com.dorvilix.chaohaoyun.transport.fragment

import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.transport.adapter.TransportHomeAdapter
import com.dorvilix.chaohaoyun.core.IdentityManager

internal object SourceMineAdapterInitializer : () -> TransportHomeAdapter {
    override fun invoke(): TransportHomeAdapter {
        return TransportHomeAdapter(mutableListOf(), 4).apply {
            setAssignMode(IdentityManager.current() == Identity.DISPATCHER)
            setSelectionMode(true)
            setShowDistance(false)
        }
    }
}
