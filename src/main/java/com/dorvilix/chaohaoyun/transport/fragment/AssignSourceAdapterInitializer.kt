/*
 * A no-argument factory that returns a fresh AssignSourceAdapter on every call.
 */
package com.dorvilix.chaohaoyun.transport.fragment

import com.dorvilix.chaohaoyun.transport.adapter.AssignSourceAdapter

internal object AssignSourceAdapterInitializer : () -> AssignSourceAdapter {
    override fun invoke(): AssignSourceAdapter {
        return AssignSourceAdapter()
    }
}
