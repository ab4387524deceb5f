/*
 * Shows the certificate-check dialog when invoked, creating it from the stored status and
 * attaching it to the activity's fragment manager under a fixed tag.
 */
package com.dorvilix.chaohaoyun.source.activity

import com.dorvilix.chaohaoyun.dialog.CertificateCheckDialog
import com.dorvilix.chaohaoyun.entity.CertificateStatus

class CheckCertificationDialogAction(
    private val status: CertificateStatus,
    private val activity: TakeOrderActivity
) : () -> Unit {
    override fun invoke() {
        CertificateCheckDialog.create(status).show(activity.supportFragmentManager,"CertificateCheckDialog")
    }
}
