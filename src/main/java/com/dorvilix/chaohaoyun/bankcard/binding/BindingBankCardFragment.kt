/*
 * Collects the details for binding a bank card: bank name, card number, owner name, phone, account
 * type, province, county and branch. Each input pushes its value into the view model, which holds
 * the form state, validates it and submits it. A photo taken or picked through ImagePickerHelper
 * is decoded, downsampled and passed to the view model for number recognition, and the result is
 * written back into the card number field. Province and county share one selection dialog, and
 * cityLevel records which level was last requested. The confirm button submits the form, and on
 * success it finishes the activity and posts a refresh event.
 */
package com.dorvilix.chaohaoyun.bankcard.binding

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.annotation.WorkerThread
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.dorvilix.chaohaoyun.AppExecutors
import com.dorvilix.chaohaoyun.adapter.CategoryDialogAdapter
import com.dorvilix.chaohaoyun.adapter.CityDialogAdapter
import com.dorvilix.chaohaoyun.adapter.StringSingleSelectDialogAdapter
import com.dorvilix.chaohaoyun.bankcard.databinding.BindingBankCardFragmentBinding
import com.dorvilix.chaohaoyun.base.BaseFragment
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.entity.CategoryItem
import com.dorvilix.chaohaoyun.entity.CityVo
import com.dorvilix.chaohaoyun.ext.showErrorSnackBar
import com.dorvilix.chaohaoyun.utils.BottomPopupWindow
import com.dorvilix.chaohaoyun.utils.ImagePickerHelper
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.BankCard
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.widget.dialog.SingleSelectDialog
import com.hwangjr.rxbus.RxBus
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.dorvilix.chaohaoyun.core.IdentityManager
import com.dorvilix.chaohaoyun.core.OnPopupOptionSelectListener
import com.luck.picture.lib.basic.PictureSelector
import com.dorvilix.chaohaoyun.core.ImageUtils
import com.dorvilix.chaohaoyun.core.throttleClicks
import com.dorvilix.chaohaoyun.core.pathToUri
import kotlinx.coroutines.launch

class BindingBankCardFragment : BaseFragment<BindingBankCardFragmentBinding, BindingBankCardViewModel>() {
    /**
     * Built on the first city list and then reused for both levels, so the dialog itself cannot
     * tell a province choice from a county choice.
     */
    private var cityDialog: SingleSelectDialog<CityVo>? = null
    private lateinit var cityDialogAdapter: CityDialogAdapter

    /** 当前选择层级：0 省，1 区县 */
    private var cityLevel = 0

    private val cityDialogListener =
        object : SingleSelectDialog.OnSelectListener<CityVo> {
            override fun onSelect(selectItem: CityVo) {
                // After a tap on tvCounty, loadCities sets the level to 1, so a confirmed item is
                // stored as the city and its cityName fills tvCounty.
                when (cityLevel) {
                    //省
                    0 -> {
                        //清空县
                        clearCountySelection()
                        viewModel.selectedProvince = selectItem
                        selectItem.provinceName?.let {
                            binding.tvProvince.text = it
                        }
                    }
                    //县
                    1 -> {
                        viewModel.selectedCity = selectItem
                        selectItem.cityName?.let {
                            binding.tvCounty.text = it
                        }
                    }
                }
            }
        }

    private lateinit var imagePickerHelper: ImagePickerHelper

    /**
     * Reads the image through the content resolver and downsamples it to fit 1080x1920. It returns
     * null when decoding fails, and every caller then does nothing. It blocks, so callers run it
     * on the diskIO executor.
     */
    @WorkerThread
    private fun decodeFragmentUri(uri: Uri): Bitmap? {
        val contentResolver = requireContext().contentResolver
        val bitmap = ImageUtils.getBitmap(uri,contentResolver)
        return bitmap?.let { com.blankj.utilcode.util.ImageUtils.compressBySampleSize(bitmap,1080,1920) }
    }

