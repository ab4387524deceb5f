/*
 * Builds one flow-layout view per SearchTagBean that shows its value and a cross button. A
 * throttled tap on the cross removes that tag from the fragment's list and map, saves the map as
 * JSON under "transport_search_tag", then refreshes the layout.
 */
package com.dorvilix.chaohaoyun.transport.fragment

import android.view.View
import androidx.viewbinding.ViewBinding
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.transport.R
import com.dorvilix.chaohaoyun.transport.bean.SearchTagBean
import com.dorvilix.chaohaoyun.transport.databinding.ItemSearchTagBinding
import com.google.gson.Gson
import com.dorvilix.chaohaoyun.core.PreferencesHelper
import com.dorvilix.chaohaoyun.core.throttleClicks
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

//搜索标签
class SearchTagAdapter(data: List<SearchTagBean>) : TagAdapter<SearchTagBean>(data) {
    /**
     * Must be set before the layout first calls getView, or reading this lateinit property throws.
     */
    lateinit var fragment: TransportBaseFragment<ViewBinding, BaseViewModel>
    override fun getView(parent: FlowLayout, position: Int, data: SearchTagBean?): View? {
        val v = fragment.layoutInflater.inflate(R.layout.item_search_tag, parent, false)
        fragment.searchTagItemBinding = ItemSearchTagBinding.bind(v)
        fragment.searchTagItemBinding.tvLabel.text = data?.value ?: ""
        // The click block keeps the position and data of this call, so it removes the tag this
        // view was built for.
        fragment.searchTagItemBinding.tvCross.throttleClicks {
            fragment.tags.removeAt(position)
            fragment.searchTagBean.remove(data?.type)

            // With no context the preference save is skipped, but the tag is still removed from
            // the list and map.
            fragment.context?.let {
                val gson = Gson()
                PreferencesHelper.savePreference(
                    "transport_search_tag",
                    gson.toJson(fragment.searchTagBean),
                    it
                )
            }

            // Rebuilds the tag views, so the remaining views get fresh click blocks.
            notifyDataChanged()
        }
        return v
    }
}
