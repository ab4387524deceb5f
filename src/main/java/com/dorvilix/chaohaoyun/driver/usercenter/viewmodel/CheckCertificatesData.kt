/*
 * Asks userService to check certificates and returns its string-typed response.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.viewmodel

import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun UserInfoViewModel.`checkCertificatesData`(): BaseEntity<String> {
        return userService.checkCertificates()
    }
