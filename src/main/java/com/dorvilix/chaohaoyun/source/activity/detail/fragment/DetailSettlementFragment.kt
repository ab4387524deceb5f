/*
 * Fills the settlement part of a source detail page from the detail result held in the ViewModel
 * it shares with its host Activity. initData wires two non-scrolling lists and then observes
 * detailResult. Each successful result with data fills the amount fields, filters the freight
 * items of one address into subsidy and deduction lists, and adjusts views by the ViewModel's
 * state. Both adapters are built lazily and inflate their headers with requireContext, so they
 * must not be touched before the fragment is attached.
 */
package com.dorvilix.chaohaoyun.source.activity.detail.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvilix.chaohaoyun.base.BaseFragment
import com.dorvilix.chaohaoyun.entity.SourceType
import com.dorvilix.chaohaoyun.source.R
import com.dorvilix.chaohaoyun.source.activity.detail.SourceDetailViewModel
import com.dorvilix.chaohaoyun.source.activity.detail.adapter.DynamicAdapter
import com.dorvilix.chaohaoyun.source.activity.detail.vo.OrderFreightBoListVo
import com.dorvilix.chaohaoyun.source.activity.detail.vo.SourceDetailVo
import com.dorvilix.chaohaoyun.source.databinding.LayoutSourceDetailSettlementBinding
import com.dorvilix.chaohaoyun.vo.Result

class DetailSettlementFragment : BaseFragment<LayoutSourceDetailSettlementBinding, SourceDetailViewModel>() {

    // 与宿主 Activity 共享的 ViewModel
    private val viewModelLazy: SourceDetailViewModel by activityViewModels()

    // 补贴列表适配器
    private val subsidiesAdapter: DynamicAdapter by lazy {
        // The header is inflated on first access with isSubsidies true, which selects the income
        // title.
        DynamicAdapter(ArrayList(), null, true).apply {
            addHeaderView(createSettlementHeader(true))
        }
    }

    // 扣款列表适配器
    private val deductionAdapter: DynamicAdapter by lazy {
        DynamicAdapter(ArrayList()).apply {
            addHeaderView(createSettlementHeader(false))
        }
    }

    override fun initView() {
    }

    override fun initData() {
        setupRecyclers()
        observeViewModel()
    }

    private fun setupRecyclers() {
        binding.subsidiesRecycler.layoutManager = createLayoutManager()
        binding.deductionRecycler.layoutManager = createLayoutManager()
        binding.subsidiesRecycler.adapter = subsidiesAdapter
        binding.deductionRecycler.adapter = deductionAdapter
    }

    // 禁止纵向滚动，列表随外层页面一起滚动
    private fun createLayoutManager() = object : LinearLayoutManager(requireContext()) {
        override fun canScrollVertically() = false
    }

