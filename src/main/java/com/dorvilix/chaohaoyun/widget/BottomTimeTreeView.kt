/*
 * Bottom popup that lists TimeTreeVo entries in a vertical RecyclerView and has a close icon. The
 * companion's Context.show builds a new popup for each call from the given list. The overridden
 * onCreate() runs super first and then initContent, which looks up the views and hands the list
 * to the adapter.
 */
package com.dorvilix.chaohaoyun.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorvilix.chaohaoyun.adapter.BottomTimeTreeAdapter
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.entity.TimeTreeVo
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.dorvilix.chaohaoyun.core.throttleClicks

@SuppressLint("ViewConstructor")
class BottomTimeTreeView(val mContext: Context, val list:List<TimeTreeVo>) : BottomPopupView(
    mContext
) {
    private val bottomTreeAdapter by lazy { BottomTimeTreeAdapter() }
    companion object Launcher {
        fun Context.show(list: List<TimeTreeVo>) {
            XPopup.Builder(this)
                .r(false)
                .m(true)
                .n(true)
                .q(true)
                .asCustom(BottomTimeTreeView(this, list))
                .show().show()
        }
    }

    private fun initContent() {
        val ivClose =
            findViewById<View>(R.id.ivClose)
        ivClose.throttleClicks {
            dismiss()
        }
        val rvTree = findViewById<RecyclerView>(R.id.rvContent)
        rvTree.layoutManager = LinearLayoutManager(mContext)
        rvTree.adapter = bottomTreeAdapter
        // The list is read only here, once per popup, so showing changed data needs a new call to
        // show.
        bottomTreeAdapter.setList(list)

    }

    override fun onCreate() {
        super.onCreate()
        initContent()
    }

    /**
     * This layout must provide ivClose and rvContent, which initContent looks up by id.
     */
    override fun getImplLayoutId(): Int = R.layout.layout_time_tree_list

}
