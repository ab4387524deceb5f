/*
 * Screen for adjusting an order price that, as shown here, only sets its title and closes when the
 * toolbar navigation is pressed.
 */
package com.dorvilix.chaohaoyun.source.source

import android.view.View
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.source.databinding.LayoutSourcePriceAdjustmentBinding
import com.dorvilix.chaohaoyun.source.viewmodel.SourceViewModel

class PriceAdjustmentActivity : BaseActivity<LayoutSourcePriceAdjustmentBinding, SourceViewModel>() {

    override fun init() {
        getTitleView()?.setText(R.string.source_price_adjustment)

        // Toolbar and title may be absent, so both are optional calls.
        getToolbar()?.setNavigationOnClickListener(View.OnClickListener {
            finish()
        })
    }

    override fun initView() {
    }
}
