/*
 * Binds one Vehicle into a RecyclerView row, filling its text views and routing each row action to
 * a callback the adapter supplies. bindData is the entry point: it sets the plate and licence
 * texts, then calls bindAuditStatus, showIdentity and bindAffiliation, each of which handles its
 * own group of views. Because holders are recycled, each branch sets view visibility explicitly.
 * Click handlers are registered again on every bind so they capture the current item. The identity
 * given at construction decides which actions the row offers for every item it binds.
 */
package com.dorvilix.chaohaoyun.vehiclemanagement.ui.vehicle

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvilix.chaohaoyun.constants.BooleanInt
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.vehiclemanagement.databinding.VehicleManagementItemBinding
import com.dorvilix.chaohaoyun.vehiclemanagement.vo.AuditStatus
import com.dorvilix.chaohaoyun.vo.Vehicle
import com.dorvilix.chaohaoyun.core.throttleClicks

class VehicleManagementViewHolder(
    private val identity: Identity,
    val binding: VehicleManagementItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This handler and onViewAffiliationClick both forward only the vehicle to the same
     * setAffiliation callback, so the callback cannot tell which label was tapped.
     */
    private fun onUploadAffiliationClick(
        setAffiliation: (vehicle: Vehicle) -> Unit,
        vehicle: Vehicle,
        view: View
    ) {
        setAffiliation(
            vehicle
        )
    }

    private fun onViewAffiliationClick(
        setAffiliation: (vehicle: Vehicle) -> Unit,
        vehicle: Vehicle,
        view: View
    ) {
        setAffiliation(
            vehicle
        )
    }

    fun bindData(
        item: Vehicle,
        delete: (vehicle: Vehicle) -> Unit,
        itemClick: (vehicle: Vehicle) -> Unit,
        qrCode: (vehicle: Vehicle) -> Unit,
        checkAssociatedDrivers: (vehicle: Vehicle) -> Unit,
        setDefaultVehicle: (vehicle: Vehicle) -> Unit,
        setAffiliation: (vehicle: Vehicle) -> Unit,
    ) {
        with(binding) {
            title.text = item.vehicleNumber
            // A null vehicleLicense shows the placeholder text; when one is present, the field
            // shows the vehicle number.
            item.vehicleLicense?.let {
                vehicleLicenseContent.text = item.vehicleNumber
            } ?: run {
                vehicleLicenseContent.text = "未上传"
            }
            item.transportationLicense?.let {
                transportationLicenseContent.text = it.licenseNumber
            } ?: run {
                transportationLicenseContent.text = "未上传"
            }
            // A null audit status counts as UNREVIEWED, so the label reads as unreviewed instead
            // of blank.
            bindAuditStatus(item.auditStatus ?: AuditStatus.UNREVIEWED.code)
            this.delete.throttleClicks {
                delete(item)
            }

            ivQrCode.throttleClicks {
                qrCode(item)
            }
            this.root.throttleClicks {
                itemClick(item)
            }
            showIdentity(item, checkAssociatedDrivers, setDefaultVehicle)
            bindAffiliation(item, setAffiliation)
        }
    }

    fun bindAffiliation(item: Vehicle, setAffiliation: (vehicle: Vehicle) -> Unit) {
        with(this.binding) {
            // Only an isAffiliation value of 1 shows the affiliation views; null or any other
            // value hides both.
            if (item.isAffiliation == 1) {
                affiliationLabel.visibility = View.VISIBLE
                affiliationValue.visibility = View.VISIBLE
                // The upload prompt appears only when all three agreements are null or empty. For
                // example, if rentAgreement is non-empty and the other two are null, the row shows
                // the view prompt.
                if (
                    item.affiliationAgreement.isNullOrEmpty()
                    && item.rentAgreement.isNullOrEmpty()
                    && item.buyCarAgreement.isNullOrEmpty()
                ) {
                    affiliationValue.text = "去上传"
                    // Each bind replaces the previous listener, so a recycled row never fires for
                    // a vehicle it showed earlier.
                    affiliationValue.setOnClickListener {
                        onUploadAffiliationClick(setAffiliation, item, it)
                    }
                } else {
                    affiliationValue.text = "去查看"
                    affiliationValue.setOnClickListener {
                        onViewAffiliationClick(setAffiliation, item, it)
                    }
                }
            } else {
                affiliationLabel.visibility = View.GONE
                affiliationValue.visibility = View.GONE
            }
        }
    }


    fun showIdentity(
        item: Vehicle,
        checkAssociatedDrivers: (vehicle: Vehicle) -> Unit,
        setDefault: (vehicle: Vehicle) -> Unit,
    ) {
        with(binding) {
            // Dispatchers get the associated-drivers action, and both default-vehicle views stay
            // hidden for them.
            if (identity == Identity.DISPATCHER) {
                line3.visibility = View.VISIBLE
                this.checkAssociatedDrivers.visibility = View.VISIBLE
                this.line3.visibility = View.VISIBLE

                this.defaultVehicle.visibility = View.GONE
                this.setDefault.visibility = View.GONE
                this.checkAssociatedDrivers.throttleClicks {
                    checkAssociatedDrivers(item)
                }
            } else {
                line3.visibility = View.GONE
                this.checkAssociatedDrivers.visibility = View.GONE
                this.line3.visibility = View.GONE

                // The default badge shows only when isDefault equals BooleanInt.TRUE.code; null or
                // any other code hides it and offers the set-default action instead.
                if (item.isDefault == null || item.isDefault != BooleanInt.TRUE.code) {
                    this.defaultVehicle.visibility = View.GONE
                    this.setDefault.visibility = View.VISIBLE
                    this.setDefault.throttleClicks {
                        setDefault(item)
                    }
                } else {
                    this.defaultVehicle.visibility = View.VISIBLE
                    this.setDefault.visibility = View.GONE
                }
            }
        }
    }

    fun bindAuditStatus(auditStatus: Int) {
        this.binding.status.text = auditStatus.toAuditStatusText()
    }

    /**
     * This is a member extension, so it can be called only within this holder. Any code outside
     * the four AuditStatus values maps to an empty string.
     */
    fun Int.toAuditStatusText() = when (this) {
        AuditStatus.FAILED.code -> "审核未通过"
        AuditStatus.PASS.code -> "审核通过"
        AuditStatus.IN_REVIEW.code -> "审核中"
        AuditStatus.UNREVIEWED.code -> "未审核"
        else -> ""
    }
}
