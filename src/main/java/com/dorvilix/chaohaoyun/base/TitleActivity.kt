/*
 * A screen with a title bar above a container that hosts one fragment. Subclasses supply the title
 * text and the fragment. initView fills the title and wires the back button, and init attaches the
 * fragment.
 */
package com.dorvilix.chaohaoyun.base

import androidx.fragment.app.Fragment

import com.dorvilix.chaohaoyun.base.databinding.TitleActivityBinding
import com.dorvilix.chaohaoyun.core.ActivityStyler
import com.dorvilix.chaohaoyun.core.throttleClicks

abstract class TitleActivity : CoreActivity<TitleActivityBinding>() {

    abstract fun getTitleText(): String
    abstract fun createContentFragment(): Fragment

    override fun inflateBinding(): TitleActivityBinding {
        return TitleActivityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        ActivityStyler.style(this)
        initTitleViews()
    }

    override fun init() {
        if (supportFragmentManager.findFragmentById(R.id.container) == null) attachContentFragment()
    }

    /**
     * Open so subclasses can extend it. An override that skips super leaves the title empty and
     * the back button inactive.
     */
    open fun initTitleViews() {
        refreshTitle()
        initBackButton()
    }

    private fun refreshTitle() {
        binding.titleLayout.title.text = getTitleText()
    }

    fun initBackButton() {
        // Clicks are throttled, so quick repeated taps do not call finish several times.
        binding.titleLayout.back.throttleClicks {
            finish()
        }
    }

    fun attachContentFragment() {
        val fragment = createContentFragment()
        // commitNow adds the fragment at once, so it exists when init returns. Calling this again
        // stacks a second fragment in the same container.
        supportFragmentManager.beginTransaction()
            .add(R.id.container, fragment)
            .commitNow()
    }

}
