/*
 * Groups RadioSelect children so that tapping one unchecks all of them and then checks the tapped
 * one, leaving a single checked row. A default child can be named by id in XML, and it is checked
 * once inflation has added the children.
 */
package com.dorvilix.chaohaoyun.widget.radio

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.core.throttleClicks

class RadioSelectGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Stays -1 when the default_select attribute is absent, which turns off the default check.
     */
    private var defaultSelectId: Int = -1

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadioSelectGroup)
        defaultSelectId = typedArray.getResourceId(R.styleable.RadioSelectGroup_default_select, -1)
        typedArray.recycle()
    }

    /**
     * Every addView overload, including the ones used when inflating from XML, ends here, so each
     * RadioSelect child gets the click handler however it is added.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child is RadioSelect) {
            child.throttleClicks {
                // Clearing first and then checking the tapped child leaves exactly one checked,
                // even when the same child is tapped again.
                uncheckAll()
                onChildSelected(child)
                child.setChecked(true)
            }
        }
        super.addView(child, index, params)
    }

    fun onChildSelected(child: View?) {

    }

    fun setSelectListener(listener: SelectListener) {
    }


    fun uncheckAll() {
        val childCount = this.childCount
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            if (view is RadioSelect) {
                view.setChecked(false)
            }
        }
    }

    /**
     * Runs after the XML children are added, so findViewById can find the default child; an id
     * that is not a RadioSelect is ignored.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (defaultSelectId != -1) {
            val child = findViewById<View?>(defaultSelectId)
            if (child is RadioSelect) {
                onChildSelected(child)
                child.setChecked(true)
            }
        }
    }

    /**
     * Runs after defaultSelectId's initializer, so the value read here is kept.
     */
    init {
        readAttributes(context, attrs)

    }

    interface SelectListener
}
