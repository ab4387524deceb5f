/*
 * A bottom sheet popup that lists options as buttons and reports the tapped one to a listener.
 * Callers set the listener and whether cancel shows, then onCreate builds the adapter over the
 * same options list and wires up the clicks. Item taps go through the companion onItemClick, which
 * looks the option up in options by position.
 */
package com.dorvilix.chaohaoyun.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.base.R
import com.lxj.xpopup.core.BottomPopupView
import com.dorvilix.chaohaoyun.core.OnPopupOptionSelectListener
import com.dorvilix.chaohaoyun.core.throttleClicks

@SuppressLint("ViewConstructor")
class BottomPopupWindow<T>(context: Context, private val options: ArrayList<T>) :
    BottomPopupView(context) {
    private var optionSelectListener: OnPopupOptionSelectListener<T>? = null
    private var showCancel: Boolean = false
    /**
     * Read only in onCreate, so it must be set before the popup is created to have any effect.
     */
    fun setShowCancel(showCancel: Boolean) {
        this.showCancel = showCancel
    }

    fun setOnPopupOptionSelectListener(mOnPopupOptionSelectListener: OnPopupOptionSelectListener<T>) {
        this.optionSelectListener = mOnPopupOptionSelectListener
    }

    override fun onCreate() {
        super.onCreate()
        val rv = findViewById<RecyclerView>(R.id.bottom_popup_window_rv)!!
        val cancel = findViewById<Button>(R.id.bottom_popup_window_cancel)!!
        // simpleAdapter is lateinit and assigned only here, so it must not be used before
        // onCreate.
        simpleAdapter = SimpleAdapter(options)
        rv.layoutManager = LinearLayoutManager(this.context)
        rv.adapter = simpleAdapter
        cancel.setVisibility(if (showCancel) VISIBLE else GONE)
        simpleAdapter.setOnItemClickListener({ adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onItemClick(
                this,
                adapter,
                view,
                position
            )
        })
        // Cancel only dismisses the popup; it never notifies the option listener.
        cancel.throttleClicks { dismiss() }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_bottom_select_popup
    }

    internal inner class SimpleAdapter(data: List<T>) :
        BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_bottom_popup_button, data as MutableList<T>) {
        override fun convert(holder: BaseViewHolder, item: T) {
            // Each button is labelled with the option's toString(), so T needs a readable
            // toString.
            holder.setText(R.id.item_bottom_popup_option_btn, item.toString())
        }
    }

    private lateinit var simpleAdapter: SimpleAdapter

    companion object {
        fun <T> onItemClick(
            popup: BottomPopupWindow<T>,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // Without a listener the tap is ignored, and the popup does not dismiss itself here in
            // either case.
            popup.optionSelectListener?.onOptionSelected(
                position,
                popup.options[position]
            )
        }
    }
}
