/*
 * Shows and edits a clearing setting made of an on/off switch, a rule choice between percentage
 * and fixed amount, and a value. On init it asks DistributionViewModel for the current setting.
 * The distributionResult observer fills the radio group, value field and switch, and only then
 * attaches the switch listener. Toggling the switch calls changeDistribution, whose result shows
 * or hides the detail section. Saving sends the switch state, typed value and selectedRule to
 * saveDistribution and closes the page on success, with each request's loading indicator dismissed
 * by its observer.
 */
package com.dorvilix.chaohaoyun.dispatch.ui.distribution

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.throttleClicks
import com.dorvilix.chaohaoyun.dispatch.databinding.ActivityDistributionProportionLayoutBinding
import com.dorvilix.chaohaoyun.dispatch.ui.distributionviewmodel.DistributionViewModel
import com.dorvilix.chaohaoyun.ext.showWarnSnackBar
import com.dorvilix.chaohaoyun.vo.Result

/**
 * 清分比例设置页面
 */
class DistributionProportionActivity : BaseActivity<ActivityDistributionProportionLayoutBinding, DistributionViewModel>() {
    /**
     * Maps each rule radio button's view id to its last value: 0 at init, the loaded percent, or
     * the typed text.
     */
    private val optionValues = HashMap<Int, Any>()
    // 1: 按比例, 2: 固定金额
    private var selectedRule = 1
    companion object {
        /**
         * Launches the page without extras, because everything it shows comes from
         * queryDistribution.
         */
        fun start(context: Context) {
            val starter = Intent(context, DistributionProportionActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * Listeners are attached before loading, so when the loaded rule checks a radio button, the
     * group listener also sets the unit and selectedRule.
     */
    override fun init() {
        optionValues[binding.distributionProportionOption1.id] = 0
        optionValues[binding.distributionProportionOption2.id] = 0
        initListener()
        observeViewModel()
        loadDistribution()
    }

    override fun initView() {
        setupTitleBar(getString(R.string.str_driver_clear_score_title), false)
    }

    private fun initListener() {
        // selectedRule always follows the checked button; for example a loaded rule 2 checks
        // option 2, which sets the fixed-amount unit and selectedRule to 2.
        binding.distributionProportionRuleLabelGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                binding.distributionProportionOption1.id -> {
                    binding.distributionProportionValueUnit.text = "%"
                    selectedRule = 1
                }
                binding.distributionProportionOption2.id -> {
                    binding.distributionProportionValueUnit.text = "\u5143"
                    selectedRule = 2
                }
            }
            // Keeps the cursor at the end of the existing value after the unit changes.
            binding.distributionProportionValue.setSelection(binding.distributionProportionValue.text.length)
        }
        binding.distributionProportionSave.throttleClicks {
            saveProportion()
        }
        binding.distributionProportionValue.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Empty text is skipped, so clearing the field leaves the previous value stored for
            // that rule.
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s.toString())){
                    if (binding.distributionProportionOption1.isChecked){
                        optionValues[binding.distributionProportionOption1.id] = s.toString()
                    }else if(binding.distributionProportionOption2.isChecked){
                        optionValues[binding.distributionProportionOption2.id] = s.toString()
                    }
                }
            }

        })
    }
    private fun observeViewModel() {
        viewModel.distributionResult.observe(this, Observer{ distributionResult ->
            dismissLoadingDialog()
            when (distributionResult) {
                is Result.Success -> {
                    val distribution = distributionResult.data
                    distribution?.let {
                        viewModel.code = it.code
                        // A rule other than 1 or 2 leaves the radio group and selectedRule
                        // unchanged.
                        when(it.distributionRule){
                            1 ->{
                                binding.distributionProportionOption1.isChecked = true
                                optionValues[binding.distributionProportionOption1.id] = distribution.distributionPercent
                            }
                            2 ->{
                                binding.distributionProportionOption2.isChecked = true
                                optionValues[binding.distributionProportionOption2.id] = distribution.distributionPercent
                            }
                        }
                        // A percent of 0.0 leaves the field blank instead of showing "0.0".
                        if (distribution.distributionPercent != 0.0){
                            binding.distributionProportionValue.setText(distribution.distributionPercent.toString())
                        }
                        // Runs after the rule and value are set, and is repeated on every
                        // successful load.
                        showSwitchState(it.isDistribution)
                    }
                }
                is Result.Error -> showWarnSnackBar(distributionResult.exception)
            }
        })
        // A successful save shows a toast and closes the page; an error keeps the page open for
        // retry.
        viewModel.saveResult.observe(this,Observer { saveResult->
            dismissLoadingDialog()
            when (saveResult){
                is Result.Success -> {
                    ToastUtil.show(getString(R.string.str_distribution_proportion_succeed_tip))
                    finish()
                }
                is Result.Error -> {
                    showWarnSnackBar(saveResult.exception)
                }
            }
        })
        // On success the detail section follows the switch's current state; on error the switch
        // stays where the user moved it.
        viewModel.changeResult.observe(this,Observer { changeResult->
            dismissLoadingDialog()
            when (changeResult){
                is Result.Success -> {
                    ToastUtil.show(getString(R.string.str_set_succeed_tip))
                    updateDetailVisibility()
                }
                is Result.Error -> {
                    showWarnSnackBar(changeResult.exception)
                }
            }
        })
    }
    private fun loadDistribution(){
        showLoadingDialog(true)
        viewModel.queryDistribution()
    }

    private fun saveProportion(){
        // Saving is refused while the switch is off.
        if (!binding.swIsDistribution.isChecked){
            showWarnSnackBar("请先开启清分设置")
            return
        }
        val distributionValue = binding.distributionProportionValue.text.toString()
        // Past the guard above the switch is on, so this is 1 here.
        val isStart = if (binding.swIsDistribution.isChecked) 1 else 0
        if (!TextUtils.isEmpty(distributionValue) && distributionValue.toDoubleOrNull() != null){
            showLoadingDialog(true)
            // The text is parsed to a Double and sent with the switch state and the current rule.
            viewModel.saveDistribution(isStart,distributionValue.toDouble(),selectedRule)
        }else{
            showWarnSnackBar(getString(R.string.str_distribution_proportion_value_error))
        }
    }

    /**
     * 更新详情可见
     */
    private fun updateDetailVisibility(){
        if (binding.swIsDistribution.isChecked){
            binding.detail.visibility = View.VISIBLE
        }else{
            binding.detail.visibility = View.GONE
        }
    }

    /**
     * 展示开关状态
     */
    private fun showSwitchState(isDistribution: Int?){
        // A null value or any value other than 1 turns the switch off.
        binding.swIsDistribution.isChecked = isDistribution == 1
        updateDetailVisibility()
        // The listener is attached only after isChecked is set, so restoring the loaded state does
        // not send a changeDistribution request.
        binding.swIsDistribution.setOnCheckedChangeListener{ _,isChecked ->
            showLoadingDialog(true)
            val distributionState = if (isChecked) 1 else 0
            viewModel.changeDistribution(distributionState)
        }
    }
}
