/*
 * Shows one oil or gas purchase: the "data" extra loads the detail through OilManagementViewModel
 * and fills the labelled rows, while the "code" extra fetches related waybills into a collapsible
 * list. Both requests show the loading indicator, and each observer dismisses it on every
 * emission, whether success, error or other.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.activity.oil

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.driver.usercenter.adapter.OilAboutWaybillAdapter
import com.dorvilix.chaohaoyun.driver.usercenter.bean.OilBillDetailBean
import com.dorvilix.chaohaoyun.driver.usercenter.databinding.LayoutOilBillDetailBinding
import com.dorvilix.chaohaoyun.driver.usercenter.viewmodel.OilManagementViewModel
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.ReminderFlags
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.throttleClicks
import com.dorvilix.chaohaoyun.core.dismissLoading
import com.dorvilix.chaohaoyun.core.showLoading

class OilBillDetailActivity  : BaseActivity<LayoutOilBillDetailBinding, OilManagementViewModel>() {

    /**
     * Id taken from the "data" extra; when null, no detail request is made.
     */
    private var orderData: String? = null
    /**
     * Taken from the "code" extra and passed to the waybill request even when null.
     */
    private var orderCode: String? = null
    private lateinit var adapter: OilAboutWaybillAdapter
    /**
     * Assumes initView has already read the extras. The detail request fires at once, while the
     * waybill list waits for a tap.
     */
    override fun init() {
        loadDetailById()
        observeDetail()
        initWaybillToggle()
        observeWaybill()
    }

    override fun initView() {
        setupTitleBar("消费明细", false)
        orderData = intent.getStringExtra("data")
        orderCode = intent.getStringExtra("code")
        initRecyclerView()
    }

    private fun loadDetailById() {
        // Without an id only a toast is shown. The loading indicator never starts, so the rows
        // keep their layout values.
        orderData?.let {
            showLoading()
            viewModel.getOilBillDetail(it)
        } ?: ToastUtil.show("数据异常")
    }

    private fun loadDetailByCode() {
        showLoading()
        viewModel.fetchAboutWaybillList(orderCode)
    }

    private fun initWaybillToggle() {
        binding.llAboutWaybill.throttleClicks {
            // The list's visibility is the toggle state: a visible list collapses and its arrow
            // points right, and a hidden one expands with a down arrow.
            if (binding.rvContent.isVisible) {
                binding.tvAboutWaybill.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right_black, 0)
                binding.rvContent.visibility = View.GONE
            } else {
                // The related waybills are fetched each time the list is expanded
                loadDetailByCode()
                binding.tvAboutWaybill.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, com.dorvilix.chaohaoyun.map.R.drawable.icon_arrow_down, 0)
                binding.rvContent.visibility = View.VISIBLE
            }
        }
    }

    private fun initRecyclerView() {
        adapter = OilAboutWaybillAdapter()
        adapter.setEmptyView(layoutInflater.inflate(R.layout.commom_empty_recycler_view, null, false))
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = adapter
    }

    private fun bindDetail(bean: OilBillDetailBean) {
        // Type 2 relabels the fuel, unit price and quantity rows and shows quantity in KG, so
        // count 30 reads "30KG". Every other type keeps the layout's labels and uses litres,
        // giving "30L".
        if (bean.oilGasType == 2) {
            binding.tvOils.setLabelName("消费气品")
            binding.tvUnitPrice.setLabelName("气品单价")
            binding.tvSum.setLabelName("气品数量")
            bean.count?.let { binding.tvSum.setLabelValue("${it}KG") }
        } else {
            bean.count?.let { binding.tvSum.setLabelValue("${it}L") }
        }
        // Each row is set only when its field is non-null, so a missing value leaves whatever the
        // row already showed.
        bean.fuelStation?.let { binding.tvSite.setLabelValue(it) }
        bean.fuelName?.let { binding.tvOils.setLabelValue(it) }
        bean.price?.let { binding.tvUnitPrice.setLabelValue("${it}元") }
        bean.amountPrice?.let { binding.tvOrderAmount.setLabelValue("${it}元") }
        bean.reducedPrice?.let { binding.tvPreferentialAmount.setLabelValue("${it}元") }
        bean.totalPrice?.let { binding.tvPaidInAmount.setLabelValue("${it}元") }
        bean.payAccount?.let { binding.tvPaymentAccount.setLabelValue("${it}元") }
        bean.orderSn?.let { binding.tvOrderNo.setLabelValue(it) }
        // The time is converted to a long and formatted. A null formatting result leaves the row
        // unchanged.
        bean.consumeTime?.let { time ->
            ReminderFlags.formatTime(time.toLong())?.let { binding.tvOrderTime.setLabelValue(it) }
        }
        bean.carPlate?.let { binding.tvLicense.setLabelValue(it) }
        bean.driverName?.let { binding.tvDriverName.setLabelValue(it) }
    }

    private fun observeDetail() {
        viewModel.oilBillDetailLiveData.observe(this) { result ->
            when (result) {
                is Result.Success -> result.data?.let { bindDetail(it) }
                is Result.Error -> ToastUtil.show(result.exception)
                else -> {}
            }
            dismissLoading()
        }
    }

    private fun observeWaybill() {
        viewModel.aboutWaybillListLiveData.observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    // A non-null list replaces all rows, while a null list leaves the previous
                    // rows in place.
                    result.data?.list?.let { list ->
                        adapter.setList(list)
                    }
                }

                is Result.Error -> ToastUtil.show(result.exception)
                else -> {}
            }
            dismissLoading()
        }
    }
}
