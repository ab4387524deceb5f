/*
 * A RecyclerView whose height can be capped by the max_height attribute. The two constructors that
 * take attributes read the cap, and onMeasure turns a positive cap into an AT_MOST spec, so the
 * list shrinks to its content but never grows past the cap.
 */
package com.dorvilix.chaohaoyun.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvilix.chaohaoyun.base.R

class MaxHeightRecyclerView : RecyclerView {

    private var maxHeight = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context,attrs)
    }


    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initAttributes(context,attrs)
    }


   fun initAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        // getLayoutDimension also accepts match_parent (-1) and wrap_content (-2). Those values,
        // like the default 0, leave the cap off, because onMeasure needs a positive value.
        maxHeight = typedArray.getLayoutDimension(R.styleable.MaxHeightRecyclerView_max_height, maxHeight)
        typedArray.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(
            widthSpec, if (maxHeight > 0) {
                // The incoming heightSpec is dropped. For example, a 300px cap turns an EXACTLY
                // 800 spec into AT_MOST 300.
                View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
            } else {
                heightSpec
            }
        )
    }
}
