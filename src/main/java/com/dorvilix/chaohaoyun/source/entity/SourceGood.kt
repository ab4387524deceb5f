/*
 * Describes one cargo item. Gson maps the goodsBigType and goodsType keys, and their name keys,
 * onto parent and child category fields. Two checks report whether the category choice is
 * complete.
 */
package com.dorvilix.chaohaoyun.source.entity

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

class SourceGood {
    var goodsUnit: String? = null
    var isOneselfLoad = 0
    var isOneselfUnload = 0
    var priceWastage = 0
    var stowageStatus: String? = null
    var totalType: String? = null
    var vehicleLength: String? = null
    @SerializedName("goodsBigType")
    var parentCategory = ""
    @SerializedName("goodsType")
    var category = ""

    @SerializedName("goodsBigTypeName")
    var parentCategoryName : String = ""

    @SerializedName("goodsTypeName")
    var categoryName : String = ""

    var identification : String = ""

    var vehicleMaxWeight = -1
    var vehicleType: String? = ""
    var weight: Int? = -1
    var number: Int? = 0
    var goodsPrice: Int? = 0
    var shipmentPrice: Int? = 0

    /**
     * Returns true once a parent category is set; an empty string counts as not selected.
     */
    fun isParentSelect(): Boolean {
        return !TextUtils.isEmpty(parentCategory)
    }
    /**
     * Requires both levels to be non-empty, so a parent category chosen alone does not pass.
     */
    fun isSubValidate(): Boolean {
        return !TextUtils.isEmpty(parentCategory) && !TextUtils.isEmpty(category)
    }
}
