/*
 * Lets a user edit the load and unload record of one waybill. It fetches the record into bean,
 * shows it in the form, lets the user add or remove photo proofs, and submits the edited bean back
 * through SourceViewModel. Picked photos go from ImagePickerHelper into uploadObs, which decodes
 * them, may compress and watermark them on an IO coroutine, and passes them to ObsHelper. The
 * UploadCallback callbacks then put the returned URL into the grid and into bean's attachment
 * codes. loadPhotoMode is shared state that tells those callbacks, and the date and time pickers,
 * which side (load or unload) the user last touched. Each photo grid ends with a placeholder entry
 * that opens the picker, and each grid list must stay index-aligned with bean's matching code
 * list.
 */
package com.dorvilix.chaohaoyun.source.activity

import com.dorvilix.chaohaoyun.core.showLoading
import com.dorvilix.chaohaoyun.core.dismissLoading
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.LoadUnloadBean
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.dialog.CommonApplyDialog
import com.dorvilix.chaohaoyun.dialog.DatePickerDialogFragment
import com.dorvilix.chaohaoyun.dialog.TimePickerDialogFragment
import com.dorvilix.chaohaoyun.ext.showApplyDialog
import com.dorvilix.chaohaoyun.ext.showTipApplyDialog
import com.dorvilix.chaohaoyun.ext.showWarnSnackBar
import com.dorvilix.chaohaoyun.obs.ObsHelper
import com.dorvilix.chaohaoyun.obs.ObsUploadException
import com.dorvilix.chaohaoyun.source.databinding.LayoutEditVoucherBinding
import com.dorvilix.chaohaoyun.source.viewmodel.SourceViewModel
import com.dorvilix.chaohaoyun.utils.BottomPopupWindow
import com.dorvilix.chaohaoyun.utils.ImagePickerHelper
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.PhotoCredentialsBean
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.widget.NiceImageView
import com.hwangjr.rxbus.RxBus
import com.lxj.xpopup.XPopup
import com.dorvilix.chaohaoyun.core.AppUtils
import com.dorvilix.chaohaoyun.core.BitmapCompressor
import com.dorvilix.chaohaoyun.core.ImagePreviewHelper
import com.dorvilix.chaohaoyun.core.LocationHelper
import com.dorvilix.chaohaoyun.core.UploadCallback
import com.dorvilix.chaohaoyun.core.OnGalleryItemRemoveListener
import com.dorvilix.chaohaoyun.core.OnPopupOptionSelectListener
import com.dorvilix.chaohaoyun.core.ReminderFlags
import com.dorvilix.chaohaoyun.core.WatermarkDrawer
import com.dorvilix.chaohaoyun.core.ImageUtils
import com.dorvilix.chaohaoyun.core.throttleClicks
import com.dorvilix.chaohaoyun.core.toast
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The activity is reached through the shown route path. It is its own listener for the bottom
 * popup's option choice and for upload results, which is why onOptionSelected, onSuccess and
 * onError are overrides here.
 */
