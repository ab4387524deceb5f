/*
 * Lets a driver view their profile, change their avatar, open the QR-code dialog, change phone or
 * password, log out, or apply to cancel the account. The avatar path is the bottom popup, then
 * `imagePickerHelper` (album or camera), then `cropAndUploadImage`, then a UCrop result in
 * `onActivityResult`, then `ObsHelper` upload, then `onSuccess`, then `viewModel.updateAvatar`,
 * then the avatar observer. Logout chains asynchronously: `unbindPushAndRefresh` calls
 * `unbindGTPush` when a push client id is stored, its observer calls `logout`, and the logout
 * observer always clears the session. Observers are registered in `init`, and views, the popup and
 * the picker are built in `initView`.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.activity.setting

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.dialog.CommonAskDialog
import com.dorvilix.chaohaoyun.dialog.ImageDialog
import com.dorvilix.chaohaoyun.driver.usercenter.activity.LogoutApplyActivity
import com.dorvilix.chaohaoyun.driver.usercenter.activity.setting.phone.ChangePhoneActivity
import com.dorvilix.chaohaoyun.driver.usercenter.databinding.LayoutUserInfoBinding
import com.dorvilix.chaohaoyun.driver.usercenter.viewmodel.UserInfoViewModel
import com.dorvilix.chaohaoyun.ext.showConfirmDialog
import com.dorvilix.chaohaoyun.lifecycle.TrackLifecycleObserver
import com.dorvilix.chaohaoyun.login.activity.LoginActivity
import com.dorvilix.chaohaoyun.obs.ObsHelper
import com.dorvilix.chaohaoyun.obs.ObsUploadException
import com.dorvilix.chaohaoyun.utils.BottomPopupWindow
import com.dorvilix.chaohaoyun.utils.ImagePickerHelper
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.Result
import com.lxj.xpopup.XPopup
import com.dorvilix.chaohaoyun.core.AuthManager
import com.dorvilix.chaohaoyun.core.ImageCaptureHelper
import com.dorvilix.chaohaoyun.core.KeyValueStore
import com.dorvilix.chaohaoyun.core.UploadCallback
import com.dorvilix.chaohaoyun.core.OnPopupOptionSelectListener
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.UserSession
import com.dorvilix.chaohaoyun.core.throttleClicks
import com.yalantis.ucrop.UCrop
import java.io.File
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.dorvilix.chaohaoyun.core.showLoading
import com.dorvilix.chaohaoyun.core.showLoadingWithMessage

@Route(path = "/user/userInfo")
class UserInfoActivity : BaseActivity<LayoutUserInfoBinding, UserInfoViewModel>(), OnPopupOptionSelectListener<String>, UploadCallback {
    /**
     * Registered with the activity lifecycle in `initView`; `unbindPushAndRefresh` calls
     * `refreshTracking` on it during every logout or account-cancel path.
     */
    private val trackLifecycleObserver = TrackLifecycleObserver(this)

    /**
     * Assigned in `initPopupWindow` during `initView`; `onDestroy` and `onOptionSelected`
     * assume that has already run.
     */
    lateinit var mBottomPopupWindow: BottomPopupWindow<String>

    /**
     * Holds the uploaded URL between `onSuccess` and the avatar-result observer, which reads it to
     * redraw the portrait and update the cached user.
     */
    private var avatarUrl: String? = null
    lateinit var imagePickerHelper: ImagePickerHelper

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, capture or crop is ignored entirely, so `data` is only dereferenced
        // for successful results.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            // photo taken with the camera
            5001 -> cropAndUploadImage(ImageCaptureHelper.captureUri)
            UCrop.REQUEST_CROP -> {
                // `data!!` relies on UCrop always returning an intent on RESULT_OK; the output URI
                // is the cache file chosen in `cropAndUploadImage`.
                val uri = UCrop.getOutput(data!!)
                val file = File(URI(uri.toString()))
                val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
                // Scaling to the bitmap's own width and height and sampling with size 1 leave the
                // dimensions unchanged, so a 1080×1080 crop is uploaded as 1080×1080.
                val compressScaleBitmap = ImageUtils.compressByScale(bitmap, bitmap.width, bitmap.height)
                val sampleBitmap = ImageUtils.compressBySampleSize(compressScaleBitmap, 1)
                showLoading()
                // The upload is named after the timestamped cache file, and `this` receives
                // `onSuccess` or `onError` when it finishes.
                ObsHelper.uploadBitmapAsync(FileUtils.getFileName(file), sampleBitmap, this)
            }
            // image picked from the album
            5002 -> data?.data?.let { cropAndUploadImage(it) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mBottomPopupWindow.destroy()
    }

    override fun onError(exception: ObsUploadException) {
        // Called on both upload outcomes and on each observer result, pairing with the
        // `showLoading` calls that start each request.
        getLoadingJob()
        ToastUtil.show("上传失败:" + exception.errorMessage)
    }

    override fun init() {
        observeQrCode()
        observeAvatarUpload()
        observeLogout()
        observeGeTuiUnbind()
    }

    override fun initView() {
        lifecycle.addObserver(trackLifecycleObserver)
        showUserInfo()
        initPopupWindow()
        initClickEvents()
        initImagePicker()
    }

    /**
     * Positions follow the list order built in `initPopupWindow`: 0 is album and 1 is camera, so
     * reordering that list changes which picker opens.
     */
    override fun onOptionSelected(position: Int, value: String) {
        if (position == 0) {
            imagePickerHelper.openGalleryWithPermission()
        } else if (position == 1) {
            imagePickerHelper.openCameraWithPermission()
        }
        mBottomPopupWindow.dismiss()
    }

    override fun onSuccess(url: String) {
        // The upload callback's thread is not fixed here, so the view-model call and the field
        // write are posted to the UI thread.
        runOnUiThread {
            getLoadingJob()
            viewModel.updateAvatar(url)
            avatarUrl = url
        }
    }

    private fun showUserInfo() {
        setupTitleBar("个人信息", false)
        val userInfoManager = UserInfoManager
        val userDetailInfo = userInfoManager.getUserInfo()
        userDetailInfo?.let {
            // A missing nickname shows a fixed placeholder, while the phone and organisation
            // fields may be set to null.
            binding.userInfoRealNameValue.text = it.user?.nickName ?: "未认证"
            binding.userInfoContactValue.text = it.user?.phoneNumber
            // The company field is filled only when `org` is present, yet its text comes from
            // `user.orgName`, not from `org`.
            if (it.org != null) {
                binding.userInfoCompanyJobsValue.text =  it.user?.orgName?:""
            }
            binding.userInfoBelongCompanyJobsValue.setText( it.user?.orgName)
        }

        // Reads the cached user a second time; a null user or avatar falls through to the error
        // drawable.
        Glide.with(this)
            .load(userInfoManager.getUserInfo()?.user?.avatar)
            .error(R.drawable.icon_default_portrait)
            .placeholder(R.drawable.icon_default_portrait)
            .into(binding.userInfoPortraitImg)
    }

    private fun observeQrCode() {
        // One dialog is created when the observer is registered and reused for every QR-code
        // result; a null payload leaves it hidden.
        val dialog = ImageDialog(this)
        viewModel.ownerQrCodeResult.observe(this) { result ->
            getLoadingJob()
            when (result) {
                is Result.Success -> {
                    result.data?.let {
                        dialog.setImageUrl(it.toString())
                        dialog.show()
                    }
                }
                is Result.Error -> ToastUtil.show(result.exception)
            }
        }
    }

    private fun observeAvatarUpload() {
        viewModel.avatarResult.observe(this) { result ->
            getLoadingJob()
            when (result) {
                is Result.Success -> {
                    Glide.with(this)
                        .load(avatarUrl)
                        .error(R.drawable.icon_default_portrait)
                        .placeholder(R.drawable.icon_default_portrait)
                        .into(binding.userInfoPortraitImg)
                    // Patches the in-memory user so later reads of `UserInfoManager` see the new
                    // avatar without another fetch.
                    UserInfoManager.getUserInfo()?.user?.avatar = avatarUrl
                    ToastUtil.show(getString(R.string.str_upload_succeed))
                }
                is Result.Error -> ToastUtil.show(result.exception)
            }
        }
    }

    private fun observeLogout() {
        viewModel.logoutResult.observe(this) { result ->
            getLoadingJob()
            when (result) {
                is Result.Success -> logoutAndRedirectToLogin()
                is Result.Error -> logoutAndRedirectToLogin()
            }
        }
    }

    private fun observeGeTuiUnbind() {
        viewModel.unbindResult.observe(this) { result ->
            when (result) {
                is Result.Success -> viewModel.logout()
                is Result.Error -> viewModel.logout()
            }
        }
    }

    private fun cropAndUploadImage(uri: Uri) {
        val imageName = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(Date(System.currentTimeMillis()))
        // The crop writes into `cacheDir` under a timestamp name, so each crop produces a separate
        // file rather than overwriting the source.
        val destUri = Uri.fromFile(File(cacheDir, imageName.toString()))
        val options = UCrop.Options()
        options.setAllowedGestures(1, 2, 3)
        options.setToolbarColor(ContextCompat.getColor(this, R.color.color_main))
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.color_main))

        // The square ratio forces a 1:1 avatar, and UCrop reports back through `onActivityResult`
        // with `UCrop.REQUEST_CROP`.
        UCrop.of(uri, destUri)
            .withAspectRatio(1f, 1f)
            .withOptions(options)
            .start(this)
    }

    private fun initPopupWindow() {
        val beanList = ArrayList<String>().apply {
            add(getString(R.string.str_select_pic_from_album))
            add(getString(R.string.str_take_photo_from_camera))
        }
        mBottomPopupWindow = BottomPopupWindow(this, beanList)
        mBottomPopupWindow.setShowCancel(false)
        mBottomPopupWindow.setOnPopupOptionSelectListener(this)
    }

    private fun initImagePicker() {
        // Picker results skip `onActivityResult` and go straight to cropping; the callback's
        // second argument is unused.
        imagePickerHelper = ImagePickerHelper(this) { uri, _ -> cropAndUploadImage(uri) }
    }

    private fun initClickEvents() {
        // Despite the label, this click loads the owner QR code, whose result is shown by
        // `observeQrCode`.
        binding.userInfoIdCardLabel.throttleClicks { refreshIdCardStatus() }
        binding.userInfoChangePortrait.throttleClicks { showBottomPopup() }
        binding.userInfoPortraitImg.throttleClicks { showBottomPopup() }
        binding.userInfoExitOut.throttleClicks { showLogoutConfirmDialog() }
        binding.btnCancelAccount.throttleClicks { showCancelAccountDialog() }
        binding.clPhone.throttleClicks { openChangePhone() }
        binding.userInfoChangePassword.throttleClicks { openChangePassword() }
    }

    private fun showBottomPopup() {
        XPopup.Builder(this)
            .r(false)
            .m(true)
            .n(true)
            .q(true)
            .asCustom(mBottomPopupWindow)
            .show()
    }

    private fun showLogoutConfirmDialog() {
        val dialog = CommonAskDialog(this)
        dialog.setTitle(getString(R.string.str_user_info_log_out_tip))
        dialog.setOnConfirm {
            showLoading()
            // Dismissed after starting the request; completion is handled by the unbind and logout
            // observers, not by this dialog.
            unbindPushAndRefresh()
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showCancelAccountDialog() {
        showConfirmDialog(
            this,
            "注销需知",
            "注销后无法使用该账号找回您的任何内容或信息，自提交之日起，会在15日内处理您的注销申请"
        ) {
            showLoading()
            // `success` false means the check failed and only its message is shown; `cancelled`
            // true means the account is already cancelled and logs out; otherwise the cancellation
            // application screen opens.
            viewModel.checkDelete { success, cancelled, errorMessage ->
                getLoadingJob()
                if (!success) {
                    ToastUtil.show(errorMessage)
                } else if (cancelled) {
                    ToastUtil.show("账号已注销")
                    unbindPushAndRefresh()
                } else {
                    openLogoutApply()
                }
            }
        }
    }

    private fun refreshIdCardStatus() {
        showLoading()
        viewModel.queryOwnerQrCode()
    }

    private fun openChangePassword() {
        startActivity(Intent(this, ChangePasswordActivity::class.java))
    }

    private fun openChangePhone() {
        startActivity(Intent(this, ChangePhoneActivity::class.java))
    }

    private fun openLogoutApply() {
        startActivity(Intent(this, LogoutApplyActivity::class.java))
    }

    private fun unbindPushAndRefresh() {
        showLoadingWithMessage("请稍候")
        val geTuiClientId = KeyValueStore.getString("KEY_VALUE_GE_TUI_CID_KEY")
        // A null or empty client id skips unbinding and goes straight to `logout()`, so the chain
        // never stalls on a missing push registration.
        if (!TextUtils.isEmpty(geTuiClientId)) {
            viewModel.unbindGTPush(geTuiClientId!!)
        } else {
            viewModel.logout()
        }
        trackLifecycleObserver.refreshTracking()
    }

    private fun logoutAndRedirectToLogin() {
        UserSession.logout()
        AuthManager.clear()
        // Both token keys are overwritten with empty strings instead of being removed, so later
        // reads get an empty token, not a missing one.
        SPUtils.getInstance().put("SP_KEY_TOKEN_DETAIL", "")
        SPUtils.getInstance().put("user_token", "")
        val intent = Intent(this, LoginActivity::class.java).apply {
            // Clearing the task means Back from the login screen cannot return to a signed-in
            // screen.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        finish()
    }
}
