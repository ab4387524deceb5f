/*
 * Hosts the bank card management fragment under a title bar and adds a text button that routes to
 * the bind-new-card screen. The fragment receives the intent's "type" extra (default 0) and its
 * parcelable BankCard "data" extra, which is null when absent.
 */
package com.dorvilix.chaohaoyun.bankcard

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.base.TitleActivity
import com.dorvilix.chaohaoyun.vo.BankCard
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/bankcard/BankCardActivity")
class BankCardManagementActivity : TitleActivity() {

    override fun getTitleText(): String = getString(R.string.bank_card_management_title)

    /**
     * The base TitleActivity asks for this fragment, which gets the intent's extras as they are.
     */
    override fun createContentFragment(): Fragment =
        BankCardManagementFragment.newInstance(
            intent.getIntExtra("type", 0),
            intent.getParcelableExtra<BankCard>("data")
        )

    /**
     * Builds the title-bar button in code, with 13sp text and 12dp padding on every side.
     */
    private fun createBindButton(): View =
        TextView(this).apply {
            textSize = 13f
            setTextColor(Color.parseColor("#4478E4"))
            val padding = resources.getDimensionPixelSize(R.dimen.dimen_12dp)
            setPadding(padding, padding, padding, padding)
            text = "绑定新卡"
            layoutParams = createButtonLayoutParams()
            visibility = View.VISIBLE
            setOnClickListener {
                navigateToBindCard()
            }
        }

    /**
     * These constraints center the button vertically at the end edge, and they only work while the
     * title layout root is a ConstraintLayout.
     */
    private fun createButtonLayoutParams(): ViewGroup.LayoutParams = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.WRAP_CONTENT,
        ConstraintLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
    }

    private fun navigateToBindCard() {
        ARouter.getInstance().build("/bankcard/bindingBankCardActivity").navigation()
    }

    override fun initView() {
        super.initView()
        // The button is added after the base setup in super.initView, as an extra child of the
        // title layout root.
        binding.titleLayout.root.addView(createBindButton())
    }

}
