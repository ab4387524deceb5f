/*
 * Collects a publish form's addresses, undertakers, order info, goods categories, freight and
 * goods codes, and validates them, with each check returning a CheckAssert. setParentCategory must
 * come before setCategories so that the parent's value and label carry over into the rebuilt goods
 * list. check() runs the category test and then the publish-type test, while checkAddress and the
 * fee checks are called separately.
 */
package com.dorvilix.chaohaoyun.source.source.bean

import com.dorvilix.chaohaoyun.entity.AddressItem
import com.dorvilix.chaohaoyun.entity.CategoryItem
import com.dorvilix.chaohaoyun.entity.FreightInfo
import com.dorvilix.chaohaoyun.entity.Undertaker
import com.dorvilix.chaohaoyun.map.entity.GoodsCodeEntity
import com.dorvilix.chaohaoyun.source.entity.SourceCategoryInfo
import com.dorvilix.chaohaoyun.source.entity.SourceGood

class SourceUnion
{
  // ==============
  // 检查
  // ==============
  enum class CheckAssert
  {
    // Every value but Matched names the first rule that failed, because checks return at the first
    // failure.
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
    Matched
  }

  // Set by the fee checks to the tested item's categoryName, so goodsName throws if read before
  // any item was checked or if that name was null.
  @Transient
  private var goodsNameValue: String? = null

  val goodsName get() = goodsNameValue!!

  private fun checkCategory(): CheckAssert
  {
    // The parent counts as chosen through parentCategoryItem or any item flagged isParentSelect,
    // and one isSubValidate item is enough for the sub-category.
    var parentCategoryCheck = parentCategoryItem != null && parentCategoryItem?.isParentSelect() == true
    var subCategoryCheck = false
    for (item in orderGoodsList)
    {
      if (item.isParentSelect())
      {
        parentCategoryCheck = true
      }
      if (item.isSubValidate())
      {
        subCategoryCheck = true
      }
    }
    // The parent is tested first, so with neither parent nor sub-category the result is
    // CategoryError.
    return if (!parentCategoryCheck) CheckAssert.CategoryError else (if (!subCategoryCheck) CheckAssert.SubCategoryError else checkPublishType())
  }
  
  private fun checkAddressPublish(): CheckAssert
  {
    for (item in orderAddressPublishBoList)
    {
      // A location must hold exactly two values, so a size of 3 gives AddressNameEmpty before
      // detail is looked at.
      if (item.addressName == null || item.location == null || item.location!!.size != 2 || item.districtCode == null)
      {
        // failed
        return CheckAssert.AddressNameEmpty
      }
      // door check
      if (item.detail == null)
      {
        return CheckAssert.AddressDoorEmpty
      }
    }
    return CheckAssert.Matched
  }
  
  // When isPublic is 1 or a goods code is selected, no undertaker is needed. Otherwise an empty
  // orderSpecifiedList gives UnderTakerError.
  private fun checkPublishType(): CheckAssert
  {
    // public, no need to check
    if (orderInfoBo.isPublic == 1)
    {
      return CheckAssert.Matched
    }
    // check goods code
    if (isGoodsCodeSelect)
    {
      return CheckAssert.Matched
    }
    // check undertaker: at least one must be valid
    var validate = false
    for (item in orderSpecifiedList)
    {
      if (item.isTakerValidate())
      {
        validate = true
      }
    }
    return if (!validate && !isGoodsCodeSelect) CheckAssert.UnderTakerError else CheckAssert.Matched
  }

  // =====================
  // 获取提交的参数
  // =====================

  // 物流地址  panel
  var orderAddressPublishBoList: ArrayList<AddressItem> = arrayListOf()
  // 推送对象 panel
  var orderSpecifiedList: ArrayList<Undertaker> = arrayListOf()
  // 一个物流信息对象
  var orderInfoBo = SourceCategoryInfo()
  // 分类列表
  var orderGoodsList: ArrayList<SourceGood> = arrayListOf()
  // 运费对象
  var orderFreightInfoBoList: ArrayList<FreightInfo> = arrayListOf()
  // 货物代码
  var classList: ArrayList<GoodsCodeEntity> = arrayListOf()

  // 装载分类面板
  @Transient
  var parentCategoryItem: CategoryItem? = null

  // 货物代码
  var isGoodsCodeSelect: Boolean = false
  
  
  // =================
  // 设置面板值
  // =================
  fun setPublishType(type: Int)
  {
    orderInfoBo.isPublic = type
  }
  
