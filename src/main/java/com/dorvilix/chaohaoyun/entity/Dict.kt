/*
 * Holds one dictionary entry (label, value, type, parent code and sort order) plus many loosely
 * typed Any fields, so differing field shapes can still be held.
 */
package com.dorvilix.chaohaoyun.entity

/**
 * isSelect is the only var and defaults to false, so selection can be toggled while every other
 * field stays fixed; the data-class equality and copy still include it.
 */
data class Dict(
    var isSelect: Boolean = false,
    val children: List<Any>,
    val createBy: String,
    val createCode: Any,
    val createTime: String,
    val cssClass: Any,
    val default: Boolean,
    val dictCode: Int,
    val dictConfig: Any,
    val dictLabel: String,
    val dictPid: Int,
    val dictSort: Int,
    val dictType: String,
    val dictValue: String,
    val isCheckbox: Any,
    val isDefault: Any,
    val isReport: Int,
    val listClass: Any,
    val params: Params,
    val remark: Any,
    val searchValue: Any,
    val status: String,
    val updateBy: Any,
    val updateCode: Any,
    val updateTime: Any,
)
