/*
 * Shows a paged list of goods codes and returns the user's choice to the caller. The launching
 * intent's type extra picks between select mode and my-codes mode, which sets the title and the
 * adapter flag. Each page request goes through the view model, and one LiveData observer handles
 * the first load, pull-to-refresh and load-more alike, appending each result to the shared list.
 * Confirming gathers the selected entries, returns them as a JSON result extra, posts them on
 * RxBus and closes the screen.
 */
package com.dorvilix.chaohaoyun.map.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.map.adapter.GoodsCodeAdapter
import com.dorvilix.chaohaoyun.map.databinding.LayoutGoodsCodeBinding
import com.dorvilix.chaohaoyun.map.entity.GoodsCodeEntity
import com.dorvilix.chaohaoyun.map.viewmodel.GoodsCodeViewModel
import com.dorvilix.chaohaoyun.vo.Result
import com.gyf.immersionbar.ImmersionBar
import com.hwangjr.rxbus.RxBus
import com.dorvilix.chaohaoyun.core.throttleClicks

@Route(path = "/map/goodsCode")
class GoodsCodeActivity : BaseActivity<LayoutGoodsCodeBinding, GoodsCodeViewModel>() {
    private var orderBy: String? = null
    private var adapter: GoodsCodeAdapter? = null
    private var keyword: String? = null
    private var page: Int = 1
    /**
     * A response with fewer than this many entries is treated as the last page.
     */
    private val pageSize = 3
    private var goodsList = arrayListOf<GoodsCodeEntity>()

    //类型 1为选择货集码，其他为我的货集码
    private var selectType = 1

    override fun init() {
        binding.goodsCodeRefresh.apply {
            setColorSchemeColors(
                ContextCompat.getColor(
                    this@GoodsCodeActivity,
                    R.color.button_border
                )
            )
            // Pull-to-refresh goes back to page 1; the observer below clears the spinner when the
            // response arrives.
            setOnRefreshListener {
                page = 1
                loadGoods()
            }
        }
    }


    @SuppressLint("SetTextI18n")
    override fun initView() {
        ImmersionBar.with(this)
            .statusBarColorInt(Color.WHITE)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()


        toolbar?.setNavigationOnClickListener { finish() }
        // A missing extra gives 0, so only an explicit 1 opens select mode.
        selectType = intent.getIntExtra("type",0)

        loadGoods()
        initAdapter()
        // Runs for every request this screen makes, so the loading dialog and both spinners are
        // stopped before the result is checked.
        viewModel.resultLiveData.observe(this) {
            dismissLoadingDialog()
            binding.goodsCodeRefresh.isRefreshing = false
            if (it is Result.Success) {
                val data = it.data?.list ?: emptyList<GoodsCodeEntity>()
                // A first page (a refresh) replaces the rows; later pages are appended.
                if (page == 1) goodsList.clear()
                goodsList.addAll(data)
                adapter?.apply {
                    loadMoreModule?.apply {
                        isAutoLoadMore = true
                        isEnableLoadMoreIfNotFullPage = true
                        // Each load-more asks for the next page, so after page 1 the next request
                        // uses page 2 with the same page size.
                        setOnLoadMoreListener {
                            page++
                            loadGoods()
                        }
                    }
                }
                adapter?.notifyDataSetChanged()
                // With a page size of 3, a page of 3 entries keeps load-more open, while a page of
                // 2 calls loadMoreEnd and stops further paging.
                if (data.size >= pageSize) {
                    adapter?.loadMoreModule?.loadMoreComplete()
                } else {
                    adapter?.loadMoreModule?.loadMoreEnd()
                }
                // The count is the number of entries loaded so far, shown against a fixed limit of
                // 10.
                binding.goodsConfirmBtn.text = "新建货集码(${goodsList.size}/10)"
            } else if (it is Result.Error) {
                binding.goodsCodeRefresh.isRefreshing = false
                Toast.makeText(this, it.exception, Toast.LENGTH_SHORT).show()
                if (page > 1) page--
                adapter?.loadMoreModule?.loadMoreFail()
            }
        }
        binding.goodsConfirmBtn.throttleClicks {
            val intent = Intent()
            val list: ArrayList<GoodsCodeEntity> = ArrayList()

            // The click handler keeps at most one entry selected, so this list normally holds zero
            // or one entry.
            adapter?.data?.let { data ->
                for (goodsCode in data) {
                    if (goodsCode.isSelect) {
                        list.add(goodsCode)
                    }
                }
            }

            // The result goes out two ways: a JSON string for the activity that started this one,
            // and the raw list on RxBus for subscribers.
            intent.putExtra("select_goods_code", JSON.toJSONString(list))
            setResult(Activity.RESULT_OK, intent)
            RxBus.get().post(list)
            finish()
        }

        if (selectType == 1) {
            getTitleView()?.text = "选择货集码"
        } else {
            getTitleView()?.text = "我的货集码"
        }
        binding.goodsConfirmBtn.text = "新建货集码(0/10)"
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initAdapter() {
        // The first argument is true only in select mode.
        val goodsAdapter = GoodsCodeAdapter(selectType == 1, goodsList)
        // 单选：点击项切换选中状态，其余项取消选中
        goodsAdapter.setOnItemClickListener { _, _, position ->
            goodsAdapter.data[position].isSelect = !goodsAdapter.data[position].isSelect
            // Tapping position 2 flips that entry and clears positions 0, 1, 3 and so on, so a
            // second tap on a selected entry leaves none selected.
            for (i in 0 until goodsAdapter.data.size) {
                if (i != position) {
                    goodsAdapter.data[i].isSelect = false
                }
            }
            goodsAdapter.notifyDataSetChanged()
        }
        val emptyView =
            LayoutInflater.from(this).inflate(R.layout.commom_empty_recycler_view, null, false)
        // This layout is shown when the adapter has no entries.
        goodsAdapter.setEmptyView(emptyView)
        adapter = goodsAdapter


        binding.goodsCodeRefresh.isRefreshing = false
        binding.goodsRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@GoodsCodeActivity)
            adapter = this@GoodsCodeActivity.adapter
        }
    }

    private fun loadGoods() {
        // Sends the current page, the fixed page size and the held keyword and orderBy values; the
        // result arrives later through resultLiveData.
        viewModel.queryGoodsCode(keyword, page, pageSize, orderBy)
    }


}
