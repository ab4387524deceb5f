/*
 * Forwards feedback parameters to userService and returns its response unchanged.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.viewmodel

import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun UserInfoViewModel.`addFeedbackData`(params: HashMap<String, Any>): BaseEntity<Any> {
        return userService.addFeedback(params)
    }
