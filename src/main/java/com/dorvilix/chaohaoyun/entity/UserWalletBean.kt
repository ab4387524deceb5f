/*
 * Wallet state for one userCode. Balances can be read anywhere but are set only inside the class,
 * while the password-flow fields stay publicly writable. Transient fields hold input used only
 * during a password change and are skipped by Java serialization.
 */
package com.dorvilix.chaohaoyun.entity

import java.io.Serializable
import java.text.NumberFormat

/**
 * 用户钱包
 */

class UserWalletBean(val userCode: String) : Serializable {
    /**
     * 用户累计余额
     */
    var amount: Double = 0.0
        private set

    var crediAmount: Double = 0.0
        private set

    /**
     * 授信余额
     */
    var crediBalance: Any? = null
        private set

    /**
     *  账号
     */
    val account: String = ""

    /**
     * 冻结金额
     */
    var freezeAmount: Double = 0.0
        private set

    /**
     * 是否为空密码(1为空密码，0有密码)
     */
    var isEmptyPassword: Int = 1

    /**
     *  是否需要短信校验
     */
    var isNeedSmsCheck: Int? = null
        /**
         * Stays null until assigned inside the class, so readers must handle an unknown value.
         */
        private set

    /**
     * 提现中的金额
     */
    var isWithdrawing: Double = 0.0

    var updatePwdCheck: Int? = null

    /**
     * 首次输入的新密码
     */
    @Transient
    var passwordFirst: String = ""

    @Transient
    var isForget: Boolean = false

    /**
     * 可显示余额：余额减去冻结金额
     */
    fun getShowAmount(): String {
        // Subtracts the frozen amount from the total, e.g. amount 1500.5 and freezeAmount 500.0
        // give 1000.5.
        val showAmount = amount - freezeAmount
        // Uses the default-locale NumberFormat, so 1000.5 shows as 1,000.5 in an English locale.
        return NumberFormat.getInstance().format(showAmount)
    }

    /**
     * 验证码
     */
    @Transient
    var captcha: String = ""

    /**
     * 新密码
     */
    var password: String = ""

    /**
     * 旧密码
     */
    var passwordBefore: String = ""

}
