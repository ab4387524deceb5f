/*
 * Runs the invite drivers screen: a searchable, paged list of drivers with an invite button on
 * each row, plus buttons to show or download a dispatch QR code. initView wires the title buttons,
 * the search box and the list, while initData observes the view model's items and passes each
 * emitted list to the adapter. Typing in the search box only stores the keyword in the view model.
 * A new query runs when the search button is tapped, and the next page is requested when scrolling
 * stops at the last row.
 */
package com.dorvilix.chaohaoyun.dispatch.ui.invite

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvilix.chaohaoyun.AppExecutors
import com.dorvilix.chaohaoyun.dialog.ImageDialog
import com.dorvilix.chaohaoyun.dispatch.base.BaseFragment
import com.dorvilix.chaohaoyun.dispatch.databinding.InviteDriversFragmentBinding
import com.dorvilix.chaohaoyun.dispatch.vo.Driver
import com.dorvilix.chaohaoyun.core.setClickDebounced

class InviteDriversFragment : BaseFragment<InviteDriversFragmentBinding, InviteDriversViewModel>() {
    private var adapter: InviteDriverAdapter? = null

    override fun initData() {
        observeDrivers()
    }

    override fun initView() {
        initTitleLayout()
        initSearchLayout()
        initRecycleView()
    }

    private fun initRecycleView() {
        adapter = InviteDriverAdapter { driver ->
            driver.code?.let {
                viewModel.inviteByCode(it)
            }
        }

        binding.recyclerView.apply {
            val layoutManager = LinearLayoutManager(context)

            this.layoutManager = layoutManager
            this.adapter = this@InviteDriversFragment.adapter
            this.addItemDecoration(DividerItemDecoration(context, layoutManager.orientation))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // The check runs only when scrolling settles into the idle state, so one
                    // scroll gesture asks for at most one more page.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && isLastItemVisible(layoutManager)) {
                        viewModel.loadMore()
                    }
                }
            })
        }
    }

    private fun initTitleLayout() {
        binding.qrCode.apply {
            setClickDebounced {
                showQrCode()
            }
        }
        binding.download.apply {
            setClickDebounced {
                viewModel.downloadQrCode(context)
            }
        }
    }

    fun initSearchLayout() {
        binding.searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.keyword = s?.toString().orEmpty()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.search.setClickDebounced {
            viewModel.refresh()
        }
    }

    fun isLastItemVisible(linearLayoutManager: LinearLayoutManager): Boolean {
        val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
        // Compares against the size of the view model's list, not the adapter's. With 20 items, a
        // last visible position of 19 returns true. When items is null the comparison is with null
        // and gives false. For an empty list both sides are -1, so the result is true.
        return lastVisibleItemPosition == viewModel.getItems().value?.size?.minus(1)
    }

    private fun submitDrivers(it: List<Driver?>) {
        adapter?.submitList(it)
    }

    fun observeDrivers() {
        viewModel.getItems().observe(viewLifecycleOwner) {
            submitDrivers(it)
        }
    }

    override fun observeRequestStatus() {
        viewModel.loadingViewModel?.loadingLiveData?.observe(viewLifecycleOwner) {
            if (it) {
                // During load-more the inline footer is shown instead of the blocking dialog, so
                // the list stays usable. When the request ends, both indicators are hidden, since
                // either one may be showing.
                if (viewModel.loadingMore) {
                    binding.loading.root.visibility = View.VISIBLE
                } else {
                    showLoadingDialog(true)
                }
            } else {
                binding.loading.root.visibility = View.GONE
                dismissLoadingDialog()
            }
        }
    }

    companion object {
        fun createFragment(): InviteDriversFragment {
            return InviteDriversFragment()
        }
    }

    private fun showQrCode() {
        val url = viewModel.qrCodeUrl
        // No URL yet: request it and show the dialog once it arrives
        if (url.isEmpty()) {
            viewModel.queryDispatchQrCode {
                showImageDialogAsync(it)
            }
        } else {
            showImageDialogAsync(url)
        }
    }

    private fun showImageDialogAsync(url: String) {
        // Posting to the main executor makes sure the dialog is built on the main thread, even
        // when this is called from the QR code query callback.
        AppExecutors.mainThread.execute {
            ImageDialog(requireContext()).apply {
                setImageUrl(url)
                show()
            }
        }
    }
}
