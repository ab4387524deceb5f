/*
 * A factory that returns a new QrCodePackageAdapter, backed by its own empty mutable list, on each
 * call.
 */
package com.dorvilix.chaohaoyun.transport.fragment

import com.dorvilix.chaohaoyun.transport.adapter.QrCodePackageAdapter

internal object QrCodePackageAdapterInitializer : () -> QrCodePackageAdapter {
    override fun invoke(): QrCodePackageAdapter {
        return QrCodePackageAdapter(mutableListOf())
    }
}
