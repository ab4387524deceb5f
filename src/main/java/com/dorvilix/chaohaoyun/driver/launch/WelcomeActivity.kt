/*
 * Shows a three-page welcome image carousel at launch, where the skip and go buttons both start an
 * app-config fetch and an app-key fetch. Once the config result arrives, it either shows an update
 * dialog or moves straight on. The next screen is the main screen when a non-empty token exists,
 * otherwise login, and this activity then finishes.
 */
package com.dorvilix.chaohaoyun.driver.launch

import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.BaseAdapter
import com.dorvilix.chaohaoyun.driver.MainActivity
import com.dorvilix.chaohaoyun.driver.MainViewModel
import com.dorvilix.chaohaoyun.driver.R
import com.dorvilix.chaohaoyun.driver.databinding.ItemWelcomeBinding
import com.dorvilix.chaohaoyun.driver.databinding.LayoutWelcomeBinding
import com.dorvilix.chaohaoyun.ext.showErrorSnackBar
import com.dorvilix.chaohaoyun.login.activity.LoginActivity
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.AuthManager
import com.dorvilix.chaohaoyun.core.VersionUpdateDialog

class WelcomeActivity : BaseActivity<LayoutWelcomeBinding, MainViewModel>() {

    /**
     * One Intent is reused; only its target class is set right before it starts.
     */
    private val nextIntent = Intent()

    private val welcomeImages = listOf(
        R.drawable.ic_welcome1,
        R.drawable.ic_welcome2,
        R.drawable.ic_welcome3
    )

    override fun init() {

    }

    override fun initView() {
        initImmersionBar()
        with(binding) {
            tvSkip.setOnClickListener {
                retryCheck()
            }
            tvGo.setOnClickListener {
                retryCheck()
            }
            with(vpContent) {
                val welcomeAdapter = WelcomeAdapter()
                adapter = welcomeAdapter
                welcomeAdapter.update(welcomeImages)
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // the "go" button only shows on the last page
                        if (position == 2) {
                            // Position 2 is the last of the three welcomeImages entries. INVISIBLE
                            // keeps skip's layout space, while GONE removes go from the layout.
                            binding.tvGo.visibility = View.VISIBLE
                            binding.tvSkip.visibility = View.INVISIBLE
                        } else {
                            binding.tvGo.visibility = View.GONE
                            binding.tvSkip.visibility = View.VISIBLE
                        }
                    }
                })
            }

        }
    }

    private fun retryCheck() {
        checkUpdate()
        viewModel.fetchAppKey()
    }

    private fun checkUpdate() {
        viewModel.fetchAppConfig()
        // The observer runs for each emitted result. A Success whose data is null does nothing,
        // because apply is skipped on null.
        // One observer at a time, so a second tap moves on once.
        viewModel.appConfig.removeObservers(this)
        viewModel.appConfig.observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    result.data?.apply {
                       // The dialog appears only when is_update and is_show_tips are both "Y" and
                       // apk_url is non-empty. For example, is_update "Y" with an empty apk_url
                       // skips the dialog and moves on.
                       if (version?.is_update == "Y" && !version?.apk_url.isNullOrEmpty() && version?.is_show_tips == "Y"){
                           // Inside apply, the first this is the config data. The first callback
                           // always moves on.
                           VersionUpdateDialog().show(this, this@WelcomeActivity, {
                               launchNextScreen()
                           }, {
                               // When is_force is "Y", this callback leaves the user on the
                               // welcome screen.
                               if (version?.is_force != "Y")
                                   launchNextScreen()
                           })
                       }else{
                           launchNextScreen()
                       }
                    }
                }
                is Result.Error -> {
                    // On error it only shows a message and does not navigate.
                    showErrorSnackBar(this, "获取应用信息失败，请重新打开应用")
                }

            }
        }
    }

    private fun launchNextScreen () {
        // A null or empty token leads to the login screen.
        if (AuthManager.token != null && AuthManager.token?.isNotEmpty() == true){
            nextIntent.setClass(this, MainActivity::class.java)
        }else{
            nextIntent.setClass(this, LoginActivity::class.java)
        }
        startActivity(nextIntent)
        finish()
    }

    class WelcomeAdapter: BaseAdapter<ItemWelcomeBinding, Int>() {
        override fun bindItem(holder: BaseViewHolder<ItemWelcomeBinding>, position: Int, binding: ItemWelcomeBinding, entity: Int) {
            // Each item is a drawable resource id, used as the page background.
            holder.binding.ivContent.setBackgroundResource(entity)
        }
    }

}
