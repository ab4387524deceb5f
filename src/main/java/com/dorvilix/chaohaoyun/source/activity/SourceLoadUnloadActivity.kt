/*
 * Shows a waybill's loading or unloading voucher form, fills it from server data, lets the driver
 * attach up to nine photos, and submits the result. initView reads the intent flags and asks
 * SourceViewModel for the waybill. Its observer then runs bindLoadUnloadBean, initLocation and
 * disableSelfWeightInput. init builds the views and the submit handler. The handler copies the
 * form into loadUnloadBean and calls submitLoadUnload, which goes either to submitVoucher or,
 * through doAppLoader, to dispatchLoadOrder. Photos live in photoList, which backs PhotoAdapter and
 * ends with an isDefault placeholder tile while fewer than nine items are present.
 * loadUnloadBean.attachmentCodes is kept in the same order as the photos, so removal by index hits
 * the matching code.
 */
package com.dorvilix.chaohaoyun.source.activity

import com.dorvilix.chaohaoyun.core.showLoading
import com.dorvilix.chaohaoyun.core.hideLoading
import com.dorvilix.chaohaoyun.source.activity.uploadObs as uploadPhoto
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.LoadUnloadBean
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.base.databinding.LayoutGoodsVoucherBinding
import com.dorvilix.chaohaoyun.dialog.CommonApplyDialog
import com.dorvilix.chaohaoyun.dialog.DatePickerDialogFragment
import com.dorvilix.chaohaoyun.dialog.TimePickerDialogFragment
import com.dorvilix.chaohaoyun.entity.CategoryItem
import com.dorvilix.chaohaoyun.ext.showApplyDialog
import com.dorvilix.chaohaoyun.ext.showConfirmDialog
import com.dorvilix.chaohaoyun.ext.showTipApplyDialog
import com.dorvilix.chaohaoyun.lifecycle.TrackLifecycleObserver
import com.dorvilix.chaohaoyun.location.LocationClient
import com.dorvilix.chaohaoyun.obs.ObsUploadException
import com.dorvilix.chaohaoyun.source.viewmodel.SourceViewModel
import com.dorvilix.chaohaoyun.utils.BottomPopupWindow
import com.dorvilix.chaohaoyun.utils.ImagePickerHelper
import com.dorvilix.chaohaoyun.utils.PermissionUtils
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.ExpandResult
import com.dorvilix.chaohaoyun.vo.PhotoCredentialsBean
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.widget.NiceImageView
import com.google.gson.Gson
import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.hwangjr.rxbus.RxBus
import com.lxj.xpopup.XPopup
import com.dorvilix.chaohaoyun.core.AppUtils
import com.dorvilix.chaohaoyun.core.ImageCaptureHelper
import com.dorvilix.chaohaoyun.core.LocationHelper
import com.dorvilix.chaohaoyun.core.ReminderFlags
import com.dorvilix.chaohaoyun.core.UploadCallback
import com.dorvilix.chaohaoyun.core.OnGalleryItemRemoveListener
import com.dorvilix.chaohaoyun.core.OnPopupOptionSelectListener
import com.dorvilix.chaohaoyun.core.OperationRecorder
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.core.ServiceInitializer
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.Toaster
import com.dorvilix.chaohaoyun.core.InputFilterUtils
import com.dorvilix.chaohaoyun.core.WatermarkDrawer
import com.dorvilix.chaohaoyun.core.throttleClicks
import com.dorvilix.chaohaoyun.core.safely
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * @description : 货源装货卸货界面
 */
@Route(path = "/runningGoods/loadUnloadPath")
class SourceLoadUnloadActivity : BaseActivity<LayoutGoodsVoucherBinding, SourceViewModel>(),OnPopupOptionSelectListener<String>, UploadCallback {
    /**
     * Stays null until the info request succeeds. Every submit path reads the form values that the
     * click handler writes into it, and several methods quietly do nothing while it is null.
     */
    private var loadUnloadBean: LoadUnloadBean? = null
    private lateinit var waybillCode: String
    private lateinit var title: String

    /** 相册与相机的弹框数据  */
    internal lateinit var mBottomPopupWindow: BottomPopupWindow<String>

    /** 选择图片开启拍照返回的照片数据  */
    internal var photoFile: File? = null

    /** 图片列表适配器  */
    private lateinit var mPhotoAdapter: PhotoAdapter

    /** 获取到的地址信息  */
    private var locationAddress: String? = null

    /** 这个页面是装货还是卸货  */
    internal var isLoadMode = false

    /** 这个页面是补装货还是补卸货  */
    private var isFillMode = false

    /** 图片列表数据  */
    private var photoList= ArrayList<PhotoCredentialsBean>()

    /** 上传图片的帮助类  */
    internal lateinit var imagePickerHelper: ImagePickerHelper

    /**
     * A formatted value such as "yyyy-MM-dd HH:mm:ss" is 19 characters long. The same value
     * without seconds is 16 characters, and the submit handler's length check below 17 relies on
     * that difference.
     */
    private val dateTimePattern = "yyyy-MM-dd HH:mm:ss"

    /** 是卸货可以编辑返回的  */
    private var isEditable = true
    //与 dateTimePattern 一致的格式工具
    @SuppressLint("SimpleDateFormat")
    private val dateTimeFormat: DateFormat = SimpleDateFormat(dateTimePattern)

    //保存拼接的日期和时间，用于回传
    private var loadTimeBuffer = StringBuffer()
    //保存拼接的日期和时间，用于回传
    private var unloadTimeBuffer = StringBuffer()

    /**
     * Both pickers are created in the init block, before any view exists. Their listeners only
     * touch binding when they fire, which happens after the layout is set up.
     */
    private var timePickerFragment: TimePickerDialogFragment? = null
    private var datePickerFragment: DatePickerDialogFragment? = null

