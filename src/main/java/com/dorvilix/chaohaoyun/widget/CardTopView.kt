/*
 * Card header view with a title, an optional hint, optional right-hand text with an icon, a
 * divider and a start marker, all configured once from XML attributes. Construction runs
 * applyAttributes, which reads the CardTopView styleable, inflates the binding into this layout
 * and applies every value to its views. Afterwards only setTitle changes anything, and the private
 * fields are not read again.
 */
package com.dorvilix.chaohaoyun.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonCardViewTopBinding

/**
 * 自定义
 */
class CardTopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned during applyAttributes at construction, so setTitle is usable as soon as the view
     * exists.
     */
    lateinit var binding: LayoutCommonCardViewTopBinding

    /**
     * 标题
     */
    private var title: String = ""

    /**
     * 右边文字
     */
    private var rightText: String = ""

    /**
     * 提示
     */
    private var titleHint: String = ""

    /**
     * 右边的 文字 默认不显示
     */
    private var isRightTextShow: Boolean = false

    /**
     * 分割线 默认显示
     */
    private var isDividerShow: Boolean = true

    /**
     * 是否 提示
     */
    private var isHint: Boolean = false

    /**
     * 右边的 文字 图标
     */
    private var rightTextIcon: Drawable? = null

    /**
     * Falls back to shape_card_view_start when the start_view_background attribute is absent.
     */
    private var startBackgroundRes: Int= 0

    /**
     * 右边的 文字 的颜色
     */
    @ColorInt
    private var rightTextColor: Int = 0

    /**
     * Zero means the attribute was absent, and the layout's own text size is kept.
     */
    private var rightTextSize: Float = 0f

    fun setTitle(text: String) {
        binding.run {
            tvTitle.text = text
        }
    }

    /**
     * Property initializers and init blocks run in source order, so the defaults above are already
     * set when applyAttributes reads rightTextColor as its fallback.
     */
    init {
        applyAttributes(context, attrs)
    }

    /**
     * 加载输入属性
     * @param context 上下文
     * @param attrs 输入属性
     */
    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CardTopView)
        title = typedArray.getString(R.styleable.CardTopView_title) ?: ""
        rightText = typedArray.getString(R.styleable.CardTopView_right_text) ?: ""
        titleHint = typedArray.getString(R.styleable.CardTopView_title_hint) ?: ""
        // With no right_text_color attribute the fallback is 0, which is a fully transparent
        // color, and setTextColor below applies it as is.
        rightTextColor =
            typedArray.getColor(R.styleable.CardTopView_right_text_color, rightTextColor)
        isRightTextShow = typedArray.getBoolean(R.styleable.CardTopView_is_right_text_show, false)
        isDividerShow = typedArray.getBoolean(R.styleable.CardTopView_is_divider_show, true)
        isHint = typedArray.getBoolean(R.styleable.CardTopView_is_hint, false)
        startBackgroundRes = typedArray.getResourceId(
            R.styleable.CardTopView_start_view_background,
            R.drawable.shape_card_view_start
        )
        rightTextIcon = typedArray.getDrawable(R.styleable.CardTopView_right_text_icon)
        // getDimension already converts to pixels (14sp at scale 2 gives 28f), so the value is
        // applied with COMPLEX_UNIT_PX and is not scaled again.
        rightTextSize = typedArray.getDimension(R.styleable.CardTopView_right_text_size, 0f)

        val inflater = LayoutInflater.from(context)
        binding = LayoutCommonCardViewTopBinding.inflate(inflater, this, true)
        binding.run {
            tvTitle.text = title
            tvRightText.text = rightText
            tvHint.text = titleHint
            tvRightText.setTextColor(rightTextColor)
            if (rightTextSize != 0f){
                tvRightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize)
            }
            // A null icon leaves the right text with no start drawable.
            tvRightText.setCompoundDrawablesWithIntrinsicBounds(rightTextIcon, null, null, null)
            if (isRightTextShow) {
                tvRightText.visibility = View.VISIBLE
            } else {
                tvRightText.visibility = View.GONE
            }
            if (isDividerShow) {
                viewDivider.visibility = View.VISIBLE
            } else {
                viewDivider.visibility = View.GONE
            }
            if (isHint) {
                tvHint.visibility = View.VISIBLE
            } else {
                tvHint.visibility = View.GONE
            }
            ivStart.setBackgroundResource(startBackgroundRes)
        }
        // Recycled only after every attribute has been read, because the typed array must not be
        // used afterwards.
        typedArray.recycle()
    }

}