    private fun initConfirm() {
        // Uses the flag that onCreate read from the IS_SHOW_SAVE argument, so the button shows
        // only when the fragment was created with that flag set.
        binding.confirm.visibility = if (viewModel.isCardScanned) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.confirm.throttleClicks {
            viewModel.submitIfValid(
                action = {
                    AppExecutors.mainThread.execute {
                        ToastUtils.showShort("操作成功")
                        activity?.finish()
                        RxBus.get().post("rx_refresh_bank_list_tag","")
                    }
                })
        }
    }

    private fun initImagePicker() {
        // The helper hands back a Uri plus local media. Only the Uri is used here, and it follows
        // the same decode-and-recognize path as the other image sources.
        imagePickerHelper = ImagePickerHelper(requireActivity(), this) { uri,local ->
            val bitmap = decodeFragmentUri(uri)
            bitmap?.let { applyBitmap(it) }
        }
    }


    /**
     * The caller checks that the list is not empty before calling, so list[0] exists. The path is
     * chosen in this order: availablePath first, then cutPath only when isCut is set, then
     * realPath. For example, if availablePath is empty, isCut is true and cutPath is set, the cut
     * file is decoded.
     */
    private fun pickImageResult(list :ArrayList<LocalMedia>){
        val media = list[0]
        val uri = when {
            media.availablePath.isNotEmpty() ->
                pathToUri(media.availablePath)
            media.isCut && media.cutPath.isNotEmpty() ->
                pathToUri(media.cutPath)
            media.realPath.isNotEmpty() ->
                pathToUri(media.realPath)
            else -> null
        }

        uri?.let {
            val bitmap = decodeFragmentUri(it)
            bitmap?.let { bitmap ->
                applyBitmap(bitmap)
            }
        }
    }

    private fun handleCropResult(data : Intent?){
        // The cropped image location arrives as a string extra named "data". If the extra or the
        // intent is missing, the result is null and nothing happens.
        val resultUri: Uri? = data?.getStringExtra("data")?.toUri()
        resultUri?.let {uri->
            val bitmap = decodeFragmentUri(uri)
            bitmap?.let {
                applyBitmap(it)
            }
        }
    }

    private fun applyBitmap(bitmap: Bitmap) {
        // The recognized number goes into the card number field. That fires its text callback, so
        // the view model card number and the takePhoto visibility update as well.
        viewModel.recognizeCardNumber(bitmap) { number ->
            binding.bankCardNumberContent.setText(number)
        }
    }

    /**
     * Built once, on first use, and reused after that. Positions 0 and 1 open the camera or the
     * gallery, and position 2 (cancel) matches neither branch in onImageSourceSelected.
     */
    private val bottomPopup by lazy {
        val popOptions= arrayListOf("拍摄照片","选择已有照片", getString(R.string.str_cancel))
        val bottomPop= BottomPopupWindow(requireContext(),popOptions)
        bottomPop.setShowCancel(false)
        bottomPop.setOnPopupOptionSelectListener(object : OnPopupOptionSelectListener<String>{
            override fun onOptionSelected(position: Int, item: String) {
                onImageSourceSelected(position)
            }
        })
        bottomPop
    }

    private fun onImageSourceSelected(position: Int) {
        when(position){
            0->{imagePickerHelper.openCameraWithPermission()}
            1->{imagePickerHelper.openGalleryWithPermission()}
        }
        // Runs for every position, so choosing cancel only closes the popup.
        bottomPopup.dismiss()
    }

    private fun showImageSourcePopup() {
        val xPopup = XPopup.Builder(requireContext()).r(false).m(true).n(true).q(true)

        xPopup.asCustom(bottomPopup).show()
    }

    private fun clearCountySelection() {
        viewModel.selectedCity = null
        binding.tvCounty.text =""
    }

    /**
     * Host screens read the form through these two delegates. They expose no fragment state of
     * their own.
     */
    fun isInputValid(): Boolean {
        return viewModel.isFormValid()
    }

    fun getBankCard(): BankCard {
        return viewModel.buildBankCard()
    }

    private fun initAccountType() {
        binding.tvAccountType.throttleClicks {
            showAccountTypeDialog()
        }
    }

