/*
 * Handles a record query result: loading is always hidden, auth status 2 only shows a toast, and
 * any other case requests the record URL.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.fragment

import com.blankj.utilcode.util.ToastUtils
import com.dorvilix.chaohaoyun.base.RecordResult

internal fun UserCenterMainFragment.handleRecordResult(result: RecordResult?) {
    hideLoading()
    // 已认证
    if (result?.authStatus == 2) {
        ToastUtils.showShort("已认证")
    } else {
        requestRecordUrl()
    }
}