    /**
     * Runs before the property initializers declared after it, so trackObserver is not yet
     * assigned here. That is why this block must not use it.
     */
    init {
        // 弹出时间选择器
        timePickerFragment = TimePickerDialogFragment.newInstance()
        timePickerFragment?.setOnTimeSelectedListener(object : TimePickerDialogFragment.OnTimeSelectedListener {
            @SuppressLint("SetTextI18n")
            override fun onTimeSelected(hour: Int, minute: Int) {
                // Only the buffer for the current mode gets the time, padded to two digits. For
                // example, hour 7 and minute 5 append " 07:05" after the date part written by the
                // date listener.
                if (isLoadMode){
                    if (hour < 10) {
                        loadTimeBuffer.append(" 0$hour:")
                    } else {
                        loadTimeBuffer.append(" $hour:")
                    }
                    if (minute < 10) {
                        loadTimeBuffer.append("0$minute")
                    } else {
                        loadTimeBuffer.append(minute)
                    }
                    // The field shows the whole buffer, so the date part written in onDateSelected
                    // must already be in it. The date picker always opens before the time picker.
                    binding.silLoadingTime.binding.dropSelect.setText(loadTimeBuffer)
                }else{
                    if (hour < 10) {
                        unloadTimeBuffer.append(" 0$hour:")

                    } else {
                        unloadTimeBuffer.append(" $hour:")
                    }
                    if (minute < 10) {
                        unloadTimeBuffer.append("0$minute")
                    } else {
                        unloadTimeBuffer.append(minute)
                    }
                    binding.silUnloadTime.binding.dropSelect.setText(unloadTimeBuffer)
                }
            }
        })
        // 日期选择器，选完日期后弹出时间选择器
        datePickerFragment = DatePickerDialogFragment.create()
        datePickerFragment?.setOnDateSelectedListener(object :
            DatePickerDialogFragment.OnDateSelectedListener {
            @SuppressLint("SetTextI18n")
            override fun onDateSelected(year: Int, month: Int, day: Int) {
                // The time picker is shown once a date is chosen. Both buffers are replaced here,
                // so any earlier selection is dropped before the new date is written.
                timePickerFragment?.show(supportFragmentManager.beginTransaction(), "")
                loadTimeBuffer = StringBuffer()
                unloadTimeBuffer = StringBuffer()
               if (isLoadMode){
                   // The month is written with one added, and neither month nor day is padded. A
                   // month value of 2 and a day of 5 give "-3-5", so the text can be shorter than
                   // the 16 characters the submit check expects.
                   loadTimeBuffer.append("$year-${month+1}-$day")
               }else{
                   unloadTimeBuffer.append("$year-${month+1}-$day")

               }
            }
        })
    }

    /**
     * 验证装卸货重量填写是否完整
     */
    private fun validateWeight(): Boolean {
        // Only fill mode requires a weight. In normal load or unload mode an empty weight passes
        // this check.
        if (isFillMode && TextUtils.isEmpty(binding.silWeight.binding.label.text.toString())) {
            ToastUtil.show("请输入" + (if (isLoadMode) "装" else "卸") + "货数量")
            return false
        }

        return true
    }


    /**
     * 上传结束后删除缓存的图片
     */
    private fun deletePhotoFile() {
        // photoFile is only set by the camera option and is never reset. After the first delete,
        // isFile is false, so later calls do nothing until a new capture.
        if (photoFile != null) {
            try {
                if (photoFile?.isFile == true) {
                    photoFile?.delete()
                    Toaster.show("删除成功")
                }
            } catch (e: java.lang.Exception) {
                Toaster.show(e.message)
            }
        }
    }

