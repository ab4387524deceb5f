/*
 * Shows one identity card's photos, name, number, validity dates, long-term flag and address, and
 * lets the user edit them when the "EDITABLE" argument allows it. The view model holds the card,
 * the recognition flag and the selected date index. onCreate loads the arguments into the view
 * model before any view exists. initView then wires every row, and initData observes the view
 * model's bitmaps and card, so each emission redraws the fields and passes the name to a driver
 * parent. Taking a photo records the side in photoFromType before the bitmap comes back, and the
 * single date picker relies on the selected index to decide which field it fills.
 */
package com.dorvilix.chaohaoyun.validate.ui.license.identitycard

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.dialog.DatePickerDialogFragment
import com.dorvilix.chaohaoyun.validate.R
import com.dorvilix.chaohaoyun.validate.base.BaseFragment
import com.dorvilix.chaohaoyun.validate.databinding.IdentityCardContentBinding
import com.dorvilix.chaohaoyun.validate.ui.validateidentity.ValidateDispatcherFragment
import com.dorvilix.chaohaoyun.validate.ui.validateidentity.ValidateDriverFragment
import com.dorvilix.chaohaoyun.validate.vo.IdCard
import com.dorvilix.chaohaoyun.validate.vo.PhotoFromType
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.IdentityManager
import com.dorvilix.chaohaoyun.core.ImagePreviewHelper
import com.dorvilix.chaohaoyun.core.ServiceInitializer
import com.dorvilix.chaohaoyun.core.throttleClicks

