/*
 * Shows and edits one vehicle licence record, covering the front and back licence photos, the
 * transport permit photo, the two trailer photos and a column of text, date and pick-list fields.
 * onCreate reads the fragment arguments into the fragment's view model. initView then sets
 * placeholder images and field listeners, and initData subscribes to the model's LiveData so that
 * images and the whole record are redrawn when they change. In editable mode, each image tap
 * records a PhotoFromType and opens the base picker, and the bitmap returns through
 * onBitmapPicked. Typed text flows straight into viewModel.vehicleLicense. In read-only mode,
 * image taps preview the stored URL and fields cannot be edited. The host reads the result through
 * isValid and fetchLicense.
 */
package com.dorvilix.chaohaoyun.validate.ui.license.vehicle

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.dorvilix.chaohaoyun.adapter.CategoryDialogAdapter
import com.dorvilix.chaohaoyun.dialog.DatePickerDialogFragment
import com.dorvilix.chaohaoyun.entity.CategoryItem
import com.dorvilix.chaohaoyun.validate.R
import com.dorvilix.chaohaoyun.validate.base.BaseFragment
import com.dorvilix.chaohaoyun.validate.databinding.VehicleLicenseFragmentBinding
import com.dorvilix.chaohaoyun.validate.ui.validateidentity.ValidateDriverViewModel
import com.dorvilix.chaohaoyun.validate.vo.PhotoFromType
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.vo.TransportationLicense
import com.dorvilix.chaohaoyun.vo.VehicleLicense
import com.dorvilix.chaohaoyun.widget.dialog.SingleSelectDialog
import com.dorvilix.chaohaoyun.core.ImagePreviewHelper
import com.dorvilix.chaohaoyun.core.ServiceInitializer
import com.dorvilix.chaohaoyun.core.VehicleCodeCallback
import com.dorvilix.chaohaoyun.core.throttleClicks
import kotlinx.coroutines.launch

/**
 * The base class supplies binding, viewModel, showPopupMenu and the
 * initView/initData/onBitmapPicked hooks that this fragment overrides.
 */
class VehicleLicenseFragment : BaseFragment<VehicleLicenseFragmentBinding, VehicleLicenseViewModel>() {

    /**
     * Activity-scoped, so every fragment in the same activity that asks for it gets the same
     * instance; here it is only handed to viewModel.confirm in fetchLicense.
     */
    private val vehicleViewModel: VehicleLicenseViewModel by activityViewModels()

    /**
     * 当前要拍摄/选择的证件图片类型
     */
    private var photoFromType = PhotoFromType.VEHICLE_LICENSE_FRONT

    /**
     * Activity-scoped driver model; the owner field's second watcher posts into its authEnabled
     * LiveData.
     */
    private val driverViewModel: ValidateDriverViewModel by activityViewModels()

    /**
     * Receives the picked date and builds a zero-padded year-month-day string, then hands it to
     * applyDate.
     */
    private val datePickerCallback = object : DatePickerDialogFragment.OnDateSelectedListener {

        override fun onDateSelected(year: Int, monthOfYear: Int, dayOfMonth: Int) {
            // monthOfYear is treated as zero-based, so 1 is added before padding: monthOfYear 8
            // becomes "09" and monthOfYear 9 becomes "10".
            val monthString = if (monthOfYear + 1 > 9) {
                "${monthOfYear + 1}"
            } else {
                "0${monthOfYear + 1}"
            }
            // The day is padded the same way, without the +1: dayOfMonth 5 gives "05" and
            // dayOfMonth 12 gives "12".
            val dateString = "$year-$monthString-" +
                    if (dayOfMonth > 9) {
                        dayOfMonth.toString()
                    } else {
                        "0$dayOfMonth"
                    }
            // The same callback serves both date fields; applyDate decides which one receives the
            // string from viewModel.selectedIndex.
            applyDate(dateString)
        }

    }

