/*
 * Mutable holder for source-list filter criteria; every field is nullable and starts as null, so a
 * criterion stays unset until a caller assigns it.
 */
package com.dorvilix.chaohaoyun.transport.bean

class SourceFilterBean {

    var loadingLatitude: Long? = null
    var loadingLongitude: Long? = null
    var unloadAddress: String? = null
    var unloadingLatitude: Long? = null
    var unloadingLongitude: Long? = null
    var remark: String? = null
    var companyName: String? = null
    var isTrunk: String? = null
    var sourceOrder: String? = null
    var sort: String? = null
}
