/*
 * Base for screens made of a shared title bar plus one content fragment. The CoreActivity hooks
 * inflate the title layout, style the activity, set the title and a throttled back button, then
 * place the subclass's fragment in the container. Subclasses supply only the title text and the
 * fragment. A LoadingViewModel scoped to this activity is created on first use and handed to
 * children through getLoadingViewModel.
 */
package com.dorvilix.chaohaoyun.validate.base

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.dorvilix.chaohaoyun.base.CoreActivity
import com.dorvilix.chaohaoyun.common.LoadingViewModel
import com.dorvilix.chaohaoyun.validate.R
import com.dorvilix.chaohaoyun.base.databinding.TitleActivityBinding
import com.dorvilix.chaohaoyun.core.ActivityStyler
import com.dorvilix.chaohaoyun.core.throttleClicks

abstract class BaseActivity : CoreActivity<TitleActivityBinding>() {


    private val loadingViewModelLazy = viewModels<LoadingViewModel>()


    override fun inflateBinding() = TitleActivityBinding.inflate(layoutInflater)

    override fun initView() {
        ActivityStyler.style(this)
        initTitleBar()
    }

    override fun init() {
        // Skipped when the container already holds a fragment, such as one restored by the
        // fragment manager after recreation, so no second copy is added.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) loadContentFragment()
    }

    open fun initTitleBar() {
        setTitleText()
        initBackButton()
    }

    private fun initBackButton() {
        binding.titleLayout.back.throttleClicks {
            onBackPressed()
        }
    }

    abstract fun getTitleText(): String

    private fun setTitleText() {
        binding.titleLayout.title.setText(getTitleText())
    }

    abstract fun createContentFragment(): Fragment

    private fun loadContentFragment() {
        val fragment = createContentFragment()
        // commitNow attaches the fragment synchronously, so it is in place before this method
        // returns.
        supportFragmentManager.beginTransaction()
            .add(R.id.container, fragment)
            .commitNow()
    }

    fun getLoadingViewModel(): LoadingViewModel {
        return loadingViewModelLazy.value
    }
}
