/*
 * Shows the user's bank cards in a pull-to-refresh list and, when opened with type 1, lets the
 * user pick a card to return to the calling activity. newInstance packs the type and a preselected
 * card into arguments, and onCreate reads them back. Cards flow from the view model's bankCards
 * LiveData through observeVehicles into the adapter, and updateList does nothing while that
 * adapter is still null. Reloads come from pull-to-refresh, a first load with no cards, or an
 * RxBus event, and the shared request status drives either the refresh spinner or a loading
 * dialog.
 */
package com.dorvilix.chaohaoyun.bankcard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvilix.chaohaoyun.base.BaseFragment
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.bankcard.databinding.BankCardManagementFragmentBinding
import com.dorvilix.chaohaoyun.vo.BankCard
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.dorvilix.chaohaoyun.core.EmptyScope
import com.dorvilix.chaohaoyun.core.IdentityManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 银行卡管理界面
 */
class BankCardManagementFragment :
    BaseFragment<BankCardManagementFragmentBinding, BankCardManagementViewModel>() {

    /**
     * 1 means selection mode, where a clicked card is returned to the caller; a missing argument
     * gives 0.
     */
    private var type = 0

    /**
     * Card whose id is flagged as selected in every loaded list.
     */
    private var selectedCard: BankCard? = null

    companion object {

        fun newInstance(type: Int, data: BankCard?): BankCardManagementFragment {
            val fragment = BankCardManagementFragment()
            fragment.arguments = bundleOf("KEY_TYPE" to type, "data" to data)
            return fragment
        }
    }

    private var adapter: BankCardAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        type = arguments?.getInt("KEY_TYPE") ?: 0
        selectedCard = arguments?.getParcelable("data")
    }

    override fun initView() {
        initBindingBankCardTip()
        initRefreshLayout()
        initRecycleView()
    }

    fun initBindingBankCardTip() {
        // Identity code 2 gets the first tip text, and any other code gets the dispatcher text.
        if (IdentityManager.getIdentity().code == 2) {
            binding.tip.text = getString(R.string.binding_bank_card_tips)
        } else {
            binding.tip.text = getString(R.string.binding_bank_card_tips_dispatcher)
        }
        // The callback moves to Dispatchers.Main before touching the view.
        viewModel.checkBankCardTip {
            EmptyScope.launch(Dispatchers.Main) {
                binding.tip.visibility = View.VISIBLE
            }
        }
    }

    fun initRecycleView() {
        // Unbinding goes through itemClick, while choosing a card uses the separate listener
        // below.
        adapter = BankCardAdapter(onUnbindingListener = { card: BankCard ->
            viewModel.unbinding(card)
        }, isSelect = type == 1)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@BankCardManagementFragment.adapter
            this@BankCardManagementFragment.adapter!!.onItemClickListener = {
                if (type == 1) {
                    // Returns the clicked card under the "data" extra and closes the host
                    // activity; outside type 1 the click does nothing here.
                    activity?.setResult(Activity.RESULT_OK, Intent().putExtra("data", it))
                    activity?.finish()
                }
            }
        }
    }


    private fun initRefreshLayout() {
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    override fun initData() {
        observeVehicles()
        // A view recreated over cached cards skips the reload.
        if (viewModel.bankCards.value.isNullOrEmpty()) {
            viewModel.refresh()
        }
    }

    fun observeVehicles() {
        viewModel.bankCards.observe(viewLifecycleOwner) { cards ->
            selectedCard?.let {
                // Mutates the emitted cards in place; for example, with selectedCard id 7, only
                // the card with id 7 gets isSelect = true.
                cards?.forEach { card ->
                    if (card.id == it.id) {
                        card.isSelect = true
                    }
                }
            }
            updateList(cards)
        }
    }

    fun updateList(list: List<BankCard>?) {
        adapter?.submitList(list)
    }

    override fun observeRequestStatus() {
        loadingViewModel.loadingLiveData.observe(viewLifecycleOwner) { status ->
            if (status) {
                // Pull-to-refresh already shows its own spinner, so no dialog is added.
                if (binding.refreshLayout.isRefreshing) {

                } else {
                    showDefaultLoadingDialog()
                }

            } else {
                // Any finished request clears both indicators.
                binding.refreshLayout.isRefreshing = false
                dismissLoadingDialog()
            }
        }
    }

    @Subscribe(tags = [Tag("rx_refresh_bank_list_tag")])
    fun refresh(type: String) {
        viewModel.refresh()
    }

}
