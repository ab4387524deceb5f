/*
 * Holds user-center constants. FeedbackType pairs each feedback category's display name (key) with
 * a short code (value).
 */
package com.dorvilix.chaohaoyun.driver.usercenter.base

/**
 * 项目宏变量定义
 */
class UserCenterConstant {

    // 反馈意见类型
    enum class FeedbackType(var key: String, var value: String) {
        TYPE1("举报", "jbts"),
        TYPE2("咨询", "zx"),
        TYPE3("结果反馈", "jgfk");

        companion object {

            /**
             * Compares the given name with each key in turn and returns the matching code, so "咨询"
             * gives "zx". Any name that matches no key also falls back to "zx", TYPE2's value.
             */
            fun getType(name: String): String {

                if (name == TYPE1.key) {
                    return TYPE1.value
                }

                if (name == TYPE2.key) {
                    return TYPE2.value
                }

                if (name == TYPE3.key) {
                    return TYPE3.value
                }

                return "zx"
            }

        }
    }

}
