/*
 * Hosts the order-taking flow: a navigation graph of fragments plus one toolbar and bottom button
 * bar that change to match the current step. initView loads the order and the reported flag from
 * the intent into the view model, picks the graph's first fragment, and posts a matching
 * TakeOrderStatus. observeStatus turns each status posted to statusLiveData into a title and
 * button setup. A successful submit posts FINISH and navigates to the finish fragment, so status
 * and navigation are kept in step by hand.
 */
package com.dorvilix.chaohaoyun.container.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.container.R
import com.dorvilix.chaohaoyun.container.databinding.ActivityContainerTakeOrderBinding
import com.dorvilix.chaohaoyun.container.vo.TakeOrderStatus
import com.hwangjr.rxbus.RxBus
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.throttleClicks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * desc:接单页
 */
@Route(path = "/container/TakeOrderActivity")
class ContainerTakeOrderActivity :
    BaseActivity<ActivityContainerTakeOrderBinding, ContainerTakeOrderViewModel>() {

    /**
     * Stays null until setupNavGraph runs, and getNavController hands out this same possibly-null
     * value.
     */
    private var navController: NavController? = null

    fun getNavController() = navController

    private fun setupNavGraph() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        val graph = navController?.navInflater?.inflate(R.navigation.nav_take_order)
        // The first destination is chosen in priority order: reported, then version "v2", then the
        // old flow. An order with version "v2" that is also reported starts on the have-waybill
        // fragment.
        val firstFragmentId = if (viewModel.isReported) {
            R.id.containerHaveWaybillFragment
        } else if (viewModel.order?.version == "v2") {
            R.id.containerTakeOrderNewFragment
        } else {
            R.id.containerTakeOrderFragment
        }
        graph?.setStartDestination(firstFragmentId)
        // The graph is null when navController is null, and then no graph is assigned.
        if (graph != null) {
            navController?.graph = graph
        }
    }

    private fun submit() {
        viewModel.submit {
            // Load/unload info is fetched only when the result and its code are non-null. The
            // toast, refresh broadcast and navigation below still run when either is null.
            it?.code?.run {
                viewModel.getLoadUnloadInfo(this, this@ContainerTakeOrderActivity)
            }

            // Runs the toast, LiveData update and navigation from a coroutine on the main
            // dispatcher.
            lifecycleScope.launch(Dispatchers.Main) {
                ToastUtil.show("接单成功")
                RxBus.get().post("RX_BUS_REFRESH_RUN_GOODS_LIST_TAG", "")
                viewModel.statusLiveData.postValue(TakeOrderStatus.FINISH)
                getNavController()?.navigate(R.id.containerTakeOrderFinishFragment)
            }
        }
    }

    override fun init() {

        observeStatus()

    }

    override fun initView() {
        initStatusBar()
        setupToolbarNavigation()

        // Both extras must be stored before setupNavGraph and updateOrderStatus, because both read
        // isReported and order.version.
        viewModel.order = intent.getParcelableExtra("data")
        viewModel.isReported = intent.getBooleanExtra("CONTAINER_IS_HAVE_WAYBILL", false)
        setupNavGraph()
        updateOrderStatus()
    }

    /**
     * 关闭页面
     */
    fun closeActivity() {
        finish()
    }

    fun updateOrderStatus() {
        // Uses the same priority as setupNavGraph, so the bottom bar set by the posted status
        // matches the start fragment.
        when {
            viewModel.isReported -> {
                viewModel.statusLiveData.postValue(TakeOrderStatus.HAVE_WAYBILL)
            }

            viewModel.order?.version == "v2" -> {
                //新货柜
                viewModel.statusLiveData.postValue(TakeOrderStatus.TAKE_NEW)            }

            else -> {
                //老货柜
                viewModel.statusLiveData.postValue(TakeOrderStatus.TAKE)
            }
        }
    }

    fun hideBottomBar() {
        binding.bottom.root.visibility = View.GONE
    }

    fun showFinishView() {
        //修改 titlebar
        binding.toolbar.barTitle.text = "提交成功"
        binding.bottom.apply {

            btnFirst.visibility = View.GONE

            //修改按钮名称
            btnSecond.text = "关闭页面"

            //响应按钮事件
            btnSecond.throttleClicks { closeActivity() }
        }
    }

    fun showHaveWaybillView() {
        //修改 titlebar
        binding.toolbar.barTitle.text = "接单"

        binding.bottom.apply {

            btnFirst.visibility = View.VISIBLE

            //修改按钮名称
            btnSecond.text = "更换新运单"
            btnFirst.text = "不更换"

            //响应按钮事件
            btnFirst.throttleClicks { closeActivity() }
            // Posts TAKE or TAKE_NEW before navigating, so the bar changes to the confirm-order
            // setup.
            btnSecond.throttleClicks { chooseTakeFragment() }
        }
    }

    fun chooseTakeFragment() {
        if (viewModel.order?.version == "v2") {
            viewModel.statusLiveData.postValue(TakeOrderStatus.TAKE_NEW)
            //新货柜
            navController?.navigate(R.id.containerTakeOrderNewFragment)
        } else {
            //老货柜
            viewModel.statusLiveData.postValue(TakeOrderStatus.TAKE)
            navController?.navigate(R.id.containerTakeOrderFragment)
        }
    }

    fun showTakeView() {
        //修改 titlebar
        binding.toolbar.barTitle.text = "接单"

        binding.bottom.apply {

            btnFirst.visibility = View.GONE

            //修改按钮名称
            btnSecond.text = "确认接单"

            //响应按钮事件
            btnSecond.throttleClicks {
                submit()
            }
        }
    }

    fun observeStatus() {
        // TAKE and TAKE_NEW share one bottom-bar setup, and any status not listed hides the bar.
        viewModel.statusLiveData.observe(this) { status ->
            when (status) {
                TakeOrderStatus.TAKE_NEW,
                TakeOrderStatus.TAKE -> {
                    showTakeView()
                }

                TakeOrderStatus.HAVE_WAYBILL -> {
                    showHaveWaybillView()
                }

                TakeOrderStatus.FINISH -> {
                    showFinishView()
                }

                else -> {
                    hideBottomBar()
                }
            }
        }
    }
}
