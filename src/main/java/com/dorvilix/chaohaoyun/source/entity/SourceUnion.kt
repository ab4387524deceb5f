/*
 * Holds an order being assembled (goods lines, freight info, addresses and a dispatch list) and
 * validates it, returning the first failing CheckAssert or Matched. setParentCategory,
 * setCategories and clearParentCategory rebuild orderGoodsList from chosen category items, and
 * setAddressList replaces the addresses. check runs the category checks and then the publish-type
 * checks; checkAddress and the fee checks are called on their own. The fee checks also record the
 * inspected good's categoryName so that goodsName can name the good that failed.
 */
package com.dorvilix.chaohaoyun.source.entity

import com.dorvilix.chaohaoyun.entity.AddressItem
import com.dorvilix.chaohaoyun.entity.CategoryItem
import com.dorvilix.chaohaoyun.entity.FreightInfo
import com.dorvilix.chaohaoyun.entity.Undertaker
import com.dorvilix.chaohaoyun.map.entity.GoodsCodeEntity

class SourceUnion {
    /**
     * Excluded from Java serialization. Reading goodsName throws until a fee check has stored a
     * non-null name.
     */
    @Transient private var goodsNameOrNull: String? = null
    val goodsName get() = goodsNameOrNull!!
    var isGoodsCodeSelect = false

    @Transient
    var parentCategoryItem: CategoryItem? = null

     var orderSpecifiedList: ArrayList<Undertaker> = arrayListOf()
    var classList: ArrayList<GoodsCodeEntity> = arrayListOf()
    var orderInfoBo: SourceCategoryInfo = SourceCategoryInfo()
    var orderGoodsList: ArrayList<SourceGood> = arrayListOf()
    var orderFreightInfoBoList: ArrayList<FreightInfo> = arrayListOf()
    var orderAddressPublishBoList: ArrayList<AddressItem> = arrayListOf()

    /**
     * Alias for orderSpecifiedList. Setting it swaps the list reference instead of copying the
     * elements.
     */
    var dispatch: ArrayList<Undertaker>
        get() = orderSpecifiedList
        set(value) {
            orderSpecifiedList = value
        }

    /**
     * Each check returns the first failing value, or Matched when every test passes.
     */
    enum class CheckAssert {
        CategoryError,
        AddressError,
        AddressNameEmpty,
        AddressDoorEmpty,
        SubCategoryError,
        UnderTakerError,
        RuleFeeTotalType,
        RuleFeeTotalLimit,
        RuleFeeSingleCarMaxLimit,
        RuleFeeNumberOfTime,
        RuleFeeGoodsSinglePrice,
        RuleFeeTransportSinglePrice,
        RuleFeeEmptyItemValue,
        Matched,
    }

    /**
     * Covers category and publish type only. Addresses and fees are checked separately.
     */
    fun check(): CheckAssert {
        return checkCategory()
    }

    fun checkAddress(): CheckAssert {
        return checkAddressPublish()

    }

    /**
     * Stops at the first failing good. For each good it tests totalType blank, then weight (only
     * when totalType is "2"), vehicleMaxWeight, number and goodsPrice. A null weight, number or
     * price fails its rule. An empty list returns Matched and leaves the stored name untouched.
     */
    fun checkFee(): CheckAssert {

        orderGoodsList.forEachIndexed { i, sourceGood ->
            goodsNameOrNull = sourceGood.categoryName
            if (sourceGood.totalType.isNullOrBlank()) {
                return CheckAssert.RuleFeeTotalType
            }

            if (orderGoodsList[i].totalType == "2") {
                if ((orderGoodsList[i].weight ?: 0) <= 0) {
                    return CheckAssert.RuleFeeTotalLimit
                }
            }


            if (orderGoodsList[i].vehicleMaxWeight <= 0) {
                return CheckAssert.RuleFeeSingleCarMaxLimit
            }
            if ((orderGoodsList[i].number ?: 0) <= 0) {
                return CheckAssert.RuleFeeNumberOfTime

            }

            if ((orderGoodsList[i].goodsPrice ?: 0) <= 0) {
                return CheckAssert.RuleFeeGoodsSinglePrice
            }


        }




        return CheckAssert.Matched
    }

