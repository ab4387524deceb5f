/*
 * Shows and collects the pictures of a vehicle's affiliation agreements: affiliation, lease and
 * car purchase, up to five pictures each, taken by camera or picked from the album and uploaded at
 * once. Read-only when shown as part of a verified vehicle (source "vehicle"), unless the host asks
 * for it always (alwaysShow). Each change is copied into the activity's VehicleLicenseViewModel, so
 * a vehicle licence saved on the same screen carries the agreements.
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
        viewModel.agreements.observe(viewLifecycleOwner) { agreements ->
            adapters.forEachIndexed { i, adapter -> adapter.setFilesWithAddButton(agreements[i], !readOnly) }
            licenseViewModel.affiliationAgreement.value = viewModel.joined(0)
            licenseViewModel.rentAgreement.value = viewModel.joined(1)
            licenseViewModel.buyCarAgreement.value = viewModel.joined(2)
        }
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
