/*
 * Shows a web page by placing a WebFragment into the shared web layout, with title, orientation,
 * toolbar and fragment options all read from intent extras. initView sets the title and the back
 * arrow, configures the window, then adds the fragment synchronously.
 */
package com.dorvilix.chaohaoyun.web

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorvilix.chaohaoyun.base.CoreActivity
import com.dorvilix.chaohaoyun.web.databinding.ActivityWebBinding
import com.gyf.immersionbar.ImmersionBar
import com.dorvilix.chaohaoyun.core.StatusBarHelper

@Route(path = "/web/WebActivity")
open class WebActivity : CoreActivity<ActivityWebBinding>() {

    override fun init() {}

    // Made here rather than from the type argument, which the routed subclasses don't repeat.
    override fun inflateBinding() = ActivityWebBinding.inflate(layoutInflater)

    override fun initView() {
        barTitle?.text = intent.getStringExtra("web_title_key")
        toolbar?.setNavigationOnClickListener { finish() }
        applyWindowConfig()
        loadWebFragment()
    }

    private fun applyWindowConfig() {
        // Landscape is forced only when the extra is true; otherwise the orientation is left as it
        // is.
        if (intent.getBooleanExtra("web_is_horizontal", false)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        // A missing extra defaults to 0, which shows the toolbar over a white status bar with dark
        // icons; any other value hides the toolbar.
        if (intent.getIntExtra("web_is_need_back", 0) == 0) {
            toolbar?.visibility = View.VISIBLE
            ImmersionBar.with(this)
                .statusBarColorInt(Color.WHITE)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .navigationBarColorInt(Color.TRANSPARENT)
                .init()
        } else {
            toolbar?.visibility = View.GONE
            StatusBarHelper.setup(this)
        }
    }

    fun loadWebFragment() {
        if (supportFragmentManager.findFragmentById(R.id.base_content) != null) return
        // A missing URL becomes an empty string. The fragment options default to indicator on,
        // refresh off and header off, and the default URL may be null.
        val url = intent.getStringExtra("web_url_key").orEmpty()
        supportFragmentManager.beginTransaction().apply {
            add(
                R.id.base_content,
                WebFragment.instance(
                    url,
                    intent.getBooleanExtra("web_is_need_indicator_key", true),
                    intent.getBooleanExtra("web_is_need_refresh", false),
                    intent.getBooleanExtra("web_is_need_header", false),
                    intent.getStringExtra("web_default_url_key")
                )
            )
            // commitNow adds the fragment before initView returns rather than on a later frame.
            commitNow()
        }
    }
}
