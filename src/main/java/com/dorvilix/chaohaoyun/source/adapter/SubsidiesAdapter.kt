/*
 * Binds each FreightBo fee rule to one list row and shows it only when it fits the adapter's mode:
 * subsidy mode takes type "1" items with a plus sign, and deduction mode takes type "2" or
 * ruleItemCode "2" items with a minus sign. convert chooses the rows and sets the shared sign
 * field before calling initData. initData then shows one of four inputs by showType: a text field,
 * a two-value range, a dropdown or a radio group. With editMode on the inputs accept changes, but
 * only with priceAdjustment on does a change reach the item's ruleValue. Because rows are
 * recycled, each binding first removes the listeners and state left by the previous item.
 */
package com.dorvilix.chaohaoyun.source.adapter

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.base.R as BaseR
import com.dorvilix.chaohaoyun.entity.CategoryItem
import com.dorvilix.chaohaoyun.entity.FreightBo
import com.dorvilix.chaohaoyun.source.R
import com.lxj.xpopup.XPopup
import com.dorvilix.chaohaoyun.core.DictionaryCache
import com.dorvilix.chaohaoyun.core.throttleClicks
import java.util.ArrayList

/**
 * subsidies chooses which items get a visible row, editMode chooses whether the inputs are
 * enabled, and priceAdjustment chooses whether changes are written into item.ruleValue.
 */
