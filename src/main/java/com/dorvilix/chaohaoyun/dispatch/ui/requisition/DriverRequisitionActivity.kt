/*
 * Hosts the driver requisition list inside a titled screen and adds a settings button to the title
 * bar. The content comes from DriverRequisitionFragment. Tapping the button builds a
 * RequisitionSettingDialogFragment and shows it at once.
 */
package com.dorvilix.chaohaoyun.dispatch.ui.requisition

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.base.TitleActivity
import com.dorvilix.chaohaoyun.dispatch.ui.requisition.setting.RequisitionSettingDialogFragment

class DriverRequisitionActivity : TitleActivity() {
    override fun createContentFragment(): Fragment {
        return DriverRequisitionFragment.newInstance()
    }

    override fun initTitleViews() {
        super.initTitleViews()
        // The button carries ConstraintLayout params, so it is placed by end, top and bottom
        // constraints within the title layout.
        binding.titleLayout.root.addView(createSettingView())
    }

    override fun getTitleText(): String {
        return "司机申请"
    }

    fun createSettingView(): View {
        val settingView = TextView(this)
        settingView.text = "申请设置"
        settingView.setTextColor(Color.parseColor("#4270D0"))
        settingView.textSize = 12F
        settingView.gravity = Gravity.CENTER
        settingView.setBackgroundResource(com.dorvilix.chaohaoyun.dispatch.R.drawable.requisition_setting)
        settingView.layoutParams = createSettingLayoutParams()
        settingView.setOnClickListener { showSettingDialog() }
        return settingView
    }

    /**
     * Size comes from the dimen_68dp and dimen_26dp resources. Tying both top and bottom to the
     * parent centres the button vertically, and the end constraint with a 16dp margin keeps it
     * inset from the right edge.
     */
    fun createSettingLayoutParams(): ViewGroup.LayoutParams {
        return ConstraintLayout.LayoutParams(
            resources.getDimensionPixelSize(R.dimen.dimen_68dp),
            resources.getDimensionPixelSize(R.dimen.dimen_26dp)
        ).apply {
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            marginEnd = resources.getDimensionPixelSize(R.dimen.dimen_16dp)
        }
    }

    fun showSettingDialog() {
        // showNow commits the dialog synchronously, so it is attached before this method returns.
        RequisitionSettingDialogFragment
            .newInstance()
            .showNow(supportFragmentManager, "RequisitionSettingDialogFragment")
    }
}
