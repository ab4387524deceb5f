/*
 * Shows an appeal screen for an abnormal record. initView reads the record code and edit flag from
 * the intent, builds three photo grids and the submit button. init then asks the view model for
 * the record detail and starts the observers. The detail LiveData feeds bindDetail, which fills
 * the labels, picks which grids to show and hands the attachment code lists back to the view
 * model, whose three flows then fill the grid adapters. Tapping add in a grid stores its type and
 * opens a bottom popup, and the picked image is uploaded with that type.
 */
package com.dorvilix.chaohaoyun.source.activity

import android.app.Activity
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.source.adapter.AppealPhotoAdapter
import com.dorvilix.chaohaoyun.source.databinding.LayoutSubmitAppealBinding
import com.dorvilix.chaohaoyun.source.entity.AbnormalDetailVo
import com.dorvilix.chaohaoyun.source.viewmodel.AbnormalViewModel
import com.dorvilix.chaohaoyun.utils.BottomPopupWindow
import com.dorvilix.chaohaoyun.utils.ImagePickerHelper
import com.dorvilix.chaohaoyun.vo.Result
import com.lxj.xpopup.XPopup
import com.dorvilix.chaohaoyun.core.ImagePreviewHelper
import com.dorvilix.chaohaoyun.core.Logger
import com.dorvilix.chaohaoyun.core.OnPopupOptionSelectListener
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.throttleClicks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Route(path = "/abnormal/submit_appeal_activity")
class SubmitAppealActivity :
    BaseActivity<LayoutSubmitAppealBinding, AbnormalViewModel>() {

    /**
     * Read from the "is_edit" extra, defaulting to false. It sets the title and each adapter's
     * edit mode, and decides whether the bottom bar and the remark field stay usable.
     */
    private var isEdit = false

    /**
     * The type last handed to takePhoto; it stays 0 until a non-null type arrives. uploadObs
     * receives it when the picker returns, so an upload is tagged with the grid that opened the
     * popup.
     */
    private var selectedPhotoType: Int = 0

    private lateinit var imagePickerHelper: ImagePickerHelper

    private var loadImageAdapter: AppealPhotoAdapter? = null  // 装货图片
    private var unloadImageAdapter: AppealPhotoAdapter? = null  // 卸货图片
    private var appealImageAdapter: AppealPhotoAdapter? = null  // 申诉图片

    /**
     * 底部选项弹窗触发
     */
    private val bottomPopupWindow by lazy {
        BottomPopupWindow(binding.root.context, arrayListOf("拍摄照片", "选择已有照片", "取消")).apply {
            setShowCancel(false)
            setOnPopupOptionSelectListener(object : OnPopupOptionSelectListener<String> {
                override fun onOptionSelected(position: Int, item: String) {
                    handlePopupOption(position)
                }
            })
        }
    }

    /**
     * 0: 拍摄照片, 1: 选择已有照片；选择后关闭弹窗
     */
    private fun handlePopupOption(position: Int) {
        // The picker opens only when the root context is an Activity, but the popup is dismissed
        // in every case.
        if (binding.root.context is Activity) {
            when (position) {
                0 -> imagePickerHelper.openCameraWithPermission()
                1 -> imagePickerHelper.openGalleryWithPermission()
            }
        }
        bottomPopupWindow.dismiss()
    }

    override fun init() {
        // 获取详情
        viewModel.fetchAbnormalRecordDetail()

        // 监听
        observeDetail()

        // 装货拍照
        observeLoadPhotos()
        // 卸货
        observeUnloadPhotos()
        // 申诉图片
        observeAppealPhotos()
    }

    override fun initView() {

        // 解析intent
        readIntentExtras()

        setupTitleBar(
            if (isEdit) "提交申诉材料" else "申诉材料",
            false
        )

        // The second callback argument is ignored, and selectedPhotoType is read when the image
        // arrives rather than when the picker opens.
        imagePickerHelper = ImagePickerHelper(this) { uri, _ ->
            viewModel.uploadObs(this, uri, selectedPhotoType)
        }

        setupRecyclerViews()
        setSubmitButtonText()
        initSubmitButton()
        updateEditState()
    }

    /**
     * 解析intent
     *
     */
    private fun readIntentExtras() {
        // A missing extra is passed on as null.
        viewModel.detailCode = intent.getStringExtra("data")
        // Must run before createAdapters, because each adapter copies isEdit when it is built.
        isEdit = intent.getBooleanExtra("is_edit", false)
    }

    /**
     * The three adapters share the same callbacks and differ only in type: 1 for load, 2 for
     * unload and 3 for appeal photos.
     */
    private fun createAdapters() {
        loadImageAdapter = AppealPhotoAdapter(
            onAdd = ::takePhoto,
            onShow = ::show,
            onDelete = viewModel::removePhotoUrl,
            type = 1,
            isEdit = isEdit
        )
        appealImageAdapter = AppealPhotoAdapter(
            onAdd = ::takePhoto,
            onShow = ::show,
            onDelete = viewModel::removePhotoUrl,
            type = 3,
            isEdit = isEdit
        )
        unloadImageAdapter = AppealPhotoAdapter(
            onAdd = ::takePhoto,
            onShow = ::show,
            onDelete = viewModel::removePhotoUrl,
            type = 2,
            isEdit = isEdit
        )
    }

    private fun configureRecyclerViews() {
        // All three grids use three columns, and any Throwable from a layout pass is logged and
        // not rethrown.
        binding.rvAppealImage.layoutManager = object : GridLayoutManager(this, 3) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                try {
                    super.onLayoutChildren(recycler, state)
                } catch (e: Throwable) {
                    Logger.instance.logError(e)
                }
            }
        }

        binding.rvLoadImage.layoutManager = object : GridLayoutManager(this, 3) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                try {
                    super.onLayoutChildren(recycler, state)
                } catch (e: Throwable) {
                    Logger.instance.logError(e)
                }
            }
        }

        binding.rvUnloadImage.layoutManager = object : GridLayoutManager(this, 3) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                try {
                    super.onLayoutChildren(recycler, state)
                } catch (e: Throwable) {
                    Logger.instance.logError(e)
                }
            }
        }

        // Assigned after createAdapters; a grid whose adapter is null shows nothing.
        binding.rvAppealImage.adapter = appealImageAdapter
        binding.rvLoadImage.adapter = loadImageAdapter
        binding.rvUnloadImage.adapter = unloadImageAdapter
    }

    fun setupRecyclerViews() {
        createAdapters()
        configureRecyclerViews()
    }

    private fun initSubmitButton() {
        binding.bottom.btnSecond.throttleClicks {
            // The remark text is read at click time. The result is moved to the main thread
            // through lifecycleScope, so the toast and finish run on the UI thread. The message is
            // shown for both success and failure.
            viewModel.submitAppeal(binding.etRemark.binding.etContent.text.toString()) { isSuccess, msg ->
                lifecycleScope.launch(Dispatchers.Main) {
                    ToastUtil.show(msg)
                    if (isSuccess) {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            }
        }
    }

    fun setSubmitButtonText() {
        binding.bottom.btnSecond.text = "提交"
    }

    private fun updateEditState() {
        // Read-only mode hides the bottom bar holding the submit button and disables the remark
        // input; edit mode changes nothing here.
        if (!isEdit) {
            binding.bottom.root.visibility = View.GONE
            binding.etRemark.binding.etContent.isEnabled = false
        }
    }

    private fun observeDetail() {
        // A Success with null data is ignored, and an Error shows its exception as a toast.
        viewModel.detailLiveData.observe(this) {
            when (it) {
                is Result.Success -> {
                    it.data?.let { vo -> bindDetail(vo) }
                }
                is Result.Error -> ToastUtils.showShort(it.exception)
            }
        }
    }

    fun observeLoadPhotos() {
        // Collection pauses while the activity is stopped and resumes once it is started. This
        // flow fills the appeal grid.
        lifecycleScope.launchWhenStarted {
            viewModel.attachmentCodesFlow.collect { loadImages ->
                appealImageAdapter?.submitList(loadImages)
            }
        }
    }

    fun observeUnloadPhotos() {
        // Fills the unload grid.
        lifecycleScope.launchWhenStarted {
            viewModel.unloadAttachmentCodesFlow.collect { loadImages ->
                unloadImageAdapter?.submitList(loadImages)
            }
        }
    }

    fun observeAppealPhotos() {
        // Fills the load grid.
        lifecycleScope.launchWhenStarted {
            viewModel.loadAttachmentCodesFlow.collect { loadImages ->
                loadImageAdapter?.submitList(loadImages)
            }
        }
    }

    /**
     * Passes the load, unload and appeal code lists in that order, so the parameter order of
     * updateAttachmentCodes must match.
     */
    fun loadAttachments(data: AbnormalDetailVo) {
        // 加载附件图片
        viewModel.updateAttachmentCodes(
            data.loadAttachmentCodes,
            data.unloadAttachmentCodes,
            data.attachmentCodes
        )
    }

    fun bindDetail(vo: AbnormalDetailVo) {
        // Null label fields are skipped and keep whatever they showed before. The address texts
        // below are assigned directly, even when null.
        vo.waybillNo?.let { binding.tvWaybillNo.setLabelValue(it) }
        vo.shipperName?.let { binding.tvSender.setLabelValue(it) }
        binding.tvLoad.text = vo.loadAddressAlias
        binding.tvLoadDetail.text = vo.loadFormattedAddress
        binding.tvUnload.text = vo.unloadAddressAlias
        binding.tvUnloadDetail.text = vo.unloadFormattedAddress
        vo.description?.let { binding.tvAbnormalReason.setLabelValue(it) }
        vo.licenseNumber?.let { binding.tvCarNum.setLabelValue(it) }
        vo.loadWeight?.let { binding.tvLoadWeight.setLabelValue(it) }
        vo.fillTime?.let { binding.tvLoadTime.setLabelValue(it) }
        vo.unloadWtight?.let { binding.tvUnloadWeight.setLabelValue(it) }
        vo.signTime?.let { binding.tvUnLoadTime.setLabelValue(it) }
        // The rejection line is shown only for a non-null reason and is never hidden again here.
        vo.rejectReason?.let {
            binding.tvReason.visibility = View.VISIBLE
            binding.tvReason.text = "被驳回：$it"
        }
        vo.appealRemark?.let {
            binding.etRemark.binding.etContent.setText(it)
        }

        // Visibility is set before the attachments load, so the lists reach grids that are already
        // shown or hidden.
        updateVisibilityByReason(vo)

        loadAttachments(vo)
    }

    /**
     * 现实或者隐藏
     *
     */
    fun updateVisibilityByReason(data: AbnormalDetailVo) {
        // Only sets the views named in the matched branch and resets none of the others. Reason 8
        // shows the load grid and hides the unload time and weight. Reason 9 shows the unload grid
        // and hides the load time and weight. Reason 2 shows both grids. Any other value hides the
        // car info and shows only the appeal grid.
        when (data.reason) {
            8 -> {
                binding.tvLoadImage.visibility = View.VISIBLE
                binding.rvLoadImage.visibility = View.VISIBLE
                binding.tvUnLoadTime.visibility = View.GONE
                binding.tvUnloadWeight.visibility = View.GONE
            }
            9 -> {
                binding.tvUnloadImage.visibility = View.VISIBLE
                binding.rvUnloadImage.visibility = View.VISIBLE
                binding.tvLoadTime.visibility = View.GONE
                binding.tvLoadWeight.visibility = View.GONE
            }
            2 -> {
                binding.tvLoadImage.visibility = View.VISIBLE
                binding.rvLoadImage.visibility = View.VISIBLE
                binding.tvUnloadImage.visibility = View.VISIBLE
                binding.rvUnloadImage.visibility = View.VISIBLE
            }
            else -> {
                binding.llCarInfo.visibility = View.GONE
                binding.tvAppealImage.visibility = View.VISIBLE
                binding.rvAppealImage.visibility = View.VISIBLE
            }
        }
    }

    fun takePhoto(type: Int?) {
        // A null type keeps the previous selectedPhotoType, so the upload goes to the last chosen
        // grid.
        type?.let { selectedPhotoType = it }
        showPopup(this)
    }

    fun showPopup(activity: Activity) {
        // Wraps the single lazy bottomPopupWindow each time it is called.
        XPopup.Builder(activity)
            .r(false)
            .m(true)
            .n(true)
            .q(true)
            .asCustom(bottomPopupWindow).show()
    }

    fun show(content: String) {
        // The content string is passed to the preview unchanged.
        ImagePreviewHelper.preview(binding.root.context, content)
    }

}
