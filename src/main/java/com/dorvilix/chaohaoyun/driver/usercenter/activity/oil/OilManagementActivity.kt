/*
 * Shows the user's oil and gas wallet balance and opens the matching bill list. init wires the
 * click handlers first, then asks the view model to load the wallet asynchronously. The callback
 * writes the balance into the screen. Both entry points open the same bill list activity and
 * differ only in the integer "type" extra.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.activity.oil

import android.annotation.SuppressLint
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.driver.usercenter.R
import com.dorvilix.chaohaoyun.driver.usercenter.databinding.LayoutOilManagementBinding
import com.dorvilix.chaohaoyun.driver.usercenter.viewmodel.OilManagementViewModel
import com.dorvilix.chaohaoyun.core.throttleClicks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OilManagementActivity : BaseActivity<LayoutOilManagementBinding, OilManagementViewModel>() {

    companion object {}

    override fun init() {
        initEvent()
        getOilWallet()
    }

    override fun initView() {
        setupTitleBar(getString(R.string.user_oil_gas), false)
    }

    private fun initEvent() {
        binding.tvStoredValue.throttleClicks {
            openBillList(0)
        }
        binding.tvConsume.throttleClicks {
            openBillList(1)
        }
    }

    @SuppressLint("SetTextI18n")
    fun getOilWallet() {
        viewModel.getUserOilWallet { success, data ->
            if (success) {
                // The view is updated on the main dispatcher inside lifecycleScope, so the work is
                // tied to this activity's lifecycle.
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.tvOil.text = "¥ ${data?.oilGasBalance ?: ""}"
                }
            }
        }
    }

    fun openBillList(type: Int) {
        // The caller's type goes into the "type" extra: 0 for the stored-value list, 1 for the
        // consumption list.
        val intent = Intent(this, OilBillListActivity::class.java)
        intent.putExtra("type", type)
        startActivity(intent)
    }
}
