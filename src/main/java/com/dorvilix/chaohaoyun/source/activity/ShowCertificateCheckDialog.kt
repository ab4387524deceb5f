/*
 * Shows a certificate check dialog for the given status over the scan activity.
 */
package com.dorvilix.chaohaoyun.source.activity

import com.dorvilix.chaohaoyun.dialog.CertificateCheckDialog
import com.dorvilix.chaohaoyun.entity.CertificateStatus

internal fun CertificateCheckDialog.Factory.showCertificateCheckDialog(
    status: CertificateStatus,
    activity: ScanTakeOrderActivity,
) {
    // The fixed tag identifies the dialog within the fragment manager.
    create(status).show(
        activity.supportFragmentManager,
        "CertificateCheckDialog"
    )
}
