/*
 * Lets the user rate a waybill with a star bar and text, or view an existing rating read-only.
 * initView reads the edit flag and waybill code from the intent. In view mode it locks the inputs
 * and requests the saved evaluation. The confirm button submits the rating and text through
 * TransportViewModel.evaluation. init observes both results: a successful submission closes the
 * screen and posts a refresh on RxBus, and a loaded evaluation fills the stars, text and level
 * label.
 */
package com.dorvilix.chaohaoyun.transport.activity

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.constants.CommonEnum
import com.dorvilix.chaohaoyun.transport.databinding.LayoutTransportEvaluationBinding
import com.dorvilix.chaohaoyun.transport.viewmodel.TransportViewModel
import com.dorvilix.chaohaoyun.vo.Result
import com.hwangjr.rxbus.RxBus

class EvaluationActivity :
    BaseActivity<LayoutTransportEvaluationBinding, TransportViewModel>() {
    private var wayBillCode: String? = null
    private var isEdit: Boolean = true
    override fun init() {
        viewModel.statusResult.observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    ToastUtils.showShort("评价成功")
                    finish()
                    // Subscribers to refresh_tag receive "7" after each successful submission.
                    RxBus.get().post("refresh_tag", "7")
                }

                is Result.Error -> {
                    ToastUtils.showShort(result.exception)
                }
            }
        }
        viewModel.evaluationList.observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    val data = result.data
                    // Only the first evaluation is shown. A null or empty list leaves the fields
                    // untouched.
                    if (!data.isNullOrEmpty()) {
                        binding.srbEvaluationLevel.rating = data[0].score.toFloat()
                        binding.etContent.binding.etContent.setText(data[0].content)
                        binding.tvEvaluationLevel.text =
                            CommonEnum.Evaluation.textForScore(data[0].score.toInt())
                    }
                }

                is Result.Error -> {
                    ToastUtils.showShort(result.exception)
                }
            }
        }
    }

    override fun initView() {
        setupTitleBar(getString(R.string.evaluation), false)
        // Defaults to editable when the extra is absent.
        isEdit = intent.getBooleanExtra("is_edit", true)
        wayBillCode = intent.getStringExtra(" wayBill_code")
        // View mode hides the prompt label and bottom bar, blocks focus and key input on the text
        // field and taps on the stars. It fetches the stored evaluation only when a waybill code
        // was passed.
        if (!isEdit) {
            binding.labelEvaluation.visibility = View.GONE
            binding.bottom.llBottom.visibility = View.GONE
            binding.etContent.binding.etContent.apply {
                isFocusable = false
                setEditable(false)
                setOnKeyListener(null)
                isFocusableInTouchMode = false
            }
            binding.srbEvaluationLevel.isClickable = false
            wayBillCode?.let {
                viewModel.getEvaluationDetail(it)
            }
        }
        binding.bottom.btnSecond.text = getString(R.string.common_confirm)
        binding.bottom.btnSecond.setOnClickListener {
            when (binding.srbEvaluationLevel.numStars) {
                else -> {
                }
            }
            viewModel.evaluation(
                wayBillCode,
                binding.srbEvaluationLevel.rating,
                binding.etContent.binding.etContent.text.toString()
            )
        }
        // The label follows the stars live. toInt drops the fraction, so a rating of 3.5 shows the
        // level for 3.
        binding.srbEvaluationLevel
            .setOnRatingChangeListener { _, rating, _ ->
                binding.tvEvaluationLevel.text =
                    CommonEnum.Evaluation.textForScore(rating.toInt())
            }
    }
}