@Route(path = "/runningGoods/editVoucherPath")
class EditVoucherActivity : BaseActivity<LayoutEditVoucherBinding, SourceViewModel>(),
    OnPopupOptionSelectListener<String>, UploadCallback {

    /**
     * initView sets this from the intent, and init needs it to load the record. Because it is
     * lateinit, reading it before initView has run throws.
     */
    private lateinit var waybillCode: String
    /**
     * This is filled from the intent through toString(), so it holds the text "null" rather than
     * null when the extra is absent.
     */
    private var waybillNo: String? = null

    /**
     * This is the record being edited. It is null until the first successful load, so every write
     * through bean?. before then is silently skipped. Its attachment code lists are edited in step
     * with the photo grids.
     */
    private var bean: LoadUnloadBean? = null

    // *****************************照片相关******************************
    private lateinit var mPhotoAdapter: PhotoAdapter
    private lateinit var mUnloadPhotoAdapter: PhotoAdapter
    private lateinit var imagePickerHelper: ImagePickerHelper
    /**
     * Each grid's take-photo callback sets this before the picker opens. The upload callbacks and
     * the date and time listeners read it afterwards to choose a side.
     */
    private var loadPhotoMode = false  //true 表示当前操作装货一侧（照片与时间）
    /**
     * uploadObs sets this only for camera uploads, and deleteTempFile removes it after each upload
     * result.
     */
    private var tempFile: File? = null  //记录拍照返回的文件位置
    /**
     * This holds the address from the last location fix. Its text is added to camera watermarks as
     * extra lines.
     */
    private var address: String? = null

    /**
     * This is the intent extra as text, and it is posted with the refresh event after a successful
     * submit. It becomes "null" when the extras are missing.
     */
    private var type = ""

    private val timeFormat = "yyyy-MM-dd HH:mm:ss"


    // *****************************************************************
    private lateinit var mBottomPopupWindow: BottomPopupWindow<String>
    /**
     * This is the backing list handed to the load grid: uploaded photos in order, then one
     * placeholder entry while fewer than nine items are shown. Its positions match
     * bean.loadAttachmentCodes, and the remove listener depends on that.
     */
    private val loadPhotos = ArrayList<PhotoCredentialsBean>()
    /**
     * This is the same structure for the unload grid, aligned with bean.unloadAttachmentCodes.
     */
    private val unloadPhotos = ArrayList<PhotoCredentialsBean>()

    @SuppressLint("SimpleDateFormat")
    val dateFormat: DateFormat = SimpleDateFormat(timeFormat)
    /**
     * The date and then the time listeners in the init block build this text. Each date pick
     * replaces it with a fresh buffer, so old text never piles up.
     */
    private var loadTimeBuffer = StringBuffer()
    private var unloadTimeBuffer = StringBuffer()

    private var timePickerFragment: TimePickerDialogFragment? = null

    private var datePickerFragment: DatePickerDialogFragment? = null

    /**
     * This wires submit, photo removal and the weight focus checks. It dereferences both adapters,
     * so init() calls it only after creating them.
     */
    private fun initListener() {
        // The checks run in order, and any failure returns before bean is touched: first the
        // required photos and weights, then the 99-ton limits. After that, the weight-difference
        // warning only informs the user and does not stop the submit.
        binding.layoutGoodsVoucherDetermine.throttleClicks {
            // 先校验
            if (!validateInput()) return@throttleClicks

            //校验下装卸车限制重量
            if (isWeightOverLimitAndShowDialog("load")) {
                return@throttleClicks
            }
            if (isWeightOverLimitAndShowDialog("unload")) {
                return@throttleClicks
            }

            checkWeightDiff()

            //执行数据赋值
            bean?.loadWeight = binding.silWeight.binding.inputValue.text.toString()
            bean?.unloadWeight = binding.silUnloadWeight.binding.inputValue.text.toString()

            // 时间不足 17 位时补上秒
            if (binding.silLoadingTime.binding.dropSelect.text.length < 17) {
                bean?.loadTime =
                    binding.silLoadingTime.binding.dropSelect.getText().toString() + ":" + ReminderFlags.currentSecond()
            } else {
                bean?.loadTime =
                    binding.silLoadingTime.binding.dropSelect.getText().toString()
            }
            if (binding.silUnloadTime.binding.dropSelect.text.length < 17) {
                bean?.unloadTime =
                    binding.silUnloadTime.binding.dropSelect.getText().toString() + ":" + ReminderFlags.currentSecond()
            } else {
                bean?.unloadTime =
                    binding.silUnloadTime.binding.dropSelect.getText().toString()
            }

            // The loading indicator stays up until voucherLiveData reports back.
            showLoading()
            // 提交修改
            bean?.let { viewModel.submitVoucher(it) }

        }

        mPhotoAdapter.setOnGalleryItemRemoveListener(object : OnGalleryItemRemoveListener {
            override fun onRemove(position: Int) {
                // Removing the same index from bean's codes keeps the two lists aligned, which
                // works because the placeholder sits last and has no code. If the new last item is
                // a real photo, for example after removing one of nine photos, a placeholder is
                // appended again.
                loadPhotos.removeAt(position)
                bean?.loadAttachmentCodes?.removeAt(position)
                if (!loadPhotos[loadPhotos.size - 1].isDefault) addDefaultLoadPhoto()
                mPhotoAdapter.notifyDataSetChanged()
            }
        })
        mUnloadPhotoAdapter.setOnGalleryItemRemoveListener(object : OnGalleryItemRemoveListener {
            override fun onRemove(position: Int) {
                // This does the same bookkeeping for the unload grid and
                // bean.unloadAttachmentCodes.
                unloadPhotos.removeAt(position)
                bean?.unloadAttachmentCodes?.removeAt(position)
                if (!unloadPhotos[unloadPhotos.size - 1].isDefault) addDefaultUnloadPhoto()
                mUnloadPhotoAdapter.notifyDataSetChanged()
            }
        })
        setupWeightDiffWarning()
    }


    private fun initLocation() {
        // Coordinates above zero are stored as text. Zero, negative values or a null fix store
        // "-999", which addWatermark treats as having no position. When the fix is null, address
        // keeps its previous value.
        LocationHelper(this, null).startLocation { it: AMapLocation? ->
            if (it != null) {
                bean?.longitude = if (it.longitude > 0) it.longitude.toString() else "-999"
                bean?.latitude = if (it.latitude > 0) it.latitude.toString() else "-999"
                address = it.address
            } else {
                bean?.longitude = "-999"
                bean?.latitude = "-999"
            }
        }
    }

    override fun init() {
        // The observer below dismisses this loading indicator on either result.
        showLoading()
        viewModel.loadLoadUnloadInfo(waybillCode)
        // fillForm uses mPhotoAdapter, which is created further down in init(). This callback
        // therefore relies on results arriving after init() returns.
        viewModel.getLoadUnloadLiveData().observe(this) {
            dismissLoading()
            when (it) {
                is Result.Success -> {
                    if (it.data != null) {
                        // Location is requested only once a record exists, because the location
                        // callback writes into bean.
                        bean = it.data
                        bean?.let { it1 -> fillForm(it1) }

                        //定位
                        initLocation()

                        lockSelfWeight()
                    }
                }

                is Result.Error -> it.exception.toast()
            }
        }
        // On success the activity returns RESULT_OK, posts type on the refresh_tag RxBus channel,
        // and closes. On error it stays open so the user can submit again.
        viewModel.getVoucherLiveData().observe(this) {
            dismissLoading()
            when (it) {
                is Result.Success -> {
                    "修改凭证信息成功".toast()
                    setResult(RESULT_OK)
                    RxBus.get().post("refresh_tag", type)
                    //结束自己
                    finish()
                }

                is Result.Error -> it.exception.toast()
            }
        }
        // ********************初始化照片选择相关对象******************************
        binding.silUnloadPicRv.layoutManager = GridLayoutManager(this, 3)
        binding.silPicRv.layoutManager = GridLayoutManager(this, 3)
        // Each list starts with just a placeholder, and fillForm later swaps it for the record's
        // photos.
        addDefaultLoadPhoto()
        addDefaultUnloadPhoto()
        // This lambda runs when an empty cell is tapped. It records the side for the upload
        // callbacks and opens the album/camera popup.
        mPhotoAdapter = PhotoAdapter(this, loadPhotos) {
            loadPhotoMode = true
            showPopup()
        }
        mUnloadPhotoAdapter = PhotoAdapter(this, unloadPhotos) {
            loadPhotoMode = false
            showPopup()
        }
        binding.silUnloadPicRv.adapter = mUnloadPhotoAdapter
        binding.silPicRv.adapter = mPhotoAdapter

        // Both weight fields use the phone keypad input type. fillForm may also disable them when
        // the unit is 车.
        binding.silWeight.binding.inputValue.setInputType(InputType.TYPE_CLASS_PHONE)
        binding.silUnloadWeight.binding.inputValue.inputType = InputType.TYPE_CLASS_PHONE
        initListener()
        initPopupWindow()
    }

    override fun initView() {
        setupTitleBar("修改凭证", false)
        // *************************相册选择/拍照回调************************
        imagePickerHelper = ImagePickerHelper(this) { uri, isFromGallery ->
            // The picker's flag is true for a gallery pick, so a camera shot is its negation.
            uploadObs(uri, !isFromGallery)
        }
        waybillCode = intent.extras?.getString("WAY_BILL_CODE_ITEM_EXTRA_KEY")
            .toString()
        waybillNo = intent.extras?.getString("WAY_BILL_NO_ITEM_EXTRA_KEY")
            .toString()
        // getInt on nullable extras yields Int?, so toString() gives the number as text, or "null"
        // when there are no extras.
        type = intent.extras?.getInt("EDIT_VOUCHER_FROM_TYPE").toString()
        // The time fields are disabled and their drop icons hidden. The times shown therefore come
        // from the record or from the current-time default.
        binding.silLoadingTime.setEnabled(false)
        binding.silUnloadTime.setEnabled(false)
        binding.silLoadingTime.binding.icDrop.setVisibility(View.GONE)
        binding.silUnloadTime.binding.icDrop.setVisibility(View.GONE)
    }

    // **************** 重量警示 ****************
    private fun setupWeightDiffWarning() {
        // When a weight field loses focus, the limit check runs first. The difference warning runs
        // only if no limit dialog was shown, so the two dialogs never stack.
        val onFocusLost: (String) -> Unit = { inputType ->
            if (!isWeightOverLimitAndShowDialog(inputType)) {
                checkWeightDiff()
            }
        }

        binding.silWeight.binding.inputValue.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                onFocusLost("load")
            }
        }
        binding.silUnloadWeight.binding.inputValue.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                onFocusLost("unload")
            }
        }
    }

    // **************** 数据校验 ****************
    private fun validateInput(): Boolean {
        // 校验 装卸车拍照凭证
        if ((bean?.loadAttachmentCodes.isNullOrEmpty()) && (bean?.reviewIsNeedLoadingCertificate == 0)) {
            "请上传装货拍照凭证".toast()
            return false
        }
        if ((bean?.unloadAttachmentCodes.isNullOrEmpty()) && (bean?.reviewNoNeedUnloadImg == 0)) {
            "请上传卸货拍照凭证".toast()
            return false
        }

        // Empty weight text fails: the toast is shown and run { false } makes false the return
        // value. This step does not check that the text is a number.
        return when {
            TextUtils.isEmpty(binding.silWeight.binding.inputValue.text.toString()) -> "请输入装车净重".toast()
                .run { false }

            TextUtils.isEmpty(binding.silUnloadWeight.binding.inputValue.text.toString()) -> "请输入卸车净重".toast()
                .run { false }

            else -> true
        }
    }

    // **************** 重量差距检查 ****************
    private fun checkWeightDiff() {
        // This check applies only to weights in 吨. Empty or unparsable text skips it.
        if (bean?.stowageStatusLabel != "吨") return

        val loadWeight =
            binding.silWeight.binding.inputValue.text.toString().toDoubleOrNull() ?: return
        val unloadWeight =
            binding.silUnloadWeight.binding.inputValue.text.toString().toDoubleOrNull() ?: return

        // For example, load 35.5 and unload 25 differ by 10.5, which triggers the warning. Load 35
        // and unload 26 differ by 9 and pass silently.
        if (abs(loadWeight - unloadWeight) >= 10) {
            this@EditVoucherActivity.showTipApplyDialog(
                "温馨提示",
                "装卸货重量差距过大，请核实是否有误。",
                false
            )
        }
    }

    // 删除临时文件
    private fun deleteTempFile() {
        // This deletes the camera file that was handed to the upload. A path that is no longer a
        // regular file is ignored.
        tempFile?.let { tempFile ->
            try {
                if (tempFile.isFile) {
                    tempFile.delete()
                    "删除成功".toast()
                }
            } catch (e: Exception) {
                e.message.toast()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun fillForm(bean: LoadUnloadBean) {

        //装卸车拍照凭证
        if (bean.reviewNoNeedUnloadImg == 1) { //不需要卸货单
            // A value of 1 hides the matching picture section. validateInput treats 0 on the same
            // flags as requiring photos.
            binding.silUnloadPicPv.visibility = View.GONE
        } else {
            binding.silUnloadPicPv.visibility = View.VISIBLE
        }
        if (bean.reviewIsNeedLoadingCertificate == 1) {
            binding.silLoadPicPv.visibility = View.GONE
        } else {
            binding.silLoadPicPv.visibility = View.VISIBLE
        }

        binding.silCar.binding.dropSelect.setText(bean.licenseNumber)
        // Weights and unit suffixes are filled only when the unit label exists. With the 车 unit,
        // both weights become read-only.
        bean.stowageStatusLabel?.let { stowageStatusLabel ->
            binding.silWeight.binding.inputSuffix.setText(stowageStatusLabel)
            binding.silWeight.binding.inputValue.setText(bean.loadWeight)

            binding.silUnloadWeight.binding.inputSuffix.setText(stowageStatusLabel)
            binding.silUnloadWeight.binding.inputValue.setText(bean.unloadWeight)

            if (stowageStatusLabel == "车") {
                binding.silWeight.binding.inputValue.inputType = InputType.TYPE_CLASS_PHONE
                binding.silWeight.binding.inputValue.isEnabled = false

                binding.silUnloadWeight.binding.inputValue.inputType = InputType.TYPE_CLASS_PHONE
                binding.silUnloadWeight.binding.inputValue.isEnabled = false
            }
        }
        // An empty or missing time defaults to the current time in dateFormat.
        if (bean.loadTime != null && bean.loadTime!!.isNotEmpty()) {
            binding.silLoadingTime.binding.dropSelect.setText(bean.loadTime)
        } else {
            binding.silLoadingTime.binding.dropSelect.setText(dateFormat.format(System.currentTimeMillis()))
        }
        if (bean.unloadTime != null && bean.unloadTime!!.isNotEmpty()) {
            binding.silUnloadTime.binding.dropSelect.setText(bean.unloadTime)
        } else {
            binding.silUnloadTime.binding.dropSelect.setText(dateFormat.format(System.currentTimeMillis()))
        }

        // The load grid's placeholder is always removed first and the record's photos appended. A
        // placeholder is then added back if fewer than nine items remain, and all record photos
        // are kept even beyond nine.
        val loadList = mPhotoAdapter.data
        loadList.removeAt(mPhotoAdapter.data.size - 1)
        if (!bean.loadAttachmentCodes.isNullOrEmpty()) {
            for (loadAttachmentCode in bean.loadAttachmentCodes!!) {
                val entity = PhotoCredentialsBean()
                entity.src = loadAttachmentCode
                mPhotoAdapter.addData(entity)
                mPhotoAdapter.notifyDataSetChanged()
            }
        }
        if (mPhotoAdapter.data.size < 9) {
            addDefaultLoadPhoto()
        }
        // The unload grid changes only when the record has unload photos. Otherwise its initial
        // placeholder stays.
        if (!bean.unloadAttachmentCodes.isNullOrEmpty()) {

            val unloadList = mUnloadPhotoAdapter.data
            unloadList.removeAt(mUnloadPhotoAdapter.data.size - 1)
            for (unloadAttachmentCode in bean.unloadAttachmentCodes!!) {
                val entity = PhotoCredentialsBean()
                entity.src = unloadAttachmentCode
                mUnloadPhotoAdapter.addData(entity)
                mUnloadPhotoAdapter.notifyDataSetChanged()
            }
            if (mUnloadPhotoAdapter.data.size < 9) {
                addDefaultUnloadPhoto()
            }
        }
    }

    // isSelf 为 1 时锁定装车净重输入
    private fun lockSelfWeight() {
        // Only the load weight is locked; the unload weight stays editable.
        bean?.isSelf?.let { self ->
            if (self == 1) {
                binding.silWeight.binding.inputValue.isEnabled = false
            }
        }
    }

    // **************** 照片相关 ****************
    private fun addDefaultLoadPhoto() {
        // Placeholder entries have no src, so PhotoAdapter shows the error image and sends taps to
        // takePhoto. Setting deleteDisplay to false hides their delete button.
        val entity = PhotoCredentialsBean()
        entity.isDefault = true
        entity.deleteDisplay = false
        loadPhotos.add(entity)
    }

    private fun addDefaultUnloadPhoto() {
        val entity = PhotoCredentialsBean()
        entity.isDefault = true
        entity.deleteDisplay = false
        unloadPhotos.add(entity)
    }

    // 按吨计量且 taxType 为 6 时，装/卸货重量不得达到 99 吨
    private fun isWeightOverLimitAndShowDialog(inputType: String): Boolean {
        // Both conditions must hold, or no limit applies. The check is inclusive: 99.0 is
        // rejected, 98.99 passes, and text that is not a number passes.
        val isTon = bean?.stowageStatusLabel == "吨"
        val isHanWaterLimit = bean?.taxType == 6
        if (!isTon || !isHanWaterLimit) return false

        val loadWeight = binding.silWeight.binding.inputValue.text.toString()
        val unloadWeight = binding.silUnloadWeight.binding.inputValue.text.toString()

        val loadW = loadWeight.toDoubleOrNull()
        val unloadW = unloadWeight.toDoubleOrNull()

        when {
            inputType == "load" && loadW != null && loadW >= 99.0 -> {
                // Confirming the dialog clears the field that broke the limit. Returning true
                // stops the submit or the difference warning.
                this.showApplyDialog(
                    "温馨提示",
                    "装货吨数不得超过99吨",
                    false
                ) {
                    binding.silWeight.binding.inputValue.setText("")
                }
                return true
            }

            inputType == "unload" && unloadW != null && unloadW >= 99.0 -> {
                this.showApplyDialog(
                    "温馨提示",
                    "卸货吨数不得超过99吨",
                    false
                ) {
                    binding.silUnloadWeight.binding.inputValue.setText("")
                }
                return true
            }

            else -> return false
        }
    }

    /**
     * The option order matters: index 0 is the album entry and index 1 the camera entry, matching
     * onOptionSelected.
     */
    private fun initPopupWindow() {
        val list = ArrayList<String>()
        list.add(this.getString(R.string.str_select_pic_from_album))
        list.add(this.getString(R.string.str_take_photo_from_camera))
        this.mBottomPopupWindow = BottomPopupWindow(this, list)
        mBottomPopupWindow.setShowCancel(false)
        mBottomPopupWindow.setOnPopupOptionSelectListener(this)
    }

    private fun showPopup() {
        // This shows mBottomPopupWindow through an XPopup builder. The same popup is reused for
        // every pick, so initPopupWindow must have run first.
        val wrapBuilder = XPopup.Builder(this)
            .r(false)
            .m(true)
            .n(true)
            .q(true)
        wrapBuilder.asCustom(mBottomPopupWindow).show()
    }

    override fun onOptionSelected(
        /**
         * 0 从相册选择  1拍照
         */
        position: Int, text: String
    ) {
        // Any other position opens nothing, but still reaches the popup call below.
        if (position == 0) {
            imagePickerHelper.openGalleryWithPermission()
        } else if (position == 1) {
            imagePickerHelper.openCameraWithPermission()
        }
        mBottomPopupWindow.dismiss()
    }

    private fun addWatermark(bitmap: Bitmap): Bitmap {
        // The first watermark line joins, in this order and separated by spaces: the position as
        // longitude,latitude when both are known, the project name, the current formatted date and
        // the user's nickname. For example, with no position but a project name, the line begins
        // with a space before the project name.
        val list = ArrayList<String>()
        val stringBuffer = StringBuffer()
        if (!bean?.longitude.isNullOrEmpty() && bean?.longitude != "-999" &&
            !bean?.latitude.isNullOrEmpty() && bean?.latitude != "-999"
        ) {
            stringBuffer.append("${bean?.longitude},${bean?.latitude}")
        }
        bean?.projectName?.let {
            stringBuffer.append(" $it")
        }
        stringBuffer.append(" " + ReminderFlags.current())
        UserInfoManager.userInfo?.user?.nickName?.let { nickName ->
            stringBuffer.append(" $nickName")
        }
        list.add(stringBuffer.toString())

        // The address adds further lines, taken from AppUtils.splitByLength with a length of 20.
        this.address?.let {
            val splitAddress = AppUtils.splitByLength(it, 20)
            if (splitAddress != null) {
                list.addAll(splitAddress)
            }
        }

        return WatermarkDrawer.drawWatermark(bitmap, list)
    }

    override fun onSuccess(url: String) {
        /**
         * 上传成功回调，此回调非UI线程
         */
        runOnUiThread {
            dismissLoading()
            // Each successful upload replaces the trailing placeholder with the new photo and
            // records the URL in bean's matching code list. It appends a new placeholder while the
            // grid holds fewer than nine items. For example, seven photos plus a placeholder
            // become eight photos plus a placeholder, while eight photos plus a placeholder become
            // nine photos with no placeholder, so no further pick can start there.
            val entity = PhotoCredentialsBean()
            entity.src = url
            if (loadPhotoMode) {
                mPhotoAdapter.data.removeAt(mPhotoAdapter.data.size - 1)
                mPhotoAdapter.addData(entity)
                mPhotoAdapter.notifyDataSetChanged()
                bean?.loadAttachmentCodes?.add(entity.src!!)
                if (mPhotoAdapter.data.size < 9) {
                    addDefaultLoadPhoto()
                }
            } else {
                mUnloadPhotoAdapter.data.removeAt(mUnloadPhotoAdapter.data.size - 1)
                mUnloadPhotoAdapter.addData(entity)
                mUnloadPhotoAdapter.notifyDataSetChanged()
                bean?.unloadAttachmentCodes?.add(entity.src!!)
                if (mUnloadPhotoAdapter.data.size < 9) {
                    addDefaultUnloadPhoto()
                }
            }
        }
        // This runs right away on the calling thread, not inside the posted block.
        deleteTempFile()
    }

    /**
     * 上传失败回调
     */
    override fun onError(exception: ObsUploadException) {
        // This dismisses the loading indicator and shows the error text on the main thread. The
        // grid keeps its placeholder so another pick can start.
        runOnUiThread {
            dismissLoading()
            "上传失败: -->> ${exception.errorMessage}".toast()
        }
        deleteTempFile()
    }

    private fun uploadObs(uri: Uri, isCamera: Boolean) {
        // onSuccess or onError dismisses this dialog once the upload starts.
        showLoadingDialog("上传中", false)
        // Decoding, compression and watermarking run on an IO coroutine. If the upload cannot
        // start, the dialog is dismissed and a warning shown on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            var uploadStarted = false
            ImageUtils.getBitmap(uri, this@EditVoucherActivity.contentResolver)?.let { bitmap ->
                ImageUtils.getFile(this@EditVoucherActivity, uri)?.let { file ->
                    // 原始文件超过 1MB 时压缩（目标约 1MB，最大 1920x1080），否则直接使用原始 Bitmap
                    val processedBitmap = if (file.length() <= 1_048_576L) {
                        bitmap
                    } else {
                        BitmapCompressor.compress(bitmap, 1_048_576L, 1920, 1080)
                    }

                    if (processedBitmap != null) {
                        // 相机拍照的图片才添加水印
                        val bitmapToUpload = if (isCamera) {
                            // Only camera files are remembered for deletion after the upload.
                            tempFile = file // 记录临时文件
                            addWatermark(processedBitmap)
                        } else {
                            processedBitmap
                        }

                        // The upload keeps the source file's name and reports back to this
                        // activity through onSuccess or onError.
                        uploadStarted = true
                        ObsHelper.uploadBitmapAsync(
                            FileUtils.getFileName(file),
                            bitmapToUpload,
                            this@EditVoucherActivity
                        )
                    }
                }
            }
            if (!uploadStarted) {
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    showWarnSnackBar("图片上传失败")
                }
            }
        }
    }

    /**
     * This adapter drives a photo grid. Placeholder cells open the picker through takePhoto. Photo
     * cells open a preview when tapped and ask for confirmation before passing their position to
     * the remove listener.
     */
    class PhotoAdapter(
        private val mContext: Context,
        data: ArrayList<PhotoCredentialsBean>,
        private val takePhoto: () -> Unit
    ) : BaseQuickAdapter<PhotoCredentialsBean, BaseViewHolder>(
        R.layout.item_phone_credential_layout,
        data
    ) {
        private var removeListener: OnGalleryItemRemoveListener? = null

        override fun convert(holder: BaseViewHolder, item: PhotoCredentialsBean) {
            val image = holder.getView<NiceImageView>(R.id.item_take_picture_button)
            val imageButton = holder.getView<ImageButton>(R.id.item_delete_picture_button)
            // Caches are skipped, so each bind reloads from src. Entries with no src show the
            // error drawable.
            Glide.with(mContext)
                .load(item.src)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(R.drawable.icon_take_picture)
                .into(image)
            // deleteDisplay controls only whether the delete button is visible.
            if (!item.deleteDisplay) {
                imageButton.visibility = View.GONE
            } else {
                imageButton.visibility = View.VISIBLE
            }

            imageButton.throttleClicks {
                val commonApplyDialog = CommonApplyDialog(context)
                commonApplyDialog.setTitleText("是否要删除该凭证?")
                commonApplyDialog.setContentText("上传凭证有助于货主审核")
                commonApplyDialog.setOnConfirmListener {
                    // layoutPosition is read when the user confirms, so it reflects the cell's
                    // current position.
                    removeListener?.onRemove(holder.layoutPosition)
                    commonApplyDialog.dismiss()
                }
                commonApplyDialog.show()
            }
            image.throttleClicks {
                // A cell with src is previewed; an empty cell is the placeholder and starts a new
                // pick.
                if (!TextUtils.isEmpty(item.src)) {
                    item.src?.let {
                        ImagePreviewHelper.preview(context, image, it)
                    }
                } else {
                    takePhoto()
                }
            }
        }

        /**
         * Only one listener is held, and a later call replaces it.
         */
        fun setOnGalleryItemRemoveListener(onGalleryItemRemoveListener: OnGalleryItemRemoveListener) {
            this.removeListener = onGalleryItemRemoveListener
        }


    }

    /**
     * This block runs during construction; its listeners touch binding only when they are called
     * later. A date pick clears both buffers, writes year-month-day for the side given by
     * loadPhotoMode, and opens the time picker. The time pick then appends a space and the
     * zero-padded hour and minute.
     */
    init {
        timePickerFragment = TimePickerDialogFragment.newInstance()
        timePickerFragment?.setOnTimeSelectedListener(object : TimePickerDialogFragment.OnTimeSelectedListener {
            @SuppressLint("SetTextI18n")
            override fun onTimeSelected(hour: Int, minute: Int) {
                if (loadPhotoMode) {
                    // For example, hour 8 and minute 5 append " 08:05", while hour 14 and minute
                    // 30 append " 14:30".
                    if (hour < 10) loadTimeBuffer.append(" 0$hour:") else loadTimeBuffer.append(" $hour:")
                    if (minute < 10) loadTimeBuffer.append("0$minute") else loadTimeBuffer.append("$minute")
                    binding.silLoadingTime.binding.dropSelect.text = loadTimeBuffer.toString()
                } else {
                    if (hour < 10) unloadTimeBuffer.append(" 0$hour:") else unloadTimeBuffer.append(" $hour:")
                    if (minute < 10) unloadTimeBuffer.append("0$minute") else unloadTimeBuffer.append("$minute")
                    binding.silUnloadTime.binding.dropSelect.text = unloadTimeBuffer.toString()

                }
            }
        })
        datePickerFragment = DatePickerDialogFragment.create()
        datePickerFragment?.setOnDateSelectedListener(object : DatePickerDialogFragment.OnDateSelectedListener {
            @SuppressLint("SetTextI18n")
            override fun onDateSelected(year: Int, monthOfYear: Int, dayOfMonth: Int) {
                timePickerFragment?.show(supportFragmentManager.beginTransaction(), "")

                loadTimeBuffer = StringBuffer()
                unloadTimeBuffer = StringBuffer()
                if (loadPhotoMode) {
                    // monthOfYear is shifted by one, and neither month nor day is padded. A
                    // single-digit month and day therefore give 14 characters once the time is
                    // added, which the submit step extends with seconds.
                    loadTimeBuffer.append("$year-${monthOfYear + 1}-$dayOfMonth")
                } else {
                    unloadTimeBuffer.append("$year-${monthOfYear + 1}-$dayOfMonth")
                }
            }
        })
    }

}
