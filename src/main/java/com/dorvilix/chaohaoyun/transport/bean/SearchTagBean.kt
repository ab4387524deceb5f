/*
 * A search filter tag whose constructor name seeds the mutable value.
 */
package com.dorvilix.chaohaoyun.transport.bean

import java.io.Serializable

/**
 * @function 搜索过滤器标签model
 */
class SearchTagBean(val type: String, name: String) : Serializable {
    var value: String? = name
}
