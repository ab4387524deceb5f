/*
 * Builds a TransportHomeAdapter with an empty list and the argument 0, with selection off; assign
 * mode is read once from the current identity and is on only for DISPATCHER.
 */
package com.dorvilix.chaohaoyun.transport.fragment

import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.transport.adapter.TransportHomeAdapter
import com.dorvilix.chaohaoyun.core.IdentityManager

internal object TransportHomeAdapterInitializer : () -> TransportHomeAdapter {
    override fun invoke(): TransportHomeAdapter {
        return TransportHomeAdapter(mutableListOf(), 0).apply {
            setAssignMode(IdentityManager.current() == Identity.DISPATCHER)
            setSelectionMode(false)
        }
    }
}
