/*
 * Shows a certificate check dialog for the given status over the scan activity.
 */
package com.dorvilix.chaohaoyun.source.activity

import com.dorvilix.chaohaoyun.dialog.CertificateCheckDialog
import com.dorvilix.chaohaoyun.entity.CertificateStatus

internal fun CertificateCheckDialog.Companion.showCertificateCheckDialog(
    status: CertificateStatus,
    activity: ScanTakeOrderActivity,
) {
    // The fixed tag identifies the dialog within the fragment manager.
    newInstance(status).show(
        activity.supportFragmentManager,
        "CertificateCheckDialog"
    )
}
