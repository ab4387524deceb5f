/*
 * Provides an on-screen numeric keypad with two selectable unit labels, builds a decimal value
 * from key presses, and reports that value with the chosen unit on confirm. The value is kept as
 * three pieces of state: the integer digits, a decimal-point flag and the decimal digits.
 * onKeyPressed edits these on every key, and refreshValueText then redraws the display. Labels,
 * sizes and colours come from styled attributes read once in init, before the layout is inflated.
 */
package com.dorvilix.chaohaoyun.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.setClickDebounced
import java.math.BigDecimal

class CustomKeyboard(
    context: Context, attrs: AttributeSet?,
    defStyleAttr: Int, defStyleRes: Int
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    constructor(context: Context) : this(context, null, 0, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0, 0)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    private val valueView: TextView
    private val unitViews: Array<TextView>

    /**
     * Holds the text of the unit view pressed last, and starts as the first unit's label.
     */
    private var unitLabel: String = ""
    private val unitColor: Int
    private val selectedUnitColor: Int

    /**
     * Holds the digits typed before the point. After a delete with no digits left it holds "0",
     * and later digits are added after it: "0" then 5 gives "05", which getValue still reads as 5.
     */
    private var integerPart: String = ""
    private var decimalPart: String = ""
    /**
     * While this is true, digit keys add to decimalPart instead. A delete with no decimal digits
     * left sets it back to false.
     */
    private var hasDecimalPoint: Boolean = false

    /**
     * Left uninitialised until a listener is set, and the confirm handler checks it with
     * isInitialized.
     */
    private lateinit var mOnKeyBroadConfirmListener: OnKeyBoardConfirmListener

    init {
        // 读取自定义属性
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CustomKeyboard)
        val titleText = ta.getString(R.styleable.CustomKeyboard_title_label) ?: "载量"
        val unit1Text = ta.getString(R.styleable.CustomKeyboard_unit1_label) ?: "吨"
        val unit2Text = ta.getString(R.styleable.CustomKeyboard_unit2_label) ?: "方"

        val metrics = context.resources.displayMetrics
        fun sp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, metrics)
        val titleSize = ta.getDimension(R.styleable.CustomKeyboard_title_label_size, sp(18f))
        val titleColor = ta.getColor(R.styleable.CustomKeyboard_title_label_color, Color.BLACK)

        val valueSize = ta.getDimension(R.styleable.CustomKeyboard_value_label_size, sp(18f))
        val valueColor = ta.getColor(R.styleable.CustomKeyboard_value_label_color, Color.BLACK)

        val keySize = ta.getDimension(R.styleable.CustomKeyboard_key_label_size, sp(28f))
        val keyColor = ta.getColor(R.styleable.CustomKeyboard_key_label_color, Color.BLACK)

        val unitSize = ta.getDimension(R.styleable.CustomKeyboard_unit_label_size, sp(20f))
        unitColor =
            ta.getColor(R.styleable.CustomKeyboard_unit_label_color, Color.parseColor("#999999"))
        selectedUnitColor = ta.getColor(
            R.styleable.CustomKeyboard_unit_label_selected_color, Color.BLUE
        )

        ta.recycle()

        // 加载布局文件
        LayoutInflater.from(context).inflate(R.layout.custom_keyboard, this, true)

        // 绑定 UI
        // 绑定确认按钮
        val confirmButton = findViewById<Button>(R.id.custom_key_board_confirm)
        confirmButton.setClickDebounced {
            // 已设置监听器时回调当前单位和数值
            if (this::mOnKeyBroadConfirmListener.isInitialized) {
                // If the entry does not parse, for example when it is empty, getValue turns it
                // into zero before it reaches the listener.
                mOnKeyBroadConfirmListener.onConfirm(getCurrentUnit(), getValue())
            } else {
                // 未设置监听器时，可提示用户
                ToastUtil.show("请输入有效数据后确定")
            }
        }

        val labelView = findViewById<TextView>(R.id.label)
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
        labelView.setTextColor(titleColor)
        labelView.text = titleText

        valueView = findViewById(R.id.value)
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize)
        valueView.setTextColor(valueColor)

        findViewById<View>(R.id.btn_del).setOnClickListener { onKeyPressed(it) }

        // 单位按钮
        unitLabel = unit1Text // 默认选中第一个单位
        unitViews = arrayOf(
            findViewById<TextView>(R.id.btn_unit_1).apply {
                text = unit1Text // 使用自定义的单位文字
                setTextSize(TypedValue.COMPLEX_UNIT_PX, unitSize)
                setTextColor(selectedUnitColor)
                setOnClickListener { onKeyPressed(it) }
            },
            findViewById<TextView>(R.id.btn_unit_2).apply {
                text = unit2Text
                setTextSize(TypedValue.COMPLEX_UNIT_PX, unitSize)
                setTextColor(unitColor)
                setOnClickListener { onKeyPressed(it) }
            }
        )

        // 数字和小数点按钮
        listOf(
            R.id.btn_0,
            R.id.btn_1,
            R.id.btn_2,
            R.id.btn_3,
            R.id.btn_4,
            R.id.btn_5,
            R.id.btn_6,
            R.id.btn_7,
            R.id.btn_8,
            R.id.btn_9,
            R.id.btn_dot
        ).forEach { id ->
            findViewById<TextView>(id).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, keySize)
                setTextColor(keyColor)
                setOnClickListener { onKeyPressed(it) }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun onKeyPressed(view: View) {
        when (view.id) {
            // Delete works from the end. Without a point it drops the last integer digit, or sets
            // the integer part to "0" if none are left. After a point it drops the last decimal
            // digit, and once those are gone it removes the point itself.
            R.id.btn_del -> if (!hasDecimalPoint) {
                integerPart = if (integerPart.isNotEmpty()) {
                    integerPart.substring(0, integerPart.length - 1)
                } else {
                    "0"
                }
            } else {
                if (decimalPart.isNotEmpty()) {
                    decimalPart = decimalPart.substring(0, decimalPart.length - 1)
                } else {
                    hasDecimalPoint = false
                }
            }

            R.id.btn_unit_1, R.id.btn_unit_2 -> {
                // The unit is read from the pressed view's displayed text, so it always matches
                // the label that the attributes supplied.
                unitLabel = (view as? TextView)?.text?.toString() ?: ""
                unitViews.forEach { unitView ->
                    unitView.setTextColor(
                        if (unitView == view) selectedUnitColor else unitColor
                    )
                }
            }

            R.id.btn_dot -> {
                // A second press on the point returns early and skips the redraw, because the
                // value has not changed.
                if (hasDecimalPoint) return
                hasDecimalPoint = true
            }

            else -> {
                // Any other id is a digit key, and its text is appended to whichever part is
                // active.
                if (hasDecimalPoint) {
                    decimalPart += (view as? TextView)?.text?.toString()
                } else {
                    integerPart += (view as? TextView)?.text?.toString()
                }
            }
        }
        refreshValueText() // 刷新UI
    }

    fun refreshValueText() {
        // Example: integer "12", the point set and decimal "5" display as "12.5", a space, then
        // the unit label. A point pressed with no digits displays ".".
        valueView.text = buildString {
            append(integerPart)
            if (hasDecimalPoint) {
                append(".")
            }
            append(decimalPart)
            append(" ")
            append(unitLabel)
        }
    }

    /**
     * Builds the same text without the unit and parses it. "12." parses as 12, while an empty
     * entry or a lone "." fails to parse and gives zero.
     */
    fun getValue(): BigDecimal {
        return buildString {
            append(integerPart)
            if (hasDecimalPoint) {
                append(".")
            }
            append(decimalPart)
        }.toBigDecimalOrNull()
            ?: BigDecimal.ZERO
    }

    fun getCurrentUnit(): String = unitLabel

    // 设置回调监听器
    fun setOnKeyBroadConfirmListener(mOnKeyBroadConfirmListener: OnKeyBoardConfirmListener) {
        this.mOnKeyBroadConfirmListener = mOnKeyBroadConfirmListener
    }

    // 定义接口
    interface OnKeyBoardConfirmListener {
        fun onConfirm(unit: String, value: BigDecimal)
    }
}
