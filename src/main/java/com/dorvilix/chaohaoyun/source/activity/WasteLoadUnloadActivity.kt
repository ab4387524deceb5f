/*
 * Shows and submits a loading or unloading voucher for one waste-haul waybill. initView reads the
 * mode flags and waybill code from the Intent, builds the photo grid and requests the order; when
 * the order arrives, populateBean fills the form and the device location is fetched into the same
 * bean. init needs the adapter and flags that initView sets, and it wires the pickers, the weight
 * selectors, photo removal and submission. Photos from camera or album pass through uploadObs,
 * which watermarks them and hands them to ObsHelper; its onSuccess and onError callbacks update
 * the grid and loadUnloadBean.attachmentCodes. The shared loadUnloadBean collects every edit and
 * is sent as a repair or as a regular dispatch, depending on isFillMode.
 */
package com.dorvilix.chaohaoyun.source.activity

import com.dorvilix.chaohaoyun.core.showLoading
import com.dorvilix.chaohaoyun.core.dismissLoading
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.LoadUnloadBean
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.base.databinding.LayoutWasteGoodsVoucherBinding
import com.dorvilix.chaohaoyun.dialog.CommonApplyDialog
import com.dorvilix.chaohaoyun.dialog.DatePickerDialogFragment
import com.dorvilix.chaohaoyun.dialog.TimePickerDialogFragment
import com.dorvilix.chaohaoyun.entity.CategoryItem
import com.dorvilix.chaohaoyun.entity.WasteAddressItemBean
import com.dorvilix.chaohaoyun.ext.showApplyDialog
import com.dorvilix.chaohaoyun.ext.showWarnSnackBar
import com.dorvilix.chaohaoyun.obs.ObsUploadException
import com.dorvilix.chaohaoyun.obs.ObsHelper
import com.dorvilix.chaohaoyun.source.viewmodel.SourceViewModel
import com.dorvilix.chaohaoyun.utils.BottomPopupWindow
import com.dorvilix.chaohaoyun.utils.PermissionUtils
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.ExpandResult
import com.dorvilix.chaohaoyun.vo.PhotoCredentialsBean
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.widget.NiceImageView
import com.google.gson.Gson
import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.hwangjr.rxbus.RxBus
import com.dorvilix.chaohaoyun.core.Logger
import com.dorvilix.chaohaoyun.core.ReminderFlags
import com.dorvilix.chaohaoyun.core.GlideImageLoader
import com.dorvilix.chaohaoyun.core.KeyValueStore
import com.dorvilix.chaohaoyun.core.LocationHelper
import com.luck.picture.lib.config.SelectMimeType
import com.dorvilix.chaohaoyun.core.UploadCallback
import com.dorvilix.chaohaoyun.core.OnGalleryItemRemoveListener
import com.dorvilix.chaohaoyun.core.OnPopupOptionSelectListener
import com.dorvilix.chaohaoyun.core.PermissionUtil
import com.luck.picture.lib.basic.PictureSelector
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.core.ServiceInitializer
import com.dorvilix.chaohaoyun.core.AppUtils
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.WatermarkDrawer
import com.dorvilix.chaohaoyun.core.provinces
import com.dorvilix.chaohaoyun.core.ImageCaptureHelper
import com.dorvilix.chaohaoyun.core.BitmapCompressor
import com.dorvilix.chaohaoyun.core.ImageUtils
import com.dorvilix.chaohaoyun.core.throttleClicks
import java.io.File
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Reached through the router path; it is also the listener for popup option picks, upload results
 * and location updates, and each of those routes back into the shared loadUnloadBean.
 */
