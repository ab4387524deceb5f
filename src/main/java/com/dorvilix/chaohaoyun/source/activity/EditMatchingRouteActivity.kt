/*
 * Creates or edits a matching route subscription. If the Intent carries a MatchingRouteBean, the
 * screen starts in editing mode with that route's addresses shown; otherwise it starts empty.
 * Tapping the loading or unloading field opens a city picker, and the choice is stored in the
 * ViewModel and formatted back into the field. Confirm requires both a loading and an unloading
 * province before calling submit, and the result observer reports the outcome, returning RESULT_OK
 * to the caller on success.
 */
package com.dorvilix.chaohaoyun.source.activity

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.entity.MatchingRouteBean
import com.dorvilix.chaohaoyun.source.databinding.LayoutEditMatchingRouteBinding
import com.dorvilix.chaohaoyun.source.ui.dialog.CitySelectPopupDialog
import com.dorvilix.chaohaoyun.source.viewmodel.EditMatchingRouteViewModel
import com.dorvilix.chaohaoyun.vo.Result
import com.lxj.xpopup.XPopup
import com.dorvilix.chaohaoyun.core.RouteAddressFormatter
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.throttleClicks

@Route(path = "/matching/EditMatchingRouteActivity")
class EditMatchingRouteActivity :
    BaseActivity<LayoutEditMatchingRouteBinding, EditMatchingRouteViewModel>() {

    private fun initRouteData() {
        val view = intent.getParcelableExtra<MatchingRouteBean>("data")
        // Editing mode is turned on only when a route was passed, and both address fields are
        // filled from it right away.
        if (view != null) {
            viewModel.route = this.intent.getParcelableExtra<MatchingRouteBean>("data")!!
            viewModel.editing = true
            showLoadingAddress()
            showUnloadingAddress()
        } else {
            viewModel.editing = false
        }
    }

    private fun initConfirmButton() {
        binding.bottom.btnSecond.apply {
            text = "确认"
            setOnClickListener {
                submitRoute()
            }
        }
    }

    private fun submitRoute() {
        // The loading province is checked first, so when both are missing only the loading-place
        // toast appears.
        if (!viewModel.hasLoadProvince) {
            ToastUtil.show("请选择装货地")
            return
        }
        if (!viewModel.hasLandProvince) {
            ToastUtil.show("请选择卸货地")
            return
        }
        viewModel.submit()
    }

    override fun init() {
        initRouteObserver()
    }

    override fun initView() {
        setupTitleBar("添加订阅", false)
        initConfirmButton()
        // Runs after the button is set up; the address fields show text only once a route has been
        // stored in the ViewModel.
        initRouteData()
        initLoadingAddress()
        initUnloadingAddress()
    }

    private fun initLoadingAddress() {
        binding.loadingAddress.throttleClicks {
            onLoadingAddressClick()
        }
    }


    private fun initRouteObserver() {
        viewModel.resultLiveData.observe(this) {
            // Hidden for either result, before the toast.
            hideLoadingDialog()
            when (it) {
                is Result.Success -> {
                    ToastUtil.show("操作成功")
                    // RESULT_OK tells the opening screen that the subscription was saved.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                is Result.Error -> {
                    ToastUtil.show(it.exception)
                }
            }
        }
    }


    private fun initUnloadingAddress() {
        binding.unloadingAddress.throttleClicks {
            onUnloadingAddressClick()
        }
    }

    // 点击回调
    private fun onLoadingAddressClick() {
        // The picker gets lifecycleScope, so its coroutines are cancelled with this activity. The
        // callback stores region, province and city, then redraws the loading field.
        XPopup.Builder(this).asCustom(
            CitySelectPopupDialog(
                this,
                lifecycleScope
            ) { region, province, city ->
                viewModel.setLoadLocation(region, province, city)
                showLoadingAddress()
            }
        ).show()
    }

    private fun onUnloadingAddressClick() {
        // Same picker as the loading field, but the choice goes to the unloading location.
        XPopup.Builder(this).asCustom(
            CitySelectPopupDialog(
                this,
                lifecycleScope
            ) { region, province, city ->
                viewModel.setLandLocation(region, province, city)
                showUnloadingAddress()
            }
        ).show()
    }

    private fun showLoadingAddress() {
        // The text is derived from the whole route held in the ViewModel, so it always reflects
        // the latest stored location.
        binding.loadingAddress.text = RouteAddressFormatter
            .loadAddress(viewModel.route)
    }

    private fun showUnloadingAddress() {
        binding.unloadingAddress.text = RouteAddressFormatter
            .unloadAddress(viewModel.route)
    }

}
