/*
 * Shows a list of arbitrary items as a bottom-sliding popup built on XPopup's BottomPopupView, one
 * button row per item, and reports the tapped item to a listener. onCreate binds items to
 * SimpleAdapter, sets the cancel button's visibility from showCancelButton, and sends row taps
 * through a debounce to optionSelectListener with the position and the matching element of items.
 * items, showCancelButton and the listener are only read in onCreate or on click, so they must be
 * set before the popup is created.
 */
package com.dorvilix.chaohaoyun.source.widget

import android.annotation.SuppressLint
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.core.OnPopupOptionSelectListener
import com.dorvilix.chaohaoyun.core.setClickDebounced
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class BottomPopupWindow<T> protected constructor() : BottomPopupView(null) {



    private var showCancelButton = false
    private var optionSelectListener: OnPopupOptionSelectListener<T>? = null

    /**
     * Backs the adapter directly, so a click position indexes the same list the rows were drawn
     * from.
     */
    private var items: ArrayList<T> = ArrayList()
    fun setOnPopupOptionSelectListener(
        mOnPopupOptionSelectListener: OnPopupOptionSelectListener<T>
    ) {
        this.optionSelectListener = mOnPopupOptionSelectListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_bottom_select_popup
    }

    override fun onCreate() {
        super.onCreate()
        val recyclerView: RecyclerView = findViewById(R.id.bottom_popup_window_rv)
        val cancel: Button = findViewById(R.id.bottom_popup_window_cancel)
        adapter = SimpleAdapter(items)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        cancel.visibility = if (showCancelButton) View.VISIBLE else View.GONE
        adapter!!.setOnItemClickListener { adapter, view, position ->
            setClickDebounced(view) {
                optionSelectListener?.onOptionSelected(position, items[position])
            }
        }
    }

    private var adapter: SimpleAdapter? = null
    inner class SimpleAdapter(data: List<T>) :
        BaseQuickAdapter<T, BaseViewHolder>(
            R.layout.item_bottom_popup_button,
            data as MutableList<T>
        ) {
        override fun convert(holder: BaseViewHolder, item: T) {
            // The row label is the item's toString, so T decides its own display text.
            holder.setText(R.id.item_bottom_popup_option_btn, item.toString())
        }
    }
}
