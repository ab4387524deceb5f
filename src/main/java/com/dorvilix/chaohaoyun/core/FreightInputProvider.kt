/*
 * Binds one freight rule item to a single-input row showing the label, a signed amount, the unit
 * text and a decimal input filter. Edited text flows back into the item's ruleValue through
 * RuleValueWatcher. The disable flag makes the field read-only, greys the label and bolds the
 * text.
 */
package com.dorvilix.chaohaoyun.core

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.source.R
import com.dorvilix.chaohaoyun.source.activity.detail.vo.OrderFreightBoListVo

class FreightInputProvider(

    private val disable: Boolean?,

    private val isSubsidies: Boolean?
) : BaseItemProvider<OrderFreightBoListVo>() {

    companion object {}

    /**
     * The adapter sends items of view type 1 to this provider.
     */
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.item_dynamic_single_input_layout

    class RuleValueWatcher(

        private val item: OrderFreightBoListVo
    ) : TextWatcher {

        override fun afterTextChanged(s: Editable?) {

            // Cleared text is stored as "0", so editing never leaves ruleValue empty.
            val text = s?.toString()?.removePrefix("+ ")?.removePrefix("- ")
            if (text.isNullOrEmpty()) {
                item.ruleValue = "0"
            } else {
                item.ruleValue = text
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: OrderFreightBoListVo) {
        val editText = helper.getView<EditText>(R.id.itemDynamicSingleInput)
        val tvUnit = helper.getView<AppCompatTextView>(R.id.itemDynamicSingleUnit)



        (editText.getTag(R.id.itemDynamicSingleInput) as? TextWatcher)?.let {
            editText.removeTextChangedListener(it)
        }

        helper.setText(R.id.itemDynamicSingleLabel, item.cnName)

        // Only an explicit true picks the plus sign; false or null shows minus.
        if (isSubsidies == true){
            // A missing or non-numeric ruleValue is shown as a formatted 0.0. For example, "12.5"
            // with subsidies on shows "+ " followed by NumberFormatter's output for 12.5.
            editText.setText("+ ${item.ruleValue?.toDoubleOrNull().let { NumberFormatter.format(it ?: 0.0) }}")
        }else{
            editText.setText("- ${item.ruleValue?.toDoubleOrNull().let { NumberFormatter.format(it ?: 0.0) }}")

        }
        helper.setText(R.id.itemDynamicSingleUnit , "元")
        // 应用输入过滤器
        DecimalInputHelper.attachDecimalFilter(
            editText = editText,
            maxIntegerDigits = 9,
            maxDecimalDigits = 2
        )
        val watcher = RuleValueWatcher(item)
        editText.addTextChangedListener(watcher)
        editText.setTag(R.id.itemDynamicSingleInput, watcher)
        if (disable == true) {

            // With no key listener the field cannot be typed into, but its text stays visible.
            editText.keyListener = null


            helper.setTextColor(R.id.itemDynamicSingleLabel, Color.parseColor("#999999"))


            editText.typeface = Typeface.create(editText.typeface, Typeface.BOLD)
            tvUnit.typeface = Typeface.create(tvUnit.typeface, Typeface.BOLD)
        } else {

            // The normal style is set explicitly, so a reused row does not keep bold text from a
            // disabled item.
            editText.typeface = Typeface.create(editText.typeface, Typeface.NORMAL)
            tvUnit.typeface = Typeface.create(tvUnit.typeface, Typeface.NORMAL)

        }
    }
}