  // Copies the entries into the existing list, so later changes to sub do not reach this object.
  fun setAddressList(sub: ArrayList<AddressItem>)
  {
    // clear
    orderAddressPublishBoList.clear()
    // add
    orderAddressPublishBoList.addAll(sub)
  }

  // Stores the caller's list itself, so both sides share it.
  var dispatch: ArrayList<Undertaker>
  set(sub)
  {
    orderSpecifiedList = sub
  }
  get()
  {
    return orderSpecifiedList
  }
  
  fun setParentCategory(selectItem: CategoryItem)
  {
    // remember the selected parent
    parentCategoryItem = selectItem
    // clear categories
    orderGoodsList.clear()
    // reset
    val item = SourceGood()
    item.parentCategory = selectItem.dictValue
    orderGoodsList.add(item)
  }
  
  fun setCategories(sub: ArrayList<CategoryItem>)
  {
    // With no parent set, the items built below get empty parent value and name.
    var parentCategoryTmp = ""
    var parentCategoryNameTmp = ""
    if (parentCategoryItem != null)
    {
      parentCategoryTmp = parentCategoryItem!!.dictValue
      parentCategoryNameTmp = parentCategoryItem!!.dictLabel
    }

    // remove
    orderGoodsList.clear()

    for (item in sub)
    {
      // Only checked items become goods, using dictValue as both category and identification. If
      // nothing is checked, the list stays empty.
      if (item.isCheck)
      {
        val element = SourceGood()
        element.parentCategory = parentCategoryTmp
        element.parentCategoryName = parentCategoryNameTmp
        element.category = item.dictValue
        element.categoryName = item.dictLabel
        // identification
        element.identification = item.dictValue
        // add
        orderGoodsList.add(element)
      }
    }
  }
  
  fun checkAddress(): CheckAssert
  {
    return checkAddressPublish()
  }
  
  fun check(): CheckAssert
  {
    return checkCategory()
  }

  fun checkFeeWithIndex(index: Int): CheckAssert
  {
    // An index of -1 or orderGoodsList.size falls back to checking every item.
    if (index < 0 || index >= orderGoodsList.size)
    {
      return checkFee()
    }

    val item = orderGoodsList[index]
    // name
    goodsNameValue = item.categoryName
    // totalType
    if (item.totalType == null || item.totalType!!.isBlank())
    {
      return CheckAssert.RuleFeeTotalType
    }
    // totalLimit
    if (item.totalType == "2")
    {
      // Weight is tested only when totalType is "2". A null weight, number or goodsPrice fails
      // its rule.
      if (item.weight == null || item.weight!! <= 0)
      {
        return CheckAssert.RuleFeeTotalLimit
      }
    }
    // singleCarLimit
    if (item.vehicleMaxWeight <= 0)
    {
      return CheckAssert.RuleFeeSingleCarMaxLimit
    }
    // number of times
    if (item.number == null || item.number!! <= 0)
    {
      return CheckAssert.RuleFeeNumberOfTime
    }
    // price - goods
    if (item.goodsPrice == null || item.goodsPrice!! <= 0)
    {
      return CheckAssert.RuleFeeGoodsSinglePrice
    }

    return CheckAssert.Matched
  }
  
  fun checkFee(): CheckAssert
  {
    // Stops at the first failing item, leaving goodsName set to that item's name. An empty list
    // returns Matched.
    for (i in orderGoodsList.indices)
    {
      val item = orderGoodsList[i]
      // name
      goodsNameValue = item.categoryName
      // totalType
      if (item.totalType == null || item.totalType!!.isBlank())
      {
        return CheckAssert.RuleFeeTotalType
      }
      // totalLimit
      if (item.totalType == "2")
      {
        if (item.weight == null || item.weight!! <= 0)
        {
          return CheckAssert.RuleFeeTotalLimit
        }
      }
      // singleCarLimit
      if (item.vehicleMaxWeight <= 0)
      {
        return CheckAssert.RuleFeeSingleCarMaxLimit
      }
      // number of times
      if (item.number == null || item.number!! <= 0)
      {
        return CheckAssert.RuleFeeNumberOfTime
      }
      // price - goods
      if (item.goodsPrice == null || item.goodsPrice!! <= 0)
      {
        return CheckAssert.RuleFeeGoodsSinglePrice
      }
    }
    return CheckAssert.Matched
  }
  
  fun clearParentCategory()
  {
    // Afterwards check() returns CategoryError, since neither the parent nor any item is left.
    parentCategoryItem = null
    orderGoodsList.clear()
  }

  companion object
}
