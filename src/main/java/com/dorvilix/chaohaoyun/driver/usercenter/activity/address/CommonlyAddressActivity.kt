/*
 * Lists the user's common addresses and works in two modes chosen by the
 * REQUEST_ADDRESS_ENTER_TYPE extra: mode 1, the default, manages them, and mode 2 lets the user
 * pick one and send it back. initView reads the extras and wires the toolbar menu, while init sets
 * up the list and swipe refresh and starts the first query. Every result the view model posts
 * replaces the adapter contents and rebinds its listeners. In mode 2, taps keep at most one item
 * selected, and the confirm button posts the selected item over RxBus with the entry index and
 * load flag copied in, then closes the screen.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.activity.address

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.driver.usercenter.adapter.CommonlyAddressAdapter
import com.dorvilix.chaohaoyun.driver.usercenter.databinding.LayoutCommonlyAddressBinding
import com.dorvilix.chaohaoyun.driver.usercenter.viewmodel.CommonlyAddressViewModel
import com.dorvilix.chaohaoyun.entity.AddressItem
import com.dorvilix.chaohaoyun.vo.Result
import com.gyf.immersionbar.ImmersionBar
import com.hwangjr.rxbus.RxBus
import com.dorvilix.chaohaoyun.core.Action
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.launchActivity
import com.dorvilix.chaohaoyun.core.throttleClicks

@Route(path = "/address/commonlyAddressActivity")
class CommonlyAddressActivity : BaseActivity<LayoutCommonlyAddressBinding, CommonlyAddressViewModel>() {
    private var adapter: CommonlyAddressAdapter? = null
    /**
     * Only ever reset to 1 here, so each query loads the first page of pageSize entries.
     */
    private var pageIndex = 1
    private var pageSize = 10
    /**
     * 1 manages addresses and 2 selects one; read from the intent in initView.
     */
    private var enterType = 1
    /**
     * Copied into the confirmed item's index field; -1 when the extra is absent.
     */
    private var enterIndex = -1
    private var isLoad = false

    override fun init() {
        binding?.commonlyAddressSwipeRefresh?.apply {
            setColorSchemeResources(R.color.color_blue_E4)
            setOnRefreshListener {
                onRefreshAddresses()
            }
        }
        binding?.commonlyAddressToolbar?.barTitle?.text = "常用地址"
        binding?.commonlyAddressToolbar?.menuRight?.visibility = View.VISIBLE
        binding?.commonlyAddressRecyclerView?.layoutManager = LinearLayoutManager(this)
        // The adapter receives whatever enterType holds at the moment this line runs.
        adapter = CommonlyAddressAdapter(enterType, ArrayList())
        adapter?.setEmptyView(LayoutInflater.from(this).inflate(R.layout.commom_empty_recycler_view, null, false))
        binding?.commonlyAddressRecyclerView?.adapter = adapter
        showLoadingDialog()
        viewModel.queryCommonlyAddress(pageIndex, pageSize)
        // Both branches close the loading dialog and stop the refresh spinner; only Success
        // touches the list.
        viewModel.getAddressResult().observe(this, Observer {
            hideLoadingDialog()
            binding?.commonlyAddressSwipeRefresh?.isRefreshing = false
            when (it) {
                is Result.Success -> {
                    // Missing data or a missing list falls back to an empty list.
                    val items = it.data?.list?.let { list -> list.toMutableList() } ?: ArrayList<AddressItem>()
                    adapter?.setNewInstance(items)
                    // Changing the default address reloads from page 1 so that the list shows the
                    // new default.
                    adapter?.setOnDefaultAddressChangeListener(object : Action {
                        override fun run() {
                            pageIndex = 1
                            viewModel.queryCommonlyAddress(pageIndex, pageSize)
                        }
                    })

                    adapter?.setOnItemClickListener { _, _, position ->
                        val intent = Intent(this, CommonlyNewAddressActivity::class.java)
                        intent.putExtra("isEdit", true)
                        intent.putExtra("editAddress", adapter?.data?.run { this[position] } as AddressItem?)
                        startActivity(intent)
                    }
                    binding?.commonlyAddressRecyclerView?.adapter = adapter

                    // This listener is set after the edit-screen one, so in mode 2 a tap toggles
                    // selection instead of opening the editor.
                    if (enterType == 2) {
                        adapter?.setOnItemClickListener { adapter, _, position ->
                            val list = adapter.data as ArrayList<AddressItem>
                            val data = list[position]
                            data.isSelect = !list[position].isSelect
                            // Single selection: the tapped item flips, and if it became selected
                            // every loaded item is cleared before it is set again. With A
                            // selected, tapping B leaves only B selected; tapping B again leaves
                            // none.
                            if (data.isSelect) {
                                items.forEachIndexed { index, item ->
                                    item.isSelect = false
                                }
                                data.isSelect = true
                            }
                            this.adapter?.setList(list)
                            this.adapter?.notifyDataSetChanged()
                        }
                    }
                }
                is Result.Error -> ToastUtil.showError(it.exception)
            }
        })
        // 返回
        toolbar?.setNavigationOnClickListener {
            onBackClicked(it)
        }

        binding?.commonlyAddressConfirm?.run {
            throttleClicks {
                // Each selected item gets enterIndex, its latitude and longitude appended to
                // location when that list exists, and the isLoad flag, then it is posted on RxBus
                // before the activity finishes.
                adapter?.data?.run {
                    for (item in this) {
                        if (item.isSelect) {
                            val intent = Intent()
                            item.index = enterIndex
                            item.location?.add(item.latitude)
                            item.location?.add(item.longitude)
                            intent.putExtra("item", item)
                            setResult(Activity.RESULT_OK)
                            item.isLoad = isLoad
                            RxBus.get().post(item)
                            finish()
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        ImmersionBar
                .with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColorInt(Color.WHITE)
                .init()
        // Defaults are mode 1, index -1 and isLoad true, which is what launch() produces because
        // it passes no extras.
        enterType = intent.getIntExtra("REQUEST_ADDRESS_ENTER_TYPE", 1)
        enterIndex = intent.getIntExtra("REQUEST_ADDRESS_ENTER_INDEX", -1)
        isLoad = intent.getBooleanExtra("REQUEST_ADDRESS_ENTER_IS_LOAD", true)
        // Mode 2 shows the confirm button and a menu that opens this screen again for managing
        // addresses; the other modes use the menu to add a new address.
        if (enterType == 2) {
            binding?.commonlyAddressToolbar?.menuRight?.text = "地址管理"
            binding?.commonlyAddressToolbar?.menuRight?.setTextColor(resources.getColor(R.color.color_black6))
            binding?.commonlyAddressConfirm?.visibility = View.VISIBLE
            binding?.commonlyAddressToolbar?.menuRight?.run {
                throttleClicks {
                    this@CommonlyAddressActivity.launchActivity(CommonlyAddressActivity::class.java)
                }
            }
        } else {
            binding?.commonlyAddressToolbar?.menuRight?.text = "新增地址"
            binding?.commonlyAddressToolbar?.menuRight?.setTextColor(resources.getColor(R.color.color_blue_E4))
            binding?.commonlyAddressConfirm?.visibility = View.GONE
            binding?.commonlyAddressToolbar?.menuRight?.run {
                throttleClicks {
                    this@CommonlyAddressActivity.launchActivity(CommonlyNewAddressActivity::class.java)
                }
            }
        }
    }

    // Reloads from the first page
    private fun onRefreshAddresses() {
        pageIndex = 1
        viewModel.queryCommonlyAddress(pageIndex, pageSize)
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * Starts the screen with no extras, so it always opens in mode 1.
     */
    companion object Launcher {
        fun launch(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, CommonlyAddressActivity::class.java))
        }
    }

}
