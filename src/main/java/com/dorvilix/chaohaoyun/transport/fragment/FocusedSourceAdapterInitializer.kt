/*
 * Builds a TransportHomeAdapter with an empty list and the argument 1, with selection off and
 * assign mode on only when the current identity is DISPATCHER.
 */
package com.dorvilix.chaohaoyun.transport.fragment

import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.transport.adapter.TransportHomeAdapter
import com.dorvilix.chaohaoyun.core.IdentityManager

internal object FocusedSourceAdapterInitializer : () -> TransportHomeAdapter {
    override fun invoke(): TransportHomeAdapter {
        return TransportHomeAdapter(mutableListOf(), 1).apply {
            setAssignMode(IdentityManager.current() == Identity.DISPATCHER)
            setSelectionMode(false)
        }
    }
}
