/*
 * Handles an account cancellation request: the user uploads a photo of themselves holding their ID
 * card and then submits. On init it asks the view model for the approval status and shows the
 * status text only when the flag is true. Images picked through CorePhotoActivity arrive in
 * onImageLoaded, which starts the upload. Every errorMessage emission then ends the loading state
 * and reloads the stored image. submit shows a toast with the result and closes the screen on
 * success.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.text.Html
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.dorvilix.chaohaoyun.base.CorePhotoActivity
import com.dorvilix.chaohaoyun.driver.usercenter.databinding.LayoutLogoutApplyBinding
import com.dorvilix.chaohaoyun.driver.usercenter.viewmodel.LogoutApplyViewModel
import com.dorvilix.chaohaoyun.core.showToast
import com.dorvilix.chaohaoyun.core.throttleClicks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.dorvilix.chaohaoyun.core.hideLoading
import com.dorvilix.chaohaoyun.core.showLoading

class LogoutApplyActivity : CorePhotoActivity<LayoutLogoutApplyBinding, LogoutApplyViewModel>() {

    override fun init() {
        fetchApprovalStatus()
        observeImage()
    }

    override fun initView() {
        setupTitleBar("注销申请", false)
        initHintText()
        initBottomView()
        initListener()
    }

    override fun onImageLoaded(bitmap: Bitmap, uri: Uri) {
        super.onImageLoaded(bitmap, uri)
        // The loading indicator stays up until errorMessage emits. The observer in observeImage is
        // the only place that hides it after an upload.
        showLoading()
        viewModel.uploadDriverImage(bitmap)
    }

    @SuppressLint("SetTextI18n")
    fun fetchApprovalStatus() {
        viewModel.fetchApprovalStatus { flag, status ->
            if (flag) {
                // Switches to the main dispatcher before touching views, so the update runs on the
                // main thread whatever thread the callback arrives on.
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.tvStatus.visibility = View.VISIBLE
                    binding.tvStatus.text = status
                }
            }
        }
    }

    fun initBottomView() {
        binding.bottom.btnSecond.text = "提交"
        binding.bottom.btnSecond.throttleClicks { submit() }
    }

    fun initListener() {
        binding.ivImage.throttleClicks { showBottomPopup() }
    }

    fun initHintText() {
        // The font tag colours only the second sentence of the hint.
        binding.tvHint.text = Html.fromHtml("提示：上传手持本人身份证照片，" +
                "<font color= '#4478e4'>并附带一张写有当日天日期的纸张。</font>")
    }

    @SuppressLint("NotifyDataSetChanged")
    fun observeImage() {
        viewModel.errorMessage.observe(this) { message ->
            hideLoading()
            message?.let { showToast(it) }
            // The image is reloaded on every emission, including a null message, so the view shows
            // whatever getDriverImageUrl returns after each upload attempt.
            Glide.with(this).load(viewModel.getDriverImageUrl()).into(binding.ivImage)
        }
    }

    private fun submit() {
        showLoading()
        viewModel.submit { flag, message ->
            hideLoading()
            showToast(message)
            if (flag) finish()
        }
    }
}