class IdentityCardFragment :
    BaseFragment<IdentityCardContentBinding, IdentityCardViewModel>() {

    /**
     * Tells processCapturedBitmap which recognize call to use. getPhoto writes it before the photo
     * menu opens, so it still holds the side that was tapped when the bitmap arrives. It starts as
     * the front side.
     */
    private var photoFromType: PhotoFromType = PhotoFromType.IDENTIFY_CARD_FRONT

    /**
     * A single instance is handed to the lazily built picker, so chosen dates from both date rows
     * arrive in the same initDate call.
     */
    private val dateSelectedListener: DateSelectedListener = DateSelectedListener()

    // 懒加载日期选择对话框
    private val datePickerDialog: DatePickerDialogFragment by lazy {
        // Created on the first showDatePicker call and reused afterwards, so the listener is
        // attached only once even though both date rows open the same dialog.
        DatePickerDialogFragment.create().apply {
            setOnDateSelectedListener(dateSelectedListener)
        }
    }


    companion object {
        /**
         * 创建一个新的 [IdentityCardFragment] 实例。
         *
         * @param idCard 身份证信息对象，不能为 null。
         * @param isEditable 是否允许编辑身份证信息。
         * @return 返回一个 [IdentityCardFragment] 实例。
         */
        fun newInstance(idCard: IdCard, isEditable: Boolean): IdentityCardFragment {
            val fragment = IdentityCardFragment()
            // These keys must match the ones onCreate reads. IdCard goes in as a parcelable value
            // because onCreate reads it back with getParcelable.
            val arguments = bundleOf(
                "ID_CARD" to idCard,
                "EDITABLE" to isEditable
            )
            fragment.arguments = arguments
            return fragment
        }
    }


    /**
     * 日期选择监听器
     * @property onDateSelected 当用户选择日期时的回调，参数为年、月、日
     */
    private inner class DateSelectedListener: DatePickerDialogFragment.OnDateSelectedListener {
        /**
         * Worked example: month index 2 and day 5 become month 3, giving "year-03-05". Month index
         * 11 gives "12" with no padding.
         */
        override fun onDateSelected(year: Int, month: Int, dayOfMonth: Int) {
            // 月份从 0 开始，需加 1；月、日不足两位时补零，格式为 yyyy-MM-dd
            val monthOfYear = month + 1
            val date = "$year-${if (monthOfYear > 9) monthOfYear else "0$monthOfYear"}-${if (dayOfMonth > 9) dayOfMonth else "0$dayOfMonth"}"
            // The formatted string is not tied to a row here; initDate reads the view model's
            // selected index to choose the field.
            initDate(date)
        }

    }

    /**
     * 将姓名同步给作为父 Fragment 的 [ValidateDriverFragment]。
     */
    private fun notifyDriver(name: String?) {
        val parent = parentFragment
        // Only a ValidateDriverFragment parent receives the name. With any other parent, or none,
        // the call does nothing, and a null name is sent as an empty string.
        val driverFragment = if (parent is ValidateDriverFragment) parent else null
        driverFragment?.setBankCardName(name ?: "")
    }

    /**
     * 初始化生效日期布局相关的UI组件和点击行为。
     *
     * - 设置标题为“生效日期”。
     * - 如果识别功能启用，设置输入提示文本，并为内容区域添加点击事件，弹出日期选择对话框。
     * - 根据识别功能开关，设置内容区域的可用性。
     *
     */
    private fun initEffectiveDateLayout() {
        // The hint and click handler are attached only when recognition is enabled; otherwise the
        // row just displays the card's value and is disabled.
        binding.effectiveDateLayout.apply {
            title.setText(R.string.effective_date)
            if (viewModel.recognitionEnabled) {
                content.setHint(R.string.select_hint)
                content.throttleClicks {
                    // 标记当前选择的是生效日期
                    viewModel.selectedIndex = 1
                    showDatePicker()
                }
            }
            content.isEnabled = viewModel.recognitionEnabled
        }
    }

    /**
     * 初始化失效日期布局的UI和点击事件。
     *
     * - 设置标题为“失效日期”。
     * - 如果启用识别功能，设置输入提示并为内容区域添加点击监听器，
     *   点击后标记为选择失效日期并显示日期选择器。
     * - 根据识别功能是否启用，设置失效日期内容区域的可用性。
     *
     */
    private fun initExpirationDateLayout() {
        binding.expirationDateLayout.apply {
            title.setText(R.string.expiration_date)
            if (viewModel.recognitionEnabled) {
                content.setHint(R.string.select_hint)
                // The index must be set before the dialog shows, because the dialog's callback has
                // no other way to know which row opened it.
                content.throttleClicks {
                    // Index 2 makes initDate write validTo and clear the long-term box.
                    viewModel.selectedIndex = 2
                    showDatePicker()
                }
            }
            content.isEnabled = viewModel.recognitionEnabled
        }
    }

    /**
     * 初始化长期有效性的布局与交互逻辑。
     *
     * - 设置标题为“长期有效”。
     * - 如果启用了识别功能，则监听勾选状态并同步到 ViewModel，勾选时清空失效日期。
     * - 根据识别功能是否启用，禁用或启用该开关。
     *
     */
    private fun initLongTermLayout() {
        binding.longTermLayout.apply {
            title.setText(R.string.long_term)
            if (viewModel.recognitionEnabled) {
                // The callback fires whenever the checked state changes, including from
                // setIdCardInfo and unCheckLongTerm, so code-driven changes also reach
                // setEffectiveState.
                content.setOnCheckedChangeListener { _, isLongTerm ->
                    viewModel.setEffectiveState(isLongTerm)
                    if (isLongTerm) {
                        // Only the shown expiration text is cleared; the card's validTo value is
                        // left as it is.
                        clearExpirationDate()
                    }
                }
            }
            content.isEnabled = viewModel.recognitionEnabled
        }
    }

    /**
     * 清空失效日期布局中的内容。
     */
    private fun clearExpirationDate() {
        binding.expirationDateLayout.content.text = ""
    }

    /**
     * 初始化姓名输入布局的UI组件和交互逻辑。
     *
     * - 设置布局标题为“姓名”。
     * - 如果识别功能启用，设置输入提示，并为内容区域添加文本变更监听器，
     *   实时更新当前身份证对象的姓名数据。
     * - 根据识别功能的启用状态，动态启用或禁用姓名输入内容区域。
     *
     */
    private fun initNameLayout() {
        binding.nameLayout.apply {
            title.setText(R.string.name)
            if (viewModel.recognitionEnabled) {
                content.setHint(R.string.name_hint)
                // The text is written into the object returned by getCurrentCard. When
                // setIdCardInfo redraws this field from the card, the watcher writes the same
                // value back.
                content.addTextChangedListener(object : TextWatcher{
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        // A null Editable is stored as an empty string, so the card's name is
                        // never set to null from here.
                        viewModel.currentCard.name = s?.toString()  ?: ""
                    }

                })
            }
            content.isEnabled = viewModel.recognitionEnabled
        }
    }

    /**
     * 初始化身份证号码输入布局的UI与交互逻辑。
     *
     * - 设置标题为“身份证号码”。
     * - 如果启用识别功能，则设置提示文本、长度过滤器最大为18位，
     *   并添加输入变化监听器，将输入内容实时更新至当前身份证数据模型中。
     * - 根据识别功能的开关状态，控制输入框是否可用。
     *
     */
    private fun initNumberLayout() {
        binding.numberLayout.apply {
            title.setText(R.string.id_card_number)
            if (viewModel.recognitionEnabled) {
                content.setHint(R.string.license_number_hint)
                // Assigning a new array replaces any filters the view already had, capping input
                // at 18 characters. This only happens in editable mode.
                content.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(18))
                content.addTextChangedListener(object: TextWatcher{
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        viewModel.currentCard.number = s?.toString() ?: ""
                    }

                })
            }
            content.isEnabled = viewModel.recognitionEnabled
        }
    }

    fun initAddressLayout() {
        // 父Fragment是ValidateDispatcherFragment或当前身份为调度员时，显示住址布局
        if (parentFragment is ValidateDispatcherFragment || IdentityManager.getIdentity() == Identity.DISPATCHER) {
            binding.addressLayout.apply {
                root.visibility = View.VISIBLE
                title.text = "住址"
                if (viewModel.recognitionEnabled) {
                    content.hint = "请输入住址"
                    content.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }

                        override fun afterTextChanged(s: Editable?) {
                            viewModel.currentCard.address = s?.toString() ?: ""
                        }

                    })
                }
                content.isEnabled = viewModel.recognitionEnabled
            }
        }
    }

    /**
     * 页面创建时初始化数据与参数。
     * - 如果 Arguments 中包含 "ID_CARD" 参数，则更新 ViewModel 中的身份证数据；
     * - 根据 "EDITABLE" 参数（默认 true）设置 ViewModel 中的识别开关状态。
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the view model keeps its own card and flag. A missing "EDITABLE" key
        // counts as true, so the fields become editable.
        arguments?.apply {
            getParcelable<IdCard>("ID_CARD")?.let {
                // This happens before the views and observers exist; the card reaches the screen
                // later through the getCardData observer.
                viewModel.updateCard(it)
            }
            viewModel.recognitionEnabled = getBoolean("EDITABLE", true)
        }
    }

    /**
     * 初始化并观察数据变化。
     * 调用父类 [initData] 方法，并观察背面图像、正面图像以及身份证数据的变化。
     */
    override fun initData() {
        // The observers use viewLifecycleOwner, so this must run after the fragment's view has
        // been created.
        super.initData()
        observeBackImage()
        observeFrontImage()
        observeIdCard()
    }

    /**
     * 初始化视图和相关 UI 组件。
     *
     * 此方法在组件创建后被调用，用于初始化界面上的所有视图元素，
     * 使其准备好接受用户交互。内部调用 [initAllViews] 方法来集中处理所有视图初始化操作。
     */
    override fun initView() {
        super.initView()
        // Every init method reads getRecognitionEnabled, so the flag must already be set by
        // onCreate when this runs.
        initAllViews()
    }

    /**
     * 身份证正面照片展示区域的UI初始化与交互逻辑。
     *
     * - 为正面图片视图添加节流点击行为，防止快速重复点击。
     * - 若启用了识别功能，则播放语音提示并选择身份证正面拍照；
     * - 若未启用识别功能，则通过图片预览功能查看当前身份证正面图片。
     *
     */
    fun initFrontImageView() {
        binding.frontImage.throttleClicks {
            // In editable mode a tap starts a new capture instead of previewing. The spoken prompt
            // comes before the menu so the user hears which side to shoot.
            if (viewModel.recognitionEnabled) {
                ServiceInitializer.speak(getString(R.string.voice_str_identity_front))
                getPhoto(PhotoFromType.IDENTIFY_CARD_FRONT)
            } else {
                // In read-only mode a null frontImage makes the tap do nothing.
                viewModel.currentCard.frontImage?.let {
                    ImagePreviewHelper.preview(requireContext(), it)
                }
            }
        }
    }

    /**
     * 身份证反面区域的点击事件与UI初始化逻辑。
     *
     * - 设置背面图片点击监听器，防止快速重复点击。
     * - 如果识别功能已启用，则播放语音提示并触发背面照片拍摄流程；
     * - 若识别功能未启用，则通过图片预览查看已有的背面图片。
     *
     */
    fun initBackImageView() {
        binding.backImage.throttleClicks {
            if (viewModel.recognitionEnabled) {
                ServiceInitializer.speak(getString(R.string.voice_str_identify_back))
                getPhoto(PhotoFromType.IDENTIFY_CARD_BACK)
            } else{
                // Same rule as the front side: no stored back image means no preview.
                viewModel.currentCard.backImage?.let {
                    ImagePreviewHelper.preview(requireContext(), it)
                }
            }
        }

    }

    /**
     * 初始化所有与身份证信息相关的视图组件。
     *
     * 包括背面图片、正面图片、姓名、号码、有效期限制、住址等布局的初始化。
     */
    fun initAllViews() {
        initBackImageView()
        initFrontImageView()
        initNameLayout()
        initNumberLayout()
        initEffectiveDateLayout()
        initExpirationDateLayout()
        initLongTermLayout()
        initAddressLayout()

    }

    /**
     * 观察身份证反面图像数据的变化，并在数据变化时更新UI。
     *
     * 此方法通过 [viewModel] 获取身份证反面图像的 LiveData，
     * 并在图像数据变化时，将其设置到反面图像视图中。
     */
    fun observeBackImage() {
        viewModel.backImage.observe(viewLifecycleOwner) {
            // Bitmaps from recognition are shown directly. A later card emission with a non-empty
            // backImage path replaces them through Glide.
            binding.backImage.setImageBitmap(it)
        }
    }

    /**
     * 观察身份证正面图像数据的变化，并在数据变化时更新UI。
     *
     * 此方法通过 [viewModel] 获取身份证正面图像的 LiveData，
     * 并在图像数据变化时，将其设置到正面图像视图中。
     */
    fun observeFrontImage() {
        viewModel.frontImage.observe(viewLifecycleOwner) {
            binding.frontImage.setImageBitmap(it)
        }
    }

    /**
     * 观察身份证相关的数据变化，并在数据变化时更新UI。
     *
     * 此方法通过 [viewModel] 获取身份证相关的 LiveData，
     * 在数据变化时将其设置到身份证相关布局中，并同步姓名给父 Fragment。
     */
    fun observeIdCard() {
        viewModel.cardData.observe(viewLifecycleOwner) {
            // Every emission redraws all fields, then forwards the name. A driver parent therefore
            // sees the name after each recognition or card update.
            setIdCardInfo(it)
            notifyDriver(it.name)
        }
    }


    /**
     * 根据接收到的身份证信息，更新界面上对应布局的内容。
     *
     * 包括正反面图片、姓名、号码、有效期、是否长期有效、住址等字段。
     *
     * @param idcard [IdCard] 类型的身份证数据对象，包含所有需要展示的信息。
     */
    fun setIdCardInfo(idcard: IdCard) {
        // orEmpty turns a null path into "", and the loaders return early on that. A card without
        // image paths leaves whatever the bitmap observers last drew.
        loadBackImage(idcard.backImage.orEmpty())
        loadFrontImage(idcard.frontImage.orEmpty())
        binding.nameLayout.content.setText(idcard.name)
        binding.numberLayout.content.setText(idcard.number)
        binding.effectiveDateLayout.content.text = idcard.validFrom
        binding.expirationDateLayout.content.text = idcard.validTo
        // The check state comes from viewModel.isEffective rather than from a card field. Changing
        // it here also triggers the long-term change listener.
        binding.longTermLayout.content.isChecked = viewModel.isEffective
        binding.addressLayout.content.setText(idcard.address)
    }

    /**
     * 检查所有字段的有效性。
     *
     * 通过 [viewModel] 的 validateAll 方法进行校验。
     *
     * @return 如果所有字段均有效，返回 true；否则返回 false。
     */
    fun canSubmit(): Boolean {
        // The result depends only on the view model's check; this fragment does no validation of
        // its own.
        return viewModel.validateAll()
    }

    /**
     * 显示日期选择器对话框。
     *
     * 用于用户选择有效期，提供一个选择日期的对话框，用户可以从中选择一个日期。
     */
    private fun showDatePicker() {
        // showNow commits the transaction immediately under a fixed tag, and the same lazily built
        // dialog instance is used for every call.
        datePickerDialog.showNow(childFragmentManager, "DatePickerDialogFragment")
    }


    /**
     * 取消长期有效复选框的勾选状态，并更新 ViewModel 中的相关状态。
     *
     * 当用户手动选择失效日期时，若已勾选长期有效，则自动取消该选项。
     */
    private fun unCheckLongTerm() {
        binding.longTermLayout.content.apply {
            // The guard means the view model is told only about a real change. Unchecking also
            // fires the change listener with false, which repeats setEffectiveState(false) but
            // does not clear the date.
            if (isChecked) {
                isChecked = false
                viewModel.setEffectiveState(isChecked)
            }
        }
    }

    /**
     * 根据当前选择的日期类型设置日期值：
     * - 1：设置生效日期，并更新 [IdCard] 的 validFrom 字段；
     * - 2：设置失效日期，更新 [IdCard] 的 validTo 字段，并取消长期有效。
     *
     * @param s 选择的日期字符串。
     */
    private fun initDate(s: String) {
        val selectedIndex = viewModel.selectedIndex
        // Any index other than 1 or 2 discards the chosen date.
        when (selectedIndex) {
            1 -> {
                binding.effectiveDateLayout.content.text = s
                viewModel.currentCard.validFrom = s
            }

            2 -> {
                binding.expirationDateLayout.content.text = s
                viewModel.currentCard.validTo = s
                // This runs after validTo is written. The listener receives false here, so the
                // expiration date just chosen is not cleared.
                unCheckLongTerm()
            }
        }
    }
    /**
     * 加载身份证反面图片，路径为空时不处理。
     *
     * @param path 要加载的图片路径。
     */
    fun loadBackImage(path: String) {
        if (path.isEmpty()) return
        // Glide.with(this) ties the load to this fragment's lifecycle, and the image goes straight
        // into the view without any size options.
        Glide.with(this)
            .load(path)
            .into(binding.backImage)
    }

    /**
     * 加载身份证正面图片，路径为空时不处理。
     *
     * @param path 要加载的图片路径。
     */
    fun loadFrontImage(path: String) {
        if (path.isEmpty()) return
        Glide.with(this)
            .load(path)
            .into(binding.frontImage)
    }

    /**
     * 记录照片类型，并显示获取照片的选择菜单。
     * @param photoFromType 照片类型，支持：
     * - PhotoFromType.IDENTIFY_CARD_FRONT 身份证正面
     * - PhotoFromType.IDENTIFY_CARD_BACK 身份证背面
     */
    fun getPhoto(photoFromType: PhotoFromType) {
        // This is stored before the menu opens, so a later tap on the other side overwrites it,
        // and the next bitmap is treated as that side.
        this.photoFromType = photoFromType
        // The menu is supplied by the base class; this method only records the side and passes the
        // value 1.
        showPopupMenu(1)
    }

    /**
     * 获取到照片 bitmap 后的回调，交给 [processCapturedBitmap] 处理。
     */
    override fun onBitmapReady(bitmap: Bitmap) {
        // The bitmap is routed by the side recorded most recently, not by which image view was
        // last tapped.
        processCapturedBitmap(bitmap)
    }

    /**
     * 处理拍照后获取的 bitmap，通过 viewModel 识别身份证正反面内容。
     *
     * @param bitmap 拍照获取的 bitmap 对象。
     */
    fun processCapturedBitmap(bitmap: Bitmap) {
        // Any other PhotoFromType drops the bitmap without recognizing it.
        when(photoFromType) {
            PhotoFromType.IDENTIFY_CARD_BACK -> viewModel.recognizeBackImage(bitmap)
            PhotoFromType.IDENTIFY_CARD_FRONT -> viewModel.recognizeFrontImage(bitmap)
            else -> {}
        }
    }

    /**
     * 提交身份证信息的方法。
     *
     * 此方法调用 viewModel 的 confirm 提交当前身份证的信息，并返回操作结果。
     *
     * @return [Result] 对象，包含提交操作的结果信息。
     */
    suspend fun submitCard(): Result<IdCard> {
        // This is a suspend function, so the caller must invoke it from a coroutine. Whatever the
        // view model reports, success or failure, comes back inside the Result.
        return viewModel.confirm()
    }

}
