/*
 * Runs a questionnaire dialog that cannot be cancelled, where the user picks formal member,
 * probationary member or masses, fills in the matching detail section and submits through a
 * callback. create stores the callback on a new instance. onCreateView builds the binding, and
 * onDestroyView clears it. onViewCreated wires the radio group, which shows or hides the detail
 * sections, and the click handlers. Date fields open a child date picker that writes back a
 * yyyy-MM-dd string. Submit checks only the fields for the chosen type, passes four strings to
 * onSubmit, and then dismisses.
 */
package com.dorvilix.chaohaoyun.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.base.databinding.DialogPartyQuestionBinding
import com.dorvilix.chaohaoyun.core.throttleClicks

/**
 * 党员问卷弹窗
 * 点击背景或返回键不关闭
 */
class PartyQuestionDialog : BaseDialogFragment() {

    companion object Factory {
        /**
         * The callback is set straight on the new instance as a property rather than passed
         * through fragment arguments.
         */
        fun create(onSubmit: (partyType: String, joinDate: String, positiveDate: String, orgRelation: String) -> Unit): PartyQuestionDialog {
            return PartyQuestionDialog().apply {
                this.onSubmit = onSubmit
            }
        }
    }

    private var onSubmit: ((partyType: String, joinDate: String, positiveDate: String, orgRelation: String) -> Unit)? = null

    private var _binding: DialogPartyQuestionBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView, and any access outside that
     * window throws a NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogPartyQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With cancelling off, the only dismissal in this code is dismissAllowingStateLoss after a
        // valid submit.
        isCancelable = false
        // The window background is transparent so that only the inflated layout's own background
        // is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setupRadioListener()
        setupClickListeners()
    }

    private fun showDatePicker(callback: (String) -> Unit) {
        val datePicker = DatePickerDialogFragment.create()
        datePicker.setOnDateSelectedListener(
            DateSelectedListener(callback)
        )
        val fm = childFragmentManager
        // showNow commits at once on the child manager, which ties the picker to this dialog's
        // lifecycle.
        datePicker.showNow(fm, "PartyQuestionDatePickerDialog")
    }

    private fun setupRadioListener() {
        binding.rgPartyQuestion.setOnCheckedChangeListener { _, checkedId ->
            updateDetailVisibility(checkedId)
        }
    }

    /**
     * Masses, or no selection at all, hides both detail sections, so there is nothing further to
     * fill in.
     */
    private fun updateDetailVisibility(checkedId: Int) {
        binding.layoutPartyMemberDetail.visibility =
            if (checkedId == binding.rbPartyMember.id) View.VISIBLE else View.GONE
        binding.layoutProbationaryDetail.visibility =
            if (checkedId == binding.rbProbationaryMember.id) View.VISIBLE else View.GONE
    }

    private fun setupClickListeners() {
        // Each date field follows the same pattern: it opens the picker, writes the chosen date
        // and switches from the placeholder colour to the filled colour.
        binding.tvJoinPartyTimePartyMember.throttleClicks {
            showDatePicker { date ->
                binding.tvJoinPartyTimePartyMember.text = date
                binding.tvJoinPartyTimePartyMember.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_black3))
            }
        }
        binding.tvPositiveDatePartyMember.throttleClicks {
            showDatePicker { date ->
                binding.tvPositiveDatePartyMember.text = date
                binding.tvPositiveDatePartyMember.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_black3))
            }
        }
        binding.tvJoinPartyTimeProbationary.throttleClicks {
            showDatePicker { date ->
                binding.tvJoinPartyTimeProbationary.text = date
                binding.tvJoinPartyTimeProbationary.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_black3))
            }
        }
        binding.tvSubmitPartyQuestion.throttleClicks {
            val checkedId = binding.rgPartyQuestion.checkedRadioButtonId
            // When nothing is checked, checkedRadioButtonId is -1, which falls through to 0 and
            // triggers the prompt below.
            val selectedType = when (checkedId) {
                binding.rbPartyMember.id -> 1
                binding.rbProbationaryMember.id -> 2
                binding.rbMasses.id -> 3
                else -> 0
            }

            if (selectedType == 0) {
                ToastUtils.showShort("请选择一个选项")
                return@throttleClicks
            }

            // 群众：无需填写详情，直接提交
            if (selectedType != 1 && selectedType != 2) {
                // Masses submits partyType "2" with empty dates and relation, skipping every
                // detail check.
                onSubmit?.invoke("2", "", "", "")
                dismissAllowingStateLoss()
                return@throttleClicks
            }

            // 入党年月：根据选中选项取对应 TextView
            val joinDate = when (selectedType) {
                1 -> binding.tvJoinPartyTimePartyMember.text?.toString()?.trim().orEmpty()
                else -> binding.tvJoinPartyTimeProbationary.text?.toString()?.trim().orEmpty()
            }

            // 党组织关系：根据选中选项取对应输入框
            val orgRelation = when (selectedType) {
                1 -> binding.etPartyRelationPartyMember.text?.toString()?.trim().orEmpty()
                else -> binding.etPartyRelationProbationary.text?.toString()?.trim().orEmpty()
            }

            // The field still holding its placeholder prompt counts as unselected, the same as an
            // empty field.
            if (joinDate.isEmpty() || joinDate == "请选择入党时间") {
                ToastUtils.showShort("请选择入党时间")
                return@throttleClicks
            }

            // 正式党员需要验证转正时间
            if (selectedType == 1) {
                val positiveDateText = binding.tvPositiveDatePartyMember.text?.toString()?.trim().orEmpty()
                if (positiveDateText.isEmpty() || positiveDateText == "请选择转正时间") {
                    ToastUtils.showShort("请选择转正时间")
                    return@throttleClicks
                }
                // 入党时间必须早于转正时间
                if (joinDate >= positiveDateText) {
                    ToastUtils.showShort("入党时间需早于转正时间")
                    return@throttleClicks
                }
            }

            if (orgRelation.isEmpty()) {
                ToastUtils.showShort("请填写党组织关系")
                return@throttleClicks
            }

            // 党员类型：1=正式党员, 0=预备党员
            val partyType = if (selectedType == 1) "1" else "0"

            // 提取转正时间
            val positiveDate = if (selectedType == 1) {
                binding.tvPositiveDatePartyMember.text?.toString()?.trim().orEmpty()
            } else {
                ""
            }

            // If no callback was set, the dialog still dismisses and the answers are dropped.
            onSubmit?.invoke(
                partyType,
                joinDate,
                positiveDate,
                orgRelation
            )
            dismissAllowingStateLoss()
        }
    }
}