    /**
     * Checks only the good at an in-range index. An index outside the range, such as -1 or size,
     * falls back to checking every good through checkFee.
     */
    fun checkFeeWithIndex(index: Int): CheckAssert {

        if (index >= 0 && index < orderGoodsList.size) {
            goodsNameOrNull = orderGoodsList[index].categoryName
            if (orderGoodsList[index].totalType.isNullOrBlank()) {
                return CheckAssert.RuleFeeTotalType
            }

            if (orderGoodsList[index].totalType == "2") {
                if ((orderGoodsList[index].weight ?: 0) <= 0) {
                    return CheckAssert.RuleFeeTotalLimit
                }
            }


            if (orderGoodsList[index].vehicleMaxWeight <= 0) {
                return CheckAssert.RuleFeeSingleCarMaxLimit
            }
            if ((orderGoodsList[index].number ?: 0) <= 0) {
                return CheckAssert.RuleFeeNumberOfTime

            }

            if ((orderGoodsList[index].goodsPrice ?: 0) <= 0) {
                return CheckAssert.RuleFeeGoodsSinglePrice
            }


        } else {
            return checkFee()
        }

        return CheckAssert.Matched
    }


    /**
     * An empty list passes. A null name, null district code, or a location without exactly two
     * entries all yield AddressNameEmpty. detail is checked only after those fields pass.
     */
    private fun checkAddressPublish(): CheckAssert {
        for (addressItem in orderAddressPublishBoList) {
            if (addressItem.addressName == null || addressItem.location == null || addressItem.location!!.size != 2 || addressItem.districtCode == null) {
                return CheckAssert.AddressNameEmpty
            }

            if (addressItem.detail == null) {
                return CheckAssert.AddressDoorEmpty
            }

        }

        return CheckAssert.Matched
    }

    /**
     * The parent requirement is met by parentCategoryItem's flag or by any good's isParentSelect.
     * The sub requirement is met by any good's isSubValidate. So an empty goods list with no
     * parent item gives CategoryError.
     */
    private fun checkCategory(): CheckAssert {
        var isParentSelect = parentCategoryItem?.isParentSelect() ?: false

        var isSubCategorySelect = false
        orderGoodsList.forEach {
            if (it.isParentSelect()) {
                isParentSelect = true
            }

            if (it.isSubValidate()) {
                isSubCategorySelect = true
            }
        }

        if (!isParentSelect) {
            return CheckAssert.CategoryError
        }

        if (!isSubCategorySelect) {
            return CheckAssert.SubCategoryError
        }

        return checkPublishType()
    }

    private fun checkPublishType(): CheckAssert {
        // A public order (isPublic == 1) or a selected goods code needs no undertaker. Otherwise
        // at least one undertaker must pass isTakerValidate.
        if (orderInfoBo.isPublic == 1 || isGoodsCodeSelect) {
            return CheckAssert.Matched
        }

        var isUnderTakerSelect = false
        orderSpecifiedList.forEach {
            if (it.isTakerValidate()) {
                isUnderTakerSelect = true
            }
        }

        if (!isUnderTakerSelect && !isGoodsCodeSelect) {
            return CheckAssert.UnderTakerError
        }

        return CheckAssert.Matched
    }

    /**
     * Refills the existing list, so holders of orderAddressPublishBoList see the new contents.
     */
    fun setAddressList(sub: ArrayList<AddressItem>) {
        orderAddressPublishBoList.clear()
        orderAddressPublishBoList.addAll(sub)
    }

    /**
     * Replaces the goods with one SourceGood per checked item. Parent value and name become empty
     * strings when no parent is set.
     */
    fun setCategories(sub: ArrayList<CategoryItem>) {
        val parent = parentCategoryItem
        val parentValue: String = if (parent != null) parent.dictValue else ""
        val parentName: String = if (parent != null) parent.dictLabel else ""
        orderGoodsList.clear()
        sub.forEach {
            if (it.isCheck) {
                orderGoodsList.add(SourceGood().apply {
                    parentCategory = parentValue
                    parentCategoryName = parentName
                    category = it.dictValue
                    categoryName = it.dictLabel
                    identification = it.dictValue
                }
                )
            }
        }
    }

    /**
     * Resets the goods to a single entry that carries only the parent value. setCategories later
     * replaces it.
     */
    fun setParentCategory(selectItem: CategoryItem) {
        parentCategoryItem = selectItem
        orderGoodsList.clear()
        orderGoodsList.add(SourceGood().apply {
            parentCategory = selectItem.dictValue
        })
    }

    fun clearParentCategory() {
        parentCategoryItem = null
        orderGoodsList.clear()
    }

    fun setPublishType(value: Int) {
        orderInfoBo.isPublic = value
    }

    companion object {

    }
}