    /**
     * 设置装货，卸货，补卸货回显信息
     * @param bean 要回显的数据
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun bindLoadUnloadBean(bean: LoadUnloadBean) {

        // The certificate card is hidden only when the flag equals exactly 1. A null or any other
        // value shows it.
        if (!isLoadMode) {
            if (bean.reviewNoNeedUnloadImg == null || bean.reviewNoNeedUnloadImg != 1) {
                binding.silCardView3.visibility = View.VISIBLE
            } else {
                //没有就隐藏装货单的控件
                binding.silCardView3.visibility = View.GONE
            }
        } else {
            if (bean.reviewIsNeedLoadingCertificate == null || bean.reviewIsNeedLoadingCertificate != 1) {
                binding.silCardView3.visibility = View.VISIBLE
            } else {
                //没有就隐藏装货单的控件
                binding.silCardView3.visibility = View.GONE
            }
        }

        binding.silType.binding.dropSelect.text = bean.goodTypeName?:"暂无数据"
        // Detail and alias are joined with no separator. The text is only replaced when an alias
        // is present.
        if (bean.loadAddressAlias != null) {
            binding.silLoadingAddress.binding.dropSelect.text =
                bean.loadAddressDetail+bean.loadAddressAlias
        }
        if (bean.unloadAddressAlias != null) {
            binding.silUnloadAddress.binding.dropSelect.text =
                bean.unloadAddressDetail+bean.unloadAddressAlias
        }
        binding.silCar.binding.dropSelect.text = bean.licenseNumber

        //设置单位 如柜，车等等
        if (bean.stowageStatusLabel != null) {
            // The unit label decides how the weight field behaves. "车" shows the stored weight and
            // locks the field, while "包" and "箱" accept only whole digits.
            binding.silWeight.binding.tvUnit.text = bean.stowageStatusLabel
            //单位是车时回显重量且不能修改
            if (bean.stowageStatusLabel=="车"){
                if (bean.weight!=null){
                    binding.silWeight.binding.label.setText(bean.weight?:"")
                }
                binding.silWeight.binding.label.isEnabled = false
            }
            if (bean.stowageStatusLabel == "包" || bean.stowageStatusLabel == "箱") {
                val input = "0123456789"
                binding.silWeight.binding.label.keyListener = DigitsKeyListener.getInstance(input)
            }
            binding.silWeight.binding.tvUnit.visibility = View.VISIBLE
            binding.silWeight.visibility = View.VISIBLE
        }

        if (isLoadMode) {
            //回显装货重量到输入框
            if (bean.loadWeight != null) {
                binding.silWeight.binding.label.setText(bean.loadWeight?:"")
            }
            //回显装货单回单
            if (bean.loadAttachmentCodes != null && bean.loadAttachmentCodes!!.isNotEmpty()) {
                // This needs the placeholder that init puts in the list before the adapter exists.
                // An empty list would make this index -1.
                mPhotoAdapter.data.removeAt(mPhotoAdapter.data.size-1)
                for (codes in bean.loadAttachmentCodes!!) {
                    val photoCredentialsBean = PhotoCredentialsBean()
                    photoCredentialsBean.src = codes
                    photoCredentialsBean.deleteDisplay = isEditable
                    mPhotoAdapter.addData(photoCredentialsBean)
                    mPhotoAdapter.notifyDataSetChanged()
                    bean.attachmentCodes!!.add(photoCredentialsBean.src!!)
                }
                if (isEditable){
                    if (mPhotoAdapter.data.size < 9) {
                            addPlaceholder()
                    }
                }
                mPhotoAdapter.notifyDataSetChanged()
            }
            if (bean.loadRemark!=null){
                binding.layoutGoodsVoucherRemark.binding.etContent.setText(bean.loadRemark)
            }
        } else {
            //卸货重量为空时使用装货重量
            if (bean.unloadWeight != null) {
                binding.silWeight.binding.label.setText(bean.unloadWeight?:"")
            }else{
                // If no unload weight exists, the load weight is shown instead and copied into the
                // bean. In unload mode, checkWeightDifference later compares the input against
                // that load weight.
                binding.silWeight.binding.label.setText(bean.loadWeight?:"")
                bean.unloadWeight = bean.loadWeight
            }
            if (isEditable){
                //隐藏装货时间旁边的icon
                binding.silLoadingTime.binding.icDrop.visibility = View.GONE
            }
            //回显卸货单回单
            if (bean.unloadAttachmentCodes != null && bean.unloadAttachmentCodes!!.isNotEmpty()) {
                mPhotoAdapter.data.removeAt(mPhotoAdapter.data.size-1)
                for (codes in bean.unloadAttachmentCodes!!) {
                    val photoCredentialsBean = PhotoCredentialsBean()
                    photoCredentialsBean.src = codes
                    photoCredentialsBean.deleteDisplay = isEditable
                    mPhotoAdapter.addData(photoCredentialsBean)
                    mPhotoAdapter.notifyDataSetChanged()
                    bean.attachmentCodes!!.add(photoCredentialsBean.src!!)
                }
                if (isEditable){
                    if (mPhotoAdapter.data.size < 9) {
                            addPlaceholder()
                    }
                }
                mPhotoAdapter.notifyDataSetChanged()
            }
            if (bean.unloadRemark!=null){
                binding.layoutGoodsVoucherRemark.binding.etContent.setText(bean.unloadRemark)
            }

        }
        // This runs after the mode-specific remark, so a non-null general remark wins.
        if (bean.remark!=null){
            binding.layoutGoodsVoucherRemark.binding.etContent.setText(bean.remark)
        }
        //回显装货时间
        if (bean.loadTime != null && bean.loadTime!!.isNotEmpty()){
            // The unload field also gets the current time here. The unload-time step below
            // overwrites it either way.
            binding.silLoadingTime.binding.dropSelect.setText(bean.loadTime)
            binding.silUnloadTime.binding.dropSelect.setText(dateTimeFormat.format(System.currentTimeMillis()))
            binding.silLoadingTime.binding.dropSelect.isEnabled = isEditable
        }
        //隐藏卸货时间旁边的icon
        binding.silUnloadTime.binding.icDrop.visibility = View.GONE

        //回显卸货时间
        if (bean.unloadTime != null && bean.unloadTime!!.isNotEmpty()){
            binding.silUnloadTime.binding.dropSelect.setText(bean.unloadTime)
        }else{
            binding.silUnloadTime.binding.dropSelect.setText(dateTimeFormat.format(System.currentTimeMillis()))
        }
        //设置装卸货时间不能修改
        disableTimeSelectors()
        //设置最大载重量（吨） 回显
        if (bean.stowageStatusLabel != "车"){
            // For units other than "车", a normal load with uploadLoadVoucher not equal to 1 shows
            // maxWeight. A normal unload shows maxWeight only if the field is still empty, and
            // clears the field when uploadUnloadVoucher is 1.
            if (!isFillMode&&isLoadMode&& ( bean.uploadLoadVoucher == null ||  bean.uploadLoadVoucher!=1)){
                    binding.silWeight.binding.label.setText(bean.maxWeight.toString())
            }
            if (!isFillMode&&!isLoadMode){
                if (bean.uploadUnloadVoucher == null ||bean.uploadUnloadVoucher!=1){
                    if (TextUtils.isEmpty(binding.silWeight.binding.label.text)){
                        binding.silWeight.binding.label.setText(bean.maxWeight.toString())
                    }
                }else{
                    //置空
                    binding.silWeight.binding.label.setText("")
                }
            }
            // This runs after the maxWeight steps, so for scenario 1300 the value from
            // resetWeightField replaces them.
            if (bean.scenario != null && bean.scenario == 1300) {
                resetWeightField()

            }
        }

        //针对 箱或者包的重量，如果是XXx.xxxx取整数
        if (bean.stowageStatusLabel == "箱" || bean.stowageStatusLabel == "包"){
            // The value is cut, not rounded. For example, "12.900" becomes "12", keeping box and
            // package counts whole.
            if (binding.silWeight.binding.label.text.isNotEmpty()){
                if (binding.silWeight.binding.label.text.contains(".")){
                    val value = binding.silWeight.binding.label.text.toString()
                    binding.silWeight.binding.label.setText(value.substring(0, value.indexOf(".")))
                }
            }

        }



    }

    /**
     * 补装货自己运输时重量不能修改
     */
    private fun disableSelfWeightInput() {
        // The lock applies only when all three hold: self-transport (isSelf 1), load mode and fill
        // mode.
        if (loadUnloadBean?.isSelf == 1 && isLoadMode && isFillMode){
            binding.silWeight.binding.label.isEnabled = false

        }
    }
    /**
     * 设置输入重量的小数位过滤器
     */
    private fun setWeightFilters() {
        // Assigning filters replaces any earlier filters on the field with this single
        // decimalFilter(3) entry.
        binding.silWeight.binding.label.filters =
            arrayOf<InputFilter>(InputFilterUtils.decimalFilter(3))
    }

