/*
 * Gathers a driver's identity card, driving license, vehicle license, qualification and bank card
 * data from child fragments, then submits them, with an optional face check before the upload. A
 * confirm click checks the agreement box and the form, then either reads the ID card and opens the
 * face-check screen or goes straight to confirm. The face result comes back through
 * onActivityResult, which either re-arms the face check or calls confirm. The view model carries
 * the state shared across these steps: enableRealPersonAuth, faceResult, faceAuth and the chosen
 * undertaker.
 */
package com.dorvilix.chaohaoyun.validate.ui.validateidentity

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.bankcard.binding.BindingBankCardFragment
import com.dorvilix.chaohaoyun.constants.FaceCode
import com.dorvilix.chaohaoyun.entity.Undertaker
import com.dorvilix.chaohaoyun.utils.AppConfigManager
import com.dorvilix.chaohaoyun.validate.R
import com.dorvilix.chaohaoyun.validate.base.BaseFragment
import com.dorvilix.chaohaoyun.validate.databinding.ValidateDriverFragmentBinding
import com.dorvilix.chaohaoyun.validate.ui.license.affiliation.AffiliationFragment
import com.dorvilix.chaohaoyun.validate.ui.license.driving.DrivingLicenseFragment
import com.dorvilix.chaohaoyun.validate.ui.license.identitycard.IdentityCardFragment
import com.dorvilix.chaohaoyun.validate.ui.license.vehicle.VehicleLicenseFragment
import com.dorvilix.chaohaoyun.validate.ui.validatequalificationlicense.ValidateQualificationLicenseFragment
import com.dorvilix.chaohaoyun.validate.vo.Licenses
import com.dorvilix.chaohaoyun.vo.FaceRequest
import com.dorvilix.chaohaoyun.vo.FaceResult
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.ErrorLogger
import com.dorvilix.chaohaoyun.core.FaceMessages
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.throttleClicks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ValidateDriverFragment : BaseFragment<ValidateDriverFragmentBinding, ValidateDriverViewModel>() {

    companion object {
        fun newInstance() = ValidateDriverFragment()

        /**
         * Request code that onActivityResult matches to read the SELECTED_DRIVER extra from the
         * dispatcher search screen.
         */
        private const val REQUEST_TEAM = 102

        /**
         * Request code that onActivityResult matches to read the face-check result from the "data"
         * extra.
         */
        private const val REQUEST_FACE = 4131
    }

    /**
     * Only RESULT_OK with one of the two request codes is handled here; the early returns keep
     * those cases from reaching super, and every other result goes to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_TEAM -> {
                    // A missing extra leaves the current undertaker unchanged; setUndertaker feeds
                    // undertakerData, which observeTeamCode renders and getLicenses reads for the
                    // team code.
                    data?.getParcelableExtra<Undertaker>("SELECTED_DRIVER")?.let {
                        viewModel.setUndertaker(it)
                    }
                    return@onActivityResult
                }

                REQUEST_FACE -> {
                    // With no intent, faceResult keeps its previous value, and the checks below
                    // run on that value.
                    if (data != null) {
                        viewModel.faceResult = data.getParcelableExtra<FaceResult>("data")
                    }
                    // internal error, interruption and connection failure end the face check; any other result goes on
                    if (viewModel.faceResult?.code?.equals(FaceCode.ZIMInternalError.code) == true) {
                        showFaceError()
                    } else if (viewModel.faceResult?.code?.equals(FaceCode.ZIMInterrupt.code) == true) {
                        showFaceError()
                    } else if (viewModel.faceResult?.code == FaceCode.ZIMConnectFail.code) {
                        showFaceError()
                    } else {
                       // Any code other than the three listed, including a null faceResult, counts
                       // as a pass and continues to the upload.
                       retryConfirm()
                    }
                    return@onActivityResult
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)

    }
    /**
     * Shows the message mapped from the face result, then sets enableRealPersonAuth to true so the
     * next confirm click runs the face check again.
     */
    fun showFaceError(){
        ToastUtil.showToast(FaceMessages.message(viewModel.faceResult?.msg))
        viewModel.enableRealPersonAuth = true
    }

    /**
     * Clears the flag before confirm so a later confirm click skips the face check and uploads
     * directly.
     */
    fun retryConfirm(){
        viewModel.enableRealPersonAuth = false
        confirm()
    }

    /**
     * Each finder looks up a child fragment by its container id and casts it. It throws if the
     * container is empty or holds a fragment of another type.
     */
    fun findQualificationFragment(): ValidateQualificationLicenseFragment {
        val frameLayout =
            childFragmentManager.findFragmentById(R.id.qualificationFragment) as ValidateQualificationLicenseFragment
        return frameLayout
    }

    fun findVehicleLicenseFragment(): VehicleLicenseFragment {
        val frameLayout =
            childFragmentManager.findFragmentById(R.id.vehicleLicenseFragment) as VehicleLicenseFragment
        return frameLayout
    }

    fun findDrivingLicenseFragment(): DrivingLicenseFragment {
        val frameLayout =
            childFragmentManager.findFragmentById(R.id.drivingLicenseFragment) as DrivingLicenseFragment
        return frameLayout
    }

    fun findAffiliationFragment(): AffiliationFragment {
        val frameLayout =
            childFragmentManager.findFragmentById(R.id.affiliationFragment) as AffiliationFragment
        return frameLayout
    }

    private fun findIdentityCardFragment(): IdentityCardFragment {
        val frameLayout =
            childFragmentManager.findFragmentById(R.id.identityCardFragment) as IdentityCardFragment
        return frameLayout
    }

    fun findBankCardFragment(): BindingBankCardFragment {
        val frameLayout =
            childFragmentManager.findFragmentById(R.id.bankCardFragment) as BindingBankCardFragment
        return frameLayout
    }


    fun initTeamLayout() {
        binding.joinTeamItem.root.throttleClicks {
            openDispatchSelect()
        }
    }

    /**
     * Opens the dispatcher search for a result. The chosen driver returns under REQUEST_TEAM.
     */
    fun openDispatchSelect() {
        //进入调度搜索
        ARouter.getInstance()
            .build("/role/selectDispatchActivity")
            .withBoolean("IS_SELECT_DISPATCHER", true)
            .navigation(activity, REQUEST_TEAM)

    }

    /**
     * The FaceRequest is passed as a Parcelable under "data", and the result returns under
     * REQUEST_FACE.
     */
    fun openFaceCheck(faceRequest: FaceRequest) {
        ARouter.getInstance().build("/face/CheckFaceInfoActivity").withParcelable("data", faceRequest)
            .navigation(activity, REQUEST_FACE)
    }

    override fun initData() {
        super.initData()
        // Registered in initData so the team row is refilled whenever the undertaker changes,
        // including after a selection result.
        observeTeamCode() //监听团队的变化
    }

    override fun initView() {
        super.initView()
        initTeamLayout()
        initConfirm() //点击下一步
        observeLoading() //监听loading
    }

    /**
     * 初始化点击事件
     */
    private fun initConfirm() {
        // The button label is set here, so any text set in the layout is replaced.
        binding.bottomLayout.confirm.apply {
            text = "同意提供上述信息进行审核"
            throttleClicks {
                // Order of gates: the agreement box first, then the form check, then the choice
                // between the face check and a direct upload.
                if (!binding.bottomLayout.cbAgree.isChecked) {
                    ToastUtil.showToast("请勾选同意即可提交审核")
                } else {
                    if (checkFormValid()) { //表单验证
                        //验证人脸
                        if (viewModel.enableRealPersonAuth) {
                            checkFace()
                        } else {
                            confirm() //直接上传
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks run in this order and stop at the first that fails. The driving-license step requires
     * isLongTerm to be true, not only a valid form.
     */
    private fun checkFormValid(): Boolean {
        if (!findVehicleLicenseFragment().isValid()) {
            return false
        }

        if (!findIdentityCardFragment().canSubmit()) {
            return false
        }

        if (!findDrivingLicenseFragment().isLongTerm()) {
            return false
        }
        if(!findBankCardFragment().isInputValid()){
            return false
        }
        return true
    }

    // reads the ID card and starts the face check with its name, number and back image
    private fun checkFace() {
        // The ID card is submitted only to get its fields. On an error the dialog is closed and
        // nothing else happens, and null card fields are passed on as nulls.
        lifecycleScope.launch {
            showLoadingDialog(false)
            val result = findIdentityCardFragment().submitCard()
            dismissLoadingDialog()
            if (result is Result.Success) {
                val idCard = result.data
                val faceRequest = FaceRequest(idCard?.name, idCard?.number, idCard?.backImage)
                openFaceCheck(faceRequest)
            }
        }
    }

    fun observeTeamCode() {
        // The row shows nickName followed by the phone in brackets; for example, nick "a" and
        // phone "1" give "a(1)".
        viewModel.undertakerData.observe(viewLifecycleOwner) {
            val transFormBank =
                it.nickName + "(" + it.phonenumber + ")"
            binding.joinTeamItem.content.text = transFormBank

        }
    }


    /**
     * 1.先获取图片信息，上传获得到图片的信息
     * 2.编辑传递给service数据
     * 3.跳转到主页
     */
    private fun confirm() {
        // The face image is uploaded only when the system parameter enables real-person
        // authentication, and a failed upload ends the run. getLicenses then collects everything;
        // an Error hides the loading with its exception and logs it.
        lifecycleScope.launch {
            //调用接口获取图片的相应信息
            val enableFace = AppConfigManager.getSystemParams()?.enable_real_person_authentication == true
            // This reads the server-side switch, not viewModel.enableRealPersonAuth, so the upload
            // can still run after the click skipped the face check.
            if (enableFace) {
                loadingViewModel.loading()
                //上传图片信息
                if (!uploadFaceImg()) return@launch
            }
            loadingViewModel.loading()
            when (val faceResult = getLicenses()) {
                is Result.Success -> faceResult.data?.let {
                    submitLicenses(it)
                }

                is Result.Error -> {
                    loadingViewModel.hideLoadingWithMessage(faceResult.exception)
                    ErrorLogger.log(faceResult.exception.toString())
                }
            }
        }
    }

    private fun observeLoading() {
        // Maps loadingViewModel's boolean to showing or dismissing the same dialog that checkFace
        // uses.
        loadingViewModel.loadingLiveData.observe(this) {
            if (it) {
                showLoadingDialog(false)
            } else {
               dismissLoadingDialog()
            }
        }
    }

    /**
     * On success it stores a FaceAuth that pairs the upload result with the face code and message,
     * and returns true. On error it re-arms the face check and hides the loading with an empty
     * message.
     */
    suspend fun uploadFaceImg(): Boolean {
        when (val result = viewModel.uploadFaceImg(requireContext())) {
            is Result.Success -> {
                loadingViewModel.hideLoading()
                viewModel.faceAuth =
                    Licenses.FaceAuth(result.data, viewModel.faceResult?.code, viewModel.faceResult?.msg)
                return true
            }

            is Result.Error -> {
                viewModel.enableRealPersonAuth = true
                loadingViewModel.hideLoadingWithMessage("")
                return false
            }
        }


    }

    //提交数据
    private fun submitLicenses(licenses: Licenses) {
        // goToMain runs from the callback given to submitDriver.
        submitViewModel.submitDriver(licenses) {
            goToMain()
        }
    }

    private fun goToMain() {
        // Navigation uses the fragment's context, with no request code.
        ARouter.getInstance().build("/main/mainActivity").navigation(context)

    }


    /**
     * Builds the Licenses payload on Dispatchers.IO. The team code is null when no undertaker was
     * chosen, and faceAuth is null when no upload ran. An error from the ID card, driving license
     * or qualification step is returned at once in place of the payload.
     */
    private suspend fun getLicenses(): Result<Licenses> = withContext(Dispatchers.IO) {
        val licenses = Licenses(teamCode = viewModel.undertakerData.value?.teamInfoCode)

        licenses.apply {
            faceAuth = viewModel.faceAuth
        }

        val idCardResult = findIdentityCardFragment().submitCard()
        when (idCardResult) {
            is Result.Success -> licenses.idCard = idCardResult.data
            is Result.Error -> return@withContext idCardResult
        }

        val driverResult = findDrivingLicenseFragment().loadLicense()
        when (driverResult) {
            is Result.Success -> licenses.driverLicense = driverResult.data
            is Result.Error -> return@withContext driverResult
        }

        // a failed vehicle license does not stop the submission
        val vehicleResult = findVehicleLicenseFragment().fetchLicense()
        when (vehicleResult) {
            is Result.Success -> {
                licenses.vehicleLicense = vehicleResult.data
                // The affiliation fragment gets the vehicle license before the transport license
                // is copied. Both steps run only on success.
                findAffiliationFragment().saveVehicleLicense(licenses.vehicleLicense)
                licenses.transportOperationLicense =
                    findVehicleLicenseFragment().transportationLicense
            }

            else -> {}
        }

        val qualificationResult = findQualificationFragment().fetchLicense()
        when (qualificationResult) {
            is Result.Success -> licenses.qualificationLicense = qualificationResult.data
            is Result.Error -> return@withContext qualificationResult
        }
        // The bank card is read last and has no failure path, so its value is taken as returned.
        licenses.bankCard = findBankCardFragment().getBankCard()
        return@withContext Result.Success(licenses)
    }


    /**
     * Passes the owner's name through to the bank card fragment, which must already be attached in
     * its container.
     */
    fun setBankCardName(name: String){
        findBankCardFragment().setOwnerName(name)
    }


}
