/*
 * Mutable name-and-check holder; omitted constructor arguments leave null and false.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.bean

class RechargePriceVo {
    var name: String? = null
    var check: Boolean = false

    constructor(name:String? = null,check:Boolean = false){
        this.name = name
        this.check = check
    }
}
