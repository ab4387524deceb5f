/*
 * Mutable message holder carrying a dispatch flag, an id, a status and an untyped payload.
 */
package com.dorvilix.chaohaoyun.entity

class RxBusMessageBean {

    var isDispatch = false
    var id: String? = null
    var obj: Any? = null
    var status:String? =null
}
