/*
 * Runs the dispatcher's identity-verification submit. The confirm button first checks the
 * agreement box, then the child identity-card fragment. confirm() shows loading and builds
 * Licenses from the card result on the IO dispatcher. It then passes them to
 * submitViewModel.submitDispatcher, whose callback routes to the main page.
 */
package com.dorvilix.chaohaoyun.validate.ui.validateidentity

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.validate.R
import com.dorvilix.chaohaoyun.validate.base.BaseFragment
import com.dorvilix.chaohaoyun.validate.databinding.ValidateDispatcherFragmentBinding
import com.dorvilix.chaohaoyun.validate.ui.license.identitycard.IdentityCardFragment
import com.dorvilix.chaohaoyun.validate.vo.Licenses
import com.dorvilix.chaohaoyun.vo.Result
import kotlinx.coroutines.Dispatchers
import com.dorvilix.chaohaoyun.core.throttleClicks
import com.dorvilix.chaohaoyun.core.ToastUtil
import timber.log.Timber
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ValidateDispatcherFragment :
    BaseFragment<ValidateDispatcherFragmentBinding, ValidateDispatcherViewModel>() {

    companion object {
        fun newInstance(): ValidateDispatcherFragment = ValidateDispatcherFragment()
    }

    /**
     * Delegates to the embedded card fragment. When it returns false, this click handler does
     * nothing further.
     */
    private fun isIdentityValid(): Boolean {
        return identityCardFragment.canSubmit()
    }

    /*
    * 初始化同意勾选框与提交按钮
    * */
    private fun initConfirmView() {
        binding.bottomLayout.cbAgree.text = "您同意我们收集身份证等用于承运资质审核"
        binding.bottomLayout.confirm.apply {
            text = "同意提供上述信息进行审核"
            throttleClicks {
                if (!binding.bottomLayout.cbAgree.isChecked) {
                    ToastUtil.show("请勾选同意即可提交审核")
                } else if (isIdentityValid()) {
                    confirm()
                }
            }
        }
    }

    /*
    * 跳转到主页面
    * */
    private fun navigateToMain() {
        val postCard = ARouter.getInstance().build("/main/mainActivity")
        postCard.navigation(context)
    }

    /*
    * 提交审核
    * */
    fun confirm() {
        // Runs in the fragment's lifecycleScope. loadingSuccess is called for both outcomes before
        // the branch, and the Error branch then calls loadingError.
        lifecycleScope.launch {
            viewModel.loading()
            val result = getLicenses()
            viewModel.loadingSuccess()

            when (result) {
                is Result.Success -> {
                    // A Success whose data is null submits nothing.
                    result.data?.let { submitLicenses(it) }
                }

                is Result.Error -> {
                    viewModel.loadingError(result.exception)
                    Timber.d("${result.exception}")
                }
            }
        }
    }

    /**
     * The fragment is looked up on every access and not cached. The cast throws if no fragment
     * with that id exists or it is another type.
     */
    val identityCardFragment: IdentityCardFragment
        get() = childFragmentManager.findFragmentById(R.id.identityCardFragment) as IdentityCardFragment

    /*
    * 获取身份证结果并封装为证照信息
    * */
    suspend fun getLicenses(): Result<Licenses> {
        // An Error from submitCard is returned unchanged. A Success's card is wrapped into a new
        // Licenses.
        return withContext(Dispatchers.IO) {
            val identityCardFragment = identityCardFragment
            when (val result = identityCardFragment.submitCard()) {
                is Result.Success -> {
                    val idCard = result.data
                    val licenses = Licenses(idCard)
                    Result.Success(licenses)
                }

                is Result.Error -> result
            }
        }
    }

    /**
     * super.initView runs before the confirm views are set up.
     */
    override fun initView() {
        super.initView()
        initConfirmView()
    }

    /*
    * 提交证照信息并跳转到主页面
    * */
    fun submitLicenses(licenses: Licenses) {
        // Navigation happens only inside the callback handed to submitDispatcher.
        submitViewModel.submitDispatcher(licenses) {
            navigateToMain()
        }
    }
}
