/*
 * Holds the selected SourceData in memory and mirrors it as Gson JSON under source_list_selected
 * in KeyValueStore, so getSelected can restore it from storage when memory is empty.
 */
package com.dorvilix.chaohaoyun.utils

import com.dorvilix.chaohaoyun.entity.TransportBean
import com.google.gson.Gson
import com.dorvilix.chaohaoyun.core.KeyValueStore

/**
 * 找货货源选择部分单例管理。
 */
object SourceListSelectedManager {
    private var selectedSource: TransportBean.SourceData? = null

    fun setSelected( value: TransportBean.SourceData?) {
        selectedSource =  value
        val res = gson.toJson( selectedSource )
        KeyValueStore.putString( "source_list_selected", res )
    }

    fun clearSelected() {
        setSelected( null )
        KeyValueStore.putString( "source_list_selected", null)
    }

    fun getSelected(): TransportBean.SourceData? {
        var inst = selectedSource
        if ( inst == null ) {
            val str = KeyValueStore.getString("source_list_selected")
            // The parsed value is not cached back, so each call parses again until setSelected
            // runs. A missing entry yields null.
            inst = gson.fromJson(str, TransportBean.SourceData::class.java)
        }
        return inst
    }

    val gson: Gson by lazy {
        Gson()
    }

}
