/*
 * Shows an identity-verification screen that switches between a driver fragment and a dispatcher
 * fragment, following `identityViewModel.identity`. `init` shares `loadingViewModel` with
 * `licensesViewModel` and then starts observing the identity. Each value the observer gets changes
 * the title, the hint label and the content fragment. When `unknownType` is set, `initTitleBar`
 * adds a tappable hint, and tapping it toggles the identity, which comes back through the same
 * observer. Activity results are passed on to every attached fragment.
 */
package com.dorvilix.chaohaoyun.validate.ui.validateidentity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.validate.base.IdentityTypeActivity
import com.dorvilix.chaohaoyun.validate.common.LicensesViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.core.replaceFragment

@Route(path = "/validate/ValidateIdentityActivity")
class ValidateIdentityActivity : IdentityTypeActivity() {

    private val licensesViewModel by viewModels<LicensesViewModel>()

    /**
     * Lazy, so each fragment is built once and the same instance is reused each time the identity
     * is toggled.
     */
    private val driverFragment: ValidateDriverFragment by lazy {
        ValidateDriverFragment.newInstance()
    }

    private val dispatcherFragment: ValidateDispatcherFragment by lazy {
        ValidateDispatcherFragment.newInstance()
    }

    private var statusTextView: TextView? = null

    /**
     * The driver fragment is the first content; the observer replaces it with the dispatcher
     * fragment if that identity is delivered.
     */
    override fun createContentFragment(): Fragment {
        return driverFragment
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // The hint exists only when `unknownType` is true; otherwise `statusTextView` stays null
        // and the `?.` calls in the switch methods do nothing.
        if (getIdentityViewModel().unknownType) {
            statusTextView = createHintView()
            binding.titleLayout.root.addView(statusTextView)
        }
    }

    override fun getTitleText(): String {
        return ""
    }

    private fun createHintView(): TextView {
        return TextView(this).apply {
            textSize = 15f
            setTextColor(Color.parseColor("#FF8422"))
            layoutParams = createHintLayoutParams()
            setOnClickListener { onHintClicked(it) }
        }
    }

    private fun createHintLayoutParams(): ViewGroup.LayoutParams {
        return ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // The end, top and bottom constraints centre the hint vertically at the parent's end,
            // 14dp in from the edge. These constraints take effect only inside a ConstraintLayout
            // parent.
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            marginEnd = resources.getDimensionPixelSize(R.dimen.dimen_14dp)
        }
    }

    override fun init() {
        super.init()
        // Done before observing, so the licenses view model reports its loading state through the
        // activity's loading view model.
        licensesViewModel.loadingViewModel = getLoadingViewModel()
        observeIdentity()
    }

    private fun observeIdentity() {
        // LiveData delivers the current value to this lifecycle owner, so the matching fragment
        // appears right after `init` and again after each toggle.
        getIdentityViewModel().identity.observe(this, Observer {
            // Any value other than `DISPATCHER` or `DRIVER`, null included, throws inside the
            // observer.
            when(it) {
                Identity.DISPATCHER -> onDispatcherIdentity()
                Identity.DRIVER -> onDriverIdentity()
                else -> throw Exception("未知类型")
            }
        })
    }

    private fun onDispatcherIdentity() {
        switchToDispatcher()
    }

    private fun onDriverIdentity() {
        switchToDriver()
    }

    /**
     * Only changes the view model; the title, hint and fragment are updated through
     * `observeIdentity`.
     */
    private fun onHintClicked(view: View) {
        getIdentityViewModel().toggleIdentity()
    }

    private fun switchToDispatcher() {
        binding.titleLayout.title.text = "调度者认证"
        // The hint names the other identity, the one a tap switches to.
        statusTextView?.text = "我是司机"
        supportFragmentManager.replaceFragment(dispatcherFragment)
    }

    private fun switchToDriver() {
        binding.titleLayout.title.text = "司机认证"
        statusTextView?.text = "我是调度者"
        supportFragmentManager.replaceFragment(driverFragment)
    }

    private fun navigateToMain() {
        ARouter.getInstance().build("/main/mainActivity").navigation(this)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Sends each result to every fragment the support manager currently holds, whether or not
        // that fragment made the request.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // `super` handles the back press first, and the navigation call always follows it.
        super.onBackPressed()
        navigateToMain()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the reference to the hint view built in `initTitleBar`.
        statusTextView = null
    }
}
