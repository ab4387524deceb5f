/*
 * Shows a driver license form and, when enabled, lets the user edit it through
 * DrivingLicenseViewModel. onCreate moves the fragment arguments into the view model, so initView
 * can read getEnabled while it wires each field. Text watchers and the date picker write straight
 * into the view model's current license object. Observers set up in initData repaint the form from
 * the license LiveData and the picked bitmap. One date picker serves both date fields, and
 * setSourceIndex records which field opened it.
 */
package com.dorvilix.chaohaoyun.validate.ui.license.driving

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.dorvilix.chaohaoyun.dialog.DatePickerDialogFragment
import com.dorvilix.chaohaoyun.validate.R
import com.dorvilix.chaohaoyun.validate.base.BaseFragment
import com.dorvilix.chaohaoyun.validate.databinding.DrivingLicenseLayoutBinding
import com.dorvilix.chaohaoyun.validate.vo.DriverLicense
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.ImagePreviewHelper
import com.dorvilix.chaohaoyun.core.ServiceInitializer
import com.dorvilix.chaohaoyun.core.throttleClicks

class DrivingLicenseFragment :
    BaseFragment<DrivingLicenseLayoutBinding, DrivingLicenseViewModel>() {

    companion object Factory {

        /**
         * The keys and value types here must match what onCreate reads back.
         */
        fun newInstance(data: DriverLicense?, editable: Boolean): DrivingLicenseFragment {
            return DrivingLicenseFragment().apply {
                arguments = bundleOf(
                    "DRIVER_LICENSE" to data,
                    "EDITABLE" to editable
                )
            }
        }
    }

    private val datePickerListener = object : DatePickerDialogFragment.OnDateSelectedListener {
        override fun onDateSelected(year: Int, month: Int, dayOfMonth: Int) {
            // The picker's month is shifted by one before formatting. Month 8 and day 3 give
            // "-09-03", because the month and the day are each zero-padded to two digits.
            val monthOfYear = month + 1
            val monthFormat = if (monthOfYear > 9) monthOfYear.toString() else "0${monthOfYear}"
            val dayFormat = if (dayOfMonth > 9) dayOfMonth.toString() else "0${dayOfMonth}"
            val date = "$year-${monthFormat}-$dayFormat"
            setPickedDate(date)
        }
    }
    /**
     * Lazy, so a single dialog with its listener attached once is reused for both date fields.
     */
    private val datePickerDialog by lazy {
        DatePickerDialogFragment.create().apply {
            setOnDateSelectedListener(datePickerListener)
        }
    }

    private fun setPickedDate(date: String) {
        // 1: effective date was picked, 2: expiration date was picked
        when (viewModel.sourceIndex) {
            1 -> {
                binding.effectiveDateLayout.content.text = date
                viewModel.getCurrentLicense().validFrom = date
            }
            2 -> {
                binding.expirationDateLayout.content.text = date
                viewModel.getCurrentLicense().validTo = date
                // An explicit expiration date and the long-term flag are kept mutually exclusive.
                uncheckLongTerm()
            }
        }
    }

    private fun initImageView() {
        binding.driverImage.throttleClicks {
            // Editable forms speak a prompt and open the picture menu with request code 1.
            // Read-only forms only preview an existing image, and do nothing when the image is
            // null.
            if (viewModel.enabled) {
                ServiceInitializer.speak(getString(R.string.voice_str_driving_license))
                showPopupMenu(1)
            } else {
                viewModel.getCurrentLicense().image?.let {
                    ImagePreviewHelper.preview(requireContext(), it)
                }
            }
        }
    }

    private fun observeImage() {
        viewModel.image.observe(viewLifecycleOwner, Observer {
            // Replaces whatever Glide loaded in bindLicense with the newly picked bitmap.
            binding.driverImage.setImageBitmap(it)
        })
    }

    private fun observeLicense() {
        viewModel.license.observe(viewLifecycleOwner, Observer {
            bindLicense(it)
        })
    }

    private fun initNumberField() {
        with(binding.numberLayout) {
            title.setText(R.string.driving_license_number)
            if (viewModel.enabled) {
                content.setHint(R.string.license_number_hint)
                // Caps typed input at 18 characters.
                content.filters = arrayOf(
                    InputFilter.LengthFilter(18)
                )
                content.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence?,
                        i: Int,
                        i1: Int,
                        i2: Int
                    ) {
                    }

                    override fun onTextChanged(
                        charSequence: CharSequence?,
                        i: Int,
                        i1: Int,
                        i2: Int
                    ) {
                    }

                    override fun afterTextChanged(editable: Editable?) {
                        // Mutates the current license in place. No LiveData is emitted, so
                        // bindLicense is not re-run on each keystroke.
                        viewModel.getCurrentLicense().number = editable?.toString() ?: ""
                    }
                })
            }
            // Listeners are attached only when editable, and disabled fields still display bound
            // values.
            content.isEnabled = viewModel.enabled
        }
    }

    fun initIssuingAuthorityField() {
        with(binding.issuingAuthorityLayout) {
            title.setText(R.string.issuing_authority)
            if (viewModel.enabled) {
                content.setHint(R.string.edit_hint)
                content.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence?,
                        i: Int,
                        i1: Int,
                        i2: Int
                    ) {

                    }

                    override fun onTextChanged(
                        charSequence: CharSequence?,
                        i: Int,
                        i1: Int,
                        i2: Int
                    ) {

                    }

                    override fun afterTextChanged(editable: Editable?) {
                        viewModel.getCurrentLicense().issuingAuthority =
                            editable?.toString() ?: ""
                    }
                })
            }
            content.isEnabled = viewModel.enabled
        }
    }

    fun initEffectiveDateField() {
        with(binding.effectiveDateLayout) {
            title.setText(R.string.effective_date)
            if (viewModel.enabled) {
                content.setHint(R.string.select_hint)
                content.throttleClicks {
                    // Index 1 makes setPickedDate route the result to the effective date.
                    viewModel.sourceIndex = 1
                    showDatePickerDialog()
                }
            }
            content.isEnabled = viewModel.enabled
        }
    }

    fun initExpirationDateField() {
        with(binding.expirationDateLayout) {
            title.setText(R.string.expiration_date)
            if (viewModel.enabled) {
                content.setHint(R.string.select_hint)
                content.throttleClicks {
                    // Index 2 routes the result to the expiration date and unchecks long-term.
                    viewModel.sourceIndex = 2
                    showDatePickerDialog()
                }
            }
            content.isEnabled = viewModel.enabled
        }
    }

    fun initLongTermField() {
        with(binding.longTermLayout) {
            title.setText(R.string.long_term)
            if (viewModel.enabled) {
                content.setOnCheckedChangeListener { buttonView, isChecked ->
                    viewModel.applyEffective(isChecked)
                    if (isChecked) {
                        clearExpirationDate()
                    }
                }
            }
            content.isEnabled = viewModel.enabled
        }
    }

    fun initDriverLicenseTypeField() {
        with(binding.driverLicenseTypeLayout) {
            title.setText(R.string.driver_license_type)
            if (viewModel.enabled) {
                content.setHint(R.string.edit_hint)
                content.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence?,
                        i: Int,
                        i1: Int,
                        i2: Int
                    ) {

                    }

                    override fun onTextChanged(
                        charSequence: CharSequence?,
                        i: Int,
                        i1: Int,
                        i2: Int
                    ) {

                    }

                    override fun afterTextChanged(editable: Editable?) {
                        viewModel.getCurrentLicense().type = editable?.toString() ?: ""
                    }
                })
            }
            content.isEnabled = viewModel.enabled
        }
    }

    override fun initData() {
        super.initData()
        observeImage()
        observeLicense()
    }

    /**
     * Passes the bitmap from the picture flow to the view model, which feeds image and so
     * observeImage.
     */
    override fun onBitmapReady(bitmap: Bitmap) {
        viewModel.onBitmapSelected(bitmap)
    }

    fun showDatePickerDialog() {
        // showNow commits the transaction immediately under a fixed tag.
        datePickerDialog.showNow(childFragmentManager, "DatePickerDialogFragment")
    }

    /**
     * The result comes from viewModel.isValid, not from the checkbox.
     */
    fun isLongTerm(): Boolean {
        return viewModel.isValid()
    }

    fun clearExpirationDate() {
        binding.expirationDateLayout.content.text = ""
    }

    fun uncheckLongTerm() {
        // The view model is told only when the box was actually checked. When editable, clearing
        // the box also fires the listener from initLongTermField.
        if (binding.longTermLayout.content.isChecked) {
            binding.longTermLayout.content.isChecked = false
            viewModel.applyEffective(false)
        }
    }

    suspend fun loadLicense(): Result<DriverLicense> {
        // Suspends until the view model's confirm produces a Result for the current license.
        return viewModel.confirm()
    }

    override fun initView() {
        super.initView()
        initImageView()
        initNumberField()
        initEffectiveDateField()
        initExpirationDateField()
        initLongTermField()
        initIssuingAuthorityField()
        initDriverLicenseTypeField()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Without arguments nothing is set on the view model. A missing license keeps the view
            // model's own, and a missing EDITABLE defaults to true.
            val license = it.getParcelable<DriverLicense>("DRIVER_LICENSE")
            if (license != null) {
                viewModel.setLicense(license)
            }
            viewModel.enabled = it.getBoolean("EDITABLE", true)
        }
    }

    fun loadDriverImage(image: String) {
        // Guards Glide from an empty path, and bindLicense maps a null image to an empty string.
        if (image.isEmpty()) {
            return
        }
        Glide.with(this)
            .load(image)
            .into(binding.driverImage)
    }

    fun bindLicense(license: DriverLicense) {
        loadDriverImage(license.image ?: "")
        binding.numberLayout.content.setText(license.number ?: "")
        binding.effectiveDateLayout.content.text = license.validFrom
        binding.expirationDateLayout.content.text = license.validTo
        // The checkbox follows isEffective, not a license field. When editable and long-term,
        // setting it fires the listener, which blanks the expiration text set just above.
        binding.longTermLayout.content.isChecked = viewModel.isEffective()
        binding.issuingAuthorityLayout.content.setText(license.issuingAuthority)
        binding.driverLicenseTypeLayout.content.setText(license.type)
    }
}
