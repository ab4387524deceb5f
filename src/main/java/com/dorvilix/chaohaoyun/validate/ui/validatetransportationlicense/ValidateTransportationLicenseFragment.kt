/*
 * Shows one road transportation license and, when it is editable, lets the user replace its photo
 * and edit its numbers. onCreate copies the arguments into the view model. The setup methods then
 * build each section according to viewModel.editable, and the observers refill the views whenever
 * the view model posts a new bitmap or license. Text watchers write edits straight back into
 * viewModel.license, and the save button submits the license and returns it to the calling
 * activity.
 */
package com.dorvilix.chaohaoyun.validate.ui.validatetransportationlicense

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged

import com.bumptech.glide.Glide
import com.dorvilix.chaohaoyun.validate.R
import com.dorvilix.chaohaoyun.validate.base.BaseFragment
import com.dorvilix.chaohaoyun.validate.databinding.ValidateTransportationLicenseFragmentBinding
import com.dorvilix.chaohaoyun.vo.TransportationLicense
import com.dorvilix.chaohaoyun.core.ImagePreviewHelper
import com.dorvilix.chaohaoyun.core.ServiceInitializer
import com.dorvilix.chaohaoyun.core.throttleClicks

class ValidateTransportationLicenseFragment :
    BaseFragment<ValidateTransportationLicenseFragmentBinding, ValidateTransportationLicenseViewModel>() {

  companion object Factory {
    /**
     * The arguments use the same keys that the hosting activity reads from its intent, and a null
     * license is stored as it is.
     */
    fun newInstance(transportationLicense: TransportationLicense?, editable: Boolean) =
        ValidateTransportationLicenseFragment().apply {
          arguments = bundleOf(
              "TRANSPORTATION_LICENSE" to transportationLicense,
              "EDITABLE" to editable
          )
        }
  }

  override fun onBitmapReady(bitmap: Bitmap): Unit = viewModel.onBitmapSelected(bitmap)

  override fun initData() {
    super.initData()
    observeImage()
    observeLicense()
  }

  override fun initView() {
    super.initView()
    setupImageSection()
    setupLicenseFields()
    setupConfirmButton()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This has to run before initView, because every setup method branches on viewModel.editable.
    arguments?.let { args ->
      val lic = args.getParcelable<TransportationLicense>("TRANSPORTATION_LICENSE")
      // A null argument keeps the view model's initial empty license instead of replacing it.
      lic?.let { viewModel.license = it }
      viewModel.editable = args.getBoolean("EDITABLE")
    }
  }

  private fun setupImageSection() {
    with(binding.imageLayout) {
      title.text = "道路运输证"
      setupImageView()
    }
  }

  private fun setupLicenseFields() {
    setupLicenseNumber()
    setupBusinessCert()
  }

  private fun observeImage() {
    viewModel.imageLiveData.observe(viewLifecycleOwner) { bitmap ->
      binding.imageLayout.imageView.setImageBitmap(bitmap)
    }
  }

  private fun observeLicense() {
    viewModel.licenseLiveData.observe(viewLifecycleOwner) { license ->
      fillLicenseViews(license)
    }
  }

  fun fillLicenseViews(license: TransportationLicense) {
    // A missing URL becomes an empty string, which loadImage ignores, so the placeholder or the
    // picked bitmap stays visible.
    loadImage(license.image ?: "")
    // In edit mode, setText also fires the watcher from setupLicenseNumber, which writes the same
    // value back into the license.
    setLicenseNumberText(license.licenseNumber ?: "")
    binding.businessCertLayout.licenseNumber.content.setText(license.roadTransportBusinessCert)
  }

  private fun loadImage(url: String) {
    if (url.isNotEmpty()) {
      Glide.with(this)
          .load(url)
          .into(binding.imageLayout.imageView)
    }
  }

  private fun setLicenseNumberText(value: String) {
    binding.infoLayout.licenseNumber.content.setText(value)
  }

  private fun setupConfirmButton() {
    with(binding.bottomLayout.confirm) {
      if (viewModel.editable) {
        binding.bottomLayout.root.visibility = View.VISIBLE
        text = "保存"
        throttleClicks(2000L) {
          // submit validates the license and resolves the image URL first. Only after
          // submitCarLicenses calls back does the activity get RESULT_OK, with the license under
          // "data", and close. If the fragment is detached by then, nothing happens.
          viewModel.submit { carLicenses ->
            vehicleLicensesViewModel.submitCarLicenses(carLicenses) {
              activity?.apply {
                setResult(Activity.RESULT_OK, Intent().putExtra("data", viewModel.license))
                finish()
              }
            }
          }
        }
      } else {
        binding.bottomLayout.root.visibility = View.GONE
      }
    }
  }

  private fun setupImageView() {
    adjustImageRatio()
    val imageView = binding.imageLayout.imageView
    imageView.setImageResource(R.drawable.validate_qualification_license_default)
    // An editable screen gives a voice prompt and opens the picker menu. A read-only screen opens
    // a preview, but only when the license already has an image URL.
    imageView.setOnClickListener {
      if (viewModel.editable) {
        ServiceInitializer.speak(imageView.context.getString(R.string.voice_validate_transportation_license))
        showPopupMenu(1)
      } else {
        viewModel.license.image?.let {
          ImagePreviewHelper.preview(requireContext(), it)
        }
      }
    }
  }

  private fun adjustImageRatio() {
    val imageView = binding.imageLayout.imageView
    val lp = imageView.layoutParams
    // The ratio is applied only inside a ConstraintLayout. 326:246 is width to height, so a view
    // 326 dp wide is 246 dp tall.
    if (lp is ConstraintLayout.LayoutParams) {
      lp.dimensionRatio = "326:246"
      imageView.layoutParams = lp
    }
  }

  private fun setupLicenseNumber() {
    binding.infoLayout.licenseNumber.apply {
      // Input is limited to digits, which matches the digits-only number that OCR produces.
      content.keyListener = DigitsKeyListener.getInstance("0123456789")
      title.text = "道路运输证号"
      if (viewModel.editable) {
        content.setHint(R.string.edit_hint)
        content.doAfterTextChanged { text ->
          viewModel.license.licenseNumber = text?.toString() ?: ""
        }
      }
      // In read-only mode no watcher is registered and the field is disabled, so the license is
      // never changed from here.
      content.isEnabled = viewModel.editable
    }
  }

  fun setupBusinessCert() {
    binding.businessCertLayout.licenseNumber.apply {
      title.text = "道路运输经营许可证号"
      // INVISIBLE hides the required marker but keeps its space. The view model never checks this
      // field before submitting.
      redStar.root.visibility = View.INVISIBLE
      if (viewModel.editable) {
        content.setHint(R.string.edit_hint)
        content.doAfterTextChanged { text ->
          viewModel.license.roadTransportBusinessCert = text?.toString() ?: ""
        }
      }
      content.isEnabled = viewModel.editable
    }
  }
}
