/*
 * Shows the About screen: the installed version name, the server's latest version, company contact
 * entries and a manual update check. init starts a silent version check and observes its result.
 * initView wires up the update row and the phone, website and download entries. The isUpdating
 * flag links the two. The automatic check only fills in the server version text. A tap sets the
 * flag, so the same observer then either starts the update or reports that the app is already
 * current.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.activity

import android.annotation.SuppressLint
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.driver.usercenter.databinding.LayoutAboutBinding
import com.dorvilix.chaohaoyun.driver.usercenter.viewmodel.UserInfoViewModel
import com.dorvilix.chaohaoyun.entity.AppConfigBean
import com.dorvilix.chaohaoyun.ext.showErrorSnackBar
import com.dorvilix.chaohaoyun.ext.showSucceedSnackBar
import com.dorvilix.chaohaoyun.utils.AppConfigManager
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.AppUpdateHelper
import com.dorvilix.chaohaoyun.core.AppUtils
import com.dorvilix.chaohaoyun.core.CallUtils
import com.dorvilix.chaohaoyun.core.throttleClicks
import com.dorvilix.chaohaoyun.core.launchActivity
import com.dorvilix.chaohaoyun.core.hideLoading
import com.dorvilix.chaohaoyun.core.showLoading

class AboutActivity : BaseActivity<LayoutAboutBinding, UserInfoViewModel>() {
    @SuppressLint("SetTextI18n")
    var isUpdating = false

    override fun init() {
        viewModel.checkVersion()
        viewModel.versionResult.observe(this) {
            when(it){
                is Result.Success<AppConfigBean> -> {
                    if (it.data != null) {
                        binding.tvVersionService.text = it.data?.version?.version
                        // An update is offered only when the server marks is_update as "Y" and
                        // also supplies a non-empty apk_url.
                        if(it.data?.version?.is_update == "Y" && !it.data?.version?.apk_url.isNullOrEmpty()){
                            binding.tvVersionNew.text = "马上更新"
                            if(isUpdating){

                                // data was checked for null above, so the !! here is not reached
                                // with a null value.
                                AppUpdateHelper().startUpdate(it.data!!,this,null,null)
                            }
                        }else {
                            if (isUpdating) {
                                showSucceedSnackBar("当前应用已经是最新版本")
                            }
                        }

                    }
                }
                is Result.Error -> {
                    showErrorSnackBar(it.exception)
                }
            }
            // Runs after both success and error, so the loading indicator shown by a tap is always
            // dismissed.
            hideLoading()
            isUpdating = false
        }
    }

    override fun initView() {
        setupTitleBar(getString(R.string.about_us), false)
        binding.tvVersion.text = AppUtils.appVersion(this)
        binding.llUpdate.throttleClicks {
            showLoading()
            isUpdating = true
            viewModel.checkVersion()
        }
        // getConfig may return null, in which case the address and hotline labels are left unset.
        AppConfigManager.getConfig()?.let{
            val appConfig = it
            binding.tvAddress.setLabelValue(appConfig.appConfig.company.website)
            binding.tvPhone.setLabelValue(appConfig.appConfig.company.hotline)
        }
        binding.tvPhone.binding.label.throttleClicks {
            // Dials whatever text the label currently holds, which is the hotline taken from the
            // config above.
            CallUtils.call(this, binding.tvPhone.binding.label.text.toString())
        }
        binding.tvAddress.binding.label.throttleClicks {
            ARouter.getInstance().build("/web/WebActivity")
                .withString("web_title_key","关于我们")
                .withString("web_url_key",binding.tvAddress.binding.label.text.toString())
                .navigation(this)
        }
        setupLabelClick()
    }

    private fun setupLabelClick() {

        binding.applicationDownloadView.binding.label.apply {
            // Clearing keyListener stops keyboard input into the label, so a tap acts only as a
            // button that opens the download screen.
            keyListener = null
            setOnClickListener {
                openDownloadActivity()
            }
        }
    }

    private fun openDownloadActivity() {
        launchActivity(ApplicationDownloadActivity::class.java)
    }


}
