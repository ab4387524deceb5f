/*
 * Shows one qualification license as a photo plus a number field and a due-date field, and lets
 * the user save it. In onCreate the arguments move the license and two flags into the view model.
 * The view setup then wires each field so that edits write back into `viewModel.license`, and
 * LiveData observers push image and license updates into the fields. The save button first calls
 * `viewModel.submit` and then `submitViewModel.submitQualification`, and finally returns the
 * license to the activity as the "data" result.
 */
package com.dorvilix.chaohaoyun.validate.ui.validatequalificationlicense

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.dorvilix.chaohaoyun.dialog.DatePickerDialogFragment
import com.dorvilix.chaohaoyun.validate.R
import com.dorvilix.chaohaoyun.validate.base.IdentityTypeFragment
import com.dorvilix.chaohaoyun.validate.databinding.ValidateQualificationLicenseFragmentBinding
import com.dorvilix.chaohaoyun.vo.QualificationLicense
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.ServiceInitializer
import com.dorvilix.chaohaoyun.core.throttleClicks

class ValidateQualificationLicenseFragment :
    IdentityTypeFragment<ValidateQualificationLicenseFragmentBinding, ValidateQualificationLicenseViewModel>() {

    companion object {
        const val QUALIFICATION_LICENSE_KEY = "QUALIFICATION_LICENSE"
        const val EDITABLE_KEY = "EDITABLE"
        const val FROM_REGISTER = "FROM_REGISTER"

        fun newInstance(data: QualificationLicense?, isEditable: Boolean, fromRegister: Boolean) =
            ValidateQualificationLicenseFragment().apply {
                arguments = bundleOf(
                    QUALIFICATION_LICENSE_KEY to data,
                    EDITABLE_KEY to isEditable,
                    FROM_REGISTER to fromRegister
                )
            }
    }

    /**
     * Built on first use, after `dateListener` has been assigned, and then reused for every later
     * click.
     */
    private val datePickerDialog by lazy {
        DatePickerDialogFragment.create().apply {
            setOnDateSelectedListener(dateListener)
        }
    }

    private val dateListener = DateSelectedListener()

    private inner class DateSelectedListener : DatePickerDialogFragment.OnDateSelectedListener {
        // Pads the month and day to two digits, so month 8 becomes sMonth 9 and gives "09", while
        // month 9 gives "10".
        override fun onDateSelected(year: Int, month: Int, dayOfMonth: Int) {
            // month is zero-based; formats as yyyy-MM-dd
            val sMonth = month + 1
            val monthFormat = if (sMonth > 9) "$sMonth" else "0$sMonth"
            val sDay = if (dayOfMonth > 9) "$dayOfMonth" else "0$dayOfMonth"
            val dueDate = "$year-$monthFormat-$sDay"
            setDueDate(dueDate)
        }
    }

    override fun onBitmapReady(bitmap: Bitmap) {
        viewModel.selectBitmap(bitmap)
    }

    /**
     * Updates the visible field and the model together, because the date field has no text
     * watcher.
     */
    private fun setDueDate(date: String) {
        binding.infoLayout.secondLayout.content.setText(date)
        viewModel.license.workLicenseDueDate = date
    }

    /**
     * Lets a caller obtain the license from the view model without touching the fragment's views.
     */
    suspend fun fetchLicense(): Result<QualificationLicense> = viewModel.getData()

    /**
     * Observers are registered before the current values are shown, so later LiveData updates
     * overwrite these initial texts.
     */
    override fun initData() {
        super.initData()
        observeImage()
        observeLicense()
        showDueDate()
        showNumber()
        updateEditableState()
        hideRequiredMarks()
    }

    private fun showDueDate() {
        binding.infoLayout.secondLayout.content.setText(viewModel.license.workLicenseDueDate)
    }

    override fun initView() {
        super.initView()
        setupImageTitle()
        setupInfoLayouts()
        initConfirmButton()
    }

    private fun setupImageTitle() {
        binding.imageLayout.title.text = "从业资格证"
        setupImage()
    }

    private fun setupImage() {
        setImageRatio()
        binding.imageLayout.imageView.apply {
            setImageResource(R.drawable.validate_qualification_license_default)
            setOnClickListener {
                ServiceInitializer.speak(context.getString(R.string.voice_str_validate_qualification))
                showPopupMenu(1)
            }
        }
    }

    /**
     * The 326:246 width-to-height ratio is applied only when the image sits inside a
     * ConstraintLayout; otherwise the layout params are left unchanged.
     */
    private fun setImageRatio() {
        val imageView = binding.imageLayout.imageView
        val params = imageView.layoutParams
        if (params is ConstraintLayout.LayoutParams) {
            params.dimensionRatio = "326:246"
            imageView.layoutParams = params
        }
    }

    private fun setupInfoLayouts() {
        setupDueDateField()
        setupNumberField()
    }

    /**
     * Any passed license goes to the view model before the view exists. The two flags read false
     * if they are absent from the bundle, although `newInstance` always puts them in.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getParcelable<QualificationLicense>(QUALIFICATION_LICENSE_KEY)?.let { license ->
                viewModel.setLicense(this, license)
            }
            viewModel.isUploadEnabled = it.getBoolean(FROM_REGISTER)
            viewModel.isRecognizeEnabled = it.getBoolean(EDITABLE_KEY)
        }
    }

    private fun setupDueDateField() {
        val dateLayout = binding.infoLayout.secondLayout
        dateLayout.title.text = "有效日期"
        dateLayout.content.hint = "请选择"
        // `showNow` adds the dialog synchronously, and the click throttling keeps a quick second
        // tap from adding it twice.
        dateLayout.content.throttleClicks {
            datePickerDialog.showNow(childFragmentManager, "DatePickerDialogFragment")
        }
    }

    private fun showNumber() {
        binding.infoLayout.firstLayout.content.setText(viewModel.license.number)
    }

    private fun setupNumberField() {
        val numberLayout = binding.infoLayout.firstLayout
        numberLayout.title.text = "从业资格证号"
        numberLayout.content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Fires on user typing and also on programmatic `setText` from `showNumber` or
            // `observeLicense`, so the model always mirrors the field. A null text is stored as an
            // empty string.
            override fun afterTextChanged(s: Editable?) {
                viewModel.license.number = s?.toString() ?: ""
            }
        })
    }

    /**
     * In the register flow the required-field stars and the bottom bar are hidden.
     */
    private fun hideRequiredMarks() {
        if (viewModel.isUploadEnabled) {
            binding.apply {
                imageLayout.star.root.isVisible = false
                infoLayout.secondLayout.redStar.root.isVisible = false
                infoLayout.firstLayout.redStar.root.isVisible = false
                bottomLayout.root.isVisible = false
            }
        }
    }

    private fun observeImage() {
        viewModel.bitmapLiveData.observe(this, Observer {
            binding.imageLayout.imageView.setImageBitmap(it)
        })
    }

    private fun observeLicense() {
        viewModel.licenseLiveData.observe(this, Observer {
            binding.infoLayout.firstLayout.content.setText(it.number)
            binding.infoLayout.secondLayout.content.setText(it.workLicenseDueDate)
        })
    }

    /**
     * Controls the bottom bar's visibility; `hideRequiredMarks`, run after it, hides the bar again
     * in the register flow, where the sign-up's own bar submits the form. The image click and both
     * fields are usable only when recognition is enabled.
     */
    private fun updateEditableState() {
        if (viewModel.isRecognizeEnabled) {
            binding.bottomLayout.root.isVisible = true
        } else {
            binding.bottomLayout.root.isVisible = false
        }
        binding.imageLayout.imageView.isClickable = viewModel.isRecognizeEnabled
        binding.infoLayout.firstLayout.content.isEnabled = viewModel.isRecognizeEnabled
        binding.infoLayout.secondLayout.content.isEnabled = viewModel.isRecognizeEnabled
    }

    private fun initConfirmButton() {
        binding.bottomLayout.confirm.apply {
            text = "保存"
            // The 2000 ms throttle drops further taps while a save is likely still in progress.
            throttleClicks(2000L) {
                viewModel.submit {
                    // When the submit result has no license, nothing is sent and the screen stays
                    // open.
                    it?.qualificationLicense?.let { license ->
                        submitViewModel.submitQualification(license) {
                            // The result is set and the activity finished only while the fragment
                            // is still attached to it.
                            activity?.let { hostActivity ->
                                hostActivity.setResult(Activity.RESULT_OK, Intent().apply {
                                    putExtra("data", license)
                                })
                                activity?.finish()
                            }
                        }
                    }
                }
            }
        }
    }

}
