/*
 * Declares a fragment bound to the goods voucher layout whose view and data setup hooks do
 * nothing.
 */
package com.dorvilix.chaohaoyun.transport.fragment

import com.dorvilix.chaohaoyun.base.CoreFragment
import com.dorvilix.chaohaoyun.base.databinding.LayoutGoodsVoucherBinding

class GoodsVoucherFragment : CoreFragment<LayoutGoodsVoucherBinding>() {
    override fun initView() {

    }

    override fun initData() {

    }
}