class SubsidiesAdapter(
    private val tabPosition: Int, private val position: Int, data: ArrayList<FreightBo>,
    private val subsidies: Boolean, private val editMode: Boolean, private val priceAdjustment: Boolean
) : BaseQuickAdapter<FreightBo, BaseViewHolder>(R.layout.item_to_fee_rule_sub_item, data) {
    /**
     * convert sets this just before each initData call, so it always belongs to the row being
     * bound. Only showType 1 reads it, and any value other than 0 shows "-". It is -1 until the
     * first matching item is bound.
     */
    private var sign = -1 //0 加 1减

    /**
     * Items that fail their mode's test get no initData call and keep all four inputs hidden. For
     * example, a type "2" item in subsidy mode shows as an empty row.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(holder: BaseViewHolder, item: FreightBo) {
        // A recycled row first hides the previous item's input, so an item that this list does not
        // show takes no room, as on a new row.
        for (id in intArrayOf(R.id.sub_item_normal, R.id.sub_item_area_input, R.id.sub_item_spinner, R.id.sub_item_radio_group)) holder.setGone(id, true)
        if (subsidies) { //补贴
            if (item.type == "1") { //增加费用
                sign = 0
                initData(holder, item)
            }
        } else { //扣费
            if (item.type == "2" || item.ruleItemCode == "2") {
                sign = 1
                initData(holder, item)
            }
        }
    }

    @SuppressLint("CutPasteId")
    fun initData(helper: BaseViewHolder, item: FreightBo) {
        // When noInput is true the row stays blank, because convert has already hidden all four
        // inputs.
        val noInput =
            (item.cnName == "" || item.cnName == "" || item.cnName == "" ||
                    item.cnName == "")
        if (!noInput) {
            val normalInput = helper.getView<View>(R.id.sub_item_normal) as LinearLayout
            val areaInput = helper.getView<View>(R.id.sub_item_area_input) as ConstraintLayout
            val spinner = helper.getView<View>(R.id.sub_item_spinner) as RelativeLayout
            val radioGroup = helper.getView<View>(R.id.sub_item_radio_group) as RelativeLayout
            val editText = normalInput.findViewById<View>(R.id.rule_type_normal_input_edit) as EditText
            // Only showType 1 to 4 fill the row. Any other value leaves all four inputs hidden, as
            // convert left them.
            when (item.showType) {
                1 -> {
                    normalInput.visibility = View.VISIBLE
                    (normalInput.findViewById<View>(R.id.rule_type_normal_input_label) as TextView).text = item.cnName
                    areaInput.visibility = View.GONE
                    spinner.visibility = View.GONE
                    radioGroup.visibility = View.GONE
                    // A recycled row first drops the watcher of the item it showed before, so this
                    // item's text is not written into that item and watchers do not pile up.
                    (editText.tag as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
                    // The text is set before the new watcher is attached, so loading the item's
                    // own value does not run a watcher or write anything back.
                    editText.setText(item.ruleValue)
                    val tvSign = normalInput.findViewById<TextView>(R.id.rule_type_normal_input_font_unit)
                    // The sign comes from the shared field: "+" for a subsidy row, "-" for a
                    // deduction row.
                    tvSign.text = if (sign == 0) "+" else "-"
                    if (!editMode) {
                        // This looks up the same view as editText. In read-only mode it loses its
                        // background and can no longer be edited.
                        val redEdit = normalInput.findViewById<TextView>(R.id.rule_type_normal_input_edit)
                        redEdit.background = null
                        redEdit.isEnabled = false
                    } else {
                        // The watcher is stored in the edit's tag so the next binding of this row
                        // can find it and remove it.
                        editText.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                            override fun afterTextChanged(s: Editable?) {
                                if (isPriceAdjustment()) {
                                    item.ruleValue = s.toString()
                                }
                            }
                        }.also { editText.tag = it })
                    }
                }
                2 -> {
                    val tvRuleTypeAreaInputFontMinus =
                        areaInput.findViewById<TextView>(R.id.rule_type_area_input_font_minus)
                    // Both unit labels show item.unit, or an empty text when unit is null.
                    tvRuleTypeAreaInputFontMinus.text = item.unit ?: ""
                    val tvRuleTypeAreaInputAfterUnit =
                        areaInput.findViewById<TextView>(R.id.rule_type_area_input_after_unit)
                    tvRuleTypeAreaInputAfterUnit.text = item.unit ?: ""
                    normalInput.visibility = View.GONE
                    areaInput.visibility = View.VISIBLE
                    (areaInput.findViewById<View>(R.id.rule_type_area_input_label) as TextView).text = item.cnName
                    spinner.visibility = View.GONE
                    radioGroup.visibility = View.GONE
                    // An empty or null value parses to null, and then shows an empty range.
                    val ruleValue = com.alibaba.fastjson.JSON.parseArray(item.ruleValue) ?: com.alibaba.fastjson.JSONArray()
                    // As above: the range edits drop the previous item's watchers before their
                    // text is set.
                    for (edit in listOf<EditText>(areaInput.findViewById(R.id.rule_type_area_input_font_edit), areaInput.findViewById(R.id.rule_type_area_input_after_edit)))
                        (edit.tag as? TextWatcher)?.let { edit.removeTextChangedListener(it) }
                    // Values and watchers are set here only for a two-entry array. Arrays of any
                    // other size leave the range edits without watchers.
                    if (ruleValue.size == 2) {
                        try {
                            // The left edit shows the absolute value of the first entry:
                            // [-2.50,10] shows "2.5" and [-5,10] shows "5". A first entry that
                            // fails to parse is caught and leaves the edit's text unchanged.
                            if (ruleValue[0].toString().contains(".")) {
                                areaInput.findViewById<EditText>(R.id.rule_type_area_input_font_edit)
                                    .setText(
                                        Math.abs(
                                            ruleValue[0].toString().toDouble()
                                        ).toString()
                                    )
                            } else {
                                areaInput.findViewById<EditText>(R.id.rule_type_area_input_font_edit)
                                    .setText(Math.abs(ruleValue[0].toString().toInt()).toString())
                            }
                        } catch (e: Exception) {
                        }
                        try {
                            areaInput.findViewById<EditText>(R.id.rule_type_area_input_after_edit)
                                .setText(ruleValue[1].toString())
                        } catch (e: Exception) {
                        }
                        areaInput.findViewById<EditText>(R.id.rule_type_area_input_font_edit).addTextChangedListener(
                            object : TextWatcher {
                                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                                // Each change parses item.ruleValue again, so it builds on
                                // whatever the other edit last wrote. Starting from [-5,10],
                                // typing "7" gives ["7",10].
                                override fun afterTextChanged(s: Editable?) {
                                    if (isPriceAdjustment()) {
                                        val ruleValue = com.alibaba.fastjson.JSON.parseArray(
                                            item.ruleValue
                                        )
                                        // With one entry, the old entry is kept first and the
                                        // typed text goes second. With none, the typed text goes
                                        // first and "0" second.
                                        if (ruleValue.size > 1) {
                                            ruleValue[0] = s.toString()
                                            item.ruleValue =
                                                com.alibaba.fastjson.JSON.toJSONString(ruleValue)
                                        } else if (ruleValue.size == 1) {
                                            item.ruleValue = com.alibaba.fastjson.JSON.toJSONString(
                                                arrayOf(
                                                    ruleValue[0],
                                                    s.toString()
                                                )
                                            )
                                        } else {
                                            item.ruleValue = com.alibaba.fastjson.JSON.toJSONString(
                                                arrayOf(
                                                    s.toString(),
                                                    "0"
                                                )
                                            )
                                        }
                                    }
                                }
                            }.also { areaInput.findViewById<EditText>(R.id.rule_type_area_input_font_edit).tag = it })
                        areaInput.findViewById<EditText>(R.id.rule_type_area_input_after_edit).addTextChangedListener(
                            object : TextWatcher {
                                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                                override fun afterTextChanged(s: Editable?) {
                                    if (isPriceAdjustment()) {
                                        // Empty text is ignored, so clearing the right edit keeps
                                        // the last second value. Starting from [5,10], typing "12"
                                        // gives [5,"12"].
                                        if (!TextUtils.isEmpty(s)) {
                                            val ruleValue = com.alibaba.fastjson.JSON.parseArray(
                                                item.ruleValue.toString()
                                            )
                                            // This uses the same size cases as the left edit,
                                            // except that an empty array becomes ["0", typed].
                                            if (ruleValue.size > 1) {
                                                ruleValue[1] = s.toString()
                                                item.ruleValue =
                                                    com.alibaba.fastjson.JSON.toJSONString(ruleValue)
                                            } else if (ruleValue.size == 1) {
                                                item.ruleValue = com.alibaba.fastjson.JSON.toJSONString(
                                                    arrayOf(
                                                        ruleValue[0],
                                                        s.toString()
                                                    )
                                                )
                                            } else {
                                                item.ruleValue = com.alibaba.fastjson.JSON.toJSONString(
                                                    arrayOf(
                                                        "0",
                                                        s.toString()
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }.also { areaInput.findViewById<EditText>(R.id.rule_type_area_input_after_edit).tag = it })
                    }
                    // This runs for arrays of any size. With one entry, only the left edit is
                    // filled, and reading ruleValue[1] throws and is caught. With two entries, the
                    // watchers are already attached, so with price adjustment on these setText
                    // calls write the shown text back into item.ruleValue. For example, [-5,10]
                    // becomes ["5","10"].
                    try {
                        if (ruleValue[0].toString().contains(".")) {
                            areaInput.findViewById<EditText>(R.id.rule_type_area_input_font_edit)
                                .setText(
                                    Math.abs(
                                        ruleValue[0].toString().toDouble()
                                    ).toString()
                                )
                        } else {
                            areaInput.findViewById<EditText>(R.id.rule_type_area_input_font_edit)
                                .setText(Math.abs(ruleValue[0].toString().toInt()).toString())
                        }
                        areaInput.findViewById<EditText>(R.id.rule_type_area_input_after_edit)
                            .setText(ruleValue[1].toString())
                    } catch (e: Exception) {
                    }
                    // In read-only mode, both range edits lose their backgrounds and can no longer
                    // be edited.
                    if (!editMode) {
                        val redEditLeft =
                            areaInput.findViewById<TextView>(R.id.rule_type_area_input_font_edit)
                        redEditLeft.background = null
                        redEditLeft.isEnabled = false
                        val redEditRight =
                            areaInput.findViewById<TextView>(R.id.rule_type_area_input_after_edit)
                        redEditRight.background = null
                        redEditRight.isEnabled = false
                    }
                }
                3 -> {
                    normalInput.visibility = View.GONE
                    areaInput.visibility = View.GONE
                    spinner.visibility = View.VISIBLE
                    (spinner.findViewById<View>(R.id.rule_type_spinner_label) as TextView).text = item.cnName
                    val ruleTypeSpinnerButton =
                        spinner.findViewById<TextView>(R.id.rule_type_spinner_button)
                    ruleTypeSpinnerButton.isSelected = true
                    // The button shows the label of the dictList entry whose dictValue equals
                    // ruleValue, and the last match wins. When nothing matches, the text is not
                    // changed here.
                    if (item.dictList != null && !item.dictList.isNullOrEmpty()) {
                        item.dictList?.forEach {
                            if (it.dictValue == item.ruleValue) {
                                ruleTypeSpinnerButton.text = it.dictLabel
                            }
                        }
                    }
                    ruleTypeSpinnerButton?.throttleClicks {
                        // Entries with a null label are left out of the popup list.
                        val list: MutableList<String> = mutableListOf()
                        item.dictList?.forEach {
                            it.dictLabel?.let { dictLabel ->
                                list.add(dictLabel)
                            }
                        }
                        // The popup is anchored to the button and lists the collected labels. The
                        // callback receives the position of the label the user chose.
                        XPopup.Builder(context)
                            .p(false)
                            .atView(ruleTypeSpinnerButton)
                            .asAttachList(
                                list.toTypedArray(),
                                null,
                                { index, text ->
                                    ruleTypeSpinnerButton.setText(text)
                                    // The chosen entry is marked selected whether or not price
                                    // adjustment is on. Only the written value depends on that
                                    // flag.
                                    item.dictList?.get(index)?.isSelect = true

                                    if (isPriceAdjustment()) {
                                        item.ruleValue = item.dictList?.get(index)?.dictValue
                                    }
                                }, 0, 0
                            )
                            .show()
                    }
                    radioGroup.visibility = View.GONE
                    // In read-only mode, the button loses its compound drawables. Its label can be
                    // replaced from the cached category list.
                    if (!editMode) {
                        val tvRuleType = spinner.findViewById<TextView>(R.id.rule_type_spinner_button)
                        tvRuleType.setCompoundDrawables(null, null, null, null)
                        val categoryList = DictionaryCache.getCacheString("")
                        // If the cached list exists, it is parsed as CategoryItem entries. Any
                        // entry whose dictValue equals ruleValue sets the text, and this runs
                        // after the dictList lookup above.
                        if (categoryList != null) {
                            val arrayList = com.alibaba.fastjson.JSON.parseArray(
                                categoryList,
                                CategoryItem::class.java
                            ) as? ArrayList<CategoryItem>
                            if (arrayList != null) {
                                for (categoryItem in arrayList) {
                                    if (categoryItem.dictValue == item.ruleValue) {
                                        tvRuleType.text = categoryItem.dictLabel
                                    }
                                }
                            }
                        }
                    }
                }
                4 -> {
                    normalInput.visibility = View.GONE
                    areaInput.visibility = View.GONE
                    spinner.visibility = View.GONE
                    radioGroup.visibility = View.VISIBLE
                    (radioGroup.findViewById<View>(R.id.rule_type_radio_button_label) as TextView).text = item.cnName
                    val radioButton =
                        radioGroup.findViewById<RadioGroup>(R.id.rule_type_radio_button)
                    // A recycled row first drops the previous item's listener, check and buttons, so
                    // options are not added twice and that item's value is not rewritten.
                    radioButton.setOnCheckedChangeListener(null)
                    radioButton.clearCheck()
                    radioButton.removeAllViews()
                    // Each dictList entry gets one RadioButton. A null or empty list leaves the
                    // group with no buttons.
                    if (item.dictList != null) {
                        if (!item.dictList.isNullOrEmpty()) {
                            for (i in item.dictList!!.indices) {
                                val radio = RadioButton(context)
                                // The button's id is its index in dictList, so the listener below
                                // can map checkedId back to an entry.
                                radio.id = i
                                radio.text = item.dictList?.get(i)?.dictLabel
                                radio.buttonDrawable = null
                                radio.background = null
                                // The platform button image is removed, and the shared checkbox
                                // selector is drawn at the start of the text, 3 dp from it.
                                radio.compoundDrawablePadding = ConvertUtils.dp2px(3f)
                                val drawable = ContextCompat.getDrawable(
                                    context,
                                    BaseR.drawable.selector_common_checkbox
                                )
                                radio.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    drawable,
                                    null,
                                    null,
                                    null
                                )
                                radioButton.addView(radio)
                                // The check is set after the button joins the group and while no
                                // listener is attached, so showing the stored value writes nothing
                                // back.
                                radio.isChecked = item.dictList!![i].dictValue == item.ruleValue
                            }
                        }
                    }
                    // The listener is attached last, so only later user checks reach it. It copies
                    // the dictValue at index checkedId into ruleValue when price adjustment is on.
                    radioButton.setOnCheckedChangeListener { group, checkedId ->
                        if (isPriceAdjustment()) {
                            for (i in item.dictList!!.indices) {
                                if (checkedId == i) {
                                    item.ruleValue = item.dictList!![i].dictValue
                                }
                            }
                        }
                    }
                    if (!editMode) {
                        // In read-only mode, an extra text shows the label for the stored value.
                        val radioSign = radioGroup.findViewById<TextView>(R.id.tv_rule_type)
                        radioSign.visibility = View.VISIBLE
                        // The dictionary key is dictCode followed directly by ruleValue. When no
                        // entry is found, the text is left as it was.
                        val bean = DictionaryCache.getDictionary(item.dictCode + item.ruleValue)
                        if (bean != null) radioSign.text = bean.dictLabel
                    }
                }
            }
        }
    }

    /**
     * All four input types check this before writing. When it is false, changes update only what
     * the row shows, never item.ruleValue.
     */
    fun isPriceAdjustment(): Boolean {
        return priceAdjustment
    }

}
