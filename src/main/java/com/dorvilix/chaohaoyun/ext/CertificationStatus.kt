/*
 * Extension for the take-order screens: when a checked vehicle's documents are missing or
 * expired, shows the dialog that lists them and leads to completing them.
 */
package com.dorvilix.chaohaoyun.ext

import androidx.fragment.app.FragmentActivity
import com.dorvilix.chaohaoyun.dialog.CertificateCheckDialog
import com.dorvilix.chaohaoyun.entity.CertificateStatus

fun FragmentActivity.checkCertificationStatus(status: CertificateStatus?) {
    if (status != null && !status.isComplete()) {
        CertificateCheckDialog.create(status).show(supportFragmentManager, "CertificateCheckDialog")
    }
}
