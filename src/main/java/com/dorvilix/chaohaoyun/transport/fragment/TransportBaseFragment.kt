/*
 * Abstract base fragment that holds search-tag state for SearchTagAdapter to read and change: the
 * tag list, a map of tags keyed by type, and the binding of the last tag view inflated. Both
 * collections must be assigned before any tag can be removed.
 */
package com.dorvilix.chaohaoyun.transport.fragment

import androidx.viewbinding.ViewBinding
import com.dorvilix.chaohaoyun.base.BaseFragment
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.transport.bean.SearchTagBean
import com.dorvilix.chaohaoyun.transport.databinding.ItemSearchTagBinding

abstract class TransportBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB, VM>() {
    lateinit var tags: ArrayList<SearchTagBean> // 搜索标签
    /**
     * Keyed by tag type; the adapter writes this whole map as JSON to preferences after each
     * removal.
     */
    lateinit var searchTagBean: HashMap<String, SearchTagBean>
    override fun initView() {

    }

    override fun initData() {

    }

    /**
     * Reassigned by every getView call, so it refers only to the most recently inflated tag view.
     */
    lateinit var searchTagItemBinding: ItemSearchTagBinding
}
