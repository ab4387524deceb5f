/*
 * Shows and collects the pictures of a vehicle's affiliation agreements: affiliation, lease and
 * car purchase, up to five pictures each, taken by camera or picked from the album and uploaded at
 * once. Read-only when shown as part of a verified vehicle (source "vehicle"), unless the host asks
 * for it always (alwaysShow). The pictures follow the activity's VehicleLicenseViewModel agreements
 * both ways, so agreements loaded for the vehicle are shown and a vehicle licence saved on the same
 * screen carries the pictures.
 */
package com.dorvilix.chaohaoyun.validate.ui.license.affiliation

import android.graphics.Bitmap
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorvilix.chaohaoyun.validate.base.BaseFragment
import com.dorvilix.chaohaoyun.validate.databinding.IncludeAffiliationLayoutBinding
import com.dorvilix.chaohaoyun.validate.ui.license.affiliation.adapter.AffiliationFilesAdapter
import com.dorvilix.chaohaoyun.validate.ui.license.vehicle.VehicleLicenseViewModel
import com.dorvilix.chaohaoyun.vo.VehicleLicense

@Route(path = "/affiliation/affiliationFragment")
class AffiliationFragment : BaseFragment<IncludeAffiliationLayoutBinding, AffiliationViewModel>() {

    private val licenseViewModel by activityViewModels<VehicleLicenseViewModel>()

    private var alwaysShow = false
    /** Set while this fragment copies its pictures into the screen's agreements. */
    private var syncing = false
    private var readOnly = false
    private var vehicleCode: String? = null
    private var adapters: List<AffiliationFilesAdapter> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            alwaysShow = it.getBoolean("alwaysShow")
            vehicleCode = it.getString("vehicleCode")
        }
    }

    override fun initView() {
        super.initView()
        binding.affiliationAgreement.text = "挂靠协议"
        binding.leaseAgreement.text = "租赁协议"
        binding.carPurchaseContract.text = "合作买车协议"
        buildAdapters()
    }

    override fun initData() {
        super.initData()
        val shared = listOf(licenseViewModel.affiliationAgreement, licenseViewModel.rentAgreement, licenseViewModel.buyCarAgreement)
        // Agreements the screen already holds (loaded for the vehicle) are shown first.
        if (shared.any { it.value != null }) restoreFromShared()
        viewModel.agreements.observe(viewLifecycleOwner) { agreements ->
            adapters.forEachIndexed { i, adapter -> adapter.setFilesWithAddButton(agreements[i], !readOnly) }
            syncing = true
            shared.forEachIndexed { i, data -> data.value = viewModel.joined(i) }
            syncing = false
        }
        shared.forEach { data -> data.observe(viewLifecycleOwner) { if (!syncing) restoreFromShared() } }
    }

    /** Shows the screen's agreements when they differ from the pictures shown. */
    private fun restoreFromShared() {
        val values = listOf(
            licenseViewModel.affiliationAgreement.value.orEmpty(),
            licenseViewModel.rentAgreement.value.orEmpty(),
            licenseViewModel.buyCarAgreement.value.orEmpty()
        )
        if (values != (0..2).map { viewModel.joined(it) }) viewModel.restore(*values.toTypedArray())
    }

    /** Rebuilt when read-only changes, since each adapter takes it at construction. */
    private fun buildAdapters() {
        val lists = listOf(
            binding.affiliationAgreementPic,
            binding.leaseAgreementPic,
            binding.carPurchaseContractPic
        )
        val stars = listOf(binding.affiliationRedStar, binding.leaseRedStar, binding.carPurchaseContractRedStar)
        adapters = lists.mapIndexed { index, list ->
            stars[index].root.visibility = if (readOnly) android.view.View.GONE else android.view.View.VISIBLE
            AffiliationFilesAdapter(mutableListOf(), readOnly) { position ->
                viewModel.remove(index, position)
            }.apply {
                setOnItemClickListener { _, _, position ->
                    // The empty slot takes a new picture for this agreement.
                    if (!readOnly && data[position].isEmpty()) {
                        viewModel.pickingIndex = index
                        showPopupMenu(1)
                    }
                }
                list.layoutManager = GridLayoutManager(requireContext(), 3)
                list.adapter = this
                setFilesWithAddButton(viewModel.agreements.value?.get(index) ?: emptyList(), !readOnly)
            }
        }
    }

    override fun onBitmapReady(bitmap: Bitmap) {
        viewModel.upload(bitmap)
    }

    fun restoreImages(affiliationAgreement: String?, rentAgreement: String?, buyCarAgreement: String?) {
        viewModel.restore(affiliationAgreement, rentAgreement, buyCarAgreement)
    }

    /** The affiliation, lease and car-purchase agreements, each as comma-joined URLs. */
    fun getLicenseValues() = Triple(viewModel.joined(0), viewModel.joined(1), viewModel.joined(2))

    fun setSourceAndReadOnly(source: String, vehicleCode: String?) {
        this.vehicleCode = vehicleCode
        readOnly = source == "vehicle" && !alwaysShow
        if (view != null) buildAdapters()
    }

    /** Puts the agreements on the licence being submitted; an empty one is sent as null. */
    fun saveVehicleLicense(vehicleLicense: VehicleLicense?) {
        vehicleLicense?.run {
            affiliationAgreement = viewModel.joined(0).ifEmpty { null }
            rentAgreement = viewModel.joined(1).ifEmpty { null }
            buyCarAgreement = viewModel.joined(2).ifEmpty { null }
        }
    }
}
