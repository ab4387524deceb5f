/*
 * Mutable Serializable bean whose fields all start as null, zero, false or an empty list, so a
 * partly filled instance is always safe to read.
 */
package com.dorvilix.chaohaoyun.vo

import java.io.Serializable

class MemberBean:Serializable {

    /**
     * Child members of the same type. It starts empty rather than null, so iterating it needs no
     * null check.
     */
    var row: ArrayList<MemberBean> = ArrayList()
    var addressAlias: String? = null
    var addressName: String? = null

    /**
     * Fields typed Any accept any value type, so callers must check or cast before use.
     */
    var avatar: Any? = null
    var bankType: Any? = null
    var city: Any? = null
    var cityCode: String? = null
    var cityName: String? = null
    var code: String? = null
    var collisionRadius: Any? = null
    var commodityCategoryCode: Any? = null
    var commoditySubclassCodes: Any? = null
    var contact: String? = null //联系人
    var contactPhone: String? = null
    var countryCode: Any? = null
    var createCode: String? = null
    var createTime: String? = null
    var defaultPush: Int? = null
    var defaultPut: Int? = null
    var detail: String? = null
    var district: Any? = null
    var districtCode: String? = null
    var districtName: String? = null
    var email: Any? = null
    var formattedAddress: String? = null
    var id: Int? = null

    var joinOrNot: Int = 0
    var latitude: String? = null
    var longitude: String? = null
    var name: String? = null //客户名
    var orgCode: String? = null
    var phoneNumber: String? = null
    /**
     * phonenumber is a separate property from phoneNumber, and setting one leaves the other
     * unchanged.
     */
    var phonenumber: String? = null
    var province: Any? = null
    var provinceCode: String? = null
    var provinceName: String? = null
    var remark: Any? = null

    var roleCode: String? = null
    var roleName: String? = null


    var sex: Any? = null
    var userCode: String? = null
    var userName: String? = null
    var selectStatus: Int = 0
    /**
     * selectStatus and isChecked are independent, and nothing here keeps them in sync.
     */
    var isChecked: Boolean = false

    /**
     * Inferred as a non-null Int that defaults to 0, unlike the nullable id.
     */
    var userId = 0

    var status: Int? = null
    var nickName: String? = null

    var shipmentCode: String? = null

    var telphone: String? = null


    var teamCode: String? = null
    var teamName: String? = null
}