    /**
     * 初始化拍照/定位时的地址信息
     */
    private fun initLocation(){
        // The coordinates are preset to "-999" before the asynchronous fix arrives. A submit made
        // earlier carries that marker, and addWatermark treats "-999" as having no coordinates.
        loadUnloadBean?.longitude = "-999"
        loadUnloadBean?.latitude = "-999"
        //获取定位信息
       LocationHelper(this, null).startLocation {
            location ->
            if (location != null) {
                // 处理获取到的位置信息
                loadUnloadBean?.longitude = if (location.longitude > 0) location.longitude.toString() else "-999"
                loadUnloadBean?.latitude = if (location.latitude > 0) location.latitude.toString() else "-999"
                // The address is kept only from a successful fix. addWatermark splits it into
                // extra watermark lines.
                locationAddress = location.address
            } else {
                // 定位失败，设置默认值
                loadUnloadBean?.longitude = "-999"
                loadUnloadBean?.latitude = "-999"

            }
        }
    }

    /**
     * 添加占位图
     */
    private fun addPlaceholder() {
        // The placeholder is flagged isDefault, so the adapter draws the take-picture icon, and it
        // has no delete button. It goes into photoList, which backs the adapter. The callers
        // trigger any redraw themselves.
        val photoBean = PhotoCredentialsBean()
        photoBean.isDefault = true
        photoBean.deleteDisplay = false
        photoList.add(photoBean)
    }