    private fun initBankBranch() {
        // The branch field uses the phone input type, the same as the card number and phone
        // fields.
        binding.tvBankBranch.binding.editText.inputType = InputType.TYPE_CLASS_PHONE
        binding.tvBankBranch.addOnTextChangedCallback {
            viewModel.setBranchName(it)
        }
    }

    private fun initBankCardNumber() {
        binding.takePhoto.throttleClicks {
            showImageSourcePopup()
        }
        binding.bankCardNumberContent.binding.editText.inputType = InputType.TYPE_CLASS_PHONE
        // Runs on every edit. An empty field shows the photo button, and any text hides it, so
        // scanning is offered only before a number is entered.
        binding.bankCardNumberContent.addOnTextChangedCallback { number ->
            lifecycleScope.launch {
                if(number.isEmpty()){
                    binding.takePhoto.visibility= View.VISIBLE
                }else{
                    binding.takePhoto.visibility= View.GONE
                }
            }
            viewModel.setCardNumber(number)
        }
    }

    private fun initBankName() {
        binding.bankNameContent.throttleClicks {
            selectBankName()
        }
    }

    private fun initCityObserve() {
        // Province and county results both feed showCities. The old highlight is cleared before
        // the new list appears, so a choice from the other level does not carry over. Null data is
        // ignored, and errors become a toast.
        viewModel.provinceLiveData.observe(this){ result->
            when(result){
                is Result.Success ->{
                    result.data?.let{
                        cityDialog?.clearSelection()
                        showCities(it.list)
                    }
                }
                is Result.Error->{
                    ToastUtils.showShort(result.exception)
                }
                else ->{}
            }
        }
        viewModel.countyLiveData.observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    result.data?.let {
                        cityDialog?.clearSelection()
                        showCities(it.list)
                    }
                }

                is Result.Error -> {
                    ToastUtils.showShort(result.exception)
                }