    /**
     * Created once on first use and reused for both date fields, so the listener is attached only
     * once.
     */
    private val datePickerDialog: DatePickerDialogFragment by lazy {
        DatePickerDialogFragment.create().apply {
            setOnDateSelectedListener(datePickerCallback)
        }
    }

    /**
     * Exposes the view model's transport licence object to callers outside the fragment without
     * copying it.
     */
    val transportationLicense: TransportationLicense
        get() = viewModel.transportationLicense

    /**
     * Text-field pattern shared by the other init*Layout text methods: set the title, and only in
     * editable mode add a hint and a watcher. The watcher writes every edit into the matching
     * vehicleLicense property.
     */
    private fun initIssuingAuthorityLayout() {
        binding.issuingAuthorityLayout.apply {
            title.text = "行驶证发证机关"
            if (viewModel.isEnabled) {
                content.setHint(R.string.edit_hint)
                content.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // A null Editable is stored as an empty string, so the property never
                        // receives null from typing.
                        viewModel.vehicleLicense.issuingOrganizations = s?.toString() ?: ""
                    }

                })
            }
            // In read-only mode the field is disabled, and no watcher was added, so the shown text
            // never flows back into the model.
            content.isEnabled = viewModel.isEnabled
        }
    }

    /**
     * Plate number field; follows the same editable/read-only pattern as the issuing authority
     * field.
     */
    private fun initNumberLayout() {
        binding.numberLayout.apply {
            title.text = "车牌号"
            if (viewModel.isEnabled) {
                content.setHint(R.string.edit_hint)
                content.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Because a watcher fires on every text change, text set later by
                        // applyLicense is also copied back into vehicleNumber.
                        viewModel.vehicleLicense.vehicleNumber = s?.toString() ?: ""
                    }

                })
            }
            content.isEnabled = viewModel.isEnabled
        }
    }

    /**
     * Image tap handler: when editable, it speaks a prompt and starts a pick for the trailer
     * transport permit; otherwise it previews the stored URL.
     */
    private fun onTrailerTransportationLicenseClick(
        ivTrailerTransportationLicense: AppCompatImageView,
        view: View
    ) {
        if (viewModel.isEnabled) {
            val voiceTips = ivTrailerTransportationLicense.context
                .getString(R.string.voice_str_trailer_transportation_license)
            // Speaks the prompt string aloud before the picker menu opens.
            ServiceInitializer.speak(voiceTips)
            pickPhoto(PhotoFromType.TRAILER_TRANSPORTATION_LICENSE)
        } else {
            // preview
            val imageUrl = viewModel.vehicleLicense.vehicleTrailerRoadTransportPermitImg
            // With no stored URL there is nothing to preview, so the tap does nothing.
            if (imageUrl != null) {
                ImagePreviewHelper.preview(requireContext(), imageUrl)
            }
        }
    }

    /**
     * Same editable/preview split as the other image taps, for the trailer vehicle licence image.
     */
    private fun onTrailerVehicleLicenseClick(
        ivTrailerVehicleLicense: AppCompatImageView,
        view: View
    ) {
        if (viewModel.isEnabled) {
            val voiceTips = ivTrailerVehicleLicense.context
                .getString(R.string.voice_str_trailer_vehicle_license)
            ServiceInitializer.speak(voiceTips)
            pickPhoto(PhotoFromType.TRAILER_VEHICLE_LICENSE)
        } else {
            // Read-only preview uses the URL already stored on the record, not any bitmap
            // currently on screen.
            val imageUrl = viewModel.vehicleLicense.vehicleTrailerLicenseFrontImg
            if (imageUrl != null) {
                ImagePreviewHelper.preview(requireContext(), imageUrl)
            }
        }
    }

    /**
     * Transport permit tap; this image may be hidden entirely by updateTransportationVisibility
     * when type is 1.
     */
    private fun onTransportationLicenseClick(
        ivTransportationLicense: AppCompatImageView,
        view: View
    ) {
        if (viewModel.isEnabled) {
            val voiceTips =
                ivTransportationLicense.context.getString(R.string.voice_validate_transportation_license)
            ServiceInitializer.speak(voiceTips)
            pickPhoto(PhotoFromType.TRANSPORTATION_LICENSE)
        } else {
            val imageUrl = viewModel.vehicleLicense.transportPermitImage
            if (imageUrl != null) {
                ImagePreviewHelper.preview(requireContext(), imageUrl)
            }
        }
    }

    /**
     * Bound to viewLifecycleOwner so the observer is dropped with the view; a null bitmap clears
     * the ImageView.
     */
    private fun observeBackImage() {
        viewModel.backImage.observe(viewLifecycleOwner) { bitmap: Bitmap? ->
            binding.backImage.setImageBitmap(bitmap)
        }
    }

    /**
     * Shows the front bitmap the model publishes, which replaces any placeholder or Glide image.
     */
    private fun observeFrontImage() {
        viewModel.frontImage.observe(viewLifecycleOwner) { bitmap: Bitmap? ->
            binding.frontImage.setImageBitmap(bitmap)
        }
    }

    /**
     * Each new record emitted by the model repopulates every image and field through applyLicense.
     */
    private fun observeLicense() {
        viewModel.license.observe(viewLifecycleOwner) { license ->
            applyLicense(license)
        }
    }

    /**
     * 显示行驶证反面图片
     */
    private fun loadBackImage(imagePath: String) {
        // An empty path means no stored image, so the placeholder set in initBackImage stays.
        if (imagePath.isEmpty()) {
            return
        }

        Glide.with(this)
            .load(imagePath)
            .into(binding.backImage)
    }

    /**
     * The type must be stored before the menu opens, because the picked bitmap arrives later
     * through onBitmapPicked and setPhotoBitmap reads photoFromType to route it.
     */
    private fun pickPhoto(photoFromType: PhotoFromType) {
        this.photoFromType = photoFromType
        // The argument 1 is passed unchanged to the base class menu.
        showPopupMenu(1)
    }

    /**
     * 显示行驶证正面图片
     */
    private fun loadFrontImage(imagePath: String) {
        // Same empty-path guard as loadBackImage, keeping the front placeholder when there is no
        // path.
        if (imagePath.isEmpty()) {
            return
        }

        Glide.with(this)
            .load(imagePath)
            .into(binding.frontImage)
    }

    /**
     * Routes a picked bitmap by the last requested type. The front, back and transport permit
     * images go to recognise* methods, while the two trailer images are only stored. Any other
     * type is ignored.
     */
    private fun setPhotoBitmap(bitmap: Bitmap) {
        when (photoFromType) {
            PhotoFromType.VEHICLE_LICENSE_BACK -> {
                viewModel.recognizeBackImage(bitmap)
            }

            PhotoFromType.VEHICLE_LICENSE_FRONT -> {
                viewModel.recognizeFrontImage(bitmap)
            }

            PhotoFromType.TRANSPORTATION_LICENSE -> {
                viewModel.setTransportPermitImage(bitmap)
            }

            PhotoFromType.TRAILER_VEHICLE_LICENSE -> {
                viewModel.setTrailerLicenseFrontImage(bitmap)
            }

            PhotoFromType.TRAILER_TRANSPORTATION_LICENSE -> {
                viewModel.setTrailerRoadPermitImage(bitmap)
            }

            else -> {
                /* do nothing */
            }
        }

    }

    /**
     * Shown on the child fragment manager so the dialog is tied to this fragment; showNow commits
     * synchronously.
     */
    private fun showDatePickerDialog() {
        datePickerDialog.showNow(childFragmentManager, "DatePickerDialogFragment")
    }

    /**
     * selectedIndex 1 means register date and 2 means issue date, and both the visible text and
     * the model property are updated. Any other index discards the date.
     */
    private fun applyDate(dateString: String) {
        when (viewModel.selectedIndex) {
            1 -> {
                // register date
                binding.registerDateLayout.content.text = dateString
                viewModel.vehicleLicense.registerDate = dateString
            }

            2 -> {
                // issue date
                binding.issuingDateLayout.content.text = dateString
                viewModel.vehicleLicense.issueDate = dateString
            }

            else -> {
                /* do nothing */
            }
        }
    }

    private fun onBackImageClick(ivBack: AppCompatImageView, view: View) {
        if (viewModel.isEnabled) {
            val voiceTips = ivBack.context.getString(R.string.voice_str_vehicle_license_back)
            ServiceInitializer.speak(voiceTips)
            pickPhoto(PhotoFromType.VEHICLE_LICENSE_BACK)
        } else {
            val imageUrl = viewModel.vehicleLicense.backImage
            if (imageUrl != null) {
                ImagePreviewHelper.preview(requireContext(), imageUrl)
            }
        }
    }

    /**
     * Launched in lifecycleScope and returns the Job. In read-only mode no hint or click handler
     * is set, so the field only shows what applyLicense writes.
     */
    private fun initColorLayout() = lifecycleScope.launch {

        binding.colorLayout.apply {
            title.text = "车牌颜色"
            if (viewModel.isEnabled) {
                content.setHint(R.string.select_hint)
                // throttleClicks limits how often a tap opens the colour dialog.
                content.throttleClicks {
                    selectColor()
                }
            }
        }
    }

    /**
     * Pick-list field for energy type; a tap runs selectEnergyType.
     */
    private fun initEnergyTypeLayout() = lifecycleScope.launch {
        binding.energyTypeLayout.apply {
            title.text = "车辆能源类型"
            if (viewModel.isEnabled) {
                content.setHint(R.string.select_hint)
                content.throttleClicks {
                    selectEnergyType()
                }
            }
        }
    }

    /**
     * Only type 1 hides the transport permit image and its label; for any other type the
     * visibility comes from the layout.
     */
    private fun updateTransportationVisibility() {
        if (viewModel.type == 1) {
            binding.ivTransportationLicense.visibility = View.GONE
            binding.tvTransportationLicense.visibility = View.GONE
        }
    }

    /**
     * Sets the front placeholder before any observer or Glide load can replace it.
     */
    private fun initFrontImage() {
        binding.frontImage.apply {
            setImageResource(R.drawable.validate_vehicle_license_default_front)
            setOnClickListener { view ->
                onFrontImageClick(this, view)
            }
        }
    }

    /**
     * When editable, it speaks a prompt and starts a pick for the licence front; otherwise it
     * previews frontImage if one is set.
     */
    private fun onFrontImageClick(ivFront: AppCompatImageView, view: View) {
        if (viewModel.isEnabled) {
            val voiceTips = ivFront.context.getString(R.string.voice_str_vehicle_license_front)
            ServiceInitializer.speak(voiceTips)
            pickPhoto(PhotoFromType.VEHICLE_LICENSE_FRONT)
        } else {
            val imageUrl = viewModel.vehicleLicense.frontImage
            if (imageUrl != null) {
                ImagePreviewHelper.preview(requireContext(), imageUrl)
            }
        }
    }

    /**
     * Gross mass is kept as free text; nothing here checks that it is numeric.
     */
    private fun initGrossMassLayout() {
        binding.grossMassLayout.apply {
            title.text = "车辆总重量"
            if (viewModel.isEnabled) {
                content.setHint(R.string.edit_hint)
                content.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        viewModel.vehicleLicense.grossMass = s?.toString() ?: ""
                    }
                })
            }
            content.isEnabled = viewModel.isEnabled
        }
    }

    /**
     * Each field init only reads viewModel.isEnabled, which onCreate set earlier, so this order
     * only fixes the order in which listeners are attached.
     */
    private fun initAllLayouts() {
        initNumberLayout()
        initColorLayout()
        initVehicleTypeLayout()
        initEnergyTypeLayout()
        initVinLayout()
        initRegisterDateLayout()
        initIssuingDateLayout()
        initGrossMassLayout()
        initApprovedLoadLayout()
        initNatureOfUseLayout()
        initOwnerTypeLayout()
        initBrandLayout()
        initSocialCreditCodeLayout()
        initIssuingAuthorityLayout()
    }

    /**
     * The tap sets selectedIndex to 2 before opening the shared picker, so applyDate writes the
     * result to the issue date.
     */
    private fun initIssuingDateLayout() {
        binding.issuingDateLayout.apply {
            title.text = "行驶证发证日期"
            if (viewModel.isEnabled) {
                content.setHint(R.string.select_hint)
                content.throttleClicks {
                    viewModel.selectedIndex = 2
                    showDatePickerDialog()
                }
            }
        }
    }

    /**
     * Nature-of-use free-text field using the same watcher pattern.
     */
    private fun initNatureOfUseLayout() {
        binding.natureOfUseLayout.apply {
            title.text = "使用性质"
            if (viewModel.isEnabled) {
                content.setHint(R.string.edit_hint)
                content.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        viewModel.vehicleLicense.natureOfUse = s?.toString() ?: ""
                    }

                })
            }
            content.isEnabled = viewModel.isEnabled
        }
    }

    /**
     * Owner field; it has a model watcher in editable mode, plus a second watcher that is always
     * added.
     */
    private fun initOwnerTypeLayout() {
        binding.ownerTypeLayout.apply {
            title.text = "车辆所有人"
            if (viewModel.isEnabled) {
                content.setHint(R.string.edit_hint)
                content.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        viewModel.vehicleLicense.ownerType = s?.toString() ?: ""
                    }
                })
            }
            // This watcher is registered in both modes, so text set by applyLicense also triggers
            // it.
            content.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Posts true only when the text is longer than five characters: six characters
                    // give true and five give false. postValue delivers asynchronously on the main
                    // thread.
                    driverViewModel.authEnabled.postValue(s != null && s.length > 5)
                }

            })
            content.isEnabled = viewModel.isEnabled
        }
    }

    /**
     * The tap sets selectedIndex to 1 before opening the picker, so applyDate writes the result to
     * the register date.
     */
    private fun initRegisterDateLayout() {
        binding.registerDateLayout.apply {
            title.text = "注册日期"
            if (viewModel.isEnabled) {
                content.setHint(R.string.select_hint)
                content.throttleClicks {
                    viewModel.selectedIndex = 1
                    showDatePickerDialog()
                }
            }
        }
    }

    /**
     * Owner credit code field, stored into vehicleOwnerIdentity.
     */
    private fun initSocialCreditCodeLayout() {
        binding.socialCreditCodeLayout.apply {
            title.text = "车辆所有人统一社会信用代码"
            // INVISIBLE hides the red star marker but keeps its space, so this row lines up with
            // the others.
            redStar.root.visibility = View.INVISIBLE
            if (viewModel.isEnabled) {
                content.setHint(R.string.edit_hint)
                content.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        viewModel.vehicleLicense.vehicleOwnerIdentity = s?.toString() ?: ""
                    }

                })
            }
            content.isEnabled = viewModel.isEnabled
        }
    }

    /**
     * Placeholder and tap handler for the trailer transport permit image.
     */
    private fun initTrailerTransportationImage() {
        binding.ivTrailerTransportationLicense.apply {
            setImageResource(R.drawable.validate_qualification_license_default)
            setOnClickListener { view ->
                onTrailerTransportationLicenseClick(this, view)
            }
        }
    }

    /**
     * Uses the same placeholder drawable as the main licence front.
     */
    private fun initTrailerVehicleImage() {
        binding.ivTrailerVehicleLicense.apply {
            setImageResource(R.drawable.validate_vehicle_license_default_front)
            setOnClickListener { view ->
                onTrailerVehicleLicenseClick(this, view)
            }
        }
    }

    /**
     * Base class callback for a picked or captured bitmap; the routing depends on photoFromType
     * set in pickPhoto.
     */
    override fun onBitmapReady(bitmap: Bitmap) {
        setPhotoBitmap(bitmap)
    }

    /**
     * Placeholder and tap handler for the transport permit image.
     */
    private fun initTransportationImage() {
        binding.ivTransportationLicense.apply {
            setImageResource(R.drawable.validate_qualification_license_default)
            setOnClickListener { view ->
                onTransportationLicenseClick(this, view)
            }
        }
    }

    /**
     * Pick-list field whose taps open selectVehicleType; like the other pick lists it returns the
     * launched Job.
     */
    private fun initVehicleTypeLayout() = lifecycleScope.launch {
        binding.vehicleTypeLayout.apply {
            title.text = "车辆类型"
            if (viewModel.isEnabled) {
                content.setHint(R.string.select_hint)
                content.throttleClicks {
                    selectVehicleType()
                }
            }
        }
    }

    /**
     * VIN free-text field using the same watcher pattern.
     */
    private fun initVinLayout() {
        binding.vinLayout.apply {
            title.text = "车辆识别码"
            if (viewModel.isEnabled) {
                content.setHint(R.string.edit_hint)
                content.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        viewModel.vehicleLicense.vin = s?.toString() ?: ""
                    }
                })
            }
            content.isEnabled = viewModel.isEnabled
        }
    }

    /**
     * The trailer road permit bitmap from the model replaces whatever the ImageView shows.
     */
    private fun observeTrailerTransportationLicenseImage() {
        viewModel.trailerRoadPermitImage.observe(viewLifecycleOwner) { bitmap: Bitmap? ->
            binding.ivTrailerTransportationLicense
                .setImageBitmap(bitmap)
        }
    }

    /**
     * Shows the trailer licence bitmap set through setTrailerLicenseFrontImage.
     */
    private fun observeTrailerVehicleLicenseImage() {
        viewModel.trailerLicenseFrontImage
            .observe(viewLifecycleOwner) { bitmap: Bitmap? ->
                binding.ivTrailerVehicleLicense.setImageBitmap(bitmap)
            }
    }

    /**
     * Shows the transport permit bitmap published by the model after recognition.
     */
    private fun observeTransportationLicenseImage() {
        viewModel.transportPermitImage
            .observe(viewLifecycleOwner) { bitmap: Bitmap? ->
                binding.ivTransportationLicense.setImageBitmap(bitmap)
            }
    }

    /**
     * Saves each emitted code into viewModel and forwards it to the hosting activity only when
     * that activity implements VehicleCodeCallback; other hosts are not told.
     */
    private fun observeVehicleCode() {
        vehicleLicensesViewModel.submitMessage.observe(viewLifecycleOwner) { code ->
            viewModel.setVehicleCode(code)
            val listener = activity
            if (listener is VehicleCodeCallback) {
                listener.onVehicleCodeSelected(code)
            }
        }
    }

    /**
     * Suspends while loadColorList runs. A null list shows no dialog, and indexOf returns -1 when
     * the current colour is not in the list, which is passed on as the preselected position.
     */
    private fun selectColor() = lifecycleScope.launch {
        val list = viewModel.loadColorList()
        if (list != null) {
            showSelectDialog(
                list.indexOf(viewModel.vehicleColorItem),
                list,
                function = { selectedItem: CategoryItem ->
                    binding.colorLayout.content.text = selectedItem.dictLabel
                    viewModel.selectVehicleColor(selectedItem)
                })
        }
    }

    /**
     * Same flow as selectColor, using the energy type list and the current energyTypeItem.
     */
    private fun selectEnergyType() = lifecycleScope.launch {
        val list = viewModel.loadEnergyTypeList()
        if (list != null) {
            showSelectDialog(
                list.indexOf(viewModel.energyTypeItem),
                list,
                function = { selectedItem: CategoryItem ->
                    binding.energyTypeLayout.content.text = selectedItem.dictLabel
                    viewModel.selectEnergyType(selectedItem)
                })
        }
    }

    /**
     * Same flow as selectColor, preselecting viewModel.selectedItem in the vehicle type list.
     */
    private fun selectVehicleType() = lifecycleScope.launch {
        val list = viewModel.loadVehicleTypeList()
        if (list != null) {
            showSelectDialog(
                list.indexOf(viewModel.selectedItem),
                list,
                function = { selectedItem: CategoryItem ->
                    binding.vehicleTypeLayout.content.text = selectedItem.dictLabel
                    viewModel.selectVehicleType(selectedItem)
                })
        }
    }

    /**
     * Public entry for setting the code directly; unlike observeVehicleCode, it does not notify
     * the activity.
     */
    fun setVehicleCode(code: String) {
        viewModel.setVehicleCode(code)
    }

    private fun setVehicleColor(s: String) {
        binding.colorLayout.content.text = s
    }

    /**
     * Image observers are registered first, then the vehicle code and whole-record observers.
     */
    override fun initData() {
        super.initData()
        // observe images
        observeBackImage()
        observeFrontImage()
        observeTrailerTransportationLicenseImage()
        observeTrailerVehicleLicenseImage()
        observeTransportationLicenseImage()
        // observe live data
        observeVehicleCode()
        observeLicense()
    }

    /**
     * Placeholders and listeners are set here; actual content arrives later through the observers
     * registered in initData.
     */
    override fun initView() {
        super.initView()
        updateTransportationVisibility()
        // init views
        initFrontImage()
        initBackImage()
        initTrailerVehicleImage()
        initTrailerTransportationImage()
        initTransportationImage()
        initAllLayouts()
    }

    /**
     * Generic Glide load; an empty path leaves the view's current image.
     */
    private fun loadImage(imagePath: String, view: AppCompatImageView) {
        if (imagePath.isEmpty()) {
            return
        }

        Glide.with(this)
            .load(imagePath)
            .into(view)
    }

    /**
     * Nullable image paths become empty strings, so loaders skip them and placeholders remain.
     * Glide loads run asynchronously. In editable mode, setting each text also fires that field's
     * watcher, which writes the same value back into vehicleLicense.
     */
    private fun applyLicense(license: VehicleLicense) {
        loadFrontImage(license.frontImage ?: "")
        loadBackImage(license.backImage ?: "")
        loadImage(
            license.transportPermitImage ?: "",
            binding.ivTransportationLicense
        )
        loadImage(
            license.vehicleTrailerLicenseFrontImg ?: "",
            binding.ivTrailerVehicleLicense
        )
        loadImage(
            license.vehicleTrailerRoadTransportPermitImg ?: "",
            binding.ivTrailerTransportationLicense
        )
        setVehicleColor(license.vehicleColor ?: "")
        setVehicleNumber(license.vehicleNumber ?: "")
        setVin(license.vin ?: "")
        // These properties are assigned without a fallback; a null value shows as empty text in a
        // TextView.
        binding.registerDateLayout.content.text = license.registerDate
        binding.issuingDateLayout.content.text = license.issueDate
        binding.grossMassLayout.content.setText(license.grossMass)
        binding.approvedLoadLayout.content.setText(license.approvedLoad)
        binding.vehicleTypeLayout.content.text = license.vehicleType
        binding.energyTypeLayout.content.text = license.energyType
        // This assignment also fires the always-present owner watcher, which updates
        // driverViewModel.authEnabled.
        binding.ownerTypeLayout.content.setText(license.ownerType ?: "")
        binding.natureOfUseLayout.content.setText(license.natureOfUse ?: "")
        binding.brandLayout.content.setText(license.brand ?: "")
        binding.socialCreditCodeLayout.content.setText(license.vehicleOwnerIdentity ?: "")
        binding.issuingAuthorityLayout.content.setText(license.issuingOrganizations ?: "")
    }

    private fun setVehicleNumber(s: String) {
        binding.numberLayout.content.setText(s)
    }

    /**
     * Builds a single-choice dialog over dataList and preselects selectedIndex, which is -1 when
     * the current value was not found. Confirming passes the chosen item to function.
     */
    private fun showSelectDialog(
        selectedIndex: Int, dataList: List<CategoryItem>,
        function: (CategoryItem) -> Unit
    ) {
        val singleSelectDialog = SingleSelectDialog.Builder<CategoryItem>()
            .setLifecycleOwner(this)
            .setContext(requireContext())
            .setAdapter(CategoryDialogAdapter())
            .setItems(dataList)
            .setConfirmListener { selectItem: CategoryItem ->
                function(selectItem)
            }.build()
        singleSelectDialog.selectPosition(selectedIndex)
        singleSelectDialog.show()
    }

    /**
     * Runs before the view is created, so isEnabled and type are set before initView reads them.
     * If there are no arguments, editable defaults to true, type to 0 and default vehicle to 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A supplied record is saved into the model; without one, the model creates a new record.
        val license = arguments?.getParcelable<VehicleLicense>(VEHICLE_LICENSE)
        if (license != null) {
            viewModel.saveLicense(license)
        } else {
            viewModel.createLicense()
        }
        // Passing true as the getBoolean default keeps the fragment editable when the key is
        // absent.
        viewModel.isEnabled = arguments?.getBoolean(EDITABLE, true) ?: true
        viewModel.type = arguments?.getInt(PAGE_TYPE) ?: 0
        viewModel.defaultVehicle = arguments?.getInt(IS_DEFAULT_VEHICLE) ?: 0
    }


    /**
     * Suspends until viewModel.confirm finishes, passing in the activity-scoped vehicle model, and
     * returns its Result.
     */
    suspend fun fetchLicense(): Result<VehicleLicense> {
        return viewModel.confirm(vehicleViewModel)
    }

    private fun setVin(s: String) {
        binding.vinLayout.content.setText(s)
    }

    /**
     * Approved load free-text field using the same watcher pattern.
     */
    private fun initApprovedLoadLayout() {
        binding.approvedLoadLayout.apply {
            title.text = "车辆可载重量"
            if (viewModel.isEnabled) {
                content.setHint(R.string.edit_hint)
                content.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        viewModel.vehicleLicense.approvedLoad = s?.toString() ?: ""
                    }
                })
            }
            content.isEnabled = viewModel.isEnabled
        }
    }

    /**
     * Sets the back placeholder and routes taps to onBackImageClick.
     */
    private fun initBackImage() {
        binding.backImage.apply {
            setImageResource(R.drawable.validate_vehicle_license_default_back)
            setOnClickListener { view ->
                onBackImageClick(this, view)
            }
        }
    }

    /**
     * Brand free-text field using the same watcher pattern.
     */
    private fun initBrandLayout() {
        binding.brandLayout.apply {
            title.text = "车辆品牌"
            if (viewModel.isEnabled) {
                content.setHint(R.string.edit_hint)
                content.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        viewModel.vehicleLicense.brand = s?.toString() ?: ""
                    }

                })
            }
            content.isEnabled = viewModel.isEnabled
        }
    }

    /**
     * Delegates the whole check to the view model; no field is checked in the fragment itself.
     */
    fun isValid(): Boolean {
        return viewModel.validate()
    }

    /**
     * Argument keys shared by newInstance and onCreate; changing one side without the other breaks
     * restoring the record.
     */
    companion object {
        const val VEHICLE_LICENSE = "VEHICLE_LICENSE"
        const val EDITABLE = "EDITABLE"
        const val PAGE_TYPE = "PAGE_TYPE"
        const val IS_DEFAULT_VEHICLE = "IS_DEFAULT_VEHICLE"

        /**
         * A null vehicleLicense is stored as null, which makes onCreate call createLicense instead
         * of saveLicense.
         */
        fun newInstance(
            vehicleLicense: VehicleLicense?,
            editable: Boolean,
            pageType: Int,
            isDefaultVehicle: Int
        ): VehicleLicenseFragment =
            VehicleLicenseFragment().apply {
                arguments = bundleOf(
                    VEHICLE_LICENSE to vehicleLicense,
                    EDITABLE to editable,
                    PAGE_TYPE to pageType,
                    IS_DEFAULT_VEHICLE to isDefaultVehicle
                )
            }
    }
}
