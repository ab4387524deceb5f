/*
 * Mutable, Serializable record for one address. It holds region codes and names, contact details,
 * coordinates, per-address fee totals and flags that drive list display and selection.
 */
package com.dorvilix.chaohaoyun.entity

import java.io.Serializable

class AddressItem : Serializable {
    var id = 0

    var code: String? = null                              //地址id

    var identification : String? = null                   //地址标识

    var isSelect = false   // 是否选择地址

    var cityCode: String? = null       //城市id

    var city: String? = null        //城市

    var province: String? = null//省份

    var provinceCode: String? = null//省份id

    var district: String? = null //区

    var districtCode: String? = null           //行政区域ID

    var contact: String? = null       //联系人

    var contactName: String? = null       //货物发送方联系人姓名

    var contactPhone: String? = null      //货物发送方联系电话

    var inputContactName: String? = null       //显示的货物发送方联系人姓名

    var inputContactPhone: String? = null      //显示的货物发送方联系电话

    var inputAlias: String? = null //用户输入的别名

    /**
     * The setter is private, so outside code can read these three names but not assign them.
     */
    var cityName: String? = null //城市名称
        private set

    var provinceName: String? = null //省份名称
        private set

    var districtName: String? = null//行政区域名称
        private set

    var street: String? = null       //收货地址

    var addressAlias: String? = null    //地址别名

    var addressName: String? = null    //地址名称

    var detailAddress: String? = null                      //详细地址（门牌号）

    var houseNumber: String? = null          //详细地址（门牌号）

    var inputHouseNumber : String? = null           //输入的门牌号

    var addressIdentification : String? = null                   //地址标识

    var addressCode: String? = null        // 地址id

    var country: String? = null       //国家

    var isMultiLoad = false

    var isMultiUnLoad = false

    var isDeleteView = false

    var isHideFirstCount = false

    var isLoad = false   //是否是装货地址

    var ruleFeeValue : String? = null             //返回的数据

    var ruleDictValue : String? = null             //收货方的单号前缀

    var ruleInfoShipmentCode : String? = null             //单号规则

    /**
     * Latitude and longitude default to 0.0 rather than null, so an unset position reads as 0.0,
     * 0.0.
     */
    var latitude   = 0.0            //纬度

    var longitude  = 0.0         //经度

    /**
     * Starts as an empty list, not null, even though the type allows null.
     */
    var location  : ArrayList<Double>? = ArrayList()      //经纬度

    var formattedAddress : String? = null        // 详细地址

    var route : String? = null

    /**
     * Defaults to -1, but the nullable type also allows null, so readers must handle both.
     */
    var defaultPush: Int? = -1               //默认为 -1

    var defaultPut: Int? = -1               //默认为 -1

    var level: String? = null

    var tempAddressType: String? = null

    var addressType: String? = null

    var isDisplayConfig: Boolean = false

    /**
     * Transient, so Java serialization skips it and it comes back null after deserializing.
     */
    @Transient
    var feeRule: ArrayList<FeeRuleItem>? = null

    /**
     * These fee totals are whole Ints defaulting to 0.
     */
    var singleAllCost = 0

    var singleDriverCashReceived = 0

    var singleServiceFee = 0

    var index: Int?= -1                                  //默认为 -1

    var detail : String? = null //详细地址
}
