/*
 * Screen for joining a dispatch team. It lists teams from AccessionViewModel, loads more when
 * scrolling reaches the end, searches by typed text and refreshes on pull. Row actions go to
 * itemListeners: joins are confirmed through an agreement dialog and exits through an ask dialog,
 * and the listeners can also open the protocol page or the dialer. The view model owns the list,
 * search text and request status, and the fragment only observes them and forwards input. The
 * teams observer submits to the adapter that setupRecyclerView creates, so the view must be set up
 * first.
 */
package com.dorvilix.chaohaoyun.dispatchteam.ui.join

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.core.net.toUri
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.base.BaseFragment
import com.dorvilix.chaohaoyun.dialog.AgreementDialog
import com.dorvilix.chaohaoyun.dispatchteam.databinding.AccessionFragmentBinding
import com.dorvilix.chaohaoyun.dispatchteam.vo.DispatchTeam
import com.dorvilix.chaohaoyun.ext.showAskDialog
import com.dorvilix.chaohaoyun.utils.AppConfigManager
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.utils.autoClearedValue

/**
 * Desc:加入调度组
 */
class AccessionFragment : BaseFragment<AccessionFragmentBinding, AccessionViewModel>() {


    private var adapter: AccessionAdapter by autoClearedValue()

    /**
     * One instance is shared by every row holder, and each callback turns a row action into a
     * dialog, a navigation or a view model call.
     */
    private val itemListeners = object : AccessionViewHolder.AccessionListener {
        override fun onJoin(dispatchTeam: DispatchTeam) {
            showAgreementDialog(dispatchTeam)
        }

        override fun onExit(code: String) {
            // Exit runs only after the user confirms.
            requireContext().showAskDialog("确定要退出该调度组") {
                viewModel.exit(code)
            }
        }

        override fun onAgreement(code: String) {
            // Same web route as openProtocolWebPage, but the team code comes from the row as a
            // plain string.
            ARouter.getInstance()
                .build("/web/WebActivity")
                .withString("web_title_key", "委托服务单")
                .withBoolean("web_is_need_header", true)
                .withBoolean("web_is_horizontal", true)
                .withString(
                    "web_url_key",
                    String.format(
                        AppConfigManager.getH5Url()?.domain + "/#/pages/protocol/collection?driverCode=%s&teamCode=%s",
                        UserInfoManager.userInfo?.driver?.code,
                        code
                    )
                )
                .navigation(activity)
        }

        override fun call(phoneNumber: String) {
            this@AccessionFragment.call(phoneNumber)
        }


    }

    /**
     * setText also fires the TextWatcher, which hands the same text back to the view model. Teams
     * are fetched only when the list is empty, so a view recreated over a retained view model
     * keeps its loaded teams.
     */
    private fun restoreSearchAndLoadTeams() {
        binding.searchView.setText(viewModel.searchText)
        if (viewModel.getTeams().value.isNullOrEmpty()) {
            viewModel.refresh()
        }
    }

    override fun initData() {
        // The observer is registered before restoreSearchAndLoadTeams may call refresh, so the
        // result reaches the adapter.
        observeTeams()
        restoreSearchAndLoadTeams()
    }

    override fun initView() {
        initSearchView()
        setupRecyclerView()
        setupRefreshLayout()
    }

    /**
     * When a request starts, the footer loader shows if more pages exist and the loading dialog
     * shows otherwise; neither appears while pull-to-refresh already shows its spinner. When a
     * request finishes, all three indicators are cleared.
     */
    override fun observeRequestStatus() {
        viewModel.loadingViewModel?.loadingLiveData?.observe(viewLifecycleOwner) {
            if (it) {
                if (!binding.refreshLayout.isRefreshing) {
                    if (viewModel.hasMoreData()) {
                        binding.loading.root.isVisible = true
                    } else {
                        showLoadingDialog(true)
                    }
                }
            } else {
                binding.refreshLayout.isRefreshing = false
                binding.loading.root.isGone = true
                dismissLoadingDialog()
            }
        }
    }

    private fun setupRefreshLayout() {
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
    }

    private fun setupRecyclerView() {

        val layoutManage = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.layoutManager = layoutManage
        val adapter = AccessionAdapter(listeners = itemListeners)
        binding.recyclerView.adapter = adapter
        this.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                // Checking only at SCROLL_STATE_IDLE calls loadMore once per settled scroll
                // instead of on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isLastItemVisible(layoutManage)) {
                    viewModel.loadMore()
                }
            }
        })
    }

    /**
     * Whether the last loaded team is visible in the list.
     */
    private fun isLastItemVisible(linearLayoutManager: LinearLayoutManager): Boolean {
        val lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition()
        val teams = viewModel.getTeams().value
        // Positions count from zero, so with 20 teams this is true once position 19 is the last
        // visible.
        return teams != null && lastVisiblePosition == teams.size - 1
    }

    private fun initSearchView() {

        binding.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit passes the full text to the view model, and a null Editable becomes
                // an empty string.
                viewModel.onSearchTextChanged(s?.toString().orEmpty())
            }
        })
        binding.searchView.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only the keyboard search action enables search mode. Returning true consumes it,
                // while false leaves other actions to default handling.
                viewModel.enableSearchMode()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    private fun observeTeams() {
        viewModel.getTeams().observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    private fun showAgreementDialog(dispatchTeam: DispatchTeam) {
        val dialog = AgreementDialog.newInstance(2)
        dialog.setOnClickCallBack(object : AgreementDialog.AgreementCallback {
            override fun onServiceOrderClick() {
                openProtocolWebPage(dispatchTeam)
            }

            override fun onTransportContractClick() {
            }

            override fun onConfirm() {
                // A team without a code cannot be joined, because confirm then does nothing.
                dispatchTeam.code?.let { viewModel.join(it) }
            }

            override fun onCancel() {
            }
        })
        // showNow adds the dialog at once on the activity's fragment manager.
        dialog.showNow(requireActivity().supportFragmentManager, "")
    }

    /**
     * 打开委托协议
     */
    private fun openProtocolWebPage(dispatchTeam: DispatchTeam) {
        ARouter.getInstance()
            .build("/web/WebActivity")
            .withString("web_title_key", "委托服务单")
            .withBoolean("web_is_need_header", true)
            .withBoolean("web_is_horizontal", true)
            .withString(
                "web_url_key", String.format(
                    AppConfigManager.getH5Url()?.domain + "/#/pages/protocol/collection?driverCode=%s&teamCode=%s",
                    UserInfoManager.userInfo?.driver?.code,
                    dispatchTeam.code
                )
            ).navigation(activity)
    }

    private fun call(phoneNumber: String) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // involved.
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = "tel:${phoneNumber}".toUri()
        // When no app can dial, the intent is skipped rather than started, which would throw.
        if (callIntent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(callIntent)
        }
    }

    companion object {

        fun newInstance() = AccessionFragment()
    }
}