    private fun observeViewModel() {
        // The fragment itself is the lifecycle owner here. A Success whose data is null is
        // skipped, and Error or any other result leaves every view as it was.
        viewModelLazy.detailResult.observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    val vo = result.data ?: return@observe
                    bindOrderAmounts(vo)
                    bindFreightLists(vo)
                    // This reads the ViewModel's state rather than vo, so it needs no data from
                    // this result.
                    updateTypeViews()
                }
                is Result.Error -> {
                }
                else -> {}
            }
        }
    }

    /**
     * 将订单金额填入视图：预计收益、运费价格状态、押金。
     */
    private fun bindOrderAmounts(vo: SourceDetailVo) {
        val orderSource = vo.orderInfo?.orderSource

        // ===== 预计收益 =====
        // 竞价模式显示"竞价中"，否则显示 exDeliveryFeePractical
        val incomeValue = if (orderSource == SourceType.BIDDING.type) {
            "竞价中"
        } else {
            // For example, a scramble order whose orderCost is null shows "0".
            vo.orderCost?.exDeliveryFeePractical ?: "0"
        }
        binding.detailSupportIncomeValue.text = incomeValue

        // ===== 运费价格 =====
        // 抢单：freightPrice；竞价：bidOrderStatus
        when (orderSource) {
            SourceType.SCRAMBLE.type -> {
                binding.sourceDetailTransPriceState.text = vo.orderCost?.freightPrice ?: ""
            }
            SourceType.BIDDING.type -> {
                binding.sourceDetailTransPriceState.text = vo.bidOrderStatus ?: ""
            }
        }

        // ===== 押金 =====
        val deposit = vo.orderInfo?.cashDeposit
        val depositStr = if (deposit != null) "${deposit.toDouble()}元" else "0元"
        binding.sourceDetailDepositValue.text = depositStr
    }

    /**
     * 按 showType 1-4 绑定补贴和扣款列表。
     *
     * - 补贴列表：type=1
     * - 扣款列表：type=2 或 ruleItemCode=2
     */
    private fun bindFreightLists(vo: SourceDetailVo) {
        var subsidies: List<OrderFreightBoListVo>? = null
        var deductions: List<OrderFreightBoListVo>? = null
        val freightInfoList = vo.orderFreightInfoList
        // Returning here skips setList, so both lists and their visibility keep whatever the
        // previous result left.
        if (freightInfoList.isNullOrEmpty()) return

        // 取第一个非空地址列表中的第一个地址的运费明细
        freightInfoList.firstNotNullOfOrNull { freightInfo ->
            freightInfo.orderAddressBoList?.firstNotNullOfOrNull { address ->
                // 补贴：type=1 且 showType 1-4
                subsidies = address.orderFreightBoList?.filter { item ->
                    item.type == "1" && (item.showType ?: 0) in 1..4
                }
                // 扣款：type=2 或 ruleItemCode=2，且 showType 1-4
                deductions = address.orderFreightBoList?.filter { item ->
                    (item.type == "2" || item.ruleItemCode == "2") && (item.showType ?: 0) in 1..4
                }
                Unit
            }
        }

        // These are null when the chosen address had no orderFreightBoList.
        subsidiesAdapter.setList(subsidies)
        deductionAdapter.setList(deductions)

        // 根据列表非空显示/隐藏对应区域
        if (!subsidies.isNullOrEmpty()) {
            binding.subsidiesRecyclerSplit.visibility = View.VISIBLE
            binding.subsidiesRecycler.visibility = View.VISIBLE
            binding.subsidiesRecyclerHeadLine.visibility = View.VISIBLE
        } else {
            binding.subsidiesRecyclerSplit.visibility = View.GONE
            binding.subsidiesRecycler.visibility = View.GONE
            binding.subsidiesRecyclerHeadLine.visibility = View.GONE
        }
        if (!deductions.isNullOrEmpty()) {
            binding.deductionRecyclerSplit.visibility = View.VISIBLE
            binding.deductionRecycler.visibility = View.VISIBLE
        } else {
            binding.deductionRecyclerSplit.visibility = View.GONE
            binding.deductionRecycler.visibility = View.GONE
        }
    }

    /**
     * 按货源类型调整 UI：
     * - NORMAL：隐藏押金、信息费
     * - BIDDING：运费价格状态前显示竞价图标
     */
    private fun updateTypeViews() {
        val state = viewModelLazy.state
        // Any state other than NORMAL or BIDDING leaves these views as laid out.
        when (state) {
            SourceType.NORMAL.type -> {
                binding.sourceDetailDeposit.visibility = View.GONE
                binding.sourceDetailDepositValue.visibility = View.GONE
                binding.sourceDetailInfoCost.visibility = View.GONE
                binding.sourceDetailInfoCostValue.visibility = View.GONE
            }
            SourceType.BIDDING.type -> {
                val biddingDrawable = ContextCompat.getDrawable(
                    requireContext(),
                    com.dorvilix.chaohaoyun.base.R.drawable.icon_source_bidding
                )
                // The icon goes in the start position, left of the text in left-to-right layouts,
                // at its intrinsic size.
                binding.sourceDetailTransPriceState.setCompoundDrawablesRelativeWithIntrinsicBounds(biddingDrawable, null, null, null)
            }
        }
    }

    /** 创建列表 header，补贴显示收益标题，扣款显示支出标题 */
    private fun createSettlementHeader(isSubsidies: Boolean): View {
        val outcomeTitle = getString(R.string.outcome_title)
        val incomeTitle = getString(R.string.income_title)
        // With a null parent the header's root layout params are not applied, and the adapter
        // places the view itself.
        val headerView = LayoutInflater.from(requireContext())
            .inflate(R.layout.header_dynamic_settlement_title, null, false)
        val headerTitle = headerView.findViewById<TextView>(R.id.headerDynamicSettlementTitle)
        headerTitle.text = if (isSubsidies) incomeTitle else outcomeTitle
        return headerView
    }
}