@Route(path = "/runningGoods/wasteLoadUnloadPath")
class WasteLoadUnloadActivity : BaseActivity<LayoutWasteGoodsVoucherBinding, SourceViewModel>(),
    OnPopupOptionSelectListener<String>, UploadCallback, AMapLocationListener {

    /**
     * Read from the Intent in initView and consulted nearly everywhere: the title, which time and
     * weight fields show, which saved attachments are listed and which bean fields the submit
     * handler writes.
     */
    private var isLoadMode = false // 控制是装货还是卸货模式
    /**
     * True when a voucher is filled in afterwards; it sends submission to repairLoadOrUnload, and
     * it is the only case in which checkInputValidLocal checks anything.
     */
    private var isFillMode = false
    /**
     * Set in init to the loading or unloading word, then reused in the toolbar title, in toasts
     * and as the payload of the list refresh event.
     */
    private lateinit var title: String
    private lateinit var waybillCode: String
    private lateinit var mPhotoAdapter: PhotoAdapter
    private var loadUnloadBean: LoadUnloadBean? = null
    /**
     * Request codes passed to router navigation so that onActivityResult can tell which selector
     * page returned a value.
     */
    private val dregsLoadWeightRequestCode = 0x1520
    private val dregsUnloadWeightRequestCode = 0x1521
    private val wasteAddressRequestCode = 0x1522
    /**
     * List handed to PhotoAdapter; addDefaultPhotoItem appends its placeholder here, and photo
     * removal deletes by adapter position, so its indexes are expected to line up with
     * loadUnloadBean.attachmentCodes.
     */
    private val photoCredentials = arrayListOf<PhotoCredentialsBean>()
    private val dateTimePattern = "yyyy-MM-dd HH:mm:ss"
    /**
     * Defaults to true when the Intent lacks the extra; together with isLoadMode it decides in
     * refreshViewState whether anything can be changed.
     */
    private var isEditable = true // 控制是否可编辑
    @SuppressLint("SimpleDateFormat")
    private val dateFormat = SimpleDateFormat(dateTimePattern)
    /**
     * Picker output builders: the date listener replaces them with a fresh buffer holding the
     * date, and the time listener then appends the time, so a complete value needs the date picked
     * first.
     */
    private var loadTimeBuffer = StringBuffer()
    private var unloadTimeBuffer = StringBuffer()
    private val timePickerFragment = TimePickerDialogFragment.newInstance()
    private val datePickerFragment = DatePickerDialogFragment.create()
    /**
     * Display names keyed by the companion's load type codes; updateLoadType writes the same
     * labels straight into the view.
     */
    private val loadTypeNames = mapOf(
        LOAD_TYPE_GRAVEL to "渣土场",
        LOAD_TYPE_IN_PLACE to "场内",
        LOAD_TYPE_ABOUT to "自倒"
    )
    /**
     * Holds the latest watermarked temp file so that deleteCameraFile can remove it after the
     * upload ends; a later upload replaces the reference.
     */
    private var cameraFile: File? = null
    /**
     * Street address from the last requestLocation fix; addWatermarkLocal adds it under the top
     * watermark line.
     */
    private var locationAddress: String? = null
    /**
     * Filled asynchronously by loadWasteTypes; populateBean resolves the waste type label only if
     * this list has already arrived.
     */
    private var categoryItems: ArrayList<CategoryItem>? = null
    private lateinit var mBottomPopupWindow: BottomPopupWindow<String>

    /**
     * Runs at construction, before any view exists, so both picker listeners are attached before a
     * picker can be shown.
     */
    init {
        timePickerFragment?.setOnTimeSelectedListener(object : TimePickerDialogFragment.OnTimeSelectedListener {
            @SuppressLint("SetTextI18n")
            override fun onTimeSelected(hour: Int, minute: Int) {
                // Pads each part to two digits: hour 7 and minute 5 append " 07:05" to the date
                // that the date listener stored just before.
                if (isLoadMode) {
                    // 处理装货时间
                    if (hour < 10) {
                        loadTimeBuffer.append(" 0$hour:")
                    } else {
                        loadTimeBuffer.append(" $hour:")
                    }

                    if (minute < 10) {
                        loadTimeBuffer.append("0$minute")
                    } else {
                        loadTimeBuffer.append(minute.toString())
                    }

                    // Shows date plus time; the submit handler later appends seconds because this
                    // text is shorter than 17 characters.
                    binding.voucherWasteLoadTime.binding.dropSelect.text = loadTimeBuffer.toString()
                } else {
                    // 处理卸货时间
                    if (hour < 10) {
                        unloadTimeBuffer.append(" 0$hour:")
                    } else {
                        unloadTimeBuffer.append(" $hour:")
                    }

                    if (minute < 10) {
                        unloadTimeBuffer.append("0$minute")
                    } else {
                        unloadTimeBuffer.append(minute.toString())
                    }

                    binding.voucherWasteUnloadTime.binding.dropSelect.text =
                        unloadTimeBuffer.toString()
                }
            }
        })

        datePickerFragment.setOnDateSelectedListener(object :
            DatePickerDialogFragment.OnDateSelectedListener {
            @SuppressLint("SetTextI18n")
            override fun onDateSelected(year: Int, month: Int, day: Int) {
                // Opens the time picker, then resets both buffers and records the date; since the
                // time listener appends to these new buffers, a second pick replaces the earlier
                // value instead of extending it.
                timePickerFragment?.show(supportFragmentManager.beginTransaction(), "")
                loadTimeBuffer = StringBuffer()
                unloadTimeBuffer = StringBuffer()

                if (isLoadMode) {
                    // The picker month is zero-based, so month 0 is written as 1; nothing is
                    // zero-padded, which yields text like Y-1-5.
                    loadTimeBuffer.append("$year-${month + 1}-$day")
                } else {
                    unloadTimeBuffer.append("$year-${month + 1}-$day")
                }
            }
        })
    }

    /**
     * Upload callback: view work is posted with runOnUiThread because views must be touched on the
     * main thread, while the temp file is removed right away on the calling thread.
     */
    override fun onError(exception: ObsUploadException) {
        runOnUiThread {
            showUploadError(exception)
        }
        deleteCameraFile()
    }

    /**
     * Same pattern as onError: the grid and bean are updated on the main thread and the temp file
     * is deleted immediately.
     */
    override fun onSuccess(url: String) {
        runOnUiThread {
            onUploadSuccess(url)
        }
        deleteCameraFile()
    }

    /**
     * 加载废料的类型
     */
    fun loadWasteTypes() {
        // Starts the category request and observes its LiveData; each Success with data replaces
        // categoryItems, and every other result only closes the loading indicator.
        viewModel.loadWasteCategory()
        viewModel.getCategoryLiveData().observe(this) { result ->
            dismissLoading()
            when (result) {
                is Result.Success -> result.data?.let { wasteTypes ->
                    categoryItems = wasteTypes
                }

                else -> {}
            }
        }
    }

    /**
     * Positions follow the order in which initPopupWindow builds the list: 0 is the album entry
     * and 1 the camera entry.
     */
    override fun onOptionSelected(position: Int, value: String) {
        when (position) {
            0 -> requestAlbumPermission()
            1 -> requestCameraPermission()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun init() {
        // Loading shows only the load time, prefilled with now; unloading shows both times,
        // prefills the unload time and locks the load time when the voucher is not editable.
        if (isLoadMode) {
            title = "装货"
            binding.voucherWasteLoadTime.visibility = View.VISIBLE
            binding.voucherWasteUnloadTime.visibility = View.GONE
            binding.voucherWasteLoadTime.binding.dropSelect.text =
                dateFormat.format(System.currentTimeMillis())
        } else {
            title = "卸货"
            binding.voucherWasteLoadTime.visibility = View.VISIBLE
            binding.voucherWasteUnloadTime.visibility = View.VISIBLE
            binding.voucherWasteUnloadTime.binding.dropSelect.text =
                dateFormat.format(System.currentTimeMillis())
            binding.voucherWasteUnloadWeight.binding.labelName.text = "卸车净重"
            binding.voucherWasteLoadTime.binding.dropSelect.isEnabled = isEditable
            binding.voucherWasteLoadTime.binding.icDrop.visibility = View.GONE
        }

        if (isFillMode) {
            getTitleView()?.text = "${title}凭证"
        } else {
            getTitleView()?.text = "${title}凭证"
        }

        binding.voucherWasteLoadTime.binding.dropSelect.hint = "选择装货时间"

        // The date and time picker chain opens only in load mode, and only while the date fragment
        // is not attached, so quick repeated taps do not add it twice.
        binding.voucherWasteLoadTime.binding.dropSelect.throttleClicks {
            if (isLoadMode && !datePickerFragment.isAdded) {
                datePickerFragment.show(supportFragmentManager.beginTransaction(), "")
            }
        }

        // Tapping the unload time resets it to the current moment instead of opening a picker.
        binding.voucherWasteUnloadTime.binding.dropSelect.throttleClicks {
            binding.voucherWasteUnloadTime.binding.dropSelect.text =
                dateFormat.format(System.currentTimeMillis())
        }

        // 添加默认的拍照占位项
        addDefaultPhotoItem()

        // Opens the shared option selector in weight mode with the order code; the pick comes back
        // under dregsLoadWeightRequestCode, and this happens only in load mode.
        binding.voucherWasteLoadWeight.binding.dropSelect.throttleClicks {
            if (isLoadMode) {
                ARouter.getInstance()
                    .build("/optionSelect/optionSelectPath")
                    .withBoolean("FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY", false)
                    .withString("KEY_VALUE_WASTE_PLACE_LAST_SOURCE", loadUnloadBean?.orderCode)
                    .withString(
                        "EXTRA_SELECT_PAGE_TYPE",
                        "OPTION_SELECT_PAGE_TYPE_CAR_WEIGHT"
                    ).navigation(
                        this@WasteLoadUnloadActivity,
                        dregsLoadWeightRequestCode
                    )
            }
        }

        // The unload weight selector opens in either mode; its result comes back under
        // dregsUnloadWeightRequestCode.
        binding.voucherWasteUnloadWeight.binding.dropSelect.throttleClicks {
            ARouter.getInstance()
                .build("/optionSelect/optionSelectPath")
                .withBoolean("FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY", false)
                .withString("KEY_VALUE_WASTE_PLACE_LAST_SOURCE", loadUnloadBean?.orderCode)
                .withString(
                    "EXTRA_SELECT_PAGE_TYPE",
                    "OPTION_SELECT_PAGE_TYPE_CAR_UNLOAD_WEIGHT"
                ).navigation(
                    this@WasteLoadUnloadActivity,
                    dregsUnloadWeightRequestCode
                )
        }

        binding.voucherWasteLoadWeight.binding.label.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        binding.voucherWasteUnloadWeight.binding.label.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

        // 提交订单
        binding.layoutGoodsWasteVoucherDetermine.throttleClicks {
            // Stops on failed checks; outside fill mode checkInputValidLocal always passes.
            if (!checkInputValidLocal()) return@throttleClicks

            // Overwrites the unload time with the submit moment before it is read below, so an
            // unloading voucher always carries the time of submission.
            binding.voucherWasteUnloadTime.binding.dropSelect.text =
                dateFormat.format(System.currentTimeMillis())
            if (loadUnloadBean == null) return@throttleClicks
            showLoadingDialog()
            loadUnloadBean?.weight = "1"

            if (isLoadMode) {
                // Text shorter than 17 characters has no seconds, for example a picked "Y-M-D
                // HH:mm" of at most 16 characters, so a colon and ReminderFlags.currentSecond()
                // are appended; a full 19-character dateFormat stamp passes through unchanged.
                loadUnloadBean?.loadTime =
                    if (binding.voucherWasteLoadTime.binding.dropSelect.text.length < 17) {
                        (binding.voucherWasteLoadTime.binding.dropSelect.text.toString() + ":") + ReminderFlags.currentSecond()
                    } else {
                        binding.voucherWasteLoadTime.binding.dropSelect.text.toString()
                    }

                loadUnloadBean?.dregsLoadWeight = binding.voucherWasteLoadWeight.binding.dropSelect.text.toString()
            } else {
                loadUnloadBean?.unloadTime =
                    if (binding.voucherWasteUnloadTime.binding.dropSelect.text.length < 17) {
                        (binding.voucherWasteUnloadTime.binding.dropSelect.text.toString() + ":") + ReminderFlags.currentSecond()
                    } else {
                        binding.voucherWasteUnloadTime.binding.dropSelect.text.toString()
                    }

                loadUnloadBean?.dregsUnloadWeight =
                    binding.voucherWasteUnloadWeight.binding.dropSelect.text.toString()
            }

            // The remark goes to one shared field in both modes, although populateBean fills the
            // editor from loadRemark or unloadRemark depending on mode.
            loadUnloadBean?.remark =
                binding.layoutGoodsWasteVoucherRemark.binding.etContent.text.toString()

            // Sends only once the order has loaded; fill mode uses the repair call, other cases
            // the regular dispatch, and isLoadMode tells the view model which side to record.
            loadUnloadBean?.let {
                if (isFillMode) {
                    viewModel.repairLoadOrUnload(isLoadMode, it)
                } else {
                    viewModel.dispatchLoadOrder(isLoadMode, it)
                }
            }
        }

        // Dispatch outcome: success shows a toast and a dialog whose confirm builds the shipping
        // note, refreshes the list and finishes (FinishWithRefreshAction); EnclosureError only shows a warning, while Error also shows a failure toast.
        viewModel.getLoadExpandLiveData().observe(this) { result ->
            dismissLoading()
            when (result) {
                is ExpandResult.Success -> {
                    ServiceInitializer.showToast("${title}成功")
                    showApplyDialog("${title}成功", null, false) {
                        FinishWithRefreshAction(this).invoke()
                    }
                }

                is ExpandResult.EnclosureError -> showWarnSnackBar(this@WasteLoadUnloadActivity, result.exception)
                is ExpandResult.Error -> {
                    ServiceInitializer.showToast("${title}失败")
                    showWarnSnackBar(this@WasteLoadUnloadActivity, result.exception)
                }

                else -> {}
            }
        }

        // Repair outcome: on success it tells list screens to refresh over RxBus, returns
        // RESULT_OK to the caller and closes.
        viewModel.getRepairLoadLiveData().observe(this) { result ->
            dismissLoading()
            when (result) {
                is Result.Success -> {
                    showWarnSnackBar(this@WasteLoadUnloadActivity, "补${title}信息凭证成功")
                    RxBus.get().post("refresh_tag", "6")
                    RxBus.get().post("RX_BUS_REFRESH_RUN_GOODS_LIST_TAG", title)
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                is Result.Error -> showWarnSnackBar(this@WasteLoadUnloadActivity, result.exception)
                else -> {}
            }
        }

        // 图片移除回调
        mPhotoAdapter.setOnGalleryItemRemoveListener(object : OnGalleryItemRemoveListener {
            // Removes the same index from photoCredentials and from the bean's attachmentCodes, so
            // the two must stay in step. A placeholder is appended again whenever the last item is
            // no longer one, for example after a photo is removed from a grid of nine photos.
            override fun onRemove(position: Int) {
                photoCredentials.removeAt(position)
                loadUnloadBean?.attachmentCodes?.removeAt(position)
                if (!photoCredentials[photoCredentials.size - 1].isDefault) {
                    addDefaultPhotoItem()
                }
                // 通知数据集发生变化
                mPhotoAdapter.notifyDataSetChanged()
            }
        })

        // The popup must exist before a permission flow touches mBottomPopupWindow;
        // refreshViewState runs last, so its enable and visibility rules override the setup above.
        initPopupWindow()
        refreshViewState()
    }

    /**
     * Sets the mode flags and the adapter that init depends on, starts the order request and then
     * the category request.
     */
    override fun initView() {
        binding.voucherWasteUnloadTime.binding.dropSelect.text = ""
        // 获取是否可编辑
        isEditable = intent.getBooleanExtra("FOCUSED_CODE_ENABLE_LOAD_UNLOAD_EXTRA_KEY", true)

        // 获取 EXTRA 键值对中的布尔值
        isLoadMode = intent?.extras?.getBoolean("FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY") as Boolean
        isFillMode = intent?.extras?.getBoolean("FOCUSED_CODE_FILL_LOAD_UNLOAD_EXTRA_KEY", false) as Boolean

        // Unloading hides the load weight block and marks the unload time and weight as required.
        if (!isLoadMode) {
            binding.voucherWasteLoadWeightLayout.visibility = View.GONE
            binding.voucherWasteUnloadTime.showRequireIcon()
            binding.voucherWasteUnloadWeight.showRequireIcon()
        }

        initStatusBar()
        setupToolbarNavigation()
        waybillCode = intent.extras?.getString("WAY_BILL_CODE_ITEM_EXTRA_KEY").toString()
        // The loading dialog stays up until the order observer below dismisses it.
        runOnUiThread { showLoadingDialog() }
        viewModel.loadLoadUnloadInfo(waybillCode)

        // On data, a null or empty loadUnloadType is set to LOAD_TYPE_GRAVEL before populateBean,
        // so the form always lands in one of the three type branches. Location is requested only
        // after the bean exists, because requestLocation writes into it.
        viewModel.getLoadUnloadLiveData().observe(this) { result ->
            dismissLoading()
            when (result) {
                is Result.Success -> if (result.data != null) {
                    loadUnloadBean = result.data
                    loadUnloadBean?.let {
                        if (it.loadUnloadType == null || it.loadUnloadType?.isEmpty() == true) {
                            it.loadUnloadType = LOAD_TYPE_GRAVEL
                        }
                        populateBean(it)
                    }
                    requestLocation()
                }

                is Result.Error -> {
                    // Falls back to a generic message when the exception text is null.
                    showWarnSnackBar(
                        this@WasteLoadUnloadActivity, result.exception ?: "未知异常"
                    )
                }

                else -> {}
            }
        }

        // 拍照的拍照凭证
        mPhotoAdapter = PhotoAdapter(
            this, photoCredentials
        ) {
            // Placeholder taps open the camera only while the voucher is editable.
            if (isEditable) {
                ImageCaptureHelper.startCamera(this@WasteLoadUnloadActivity)
            }
        }

        // 设置有三列的网格布局管理器
        binding.voucherPicRv.layoutManager = GridLayoutManager(this, 3)
        // 设置列表数据
        mPhotoAdapter.setList(ArrayList())
        // 设置Adapter
        binding.voucherPicRv.adapter = mPhotoAdapter

        // The category and order answers arrive independently, so populateBean may run before
        // categoryItems is set.
        loadWasteTypes()
    }

    /**
     * 填充编辑的Bean
     */
    private fun populateBean(bean: LoadUnloadBean) {
        // Sets address visibility by load type; updateLoadType at the end repeats this and also
        // sets the type label.
        bean.loadUnloadType?.let {
            when (it) {
                LOAD_TYPE_GRAVEL -> {
                    binding.voucherWasteAddress.visibility = View.VISIBLE
                }

                LOAD_TYPE_IN_PLACE -> {
                    binding.voucherWasteAddress.visibility = View.GONE
                }

                LOAD_TYPE_ABOUT -> {
                    // For self-dumping, the submit button is greyed and disabled for 3000 ms on
                    // lifecycleScope, which is cancelled with the activity, and the bean's unload
                    // address code is cleared.
                    AppUtils.hideKeyboard(this@WasteLoadUnloadActivity)
                    // 通过协程启动异步任务
                    lifecycleScope.launch(Dispatchers.Main) {
                        // 禁用按钮
                        runOnUiThread {
                            binding.layoutGoodsWasteVoucherDetermine.isEnabled = false
                            binding.layoutGoodsWasteVoucherDetermine.background = ContextCompat.getDrawable(this@WasteLoadUnloadActivity, R.drawable.shape_dialog_gary_corner_5_normal)
                        }
                        // 禁用 3 秒钟
                        delay(3000)
                        // 启用按钮
                        runOnUiThread {
                            binding.layoutGoodsWasteVoucherDetermine.isEnabled = true
                            binding.layoutGoodsWasteVoucherDetermine.background = ContextCompat.getDrawable(this@WasteLoadUnloadActivity, com.dorvilix.chaohaoyun.source.R.drawable.shape_dialog_blue_corner_5)
                        }
                    }
                    bean.unloadAddressCode = null
                    binding.voucherWasteAddress.visibility = View.GONE
                }
            }
        }

        // Finds the category whose dictValue equals goodsDictCode and shows the first match's
        // label; no match leaves the field unchanged.
        if ((!categoryItems.isNullOrEmpty())) {
            val filteredWasteTypes =
                categoryItems?.filter { it.dictValue == bean.goodsDictCode }?.let { ArrayList(it) }
            if (!filteredWasteTypes.isNullOrEmpty()) {
                binding.voucherWasteType.setDropName(filteredWasteTypes[0].dictLabel)
            }
        }

        val reviewNoNeedUnloadImg = bean.reviewNoNeedUnloadImg
        // In unloading mode, a reviewNoNeedUnloadImg of exactly 1 hides the photo card; null, 0 or
        // loading mode keep it visible.
        if (!isLoadMode && reviewNoNeedUnloadImg != null && reviewNoNeedUnloadImg == 1) {
            runOnUiThread { binding.silCardView3.visibility = View.GONE }
        } else {
            runOnUiThread { binding.silCardView3.visibility = View.VISIBLE }
        }

        // 填充货物名称
        binding.voucherProject.binding.dropSelect.text = bean.goodTypeName ?: getString(
            R.string.empty_string
        )
        // 填充装货地点
        binding.voucherLoadAddress.binding.dropSelect.text = bean.loadFormattedAddress
        // 填充卸货地点
        binding.voucherWasteAddress.binding.dropSelect.text = bean.unloadAddressAlias
        // 填充车牌号
        binding.voucherShipmentCar.binding.dropSelect.text = bean.licenseNumber

        binding.voucherWasteLoadWeight.binding.dropSelect.text = getString(R.string.empty_string)

        binding.voucherWasteLoadWeight.binding.dropSelect.text = bean.dregsLoadWeight

        // May replace the bean's load weight and unload address with values saved for this user
        // and order.
        loadCachedOptions()

        // An empty unload weight defaults to the load weight and is copied into the bean: load
        // "12.5" with no unload value shows "12.5" in both.
        if (!TextUtils.isEmpty(bean.dregsUnloadWeight)) {
            bean.dregsUnloadWeight?.let {
                binding.voucherWasteUnloadWeight.binding.dropSelect.text = it
            }
        } else {
            bean.dregsLoadWeight?.let {
                binding.voucherWasteUnloadWeight.binding.dropSelect.text = it
                bean.dregsUnloadWeight = bean.dregsLoadWeight
            }
        }

        // 填充装货时间
        bean.loadTime?.let {
            binding.voucherWasteLoadTime.setLabelValue(it)
            binding.voucherWasteLoadTime.setDropName(it)
        }

        val attachments =
            if (isLoadMode) bean.loadAttachmentCodes else bean.unloadAttachmentCodes
        // Shows the saved photos for the current side. The trailing placeholder is dropped, and
        // each code becomes a photo item that is also appended to bean.attachmentCodes, so later
        // removals by index match. Delete buttons and a new placeholder, added while there are
        // under 9 items, appear only for an editable unloading voucher.
        if (!attachments.isNullOrEmpty()) {
            val adapterList = mPhotoAdapter.data
            adapterList.removeAt(mPhotoAdapter.data.size - 1)
            attachments.forEach { src ->
                val photoBean =
                    PhotoCredentialsBean()
                photoBean.src = src
                photoBean.deleteDisplay = !isLoadMode && isEditable
                mPhotoAdapter.addData(photoBean)
                mPhotoAdapter.notifyDataSetChanged()
                bean.attachmentCodes.add(photoBean.src!!)
            }
            if (!isLoadMode && isEditable) {
                if (mPhotoAdapter.data.size < 9) {
                    addDefaultPhotoItem()
                }
            }
        }

        // Unloading locks an existing load time and strips its drop icon; a missing load time
        // falls back to now.
        if (!isLoadMode) {
            if (bean.loadTime?.isNotEmpty() == true) {
                binding.voucherWasteLoadTime.binding.dropSelect.text = bean.loadTime
                binding.voucherWasteLoadTime.binding.dropSelect.isEnabled = false
                binding.voucherWasteLoadTime.binding.dropSelect.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            } else {
                binding.voucherWasteLoadTime.binding.dropSelect.text =
                    dateFormat.format(System.currentTimeMillis())
            }
            if (bean.unloadTime?.isNotEmpty() == true) {
                binding.voucherWasteUnloadTime.setLabelValue(bean.unloadTime!!)
                binding.voucherWasteUnloadTime.setDropName(bean.unloadTime!!)
            }
            // 填充备注
            bean.unloadRemark?.let {
                binding.layoutGoodsWasteVoucherRemark.binding.etContent.setText(it)
            }
        } else {
            // Loading hides the unload weight; the unload time still shows the saved value or now.
            binding.voucherWasteUnloadWeight.visibility = View.GONE
            if (bean.unloadTime?.isNotEmpty() == true) {
                binding.voucherWasteUnloadTime.binding.dropSelect.text = bean.unloadTime
            } else {
                binding.voucherWasteUnloadTime.binding.dropSelect.text =
                    dateFormat.format(System.currentTimeMillis())
            }
            bean.loadRemark?.let {
                binding.layoutGoodsWasteVoucherRemark.binding.etContent.setText(it)
            }
        }
        // Written last, so the label shows any value that loadCachedOptions stored into this same
        // bean above.
        binding.voucherWasteLoadWeight.binding.dropSelect.text = bean.dregsLoadWeight ?: getString(R.string.empty_string)
        updateLoadType()
    }

    /**
     * Restores choices saved per user and order under a key made of the user code, the order code
     * and the selector page type. In load mode a saved weight replaces the bean's load weight; in
     * both modes a saved waste place sets the unload address name and code. Gson returns null for
     * a null or empty stored value, and the let blocks are then skipped.
     */
    fun loadCachedOptions() {
        if (isLoadMode) {
            KeyValueStore.get(
                UserInfoManager.getUserInfo()?.user?.userCode + (loadUnloadBean?.orderCode) + "OPTION_SELECT_PAGE_TYPE_CAR_WEIGHT"
            ).let {
                Gson().fromJson(it, CategoryItem::class.java)?.let { selectItem ->
                    binding.voucherWasteLoadWeight.binding.dropSelect.text =
                        selectItem.dictLabel
                    loadUnloadBean?.dregsLoadWeight = selectItem.dictLabel
                }
            }
        }
        KeyValueStore.get(
            UserInfoManager.getUserInfo()?.user?.userCode + (loadUnloadBean?.orderCode) + "OPTION_SELECT_PAGE_TYPE_WASTE_PLACE"
        ).let {
            Gson().fromJson(it, CategoryItem::class.java)?.let { selectItem ->
                binding.voucherWasteAddress.binding.dropSelect.text =
                    selectItem.dictLabel

                loadUnloadBean?.unloadAddressName = selectItem.dictLabel
                loadUnloadBean?.unloadAddressCode = selectItem.dictValue
            }
        }
    }

    /**
     * Fills a ShippingNoteInfo from the submitted bean, reading loadLocation and unloadLocation as
     * index 0 longitude and index 1 latitude, with the fixed serial number "0000". The !! throws
     * on a null bean; the only caller is the submit success dialog, which is reached only after a
     * loaded bean was sent.
     */
    internal fun buildShippingNote() {
        loadUnloadBean!!.let {
            val shippingNoteInfo = ShippingNoteInfo()
            // 运单号
            shippingNoteInfo.setShippingNoteNumber(it.waybillNo)
            // 流水号
            shippingNoteInfo.setSerialNumber("0000")
            // 开始位置县级区域代码
            shippingNoteInfo.setStartCountrySubdivisionCode(it.loadDistrictCode)
            // 开始位置经度
            shippingNoteInfo.setStartLongitude(it.loadLocation?.get(0))
            // 开始位置纬度
            shippingNoteInfo.setStartLatitude(it.loadLocation?.get(1))
            // 开始位置文本
            shippingNoteInfo.setStartLocationText(it.reportLoadAddress)
            // 结束位置县级区域代码
            shippingNoteInfo.setEndCountrySubdivisionCode(it.unloadDistrictCode)
            // 结束位置经度
            shippingNoteInfo.setEndLongitude(it.unloadLocation?.get(0))
            // 结束位置纬度
            shippingNoteInfo.setEndLatitude(it.unloadLocation?.get(1))
            // 结束位置文本
            shippingNoteInfo.setEndLocationText(it.reportUnloadAddress)
        }
    }

    /**
     * Appends the camera placeholder; it never shows a delete button and is the only item whose
     * tap in PhotoAdapter triggers takePhoto.
     */
    private fun addDefaultPhotoItem() {
        val defaultItem = PhotoCredentialsBean()
        defaultItem.isDefault = true
        defaultItem.deleteDisplay = false
        photoCredentials.add(defaultItem)
    }

    /**
     * The entry order here fixes the positions that onOptionSelected expects; cancel is hidden and
     * picks return to this activity.
     */
    private fun initPopupWindow() {
        val popupList = ArrayList<String>()
        popupList.add(getString(R.string.str_select_pic_from_album))
        popupList.add(getString(R.string.str_take_photo_from_camera))
        mBottomPopupWindow = BottomPopupWindow(this, popupList).apply {
            setShowCancel(false)
            setOnPopupOptionSelectListener(this@WasteLoadUnloadActivity)
        }
    }

    /**
     * Values of loadUnloadType; a missing type is treated as LOAD_TYPE_GRAVEL when the order
     * loads.
     */
    companion object {
        const val LOAD_TYPE_GRAVEL = "1001"
        const val LOAD_TYPE_IN_PLACE = "1002"
        const val LOAD_TYPE_ABOUT = "1003"
    }

    /**
     * 获取相机与读写权限
     */
    fun requestCameraPermission() {
        // Asks for camera and storage permissions together, shows a rationale for denied ones, and
        // opens the camera only when all are granted.
        PermissionUtil.with(this).permissions(
            Manifest.permission.CAMERA, *PermissionUtils.getStoragePermissions()
        ).onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(
                deniedList, "拍照需要相机权限", "允许", "拒绝"
            )
        }.request { allGranted, _, _ ->
            if (allGranted) {
                ImageCaptureHelper.startCamera(this@WasteLoadUnloadActivity)
                mBottomPopupWindow.dismiss()
            } else {
                ToastUtil.showToast("未授权无法拍照")
            }
        }
    }

    /**
     * 获取读写权限
     */
    fun requestAlbumPermission() {
        // Asks only for storage permissions; when granted it opens a single-image picker with
        // compression and sends the result to activityResultLauncher.
        PermissionUtil.with(this).permissions(
                *PermissionUtils.getStoragePermissions()
            ).onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(
                deniedList, "访问相册需要授权", "允许", "拒绝"
            )
        }.request { allGranted, _, _ ->
            if (allGranted) {
                PictureSelector.create(this@WasteLoadUnloadActivity)
                    .openGallery(SelectMimeType.ofImage()).setMaxSelectNum(1) // 单选模式
                    .isDisplayCamera(false).setImageEngine(GlideImageLoader)
                    .forResult(activityResultLauncher)
                mBottomPopupWindow.dismiss()
            } else {
                ToastUtil.showToast("未授权无法访问相册")
            }
        }
    }

    /**
     * Created in a property initializer so that registration happens during construction, before
     * the activity starts, as registerForActivityResult requires.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val imageResults = PictureSelector.obtainSelectorList(result.data)
                if (imageResults.isNotEmpty()) {
                    // Uses a path string from the first picked result and tries a second value
                    // from that result when the first is empty.
                    var realPath = imageResults[0].realPath
                    if (realPath.isEmpty()) realPath = imageResults[0].path

                    // The file becomes a content Uri through insertImage and is then uploaded like
                    // a camera shot; a null Uri only shows a toast.
                    val contentUri = ImageCaptureHelper.findOrInsertImageUri(this@WasteLoadUnloadActivity, File(realPath))
                    if (contentUri != null) {
                        uploadObs(contentUri, false)
                    } else {
                        ToastUtil.showToast("图片路径解析失败")
                    }
                }
            }
        }

    /**
     * Only an editable unloading voucher can be changed: in that case alone the weights and remark
     * are enabled, the submit button shows and the drop icons appear. The address is always
     * read-only. disableTimeFields runs last, so both time fields end up disabled in every case.
     */
    private fun refreshViewState() {
        binding.voucherWasteUnloadWeight.binding.dropSelect.isEnabled = isEditable && !isLoadMode
        binding.voucherWasteLoadWeight.binding.dropSelect.isEnabled = isEditable && !isLoadMode
        binding.voucherWasteAddress.binding.dropSelect.isEnabled = false
        binding.voucherWasteAddress.binding.icDrop.visibility = View.GONE

        binding.layoutGoodsWasteVoucherRemark.binding.etContent.isEnabled = isEditable && !isLoadMode

        binding.voucherWasteLoadTime.binding.dropSelect.isEnabled = isEditable && !isLoadMode
        binding.voucherWasteUnloadTime.binding.dropSelect.isEnabled = isEditable && !isLoadMode

        if (isEditable && !isLoadMode) {
            binding.layoutGoodsWasteVoucherDetermine.visibility = View.VISIBLE
        } else {
            binding.layoutGoodsWasteVoucherDetermine.visibility = View.GONE
        }
        if (isEditable && !isLoadMode) {
            binding.voucherWasteLoadWeight.binding.icDrop.visibility = View.VISIBLE
            binding.voucherWasteLoadTime.binding.icDrop.visibility = View.VISIBLE
            binding.voucherWasteUnloadTime.binding.icDrop.visibility = View.VISIBLE
            binding.voucherWasteUnloadWeight.binding.icDrop.visibility = View.VISIBLE
        } else {
            binding.voucherWasteLoadWeight.binding.icDrop.visibility = View.GONE
            binding.voucherWasteLoadTime.binding.icDrop.visibility = View.GONE
            binding.voucherWasteUnloadTime.binding.icDrop.visibility = View.GONE
            binding.voucherWasteUnloadWeight.binding.icDrop.visibility = View.GONE
        }
        disableTimeFields()
    }

    private fun disableTimeFields() {
        binding.voucherWasteLoadTime.binding.dropSelect.isEnabled = false
        binding.voucherWasteLoadTime.binding.icDrop.visibility = View.GONE
        binding.voucherWasteUnloadTime.binding.dropSelect.isEnabled = false
        binding.voucherWasteUnloadTime.binding.icDrop.visibility = View.GONE
    }

    /**
     * Stores coordinates as strings, with "-999" when the fix is missing or not positive: a
     * longitude of 0.0 is stored as "-999", which makes addWatermarkLocal leave coordinates out.
     */
    private fun requestLocation() {
        LocationHelper(this, null).startLocation { aMapLocation: AMapLocation? ->
            if (aMapLocation != null) {
                loadUnloadBean?.longitude =
                    if (aMapLocation.longitude > 0) aMapLocation.longitude.toString() else "-999"
                loadUnloadBean?.latitude =
                    if (aMapLocation.latitude > 0) aMapLocation.latitude.toString() else "-999"
                locationAddress = aMapLocation.address
            } else {
                loadUnloadBean?.longitude = "-999"
                loadUnloadBean?.latitude = "-999"
            }
        }
    }

    /**
     * Outside fill mode it passes at once. In fill unloading mode a photo is required when
     * reviewNoNeedUnloadImg is 0, and null skips that check. The weight for the current side must
     * not be empty.
     */
    private fun checkInputValidLocal(): Boolean {
        if (!isFillMode) return true
        if (!isLoadMode) {
            loadUnloadBean?.let {
                if (it.reviewNoNeedUnloadImg == 0) {
                    if (loadUnloadBean?.attachmentCodes.isNullOrEmpty()) {
                        ToastUtil.showToast("请上传拍照凭证")
                        return false
                    }
                }
            }

        }
        if (isLoadMode && TextUtils.isEmpty(binding.voucherWasteLoadWeight.binding.dropSelect.text.toString())) {
            showWarnSnackBar(this, "装车净重不能为空")
            return false
        } else if (!isLoadMode && TextUtils.isEmpty(binding.voucherWasteUnloadWeight.binding.dropSelect.text.toString())) {
            showWarnSnackBar(this, "卸车净重不能为空")
            return false
        }
        return true
    }

    /**
     * Closes the loading dialog and shows the upload error message.
     */
    private fun showUploadError(exception: ObsUploadException) {
        dismissLoading()
        showWarnSnackBar(this, "上传失败: -->> ${exception.errorMessage}")
    }

    /**
     * Decodes the image on the IO dispatcher, watermarks it, writes a temp JPEG and starts the
     * upload; the result arrives in onSuccess or onError.
     */
    private fun uploadObs(uri: Uri, isCameraUri: Boolean) {
        showLoading("上传中", false)
        // 使用 lifecycleScope 启动协程，加水印后上传，结果经 onSuccess / onError 回调
        lifecycleScope.launch(Dispatchers.IO) {
            val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            // An unreadable image only closes the loading dialog, and no upload starts.
            if (bitmap == null) {
                runOnUiThread { dismissLoading() }
                return@launch
            }
            // Images larger than 1 MB are compressed before upload
            val source = ImageUtils.getFile(this@WasteLoadUnloadActivity, uri)
            val shrunk = if ((source?.length() ?: 0L) > 1024 * 1024L) {
                BitmapCompressor.compress(bitmap, 1024 * 1024L, 1920, 1080)
            } else {
                bitmap
            }
            if (shrunk == null) {
                runOnUiThread { dismissLoading(); showWarnSnackBar(this@WasteLoadUnloadActivity, "图片上传失败") }
                return@launch
            }
            // The file in cacheDir is named by the current millisecond time and written as JPEG at
            // quality 80.
            val file = File(cacheDir, "voucher_${System.currentTimeMillis()}.jpg")
            file.outputStream().use {
                addWatermarkLocal(shrunk).compress(Bitmap.CompressFormat.JPEG, 80, it)
            }
            cameraFile = file
            ObsHelper.uploadBitmapAsync(file.name, BitmapFactory.decodeFile(file.path), this@WasteLoadUnloadActivity)
        }
    }

    /**
     * Replaces the trailing placeholder with the uploaded photo, records its URL in
     * attachmentCodes and adds a new placeholder while under 9 items. With 3 photos plus
     * placeholder (4), the list drops to 3, returns to 4 and gains a placeholder (5); with 8 plus
     * placeholder, it ends at 9 photos and no placeholder.
     */
    private fun onUploadSuccess(url: String) {
        dismissLoading()
        val bean = PhotoCredentialsBean().apply { this.src = url }
        mPhotoAdapter.removeAt(mPhotoAdapter.data.size - 1)
        mPhotoAdapter.addData(bean)
        mPhotoAdapter.notifyItemChanged(mPhotoAdapter.data.size - 1)
        loadUnloadBean?.attachmentCodes?.add(bean.src!!)
        if (mPhotoAdapter.data.size < 9) {
            addDefaultPhotoItem()
            mPhotoAdapter.notifyItemInserted(mPhotoAdapter.data.size - 1)
        }
    }

    /**
     * Builds the top line as coordinates, project name, current time and the user's nickname, each
     * part only when present. Coordinates appear only when both are non-empty and neither is
     * "-999".
     */
    private fun addWatermarkLocal(bitmap: Bitmap): Bitmap {
        val watermarkText =
            ArrayList<String>()
        val topTextBuilder = StringBuffer()
        if (loadUnloadBean?.longitude != null && loadUnloadBean?.longitude?.isNotEmpty() == true && loadUnloadBean?.longitude != "-999" && loadUnloadBean?.latitude != null && loadUnloadBean?.latitude?.isNotEmpty() == true && loadUnloadBean?.latitude != "-999") {
            topTextBuilder.append(loadUnloadBean?.longitude + "," + loadUnloadBean?.latitude)
        }
        loadUnloadBean?.projectName?.let {
            topTextBuilder.append(" $it")
        }
        topTextBuilder.append(" " + ReminderFlags.current())
        UserInfoManager.getUserInfo()?.user?.nickName?.let {
            topTextBuilder.append(" $it")
        }
        watermarkText.add(topTextBuilder.toString())

        // The address is split by AppUtils.splitByLength with length 20, and each piece is added
        // as its own watermark entry after the top line.
        locationAddress?.let {
            AppUtils.splitByLength(it, 20)?.let { it1 -> watermarkText.addAll(it1) }
        }

        return WatermarkDrawer.drawWatermark(bitmap, watermarkText)
    }

    /**
     * Ignores every result except RESULT_OK; all selector branches read their JSON from the same
     * OPTION_SELECT_PAGE_TYPE_WASTE_PLACE extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // One waste place choice sets both the load and the unload address code to the
                // same dictValue.
                wasteAddressRequestCode -> {
                    data?.extras?.let { extras ->
                        val selectItem = Gson().fromJson(
                            extras.getString("OPTION_SELECT_PAGE_TYPE_WASTE_PLACE"),
                            WasteAddressItemBean::class.java
                        )
                        binding.voucherWasteAddress.binding.dropSelect.text =
                            selectItem.dictLabel
                        loadUnloadBean?.loadAddressCode = selectItem.dictValue
                        loadUnloadBean?.unloadAddressCode = selectItem.dictValue
                    }
                }

                // Selector items are CategoryItem JSON; the label text itself is stored as the
                // weight.
                dregsLoadWeightRequestCode -> {
                    data?.extras?.let { extras ->
                        val selectItem = Gson().fromJson(
                            extras.getString("OPTION_SELECT_PAGE_TYPE_WASTE_PLACE"),
                            CategoryItem::class.java
                        )
                        binding.voucherWasteLoadWeight.binding.dropSelect.text =
                            selectItem.dictLabel
                        loadUnloadBean?.dregsLoadWeight = selectItem.dictLabel
                    }
                }

                dregsUnloadWeightRequestCode -> {
                    data?.extras?.let { extras ->
                        val selectItem = Gson().fromJson(
                            extras.getString("OPTION_SELECT_PAGE_TYPE_WASTE_PLACE"),
                            CategoryItem::class.java
                        )
                        binding.voucherWasteUnloadWeight.binding.dropSelect.text =
                            selectItem.dictLabel
                        loadUnloadBean?.dregsUnloadWeight = selectItem.dictLabel
                    }
                }

                // Reads ImageCaptureHelper.captureUri and uploads that image as a camera shot.
                5001 -> {
                    val photoUri: Uri = ImageCaptureHelper.captureUri
                    uploadObs(photoUri, true)
                }
            }
        }
    }

    /**
     * Copies the fix into shipmentMuckyard. provinceCode comes from the first provinces entry
     * whose name equals the fix's province, and it keeps its old value when none matches. The
     * country code is always "86".
     */
    override fun onLocationChanged(location: AMapLocation?) {
        if (location != null) {
            val matchedProvinces = provinces.filter { areas ->
                areas.name == location.province
            }
            if (matchedProvinces.isNotEmpty()) {
                loadUnloadBean?.shipmentMuckyard?.provinceCode = matchedProvinces[0].adcode
            }
            loadUnloadBean?.shipmentMuckyard?.province = location.province
            loadUnloadBean?.shipmentMuckyard?.cityCode = location.cityCode
            loadUnloadBean?.shipmentMuckyard?.city = location.city
            loadUnloadBean?.shipmentMuckyard?.districtCode = location.adCode
            loadUnloadBean?.shipmentMuckyard?.district = location.district
            loadUnloadBean?.shipmentMuckyard?.countryCode = "86"
            loadUnloadBean?.shipmentMuckyard?.addressName = location.poiName
            loadUnloadBean?.shipmentMuckyard?.latitude = location.latitude.toString()
            loadUnloadBean?.shipmentMuckyard?.longitude = location.longitude.toString()
        }
    }

    /**
     * Hides both drop icons, then sets the address and waste type visibility and the type label
     * for the bean's load type; an unknown code changes nothing further.
     */
    fun updateLoadType() {
        binding.wasteResidueLoadType.setDropIconDisplay(false)
        binding.voucherWasteType.setDropIconDisplay(false)
        loadUnloadBean?.loadUnloadType?.let {
            when (it) {
                LOAD_TYPE_GRAVEL -> {
                    binding.voucherWasteAddress.visibility = View.VISIBLE
                    binding.voucherWasteType.visibility = View.GONE
                    binding.wasteResidueLoadType.setDropName("渣土场")
                }

                LOAD_TYPE_IN_PLACE -> {
                    binding.voucherWasteAddress.visibility = View.GONE
                    binding.voucherWasteType.visibility = View.GONE
                    binding.wasteResidueLoadType.setDropName("场内")
                }

                LOAD_TYPE_ABOUT -> {
                    // Self-dumping starts its own location update and fills shipmentMuckyard the
                    // same way as onLocationChanged. The label and visibility are set at once,
                    // before any fix arrives.
                    LocationHelper(this, null).startLocation { aMapLocation: AMapLocation? ->
                        val matchedProvinces = provinces.filter { areas ->
                            areas.name == aMapLocation?.province
                        }
                        if (matchedProvinces.isNotEmpty()) {
                            loadUnloadBean?.shipmentMuckyard?.provinceCode = matchedProvinces[0].adcode
                        }
                        loadUnloadBean?.shipmentMuckyard?.province = aMapLocation?.province
                        loadUnloadBean?.shipmentMuckyard?.cityCode = aMapLocation?.cityCode
                        loadUnloadBean?.shipmentMuckyard?.city = aMapLocation?.city
                        loadUnloadBean?.shipmentMuckyard?.districtCode = aMapLocation?.adCode
                        loadUnloadBean?.shipmentMuckyard?.district = aMapLocation?.district
                        loadUnloadBean?.shipmentMuckyard?.countryCode = "86"
                        loadUnloadBean?.shipmentMuckyard?.addressName = aMapLocation?.poiName
                        loadUnloadBean?.shipmentMuckyard?.latitude =
                            aMapLocation?.latitude.toString()
                        loadUnloadBean?.shipmentMuckyard?.longitude =
                            aMapLocation?.longitude.toString()
                    }
                    loadUnloadBean?.unloadAddressCode = null
                    binding.voucherWasteAddress.visibility = View.GONE
                    binding.voucherWasteType.visibility = View.VISIBLE
                    binding.wasteResidueLoadType.setDropName("自倒")
                }
            }
        }
    }

    /**
     * Deletes only when the path is a regular file; exceptions are logged and swallowed, so a
     * cleanup failure never reaches the upload callbacks.
     */
    private fun deleteCameraFile() {
        cameraFile?.let {
            try {
                if (it.isFile) {
                    it.delete()
                    Logger.debug("删除成功")
                }
            } catch (e: Exception) {
                Logger.debug(e.message)
            }
        }
    }

    /**
     * Grid adapter for voucher photos: placeholder items show the camera icon, other items load
     * their src, and removal is reported through OnGalleryItemRemoveListener.
     */
    class PhotoAdapter(
        private val mContext: Context,
        data: ArrayList<PhotoCredentialsBean>,
        val takePhoto: () -> Unit
    ) :
        BaseQuickAdapter<PhotoCredentialsBean, BaseViewHolder>(
            R.layout.item_phone_credential_layout, data
        ) {

        private var onGalleryItemRemoveListener: OnGalleryItemRemoveListener? = null

        override fun convert(holder: BaseViewHolder, item: PhotoCredentialsBean) {
            // 查找 ImageView
            val imageView = holder.getView<NiceImageView>(R.id.item_take_picture_button)
            val deleteButton = holder.getView<ImageButton>(R.id.item_delete_picture_button)

            // 使用 Glide 加载图片
            item.let {
                if (it.isDefault) {
                    // Both branches skip the memory and disk caches, so every bind loads the image
                    // again, and a load failure shows the error placeholder.
                    Glide.with(mContext)
                        .load(R.drawable.icon_take_picture) // 使用应用程序中的图标
                        .skipMemoryCache(true).error(R.drawable.icon_error_place_holder)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView)
                } else {
                    Glide.with(mContext)
                        .load(it.src) // 凭证图片地址
                        .skipMemoryCache(true).error(R.drawable.icon_error_place_holder)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView)
                }
                // Visibility is set in both branches because recycled holders keep their last
                // state.
                if (!it.deleteDisplay) {
                    deleteButton.visibility = View.GONE
                } else {
                    deleteButton.visibility = View.VISIBLE
                }
            }

            // Asks for confirmation first; the position is read from holder.layoutPosition when
            // confirmed, so it reflects any shifts after binding.
            deleteButton.throttleClicks {
                CommonApplyDialog(context).apply {
                    setTitleText("是否要删除该凭证?")
                    setContentText("上传凭证有助于货主审核")
                    setOnConfirmListener {
                        onGalleryItemRemoveListener?.onRemove(holder.layoutPosition)
                        dismiss()
                    }
                    show()
                }
            }

            // Only the placeholder reacts to taps; taps on real photos do nothing.
            imageView.throttleClicks {
                if (item.isDefault) {
                    takePhoto()
                }
            }
        }

        /**
         * Holds a single listener; a later call replaces the earlier one.
         */
        fun setOnGalleryItemRemoveListener(onGalleryItemRemoveListener: OnGalleryItemRemoveListener) {
            this.onGalleryItemRemoveListener = onGalleryItemRemoveListener
        }

    }

}
