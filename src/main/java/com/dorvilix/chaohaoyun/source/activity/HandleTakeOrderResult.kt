/*
 * Decides, after a take-order check, whether to go on to the permission check or to show the
 * record dialog.
 */
package com.dorvilix.chaohaoyun.source.activity

import com.dorvilix.chaohaoyun.base.RecordResult

internal fun handleTakeOrderResult(result: RecordResult?, activity: ScanTakeOrderActivity) {
    // Because && binds tighter than ||, isForceQiYueSuo equal to 1 enters the check whatever
    // isOpenAuth is.
    if (result != null && result.isOpenAuth == true
        || activity.receiveGoodsInfo?.isForceQiYueSuo == 1
    ) { // 开启认证或强制要求时校验认证状态
        // A null result reaches here only through isForceQiYueSuo, and then goes to the record
        // dialog.
        if (result?.authStatus == 2) { // 认证状态为 2 时直接继续
            activity.checkPermissionThenSubmit()
        } else {
            activity.showRecordDialog()
        }
    } else {
        activity.checkPermissionThenSubmit()
    }
}
