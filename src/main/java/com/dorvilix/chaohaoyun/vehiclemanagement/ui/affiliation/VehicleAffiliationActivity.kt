/*
 * Runs the vehicle affiliation agreement screen. A routed fragment holds the three agreement
 * images, and the view model loads any agreement already saved for the vehicle code from the
 * launching intent. onCreate reads the code, requests the agreement info and starts observing it,
 * so a successful result refills the fragment's images. The Save button added at the bottom reads
 * the fragment's current values, stops if there is no vehicle code, and closes the screen once the
 * save callback runs.
 */
package com.dorvilix.chaohaoyun.vehiclemanagement.ui.affiliation

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.base.TitleActivity
import com.dorvilix.chaohaoyun.validate.ui.license.affiliation.AffiliationFragment
import com.dorvilix.chaohaoyun.vehiclemanagement.R
import com.dorvilix.chaohaoyun.vehiclemanagement.ui.vehicle.VehicleManagementViewModel
import com.dorvilix.chaohaoyun.vehiclemanagement.vo.VehicleAgreementRequest
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.showToast
import com.dorvilix.chaohaoyun.core.throttleClicks

class VehicleAffiliationActivity : TitleActivity() {
  /**
   * Set from the intent extra "vehicleCode" in onCreate. When the extra is absent it stays null
   * and no agreement info is requested.
   */
  private var vehicleCode: String? = null

  private lateinit var viewModel: VehicleManagementViewModel

  private lateinit var affiliationFragment: AffiliationFragment

  override fun createContentFragment(): Fragment {
    // The fragment is built from its route path, with alwaysShow set and the vehicle code passed
    // as an argument. The cast throws if the route yields another type. It is kept in a field
    // because observeData and saveAffiliation both use it.
    affiliationFragment =
      ARouter.getInstance()
        .build("/affiliation/affiliationFragment")
        .withBoolean("alwaysShow", true)
        .withString("vehicleCode", vehicleCode)
        .navigation() as AffiliationFragment
    return this.affiliationFragment
  }

  override fun getTitleText(): String {
    return "挂靠协议"
  }

  fun observeData() {
    viewModel.getAgreementInfo().observe(this) { result ->
      when (result) {
        is Result.Success -> {
          val info = result.data
          // A result with null data, or with missing fields, still calls restoreImages, using
          // empty strings for the missing values. Results other than Success are ignored.
          affiliationFragment.restoreImages(
            info?.affiliationAgreement ?: "",
            info?.rentAgreement ?: "",
            info?.buyCarAgreement ?: ""
          )
        }

        else -> {}
      }
    }
  }

  fun saveAffiliation() {
    // 获取回调数据
    val (affiliationAgreement, rentAgreement, buyCarAgreement) = affiliationFragment.getLicenseValues()

    // 取出vehicleCode
    val vc = intent.getStringExtra("vehicleCode") ?: ""
    if (vc.isEmpty()) {
      showToast("车辆编码缺失")
      return
    }

    val vehicleAgreementRequest =
      VehicleAgreementRequest(
        affiliationAgreement = affiliationAgreement,
        buyCarAgreement = buyCarAgreement,
        rentAgreement = rentAgreement,
        vehicleCode = vc,
      )

    // When the callback runs, a success toast is shown and the activity finishes.
    viewModel.saveAffiliationAgreement(vehicleAgreementRequest) {
      showToast("保存成功")
      finish()
    }
  }

  override fun initView() {
    super.initView()

    // The bar is inflated without being attached. It is then added to the root, full width and
    // wrap height, pinned to the parent's bottom, start and end.
    val bottomLayout =
      LayoutInflater.from(this).inflate(R.layout.vehicle_bottom_layout, binding.root, false)
    val layoutParams =
      ConstraintLayout.LayoutParams(
          ConstraintLayout.LayoutParams.MATCH_PARENT,
          ConstraintLayout.LayoutParams.WRAP_CONTENT,
        )
        .apply {
          bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
          startToStart = ConstraintLayout.LayoutParams.PARENT_ID
          endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        }

    binding.root.addView(bottomLayout, layoutParams)

    val confirm = bottomLayout.findViewById<TextView>(R.id.confirm)!!
    confirm.text = "保存"
    confirm.throttleClicks {
      // 保存协议
      saveAffiliation()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    vehicleCode = intent.getStringExtra("vehicleCode")

    viewModel = ViewModelProvider(this)[VehicleManagementViewModel::class.java]
    vehicleCode?.let { viewModel.getAgreementInfoByVehicleCode(it) }
    // 观察挂靠信息
    observeData()
  }
}
