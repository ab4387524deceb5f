/*
 * Supplies list rows for saved login accounts. It reads the list from LoginHistoryUtils on every
 * call instead of keeping a copy, so counts and rows follow the current stored list. Each row
 * shows the account and has a delete button. After the user confirms, the account is removed and
 * this adapter is passed to notify so the owner can refresh the list. Taps on a row go to the
 * listener set through setOnItemClickListener.
 */
package com.dorvilix.chaohaoyun.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListAdapter
import android.widget.TextView
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.ext.showAskDialog
import com.dorvilix.chaohaoyun.core.LoginHistoryUtils
import com.dorvilix.chaohaoyun.core.throttleClicks

/**
 * <pre>
 * @ description: 登录账号历史记录
 *
 * </pre>
 */

class AccountHistoryAdapter(
    private val context: Context,
    private val notify: (AccountHistoryAdapter) -> Unit
) : ListAdapter {

    override fun getCount(): Int {
        return LoginHistoryUtils.fetchAccountHistory().size
    }

    override fun getItem(position: Int): Any {
        return LoginHistoryUtils.fetchAccountHistory()[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each call inflates a new row and ignores convertView, so no state carries over from a reused
     * view.
     */
    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.item_login_account_history, parent, false)
        itemView.findViewById<TextView>(R.id.item_history_account).text =
            LoginHistoryUtils.fetchAccountHistory()[position].text
        itemView.findViewById<View>(R.id.item_history_account_delete).throttleClicks {
            // The position is looked up again when the user confirms. The account removed is
            // whichever entry holds that index at that moment.
            context.showAskDialog("确定要删除该条记录吗？") {
                LoginHistoryUtils.fetchAccountHistory()[position].text?.let { account ->
                    LoginHistoryUtils.removeAccount(account)
                    // The adapter keeps no observers, so the list only changes on screen through
                    // whatever the owner does in this callback.
                    notify(this@AccountHistoryAdapter)
                }
            }
        }
        itemView.throttleClicks {
            // The listener is null until setOnItemClickListener is called, so row taps before that
            // do nothing.
            itemClickListener?.onItemClick(position)
        }
        return itemView
    }

    /**
     * Observers passed in are discarded, so a host list is never told of changes by this adapter.
     */
    override fun registerDataSetObserver(observer: DataSetObserver?) {
    }

    override fun unregisterDataSetObserver(observer: DataSetObserver?) {
    }

    /**
     * Together with getItemViewType returning the position, every row is its own view type, so one
     * row's view is never recycled for another position.
     */
    override fun getViewTypeCount(): Int {
        return LoginHistoryUtils.fetchAccountHistory().size.coerceAtLeast(1)
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun isEmpty(): Boolean {
        return LoginHistoryUtils.fetchAccountHistory().isNullOrEmpty()
    }

    override fun areAllItemsEnabled(): Boolean {
        return true
    }

    override fun isEnabled(position: Int): Boolean {
        return true
    }

    private var itemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
