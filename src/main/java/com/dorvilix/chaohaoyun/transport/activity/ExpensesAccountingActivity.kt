/*
 * Hosts ExpenseAccountingFragment under a toolbar titled with the waybill detail string. The
 * toolbar's navigation button closes the activity.
 */
package com.dorvilix.chaohaoyun.transport.activity

import com.dorvilix.chaohaoyun.base.CoreActivity
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.transport.databinding.ActivityBaseBinding
import com.dorvilix.chaohaoyun.transport.fragment.ExpenseAccountingFragment

class ExpensesAccountingActivity : CoreActivity<ActivityBaseBinding>() {
    override fun initView() {
        // The container id comes from the transport module's R, while the title string below comes
        // from the base module's R.
        if (supportFragmentManager.findFragmentById(com.dorvilix.chaohaoyun.transport.R.id.fcv_content) == null) supportFragmentManager.beginTransaction().add(
            com.dorvilix.chaohaoyun.transport.R.id.fcv_content,
            ExpenseAccountingFragment()
        ).commit()
        barTitle?.setText(R.string.transport_waybill_detail_title)
        toolbar?.setNavigationOnClickListener {
            finish()
        }
    }

    override fun init() {

    }
}
