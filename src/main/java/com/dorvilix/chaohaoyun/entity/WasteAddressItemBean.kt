/*
 * One waste disposal site (/transportation/shipmentMuckyard). It is a CategoryItem, so the option
 * list shows it and hands it back like a dictionary item once its label, value and code are
 * filled from the site's name, code and id.
 */
package com.dorvilix.chaohaoyun.entity

class WasteAddressItemBean : CategoryItem() {
    var id: Int = 0
    var code: String? = null
    var name: String? = null
    var goodsName: String? = null
}
