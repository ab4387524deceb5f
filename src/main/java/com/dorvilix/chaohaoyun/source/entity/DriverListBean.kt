/*
 * Mutable holder for one user in a driver list, with nickname, phone, identity type, codes and
 * profile fields, each with a default value.
 */
package com.dorvilix.chaohaoyun.source.entity

class DriverListBean {
    // 昵称
    var nickName: String? = null
    // 手机号
    var phonenumber: String? = null
    // 身份
    var type: Int = 0
    // 用户code
    var userCode: String? = null
    // ID
    var userId: String? = null
    // 用户名称
    var userName: String? = null


    var status: Int? = 0
    var selectStatus: Int? = 0

    var userType: Int? = 0
    /**
     * Unlike the nullable fields above, these two codes start as an empty string and never hold
     * null.
     */
    var driverInfoCode: String = ""
    var teamInfoCode: String = ""

    var avatar: Any? = null
    var email: Any? = null
    var sex: String? = null
}
