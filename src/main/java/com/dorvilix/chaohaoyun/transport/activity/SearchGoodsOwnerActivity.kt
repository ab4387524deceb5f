/*
 * Lets the user search goods owners by keyword, tick owners in the result list and return the
 * ticked set to the caller. Owners chosen earlier arrive as a JSON array in an intent extra and
 * seed selectedOwners. A search started from the keyboard goes to the view model, and its result
 * comes back through ownerSearchResult. Each result whose code matches a kept owner is flagged as
 * selected before it reaches the adapter. Confirm sends selectedOwners back as JSON under the same
 * extra key.
 */
package com.dorvilix.chaohaoyun.transport.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.KeyboardUtils
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.base.databinding.LayoutFindGoodsOwnerBinding
import com.dorvilix.chaohaoyun.transport.adapter.GoodsOwnerAdapter
import com.dorvilix.chaohaoyun.transport.bean.GoodsOwnerBean
import com.dorvilix.chaohaoyun.transport.viewmodel.TransportViewModel
import com.dorvilix.chaohaoyun.vo.Result
import com.google.gson.Gson
import com.dorvilix.chaohaoyun.core.OnOwnerSelectListener
import com.dorvilix.chaohaoyun.core.throttleClicks

class SearchGoodsOwnerActivity :
    BaseActivity<LayoutFindGoodsOwnerBinding, TransportViewModel>(),
    OnOwnerSelectListener {
    private lateinit var mGoodsOwnerAdapter: GoodsOwnerAdapter
    private var emptyView: View? = null
    /**
     * Holds the ticks across searches, so an owner picked in one search stays picked when a later
     * search shows it again.
     */
    private var selectedOwners: ArrayList<GoodsOwnerBean.OwnerList> = ArrayList()

    private var loadMore = false
    private var pageNum = 1
    /**
     * Sent with every request and compared against the length of each returned page.
     */
    private var pageSize = 30

    @SuppressLint("InflateParams")
    override fun init() {
        // The caller can pass back the JSON it got from this screen earlier, so the screen reopens
        // with those owners ticked.
        val ownerResult = intent.extras?.getString("RESULT_KEY_OWNER_RESULT_KEY")
        // A missing or empty extra leaves the selection as an empty list.
        if (!TextUtils.isEmpty(ownerResult)) {
            selectedOwners = JSON.parseArray(ownerResult, GoodsOwnerBean.OwnerList::class.java) as ArrayList<GoodsOwnerBean.OwnerList>
        }
        mGoodsOwnerAdapter = GoodsOwnerAdapter(arrayListOf())
        // Ticks and unticks in the list are reported back through onOwnerSelectChanged.
        mGoodsOwnerAdapter.setOnOwnerSelectListener(this@SearchGoodsOwnerActivity)
        binding.searchGoodsOwnerRecycler.layoutManager = LinearLayoutManager(this)
        binding.searchGoodsOwnerRecycler.adapter = mGoodsOwnerAdapter
        emptyView = LayoutInflater.from(this@SearchGoodsOwnerActivity)
            .inflate(com.dorvilix.chaohaoyun.base.R.layout.commom_empty_recycler_view, null, false)
        emptyView?.run {
            mGoodsOwnerAdapter.setEmptyView(this)
        }
        setupSearchEdit()
    }

    override fun initView() {
        setupToolbarNavigation()
        initStatusBar()
        getTitleView()?.setText(getString(R.string.str_search_goods_owner))

        viewModel.ownerSearchResult.observe(this) {
            // Closes the loading indicator opened in searchOwners, whether the search succeeded or
            // failed.
            dismissLoadingDialog()
            when (it) {
                is Result.Success -> {
                    if (it.data != null) {
                        if (it.data!!.list?.isNotEmpty() == true) {
                            //给已选中的货主标记为已选中
                            for (index in 0 until it.data!!.list!!.size) {
                                selectedOwners.forEach { item ->
                                    if (item.code == it.data!!.list!![index].code) {
                                        it.data!!.list!![index].isSelect = true
                                    }
                                }
                            }
                        }
                        if (loadMore) {
                            it.data!!.list?.let {
                                mGoodsOwnerAdapter.addData(it)
                                // a page shorter than the page size means there is nothing more to load
                                if (it.size < pageSize) {
                                    mGoodsOwnerAdapter.loadMoreModule.loadMoreEnd()
                                } else {
                                    mGoodsOwnerAdapter.loadMoreModule.loadMoreComplete()
                                }
                            }
                        } else {
                            mGoodsOwnerAdapter.setList(it.data!!.list)
                        }
                        mGoodsOwnerAdapter.notifyDataSetChanged()
                    }
                }
                is Result.Error -> {
                    // On failure the list is emptied, so results from an earlier search are not
                    // left on screen.
                    mGoodsOwnerAdapter.setList(arrayListOf())
                    mGoodsOwnerAdapter.notifyDataSetChanged()
                }
            }
        }

        //确定按钮
        binding.searchGoodsOwnerConfirm.throttleClicks {
            val intent = Intent()
            // Uses the same key that init reads, so the caller can hand this JSON straight back
            // later.
            intent.putExtra(
                "RESULT_KEY_OWNER_RESULT_KEY",
                Gson().toJson(selectedOwners)
            )
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun setupSearchEdit() {
        binding.searchGoodsOwnerEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only the keyboard's search action starts a search.
                searchOwners()
                KeyboardUtils.hideSoftInput(this)
            }
            // Returning false leaves the editor's own handling of the action in place.
            return@setOnEditorActionListener false
        }
    }

    /**
     * The position indexes the adapter's current data, so the owner added or removed is the row
     * the user tapped.
     */
    override fun onOwnerSelectChanged(position: Int, selected: Boolean) {
        if (selected) {
            //选中了
            selectedOwners.add(mGoodsOwnerAdapter.data[position])
        } else {
            //取消选中
            selectedOwners.removeAll { it.code == mGoodsOwnerAdapter.data[position].code }
        }
    }

    private fun searchOwners() {
        showLoadingDialog()
        // Searches with the current text of the field, and the answer arrives later through
        // ownerSearchResult.
        viewModel.searchOwner(binding.searchGoodsOwnerEdit.text.toString(), pageNum, pageSize)
    }
}