                else -> {}
            }
        }
    }

    private fun initCounty() {
        binding.tvCounty.throttleClicks {
            // 查询区列表
            if(viewModel.selectedProvince==null){
                ToastUtils.showShort("请先选择省")
            }else{
                loadCities()
            }
        }
    }

    private fun initOwnerName() {
        binding.ownerNameContent.addOnTextChangedCallback { name ->
            viewModel.setOwnerName(name)
        }
    }

    private fun initPhoneNumber() {
        binding.phoneNumberContent.binding.editText.inputType = InputType.TYPE_CLASS_PHONE
        binding.phoneNumberContent.addOnTextChangedCallback { phone ->
            viewModel.setOwnerPhone(phone)
        }
    }

    private fun initProvince() {
        binding.tvProvince.throttleClicks {
        // 查询省列表
            loadProvinces()
        }
    }

    private fun showAccountTypeDialog() {
        SingleSelectDialog.Builder<String>()
            .setLifecycleOwner(this)
            .setContext(requireContext())
            .setAdapter(StringSingleSelectDialogAdapter())
            .setItems(viewModel.getAccountTypes())
            .setConfirmListener(object : SingleSelectDialog.OnSelectListener<String> {
                override fun onSelect(selectItem: String) {
                    binding.tvAccountType.text = selectItem
                    viewModel.selectAccountType(selectItem)
                }
            })
            .build()
            .show()
    }

    /**
     * The loading dialog is dismissed once the fetch returns, whatever the result. Success shows
     * the bank list, and an error shows a snackbar.
     */
    private fun selectBankName()=lifecycleScope.launch {
        showDefaultLoadingDialog()
        val result = viewModel.getBankDict()
        dismissLoadingDialog()
        when (result) {
            is Result.Success -> {
                result.data?.let {
                    showBankNames(it)
                }
            }

            is Result.Error -> {
                showErrorSnackBar(result.exception)
            }

            else -> {}
        }
    }

    private fun loadCities() {
        cityLevel = 1
        // Sets the level to 1 before the fetch, so the shared listener treats the next confirmed
        // item as a county.
        viewModel.fetchCounty(viewModel.selectedProvince?.provinceCode ?: return)
    }

    override fun initData() {
        binding.bankNameContent.setText(viewModel.bankName)
        binding.bankCardNumberContent.setText(viewModel.cardNumber)
        binding.ownerNameContent.setText(viewModel.ownerName)
        binding.phoneNumberContent.setText(viewModel.ownerPhone)
        // The label shows the first account type, so getAccountTypes must return at least one
        // entry.
        binding.tvAccountType.text = viewModel.getAccountTypes()[0]

        val identity = IdentityManager.getIdentity()
        // For identity code 1 with a known nickname, the owner name is replaced with the user's
        // nickname and locked. The clear button is hidden so the name cannot be changed.
        val nickName = UserInfoManager.getUserInfo()?.user?.nickName
        if(identity.code==1 && !nickName.isNullOrEmpty()){
            binding.ownerNameContent.setText(nickName)
            binding.ownerNameContent.binding.editText.isEnabled = false//禁用编辑
            binding.ownerNameContent.binding.empty.visibility = View.GONE//隐藏清除内容
        }
    }

    companion object Factory{
        /**
         * The flag is stored under IS_SHOW_SAVE, the key that onCreate reads back.
         */
        fun newInstance(isShowSave: Boolean): BindingBankCardFragment {
            return BindingBankCardFragment().apply {
                arguments= bundleOf("IS_SHOW_SAVE" to isShowSave)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments, or no such key, the flag becomes false.
        viewModel.isCardScanned = arguments?.getBoolean("IS_SHOW_SAVE", false) == true
    }

    override fun initView() {
        // Creates the image picker first, because a choice in the photo popup calls
        // imagePickerHelper.
        initImagePicker()

        initBankName()

        initBankCardNumber()

        initOwnerName()

        initPhoneNumber()

        initConfirm()

        initProvince()

        initCounty()

        initAccountType()

        initBankBranch()

        initCityObserve()
    }

    private fun loadProvinces() {
        // Sets the level to 0 before the fetch, so the shared listener treats the next confirmed
        // item as a province.
        cityLevel = 0
        viewModel.fetchProvince()
    }

    fun setOwnerName(name: String) {
        // Setting the text fires the field's callback, so the view model owner name updates too.
        binding.ownerNameContent.setText(name)
    }

    private fun showBankNames(list:List<CategoryItem>) {
        SingleSelectDialog.Builder<CategoryItem>()
            .setLifecycleOwner(this)
            .setContext(requireContext())
            .setAdapter(CategoryDialogAdapter())
            .setItems(list)
            .setConfirmListener(object :SingleSelectDialog.OnSelectListener<CategoryItem>{
                override fun onSelect(selectItem: CategoryItem) {
                    // The same dictLabel goes into both the visible field and the view model.
                    binding.bankNameContent.setText(selectItem.dictLabel)
                    viewModel.setBankName(selectItem.dictLabel)
                }
            })
            .build()
            .show()
    }

    private fun showCities(list: List<CityVo>) {
        // The first call builds the dialog with cityDialogListener. Later calls push the new list
        // into that same dialog with updateItems and show it again.
        cityDialogAdapter = CityDialogAdapter()
        if (cityDialog != null) {
            cityDialog!!.updateItems(list)
            cityDialog!!.show()
        } else {
            cityDialog = SingleSelectDialog.Builder<CityVo>()
                .setLifecycleOwner(this)
                .setContext(activity)
                .setAdapter(cityDialogAdapter)
                .setItems(list)
                .setConfirmListener(cityDialogListener)
                .build()
            cityDialog!!.show()
        }
    }

    //PictureSelector返回结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, such as a cancelled pick, are ignored.
        if (resultCode != android.app.Activity.RESULT_OK) return

        when (requestCode) {
            // The picker's list result is decoded on the diskIO executor, because
            // decodeFragmentUri blocks.
            8192 ->{
                val result: java.util.ArrayList<LocalMedia>? = PictureSelector.obtainSelectorList(data)
                if (result != null && result.isNotEmpty()) {
                    AppExecutors.diskIO.execute {
                        pickImageResult(result)
                    }
                }
            }
            // The crop result is handled on the diskIO executor as well, for the same reason.
            8193 ->{
                AppExecutors.diskIO.execute {
                    handleCropResult(data)
                }
            }
        }
    }
}