    /**
     * 处理重量差异
     */
    fun checkWeightDifference() {
        // The check is skipped for read-only forms and for any unit other than "吨".
        if (!isEditable) return
        if (loadUnloadBean?.stowageStatusLabel!="吨") return
        try {
            val loadWeight = loadUnloadBean?.loadWeight// 装货重量
            val unloadWeight = loadUnloadBean?.unloadWeight // 卸货重量
            val currentInput = binding.silWeight.binding.label.text.toString() // 当前输入的重量
            val waybillNo =loadUnloadBean?.waybillNo // 运单编号

            // Empty or non-numeric input throws here. The catch below swallows it, so no dialog
            // appears.
            val currentWeight = currentInput.toDouble()

            // Load mode compares against the unload weight, and unload mode against the load
            // weight. For example, a target of 30.0 with input 19.5 gives a difference of 10.5,
            // which triggers the tip. Input 20.5 gives 9.5, which does not.
            val targetWeight = if (isLoadMode) {
                unloadWeight?.toDoubleOrNull() // 装货场景比较卸货重量
            } else {
                loadWeight?.toDoubleOrNull() // 卸货场景比较装货重量
            }

            if (targetWeight != null) {
                // 使用绝对值计算差异
                val diff = Math.abs(targetWeight - currentWeight)

                // 如果超过阈值，弹框提示
                if (diff >= 10.0) {
                    val content = "装卸货重量差距过大，请核实是否有误。"
                    showTipApplyDialog("温馨提示", content, false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace() // 捕获异常并打印
        }
    }
    /**
     * 打开拍照选择对话框
     */
    private fun showPhotoOptionsPopup() {
        // mBottomPopupWindow is lateinit and is set in initPhotoPopup, so that must have run
        // before any tile click reaches here.
        XPopup.Builder(this)
            .r(false)
            .m(true)
            .n(true)
            .q(true)
            .asCustom(mBottomPopupWindow)
            .show()
    }


    /**
     * 上传图片
     * @param uri 照片的uri地址
     * @param isCamera 是否拍照
     */
    private fun uploadObs(uri: Uri, isCamera: Boolean) {
        // The loading indicator is shown on the calling thread. The upload itself runs on the IO
        // dispatcher, with this activity passed as the listener. onSuccess and onError
        // switch back to the UI thread.
        showLoading("上传中", false)
        lifecycleScope.launch(Dispatchers.IO) {
           this@SourceLoadUnloadActivity.uploadPhoto(uri, isCamera)
        }
    }


    /**
     * 照片来源选择
     */
    override fun onOptionSelected(position: Int, data: String) {
        //先关闭弹窗再处理选择
        mBottomPopupWindow.safely {
            // The positions follow the order of entries added in initPhotoPopup: 0 is the album, 1
            // is the camera.
            when (position) {
                0 -> {
                    //相册
                    imagePickerHelper.openGalleryWithPermission()
                }

                1 -> {
                    //相机
                    imagePickerHelper.openCameraWithPermission()
                }
            }
        }
    }

    /**
     * 照片的弹框
     */
    private fun initPhotoPopup() {
        // The order of these entries sets the positions that onOptionSelected switches on.
        val popupList = ArrayList<String>()
        popupList.add(getString(R.string.str_select_pic_from_album))
        popupList.add(getString(R.string.str_take_photo_from_camera))
        mBottomPopupWindow = BottomPopupWindow(this, popupList)
        mBottomPopupWindow.setShowCancel(false)
        mBottomPopupWindow.setOnPopupOptionSelectListener(this)
    }



    /**
     * 根据是否可编辑设置控件状态
     */
    fun applyEditableState() {
        // Read-only mode disables the weight, remark and both time fields, hides the drop icons,
        // and hides the submit button entirely.
        binding.silWeight.binding.label.isEnabled = isEditable
        binding.layoutGoodsVoucherRemark.binding.etContent.isEnabled = isEditable
        binding.silLoadingTime.binding.dropSelect.isEnabled=isEditable
        binding.silUnloadTime.binding.dropSelect.isEnabled=isEditable
        if (!isEditable) {
            binding.silLoadingTime.binding.icDrop.visibility = View.GONE
            binding.silUnloadTime.binding.icDrop.visibility = View.GONE
        }
        binding.layoutGoodsVoucherDetermine.visibility = if (isEditable) View.VISIBLE else View.GONE
    }

    /** 装卸货重量重置 */
    fun resetWeightField() {
        // Load mode restores the bean's load weight, or "0" when there is none. Unload mode clears
        // the field.
        if (isLoadMode) {
           binding.silWeight.binding.label.setText(loadUnloadBean?.loadWeight?:"0")
        } else {
           binding.silWeight.binding.label.setText("")
        }
    }


    /** 禁用时间选择器 */
    fun disableTimeSelectors() {
        // Both time fields lose their click target and icon. The click handlers in init are
        // attached to these same views.
        binding.silLoadingTime.binding.dropSelect.isEnabled=false
        binding.silLoadingTime.binding.icDrop.visibility = View.GONE
        binding.silUnloadTime.binding.dropSelect.isEnabled=false
        binding.silUnloadTime.binding.icDrop.visibility = View.GONE
    }

    override fun onError(exception: ObsUploadException) {
        // The upload may finish on a background thread, so the view changes go through the UI
        // thread. deletePhotoFile runs right away on the calling thread.
        runOnUiThread {
            // 上传图片失败
            hideLoading()
            // A trailing placeholder is removed, then a new placeholder is appended when fewer than nine
            // items remain, so the list ends with a take-picture tile again.
            if (mPhotoAdapter.data.lastOrNull()?.isDefault == true) {
                mPhotoAdapter.remove(mPhotoAdapter.data.size - 1)
            }
            ToastUtil.show("上传失败: -->> " + exception.errorMessage)
            if (mPhotoAdapter.data.size < 9) {
                    addPlaceholder()
                    mPhotoAdapter.notifyItemInserted(mPhotoAdapter.data.size - 1)
            }
        }
        deletePhotoFile()
    }

    override fun onSuccess(url: String) {
        runOnUiThread {
            // 上传图片成功，url 为上传成功返回的值
            hideLoading()
            val photoCredentialsBean = PhotoCredentialsBean()
            photoCredentialsBean.src = url
            // The trailing placeholder is swapped for the uploaded photo, and the URL goes into
            // attachmentCodes at the matching position. For example, eight photos plus the
            // placeholder make nine items. After the swap there are nine photos, size 9 is not
            // below 9, and no placeholder returns, which caps the photos at nine.
            mPhotoAdapter.data.removeAt(mPhotoAdapter.data.size-1)
            mPhotoAdapter.addData(photoCredentialsBean)
            mPhotoAdapter.notifyDataSetChanged()
            loadUnloadBean?.attachmentCodes?.add(photoCredentialsBean.src!!)
            if (mPhotoAdapter.data.size < 9) {
                    addPlaceholder()
            }
        }
        deletePhotoFile()
    }


    /**
     * 给照片添加水印
     * @param bitmap 图片
     */
    internal fun addWatermark(bitmap: Bitmap): Bitmap {
        // The first watermark line joins the valid coordinates, project name, current time and
        // nickname with spaces. The address follows on extra lines of at most 40 characters each.
        val watermarkList = ArrayList<String?>()
        // 1. 构建经纬度 + 地址信息
        val locationBuilder = StringBuffer()
        // 优先拼接经纬度（如果有有效值）
        if (loadUnloadBean?.longitude != null && loadUnloadBean?.longitude?.isNotEmpty() == true
            && loadUnloadBean?.longitude != "-999"
            && loadUnloadBean?.latitude != null && loadUnloadBean?.latitude?.isNotEmpty() == true
            && loadUnloadBean?.latitude != "-999") {
            val longitude = loadUnloadBean?.longitude
            val latitude = loadUnloadBean?.latitude
            locationBuilder.append("$longitude,${latitude?:""}")
        }
        // 2. 拼接项目名称
        if (loadUnloadBean?.projectName != null) {
            locationBuilder.append(" "+loadUnloadBean?.projectName)
        }
        val currentDateTime = ReminderFlags.current()
        locationBuilder.append(" $currentDateTime")
        val userName = UserInfoManager.getUserInfo()?.user?.nickName
        userName?.let {   locationBuilder.append(" $userName")}
        watermarkList.add(locationBuilder.toString())
        // 拼接详细位置描述（按 40 个字符一段切割）
        if (locationAddress != null) {
            val locationList =locationAddress?.let { AppUtils.splitByLength(it, 40) }
            if (locationList != null) {
                watermarkList.addAll(locationList)
            }
        }

        // 4. 绘制水印
        return WatermarkDrawer.drawWatermark(
            bitmap,
            watermarkList,
        )
    }

    /**
     * 提交装卸货
     */
    fun doAppLoader(){
        // The method returns silently when the waybill data has not loaded. The local copy is
        // non-null for the lambdas below.
        val loadUnloadBean = loadUnloadBean ?: return
        //装车直接提交
        if (isLoadMode){
          // Loading is submitted straight away, with no deviation check.
          showLoadingDialog(false)
          viewModel.dispatchLoadOrder(isLoadMode,loadUnloadBean)
        }else{

          showLoadingDialog()
          //卸车要请求卸车差值接口
          viewModel.checkUnloadDeviation(isLoadMode,loadUnloadBean){ msg,code->
                this@SourceLoadUnloadActivity.runOnUiThread {
                    hideLoading()
                    if (code == 500){
                        showConfirmDialog(this, title = "温馨提示",content =msg.orEmpty().replace(";",";\n") , confirmText = "确定") {
                            showLoadingDialog()
                            viewModel.dispatchLoadOrder(isLoadMode,loadUnloadBean)
                        }
                    }else{
                        showLoadingDialog()
                        viewModel.dispatchLoadOrder(isLoadMode,loadUnloadBean)
                    }
                }
            }
        }
    }

    /**
     * 上报运单信息
     */
    fun reportShippingNote(){
        // This throws if called before the info request has filled loadUnloadBean.
        val loadUnloadBean = loadUnloadBean!!
        val info = ShippingNoteInfo()
        //运输单号
        info.shippingNoteNumber = loadUnloadBean.waybillNo
        //序号默认0000
        info.serialNumber = "0000"
        //发车地地区编码
        info.startCountrySubdivisionCode = loadUnloadBean.loadDistrictCode
        //起始经度
        info.startLongitude = loadUnloadBean.loadLocation?.get(0)
        //起始纬度
        info.startLatitude = loadUnloadBean.loadLocation?.get(1)
        //发车地址
        info.startLocationText = loadUnloadBean.reportLoadAddress
        //接车地地区编码
        info.endCountrySubdivisionCode = loadUnloadBean.unloadDistrictCode
        //终点经度
        info.endLongitude = loadUnloadBean.unloadLocation?.get(0)
        //终点纬度
        info.endLatitude = loadUnloadBean.unloadLocation?.get(1)
        //接车地址
        info.endLocationText = loadUnloadBean.reportUnloadAddress
       // Load mode starts reporting only when financialOption yields a number and
       // createReportConfig returns a config. Unload mode stops reporting for the same note.
       if (isLoadMode){
           val onLineSignType = loadUnloadBean.financialOption?.toInt()
           if (onLineSignType != null) {
               val data = ServiceInitializer.createReportConfig(onLineSignType,loadUnloadBean.taxTypeReportPara)
               data?.let {
                   LocationClient.authAndSend(
                       this,
                       it,
                       loadUnloadBean.licenseNumber ?: "",
                       loadUnloadBean.driverName ?: "",
                       *arrayOf(info)
                   )
               }
           }
       }else{
           LocationClient.stopRecording(
               this,
               loadUnloadBean.licenseNumber ?: "",
               loadUnloadBean.driverName ?: "",
               shippingNoteInfos = *arrayOf(info)
           )
       }
    }
    /***
     * 请求获取位置权限结果
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This handles only request code 4179. When the first permission is denied and the system
        // will not show a rationale again, a dialog explains how to enable location in settings.
        // Both dialog callbacks are empty.
        if (requestCode == 4179) {
            if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                    PermissionUtils.showPermissionDialog(
                        this,
                        "获取手机位置信息", "为了精确记录车辆行驶轨迹请允许定位权限\n\n设置方法：设置-应用管理-示例应用-权限-定位-总是允许",
                        {},
                        {}
                        )
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Code 5001 is the camera return, and the photo's URI comes from ImageCaptureHelper.
            // Code 5392 matches the weight option page opened in init. Its JSON extra is parsed
            // into a CategoryItem, and dictLabel is shown.
            if (requestCode != 5001) {
                //选择车辆重量返回
                if (requestCode == 5392 && data != null) {
                    val extras = data.extras
                    if (extras != null) {
                        val item = Gson().fromJson(
                            extras.getString("OPTION_SELECT_PAGE_TYPE_WASTE_PLACE"),
                            CategoryItem::class.java
                        )
                        binding.silWeight.binding.dropSelect.text = item.dictLabel
                    }
                }
            } else {
                //拍照返回
                val uri = ImageCaptureHelper.captureUri
                if (uri != null) {
                    uploadObs(uri, true)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        //初始化拍照数据
        imagePickerHelper = ImagePickerHelper(this) { selectedUri, isFromGallery ->
            // The picker's flag is true for a gallery pick, so a camera shot is its negation.
            uploadObs(selectedUri, !isFromGallery)
        }
        // trackObserver is already set by its property initializer when this runs, even though it
        // is declared at the end of the class.
        lifecycle.addObserver(trackObserver)
        isEditable =  intent.getBooleanExtra("FOCUSED_CODE_ENABLE_LOAD_UNLOAD_EXTRA_KEY", true)
        // getBoolean without a default yields false when the key is absent.
        isLoadMode = intent?.extras?.getBoolean("FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY") as Boolean
        isFillMode = intent?.extras?.getBoolean("FOCUSED_CODE_FILL_LOAD_UNLOAD_EXTRA_KEY",false) as Boolean
        //是否是集装箱
        viewModel.setContainerMode(intent.getBooleanExtra("LOAD_UNLOAD_IS_CONTAINER_EXTRA_KEY",false))
        initStatusBar()
        setupToolbarNavigation()
        applyEditableState()
        waybillCode = intent.extras?.getString("WAY_BILL_CODE_ITEM_EXTRA_KEY").toString()

        // The loading dialog is posted to the main dispatcher. The data observer hides it for both
        // the success and the error result.
        lifecycleScope.launch(Dispatchers.Main){
            showLoadingDialog()
        }
        viewModel.loadLoadUnloadInfo(waybillCode)
        // On success the submit button is re-enabled and the bean is stored and bound. Only then
        // does initLocation run, because its writes go through loadUnloadBean and would be skipped
        // while it is null.
        viewModel.getLoadUnloadLiveData().observe(this) {
            hideLoading()
            when(it){
                is Result.Success->{
                    binding.layoutGoodsVoucherDetermine.isEnabled = true
                    if (it.data != null) {
                        loadUnloadBean = it.data
                        if (loadUnloadBean != null) {
                            bindLoadUnloadBean(loadUnloadBean!!)
                        }
                        initLocation()
                        disableSelfWeightInput()
                    }
                }
                is Result.Error->{
                    ToastUtil.show(it.exception)
                }
            }
        }

        // Submit stays disabled until a successful result re-enables it in the observer above.
        binding.layoutGoodsVoucherDetermine.isEnabled = false
        setWeightFilters()
    }

    override fun init() {
        //设置为多行
        binding.silUnloadAddress.binding.dropSelect.isSingleLine = false
        // Long addresses wrap onto several lines and stay right-aligned.
        binding.silUnloadAddress.binding.dropSelect.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        //设置为多行
        binding.silLoadingAddress.binding.dropSelect.isSingleLine = false
        binding.silLoadingAddress.binding.dropSelect.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        //初始化完毕之前不能点击提交
        binding.layoutGoodsVoucherDetermine.isEnabled = false
        // This reads isLoadMode and isEditable, which initView sets from the intent, so the layout
        // below depends on initView running first.
        if (isLoadMode) {
            title = "装货"

            binding.silLoadingTime.visibility = View.VISIBLE
            binding.silUnloadTime.visibility = View.GONE
            // Load mode pre-fills the loading time with the current time, including seconds.
            binding.silLoadingTime.binding.dropSelect.setText(dateTimeFormat.format(System.currentTimeMillis()))
        } else {

            title = "卸货"

            binding.silLoadingTime.visibility = View.VISIBLE
            binding.silUnloadTime.visibility = View.VISIBLE
            binding.silUnloadTime.binding.dropSelect.setText(dateTimeFormat.format(System.currentTimeMillis()))

            //补卸货的汇总重量是卸货净重
            binding.silWeight.binding.labelName.text = "卸车净重"
            //可编辑可选择重新修改
            binding.silLoadingTime.binding.dropSelect.isEnabled = isEditable
        }
        // title is reused in the success and failure messages and in the RxBus list refresh post.
        getTitleView()?.text = "${title}凭证"
        binding.silLoadingTime.binding.dropSelect.hint= "选择装货时间"
        // The date picker opens only in load mode, and only if it is not already added, which
        // prevents a double show on repeated taps.
        binding.silLoadingTime.binding.dropSelect.throttleClicks {
            if (isLoadMode){//装货状态
                datePickerFragment?.let {
                    if (!it.isAdded) {
                        it.show(supportFragmentManager.beginTransaction(), "DatePickerDialogFragment")
                    }
                }
            }
        }
        binding.silUnloadTime.binding.dropSelect.hint= "选择卸货时间"
        // In unload mode, tapping resets the unload time to now.
        binding.silUnloadTime.binding.dropSelect.throttleClicks {
                if (!isLoadMode){
                    //点击卸货时间 自动更新最新的时间
                    binding.silUnloadTime.binding.dropSelect.setText(dateTimeFormat.format(System.currentTimeMillis()))
                }
        }

        binding.silPicRv.layoutManager = GridLayoutManager(this,  3)
        // The placeholder is added before the adapter is built, so the grid starts with one
        // take-picture tile. The removeAt calls in bindLoadUnloadBean depend on it.
        addPlaceholder()
        // Every tile tap ends here, photos included. The source popup opens only when editable
        // and the grid still ends with a placeholder.
        mPhotoAdapter = PhotoAdapter(this, photoList) {
            if (isEditable && photoList.lastOrNull()?.isDefault == true){
                showPhotoOptionsPopup()
            }
        }
        binding.silPicRv.adapter = mPhotoAdapter

        // The chosen item returns through onActivityResult with code 5392.
        binding.silWeight.binding.dropSelect.throttleClicks {
            //选择车辆重量
            ARouter.getInstance().build("/optionSelect/optionSelectPath")
                .withBoolean("FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY",false)
                .withString("EXTRA_SELECT_PAGE_TYPE","OPTION_SELECT_PAGE_TYPE_CAR_WEIGHT")
                .navigation(this, 5392)
        }

        // When the weight field loses focus, checkWeightDifference runs.
        binding.silWeight.binding.label.setOnFocusChangeListener { _, hasFocus ->
            // 焦点离开时校验重量差距
            if (!hasFocus) {
                checkWeightDifference()
            }
        }
        // The assignment at the end of init replaces this one, so the field finally accepts
        // decimals.
        binding.silWeight.binding.label.inputType= InputType.TYPE_CLASS_NUMBER

        // Submit first validates, then copies the form into loadUnloadBean, adds seconds to the
        // times, and hands off to submitLoadUnload.
        binding.layoutGoodsVoucherDetermine.throttleClicks {
            //补填时先校验重量
            if (!validateWeight()) return@throttleClicks
            //记录输入的重量
            loadUnloadBean?.apply {
                weight = binding.silWeight.binding.label.text.toString()
            }
            //装货时间组合一下秒
            if (binding.silLoadingTime.binding.dropSelect.text.length<17){
                loadUnloadBean?.loadTime =     "${binding.silLoadingTime.binding.dropSelect.text}:${ReminderFlags.currentSecond()}"
            }else{
                loadUnloadBean?.loadTime =     binding.silLoadingTime.binding.dropSelect.text.toString()
            }
            //记录装货重量
            loadUnloadBean?.loadWeight =     binding.silWeight.binding.label.text.toString()
            //卸货时间组合一下秒
            if (binding.silUnloadTime.binding.dropSelect.text.length<17){
                loadUnloadBean?.unloadTime =     "${binding.silUnloadTime.binding.dropSelect.text}:${ReminderFlags.currentSecond()}"
            }else{
                loadUnloadBean?.unloadTime =     binding.silUnloadTime.binding.dropSelect.text.toString()
            }
            //卸货重量
            loadUnloadBean?.unloadWeight =     binding.silWeight.binding.label.text.toString()
            //备注
            loadUnloadBean?.remark =     binding.layoutGoodsVoucherRemark.binding.etContent.text.toString()
            submitLoadUnload()
        }

        // Success records the operation and finishes once the apply dialog is dismissed. Both
        // error kinds show a toast, but only Error records a failure.
        viewModel.getLoadExpandLiveData().observe(this) {
            hideLoading()
            when(it){
                is ExpandResult.Success ->{
                    OperationRecorder.record("${title}成功")
                    // Confirming reports the shipping note, syncs the track, refreshes the list and
                    // finishes with RESULT_OK (FinishSaveAction).
                    showApplyDialog("${title}成功", null, false){
                        FinishSaveAction(this).invoke()
                    }
                }
                is ExpandResult.EnclosureError->{
                    ToastUtil.show(it.exception)
                }
                is ExpandResult.Error->{
                    OperationRecorder.record("${title}失败")
                    ToastUtil.show(it.exception)
                }
            }
        }
        //返回是否成功
        viewModel.getVoucherLiveData().observe(this) {
            hideLoading()
            when(it){
                is Result.Success ->{
                        ToastUtil.show("补${title}信息凭证成功")
                        RxBus.get().post(
                            "refresh_tag",
                            "6"
                        )
                        RxBus.get().post(
                            "RX_BUS_REFRESH_RUN_GOODS_LIST_TAG",
                            title
                        )
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                is Result.Error->{
                    ToastUtil.show(it.exception)
                }
            }
        }

        // The index comes from the holder's layout position. The same index is removed from both
        // photoList and attachmentCodes, which only works while the two lists stay in the same
        // order.
        mPhotoAdapter.setOnGalleryItemRemoveListener(object:
                OnGalleryItemRemoveListener {
                @SuppressLint("NotifyDataSetChanged")
                override fun onRemove(index: Int) {
                    photoList.removeAt(index)
                    loadUnloadBean?.attachmentCodes?.removeAt(index)
                    //如果列表最后不存在拍照的占位图，需要添加
                    try {
                        // A placeholder is re-added when the last item is a real photo. For
                        // example, removing one of nine photos leaves eight and restores the
                        // take-picture tile. An empty list makes the index -1, which the catch
                        // absorbs.
                        if (!photoList[photoList.size - 1].isDefault) {
                            addPlaceholder()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    mPhotoAdapter.notifyDataSetChanged()
                }
            })
        // The popup is built here. showPhotoOptionsPopup needs it before any tile is tapped.
        initPhotoPopup()
        // This is the last inputType assignment, so it decides the final keyboard: numbers with a
        // decimal point.
        binding.silWeight.binding.label.inputType=
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    /**
     * 装卸货填报的适配器
     * @param mContext
     * @param data 图片列表数据
     * @param takePhoto 回调函数
     */
    class PhotoAdapter(
        private val mContext: Context,
        data: ArrayList<PhotoCredentialsBean>,
        val takePhoto: () -> Unit
    ) : BaseQuickAdapter<PhotoCredentialsBean, BaseViewHolder>(
        R.layout.item_phone_credential_layout, data
    ) {
        /**
         * Set from init. Until then, confirming a deletion does nothing.
         */
        private var onRemoveListener: OnGalleryItemRemoveListener? = null

        /**
         * Both memory and disk caching are skipped, so every bind reloads the image from its
         * source.
         */
        override fun convert(holder: BaseViewHolder, item: PhotoCredentialsBean) {
            val button = holder.getView<NiceImageView>(R.id.item_take_picture_button)
            val deleteButton = holder.getView<ImageButton>(R.id.item_delete_picture_button)
            //如果是拍照入口，显示默认图片
            if (item.isDefault) {
                Glide.with(mContext)
                    .load(R.drawable.icon_take_picture)
                    .skipMemoryCache(true)
                    .error(R.drawable.icon_error_place_holder)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(button)
            } else {
                Glide.with(mContext)
                    .load(item.src)
                    .skipMemoryCache(true)
                    .error(R.drawable.icon_error_place_holder)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(button)
            }
            // Restored items follow isEditable, the placeholder never shows the button, and a
            // freshly uploaded photo shows it only if PhotoCredentialsBean's default allows it.
            if (!item.deleteDisplay){
                deleteButton.visibility = View.GONE
            }else{
                deleteButton.visibility = View.VISIBLE
            }
            // Removal happens only after the dialog is confirmed, at the holder's position at that
            // moment.
            deleteButton.throttleClicks {
                val dialog = CommonApplyDialog(context)
                dialog.setTitle("是否要删除该凭证?")
                dialog.setContent("上传凭证有助于货主审核")
                dialog.setOnConfirm {
                    onRemoveListener?.onRemove(holder.layoutPosition)
                    dialog.dismiss()
                }
                dialog.show()
            }
            // Any tile, not only the placeholder, calls takePhoto. The activity's lambda then
            // checks isEditable and the trailing placeholder.
            button.throttleClicks { takePhoto() }
        }

        fun setOnGalleryItemRemoveListener(onGalleryItemRemoveListener: OnGalleryItemRemoveListener) {
            onRemoveListener = onGalleryItemRemoveListener
        }
    }

    /**
     * 开始同步轨迹
     */
    fun syncTrack(){
        // Load mode starts tracking for the waybill code, falling back to an empty code. Unload
        // mode only refreshes the existing tracking.
        if (isLoadMode){
            trackObserver.startWaybillTrack(loadUnloadBean?.waybillCode?:"")
        }else{
            trackObserver.refreshTracking()
        }
    }

    /**
     * 提交装卸货凭证
     */
    fun submitLoadUnload(){
        // Fill mode submits the voucher with no location check. Otherwise doAppLoader runs only
        // when checkLocationReady returns true, and nothing else happens here when it does not.
        if (isFillMode){
            showLoadingDialog(false)
            loadUnloadBean?.let {
                viewModel.submitVoucher(it)
            }
        }else{
            if (PermissionUtils.checkLocationReady(this@SourceLoadUnloadActivity)){
                doAppLoader()
            }
        }
    }

    //轨迹同步的生命周期观察者
    private val trackObserver = TrackLifecycleObserver(this)
}
